/*
 * Holds one table's client-side state and two FIFO queues: incoming game events, and outgoing
 * actions such as stage changes, models, per-game result actions and bet requests, which a caller
 * drains by polling fetchAction. The game-specific process methods read a GameEvent's string
 * fields, refresh the grid, chips and player data, then queue a result action and, if getNextMove
 * returns one, a bet request followed by UPDATE and DELAY markers. fetchAction treats a
 * SimpleAction with id 420 as a pause of about one second before the queue moves on.
 * updateChipsRealTime picks its result action from _gameId, which each process method sets on
 * entry. Adding to and fetching from either queue are synchronized.
 */
package com.norbetro.server;

import com.alredor.common.message.GameEvent;
import com.alredor.game.GameType;
import com.alredor.game.util.Card;
import com.norbetro.BottomPanel;
import com.norbetro.actions.AmRouletteMiniNewTimerResultAction;
import com.norbetro.actions.AmRouletteNewResultAction;
import com.norbetro.actions.AmRouletteNewTimerResultAction;
import com.norbetro.actions.AmRouletteResultAction;
import com.norbetro.actions.BaccaratResultAction;
import com.norbetro.actions.BadaBingoResultAction;
import com.norbetro.actions.BetRequestAction;
import com.norbetro.actions.CardRouletteResultAction;
import com.norbetro.actions.CardRouletteTimerResultAction;
import com.norbetro.actions.ChakraResultAction;
import com.norbetro.actions.ChakraTimerResultAction;
import com.norbetro.actions.ComboResultAction;
import com.norbetro.actions.CrapsResultAction;
import com.norbetro.actions.CricketSlotsResultAction;
import com.norbetro.actions.DoPaaseResultAction;
import com.norbetro.actions.FunTargetResultAction;
import com.norbetro.actions.HeadOrTailResultAction;
import com.norbetro.actions.JokerPokerResultAction;
import com.norbetro.actions.VideoJokerResultAction;
import com.norbetro.actions.KenoRatResultAction;
import com.norbetro.actions.KenoResultAction;
import com.norbetro.actions.LottoSlotsResultAction;
import com.norbetro.actions.Lucky7SlotsResultAction;
import com.norbetro.actions.MagicForestSlotsResultAction;
import com.norbetro.actions.MagicTimerNewResultAction;
import com.norbetro.actions.MiniRouletteResultAction;
import com.norbetro.actions.MiniRouletteTimerResultAction;
import com.norbetro.actions.QueenResultAction;
import com.norbetro.actions.RainForestResultAction;
import com.norbetro.actions.Roulette18NewResultAction;
import com.norbetro.actions.Roulette18NewTimerResultAction;
import com.norbetro.actions.Roulette18ResultAction;
import com.norbetro.actions.RouletteFiveMinTimerResultAction;
import com.norbetro.actions.RouletteMiniTimerResultAction;
import com.norbetro.actions.RouletteResultAction;
import com.norbetro.actions.RouletteTimerResultAction;
import com.norbetro.actions.Royal74ResultAction;
import com.norbetro.actions.SimpleAction;
import com.norbetro.actions.SlotsCityGoldResultAction;
import com.norbetro.actions.SlotsCleoResultAction;
import com.norbetro.actions.SlotsFSResultAction;
import com.norbetro.actions.SlotsResultAction;
import com.norbetro.actions.SlotsSpaceResultAction;
import com.norbetro.actions.StageAction;
import com.norbetro.actions.TargetNoTimerResultAction;
import com.norbetro.actions.TargetResultAction;
import com.norbetro.actions.TarzanSlotsResultAction;
import com.norbetro.actions.TeenPaaseResultAction;
import com.norbetro.actions.TeenPaaseTimerResultAction;
import com.norbetro.actions.TreasureSlotsResultAction;
import com.norbetro.actions.TwinsResultAction;
import com.norbetro.actions.UnderTheSeaResultAction;
import com.norbetro.actions.VideoPokerResultAction;
import com.norbetro.actions.WheelOfRichesResultAction;
import com.norbetro.models.CasinoModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.PlayerModel;
import java.util.LinkedList;
import java.util.NoSuchElementException;

import org.apache.log4j.Logger;
import com.norbetro.actions.ExtraDrawerResultAction;
import com.norbetro.actions.JokerBonusResultAction;
import com.norbetro.actions.JokerWildResultAction;
import com.norbetro.actions.NoHoldResultAction;
import com.norbetro.actions.TenJacksNBetterResultAction;
import com.norbetro.actions.TwoPairResultAction;
import com.norbetro.actions.ChampionPokerResultAction;
import com.norbetro.actions.Lucky74ResultAction;
import com.norbetro.actions.SevenUpSevenDownResultAction;
import com.norbetro.actions.SuperTimesPokerResultAction;
import com.norbetro.actions.TeenPattiNewResultAction;
import com.norbetro.actions.KatiResultAction;
import com.norbetro.actions.SpinJokerPokerResultAction;
import com.norbetro.actions.TwinsOrigResultAction;
import com.norbetro.actions.HeartsResultAction;
import com.norbetro.actions.SpadesResultAction;
import com.norbetro.actions.Rummy2ResultAction;
import com.norbetro.actions.RummyResultAction;
import com.norbetro.actions.DealsResultAction;
import com.norbetro.actions.PoolRummyResultAction;
import com.norbetro.actions.PoolRummy201ResultAction;
import com.norbetro.actions.PoolRummy2ResultAction;
import com.norbetro.actions.Deals2ResultAction;
import com.norbetro.actions.PoolRummy201_2ResultAction;
import com.norbetro.actions.ContractMayIResultAction;
import com.norbetro.actions.ContractRummyResultAction;
import com.norbetro.actions.RummyTournamentResultAction;
import com.norbetro.actions.GinTournyResultAction;
import com.norbetro.actions.SlotsTeenPattiResultAction;
import com.norbetro.actions.Rummy21ResultAction;
import com.norbetro.actions.Rummy221ResultAction;
import com.norbetro.actions.GinRummyResultAction;
import com.norbetro.actions.Rummy500ResultAction;
import com.norbetro.actions.RummyOklahomaGin2ResultAction;
import com.norbetro.actions.RummyOklahomaGinResultAction;
import com.norbetro.actions.BasicRummyResultAction;
import com.norbetro.actions.CrazyEightsResultAction;
import com.norbetro.actions.ThreeCardPokerResultAction;
import com.norbetro.actions.BeachSlotResultAction;
import com.norbetro.actions.GoldenWheelResultAction;
import com.norbetro.actions.MagicTimerResultAction;
import com.norbetro.actions.MagicWheelResultAction;
import com.norbetro.actions.MagicWheelNewResultAction;
import com.norbetro.actions.WishSlotResultAction;
import com.norbetro.actions.AarPaarResultAction;
import com.norbetro.actions.CheckerResultAction;
import com.norbetro.actions.RummyBotsResultAction;
import com.norbetro.actions.BingoCallAction;
import com.norbetro.actions.CaribPokerResultAction;
import com.norbetro.actions.CasinoWarResultAction;
import com.norbetro.actions.EuroNewRouletteResultAction;
import com.norbetro.actions.MillionaireResultAction;
import com.norbetro.actions.Slots3ReelsResultAction;
import com.norbetro.actions.Slots8LineResultAction;
import com.norbetro.actions.SlotsLuxorResultAction;
import java.text.DecimalFormat;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.AstroSlotsResultAction;
import com.norbetro.actions.GemsSlotsResultAction;
import java.util.ArrayList;
import java.util.Locale;
import com.norbetro.actions.CardAction;
import com.norbetro.actions.InfoAction;
import com.norbetro.actions.KenoKingResultAction;
import com.norbetro.actions.TripleRouletteResultAction;
import com.norbetro.actions.WinAction;
import com.norbetro.actions.RoulChakraResultAction;
import com.norbetro.actions.TripleWheelResultAction;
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
import com.norbetro.models.LobbyCheckerModel;
import com.norbetro.models.LobbyVideoJokerModel;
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
import com.norbetro.models.LobbySlots3ReelsModel;
import com.norbetro.models.LobbySlots8LineModel;
import com.norbetro.models.LobbySlotsCityGoldModel;
import com.norbetro.models.LobbySlotsCleoModel;
import com.norbetro.models.LobbySlotsFSModel;
import com.norbetro.models.LobbySlotsLuxorModel;
import com.norbetro.models.LobbySlotsModel;
import com.norbetro.models.LobbySlotsSpaceModel;
import com.norbetro.models.LobbySlotsTeenPattiModel;
import com.norbetro.models.LobbySpadesModel;
import com.norbetro.models.LobbySpinJokerPokerModel;
import com.norbetro.models.LobbySuperTimesPokerModel;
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
import com.norbetro.models.LobbyPoolRummy201Model;
import com.norbetro.models.LobbyPoolRummy201Model2;
import com.norbetro.models.LobbyRummyBotsModel;
import com.alredor.game.PlayerStatus;
import com.norbetro.actions.ErrorAction;
import com.norbetro.actions.LastMoveAction;
import com.norbetro.actions.PlayerJoinAction;
import com.norbetro.actions.TableServerAction;

/**
 * Queues game events, actions and chip updates for a table and builds the
 * per-game result actions.
 */
public class ActionFactory {
    static Logger _cat = Logger.getLogger(com.norbetro.server.ActionFactory.class.getName());
	
	public double _minBet;
	public double _maxBet;
	public double _smallBlind;
	public double _bigBlind;
	public double _buyin;
	public int _maxPlayer;
	public int _minPlayer;
	public GameType _type;
	public int _pos = 0;
	public int _tid = -1;
	public int _dealer_pos ;
	Card[] _hand = null;
	public Card[] _splitHand = null;
	int _ccards = -1;
	public int _dealt_cards = -1;
	/**
	 * Game run id of the current round; every process call overwrites it from ge.getGameRunId(),
	 * and reset sets it to -1.
	 */
	public int _grid = -99;
	public int _bgid = -1;
	
	public LobbyTableModel _lobbyTable;
	public ServerProxy _player = null;
	public boolean _joined = false;
	/**
	 * Holds the keno player strings copied from the most recent event.
	 */
	public String _client[] = null;
	public CasinoModel _pokerModel;
	/**
	 * Copied from ServerProxy._real_chips on every non-null event and passed unchanged into the
	 * full game-state action.
	 */
	public double _chips = 0;
	private boolean _justStarted = true;
	/**
	 * Raw queue of GameEvent objects; fetchGameEvent casts each element back, so only GameEvents
	 * may be added.
	 */
	private LinkedList _gameEventQueue;
	/**
	 * Holds heterogeneous objects (actions, models, Object[] entries from the casino model); the
	 * consumer must check types itself.
	 */
	private LinkedList _actionQueue; 
	/**
	 * Set to -1 whenever a delay marker ends; while a marker waits at the queue head it holds the
	 * time, in milliseconds, at which the wait began.
	 */
	private long _startDelay = -1;
	private int _nwDelay;
	
	static int prevMsgId =0;
	long prevMsgRcvdTime = -1;
	/**
	 * Selects the branch in updateChipsRealTime; the craps handler sets 6 and the Royal74 handler
	 * sets 2.
	 */
	public int _gameId;
	/**
	 * Balance staged by setInstantChips and copied into _chips only when doInstantChipsUpdateBJ
	 * runs, so _chips lags until then.
	 */
	private double _holdChipsForInstantUpdate = 0.0;
	Card[] _openHand = null;
	
	
	
	
	
  
        /**
         * Clears per-hand and seat state but leaves both queues, _chips and _gameId untouched;
         * pending actions still drain after a reset.
         */
        public void reset(){
			
			_cat.debug("RESETTING STATE");
			
			_pos = 0;
			// After reset, getTid returns -99 instead of the id given to the constructor.
			_tid = -99;
			_hand = null;
			_dealt_cards = 0;
			_ccards = -1;
			_grid = -1;
			_joined=false;
			_dealer_pos = 1;
			
			_openHand = null;
		}
	
		 public ActionFactory (int tid) {
		        _tid = tid;
				_gameEventQueue = new LinkedList();
				_actionQueue = new LinkedList();
		 }
		 
		 public int getTid(){
			 return _tid;
		 }
	   
     
		/**
		 * Synchronized so producers can add while other code is working on the same table.
		 */
		public synchronized void addGameEvent(GameEvent ge){
			_gameEventQueue.add(ge);
		}
		
		/**
		 * Uses removeFirst, so calling it on an empty queue throws NoSuchElementException instead
		 * of returning null.
		 */
		public synchronized GameEvent fetchGameEvent(){
			return (GameEvent) _gameEventQueue.removeFirst();
		}
	   
		public synchronized void addAction(Object action){
			_actionQueue.add(action);
		}
		
		/**
		 * Goes ahead of everything, including a delay marker already waiting at the head; that
		 * action is returned on the next call, and the delay resumes afterwards with its start
		 * time kept.
		 */
		public synchronized void addPriorityAction(Object action){
			_actionQueue.addFirst(action);
		}
	   
	   
		/**
		 * Returns null both when the queue is empty and while a delay is running. Example: DELAY
		 * at the head; the call that starts the wait records the time and returns null, calls
		 * within 1000 ms return null, the first call after that removes the marker and still
		 * returns null, and only the call after that returns the next action.
		 */
		public synchronized Object fetchAction() {
			try {
				Object oa = _actionQueue.getFirst();
				// Id 420 matches the marker built by DELAY(); any other object, including UPDATE's
				// 421, is removed and returned at once.
				if (oa instanceof SimpleAction && ((SimpleAction)oa).getId() ==  420) {
					/*** THIS IS  A DELAY: hold the queue for about a second */
					if (_startDelay ==  -1) {
						_startDelay = System.currentTimeMillis();
						_cat.debug("Start delay ..."+ _startDelay);
						return null;
					}
					else if ( System.currentTimeMillis() - _startDelay > 1000) {
						// The marker is removed only here; until then it blocks every action
						// behind it.
						_actionQueue.removeFirst();
						_cat.debug("...............End delay ..." + System.currentTimeMillis());
						_startDelay = -1;
						
					}
					return null;
				}
				else
					oa = _actionQueue.removeFirst();
				return oa;
			}
			catch (NoSuchElementException nse) {
				return null;
			}
		}
	   
		
		public double getChips(){
			return _chips;
		}
		
		/**
		 * Stages the balance and hands it to the bottom panel when one exists; _chips itself is
		 * not changed here.
		 */
		public void setInstantChips(double money){
			_holdChipsForInstantUpdate = money;
		
			BottomPanel bp = ServerProxy.getInstance().getBottomPanel();
			if(bp!=null)
				bp.storeChips(money);
		}
		
		/**
		 * Commits the balance staged by setInstantChips, then lets the bottom panel re-enable its
		 * deal control if a panel exists.
		 */
		public void doInstantChipsUpdateBJ(){
			_chips = _holdChipsForInstantUpdate;
			
			BottomPanel bp = ServerProxy.getInstance().getBottomPanel();
			if(bp!=null)
				bp.setDealBtnForBJ();
		}
		
		
		
		/**
		 * Builds a result action with code 1009 and the new balance for the game that last
		 * processed an event, and queues it behind whatever is already waiting. Ids with no case
		 * (49, 52, 53, above 54 or negative) queue nothing.
		 */
		public void updateChipsRealTime(double money){
			
			// queue a result action carrying the new balance for the current game
			switch(_gameId){
				
				// Game 0 takes a different path: the balance is only staged, and StageAction(11)
				// is queued instead of a result action.
				case 0:
					
					setInstantChips(money);
					StageAction sa = new StageAction(11);
					addAction(sa);
					break;
					
				case 1:
					KenoResultAction kra = new KenoResultAction(1009,money);
					addAction(kra);
					break;
					
				case 2:
					VideoPokerResultAction vpa = new VideoPokerResultAction(1009,money);
					addAction(vpa);
					break;
					
				case 3:
					BaccaratResultAction bra = new BaccaratResultAction(1009,money);
					addAction(bra);
					break;
					
				case 4:
					RouletteResultAction roulra = new RouletteResultAction(1009,money);
					addAction(roulra);
					break;
					
				case 5:
					RouletteTimerResultAction roultra = new RouletteTimerResultAction(1009,money);
					addAction(roultra);
					break;
					
				case 6:
					CrapsResultAction crapsRes = new CrapsResultAction(1009,money);
					addAction(crapsRes);
					break;
					
				// Games 7 and 8 share one result type, as do 9 and 11 below.
				case 7:
				case 8:
					DoPaaseResultAction rra = new DoPaaseResultAction(1009,money);
					addAction(rra);
					break;
					
				case 9: 
				case 11:
					TeenPaaseResultAction tra = new TeenPaaseResultAction(1009,money);
					addAction(tra);
					break;
					
				// Unlike the other cases, this constructor also takes a null second argument.
				case 10: 
					QueenResultAction qra = new QueenResultAction(1009,null,money);
					addAction(qra);					
					break;
					
				case 12:
					MiniRouletteResultAction minira = new MiniRouletteResultAction(1009,money);
					addAction(minira);	
					break;
					
				case 13:
					ComboResultAction combora = new ComboResultAction(1009,money);
					addAction(combora);	
					break;
					
				case 14:
					MiniRouletteTimerResultAction minitra = new MiniRouletteTimerResultAction(1009,money);
					addAction(minitra);
					break;
					
				case 15:
					CardRouletteResultAction cardra = new CardRouletteResultAction(1009,money);
					addAction(cardra);
					break;
					
				case 18:
					CardRouletteTimerResultAction card52t = new CardRouletteTimerResultAction(1009,money);
					addAction(card52t);
					break;
					
				case 16:
					RouletteFiveMinTimerResultAction fivemins = new RouletteFiveMinTimerResultAction(1009,money);
					addAction(fivemins);	
					break;
					
				case 17:
					HeadOrTailResultAction headtail = new HeadOrTailResultAction(1009,money);
					addAction(headtail);
					break;
					
				case 19:
					SlotsResultAction slottr = new SlotsResultAction(1009,money);
					addAction(slottr);
					break;
					
				// This constructor takes an extra true flag besides code and balance.
				case 20:
					TargetResultAction trt = new TargetResultAction(1009,money,true);
					addAction(trt);
					break;
					
				case 21:
					JokerPokerResultAction jpt = new JokerPokerResultAction(1009,money);
					addAction(jpt);
					break;
					
				case 22:
					BadaBingoResultAction bbt = new BadaBingoResultAction(1009,money);
					addAction(bbt);
					break;
					
				case 23:
					KenoRatResultAction krt = new KenoRatResultAction(1009,money);
					addAction(krt);
					break;
					
				case 24:
					ChakraResultAction crt = new ChakraResultAction(1009,money);
					addAction(crt);
					break;
					
				case 25:
					RouletteMiniTimerResultAction rmtrt = new RouletteMiniTimerResultAction(1009,money);
					addAction(rmtrt);
					break;
					
				case 26:
					MagicForestSlotsResultAction mf = new MagicForestSlotsResultAction(1009,money);
					addAction(mf);
					break;
					
				case 27:
					CricketSlotsResultAction cs = new CricketSlotsResultAction(1009,money);
					addAction(cs);
					break;
					
				case 28:
					SlotsCityGoldResultAction cg = new SlotsCityGoldResultAction(1009,money);
					addAction(cg);
					break;
					
				case 29:
					TreasureSlotsResultAction ts = new TreasureSlotsResultAction(1009,money);
					addAction(ts);
					break;
					
				case 30:
					SlotsSpaceResultAction ss = new SlotsSpaceResultAction(1009,money);
					addAction(ss);
					break;
					
				case 31:
					Lucky7SlotsResultAction l7 = new Lucky7SlotsResultAction(1009,money);
					addAction(l7);
					break;
					
				case 32:
					SlotsFSResultAction pirates = new SlotsFSResultAction(1009,money);
					addAction(pirates);
					break;
					
				case 33:
					RainForestResultAction rf = new RainForestResultAction(1009,money);
					addAction(rf);
					break;
					
				case 34:
					LottoSlotsResultAction lotto = new LottoSlotsResultAction(1009,money);
					addAction(lotto);
					break;
					
				case 35:
					SlotsCleoResultAction cleo = new SlotsCleoResultAction(1009,money);
					addAction(cleo);
					break;
					
				case 36:
					TarzanSlotsResultAction tarzan = new TarzanSlotsResultAction(1009,money);
					addAction(tarzan);
					break;
					
				case 37:
					FunTargetResultAction targettimer = new FunTargetResultAction(1009,money);
					addAction(targettimer);
					break;
					
				case 38:
					TargetNoTimerResultAction targetnotimer = new TargetNoTimerResultAction(1009,money);
					addAction(targetnotimer);	
					break;
					
				case 39:
					Roulette18ResultAction roul18 = new Roulette18ResultAction(1009,money);
					addAction(roul18);
					break;
					
				case 40:
					AmRouletteResultAction amroul = new AmRouletteResultAction(1009,money);
					addAction(amroul);
					break;
				
				case 41:
					TwinsResultAction twinsRA = new TwinsResultAction(1009,money);
					addAction(twinsRA);
					break;
					
				case 42:
					TeenPaaseTimerResultAction ttra = new TeenPaaseTimerResultAction(1009,money);
					addAction(ttra);
					break;
					
				case 43:
					ChakraTimerResultAction ctrt = new ChakraTimerResultAction(1009,money);
					addAction(ctrt);
					break;
					
				case 44:
					AmRouletteNewResultAction amroulnew = new AmRouletteNewResultAction(1009,money);
					addAction(amroulnew);
					break;
					
				case 45:
					Roulette18NewResultAction roulnew18 = new Roulette18NewResultAction(1009,money);
					addAction(roulnew18);
					break;
					
				case 46:
					AmRouletteNewTimerResultAction aroultra = new AmRouletteNewTimerResultAction(1009,money);
					addAction(aroultra);
					break;
					
				case 47:
					Roulette18NewTimerResultAction amroultra = new Roulette18NewTimerResultAction(1009,money);
					addAction(amroultra);
					break;
					
				case 48:
					AmRouletteMiniNewTimerResultAction aroumtra = new AmRouletteMiniNewTimerResultAction(1009,money);
					addAction(aroumtra);
					break;
					
				case 50:
					MagicTimerNewResultAction mntra = new MagicTimerNewResultAction(1009,money);
					addAction(mntra);
					break;
					
				case 51:
					WheelOfRichesResultAction wheelofrich = new WheelOfRichesResultAction(1009,money);
					addAction(wheelofrich);
					break;
					
				case 54:
					com.norbetro.actions.UnderTheSeaResultAction underTheSea = new com.norbetro.actions.UnderTheSeaResultAction(1009,money);
					addAction(underTheSea);
					break;
					
				case 62:
					EuroNewRouletteResultAction eRoul = new EuroNewRouletteResultAction(1009,money);
					addAction(eRoul);
					break;
					
				case 63:
					ThreeCardPokerResultAction res = new ThreeCardPokerResultAction(1009,money);
					addAction(res);
					break;
					
				case 64:
					CasinoWarResultAction res1 = new CasinoWarResultAction(1009,money);
					addAction(res1);
					break;
					
				case 65:
					Slots3ReelsResultAction lRser = new Slots3ReelsResultAction(1009,money);
					addAction(lRser);
					break;
					
				case 68:
					CheckerResultAction checkerRA = new CheckerResultAction(1009,money);
					addAction(checkerRA);
					break;

				case 69:
					VideoJokerResultAction vjra = new VideoJokerResultAction(1009,money);
					addAction(vjra);
					break;
				
			}
			
		}
	    
		/**
		 * Marker that fetchAction recognises by id 420 and uses to hold back the actions queued
		 * after it for a little over one second.
		 */
		public SimpleAction DELAY() {
			return new SimpleAction(420, 1001);
		}
	   
		/**
		 * Id 421 gets no special handling in fetchAction; it is passed through to the consumer
		 * like any other action.
		 */
		public SimpleAction UPDATE() {
			return new SimpleAction(421, 1001);
		}
		
	    /******************* EVENT RELATED TO CRAPS GAME **************************/
		
		public void processCrapsGameEvent(GameEvent ge, int event) {
			// Handles a craps event: sets game id 6, runs startup work when the event has no grid,
			// records grid, chips and player, and on event 7 with a result queues a
			// CrapsResultAction and then the next bet request.
			Object[] pm;
			BetRequestAction bra;
			
			boolean lm_shown= false;
			// Set before the null check, so even a null event switches updateChipsRealTime to the
			// craps branch.
			_gameId = 6;
			
			if (ge ==  null)
				return;
			
			_player =  ServerProxy.getInstance();
			_cat.debug("Grid = " + _grid);
			// An event without a grid field marks the first event of a session: init runs,
			// StageAction(1) is queued, then each casino model entry.
			if (ge.get("grid") ==  null ) {
				/**
				 * I'M STARTING UP
				 */
				init(ge);
				pm = getKenoCasinoModel(ge);
				
				StageAction sa = new StageAction(1); 
				addAction(sa);
				
				for (int i = 0; i < pm.length; i++) {
					addAction(pm[i]);
					_cat.debug("UPDATING POKER MODEL "+pm[i]);
				}
			 }
			else {
				_grid = ge.getGameRunId();
			}
			
			
			// Assigned again whether or not the startup branch ran, so _grid always reflects this
			// event.
			_grid = ge.getGameRunId();
			String[] cpd = ge.getKenoPlayer();
			// Index 1 of the player data is the balance; a value that is not a number throws
			// NumberFormatException and stops processing.
			if (cpd != null) {
				_chips = Double.parseDouble(cpd[1]);
				addAction(new PlayerModel(cpd));
				_joined= true;
				
			}
			// Overwritten even with null, so an event without player data clears the stored player
			// data.
			_client = cpd;
			
			// Only event 7 carries a result; every other event ends after the state updates above.
			if (event != 7)
				return;
			
				if (ge.get("result") ==  null )
				    return;
				
				double winAmt = -1.0;
				int die1 = -1;
				int die2 = -1;
				
				
				String result = ge.get("result");
				
				// result is "die1'die2|winAmount"
				if(result != null)
				{
					// Example: "3'4|20.0" splits into "3'4" and "20.0", giving winAmt 20.0, die1 3
					// and die2 4.
					String[] firstSplit = result.split("\\|");
					winAmt = Double.parseDouble(firstSplit[1]);
					String[] secondSplit = firstSplit[0].split("\\'");
					die1 = Integer.parseInt(secondSplit[0]);
					die2 = Integer.parseInt(secondSplit[1]);
				}
				
				String tableStr = ge.get("TablePoint");
				
				// Stays -1 when the event has no TablePoint, and gameOver likewise stays -1
				// without GameOver.
				int tablePoint = -1;
				
				if(tableStr != null)
					tablePoint = Integer.parseInt(tableStr);
				
				int gameOver = -1;
				
				if(ge.get("GameOver")  != null)
				{
					String tempGameOver = ge.get("GameOver");
					gameOver = Integer.parseInt(tempGameOver);
				}
				
				String crapsStr = ge.get("Craps");
				// Split on backticks into the strings handed to the result action; the code
				// requires a Craps field whenever a result is present.
				String resStr[] = crapsStr.split("\\`");
				
				// Uses _chips as parsed from this event's player data, or the earlier value if
				// this event had none.
				CrapsResultAction rra = new CrapsResultAction(1009, _grid, _chips, die1, die2, winAmt, tablePoint, resStr, gameOver);
				addAction(rra);
				// A next bet request is followed by UPDATE and then DELAY, so the consumer pauses
				// about a second before anything queued later.
				bra = getNextMove(ge);
			
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
		}
		
		/******************* EVENT RELATED TO ROYAL74 GAME **************************/
			
		public void processRoyal74GameEvent(GameEvent ge, int event) {
			// Handles a Royal74 event with the same startup, grid and player steps as craps, then
			// on event 7 parses the optional bonus, jackpot and double-up fields and queues a
			// Royal74ResultAction if the event carries cards.
			Object[] pm;
			BetRequestAction bra;
			
			boolean lm_shown= false;
			// Game id 2, so a later updateChipsRealTime for this table queues a
			// VideoPokerResultAction.
			_gameId = 2;
			
			if (ge ==  null)
				return;
			
			_player =  ServerProxy.getInstance();
			_cat.debug("Grid = " + _grid);
			if (ge.get("grid") ==  null ) {
				/**
				 * I'M STARTING UP
				 */
				init(ge);
				pm = getKenoCasinoModel(ge);
				
				StageAction sa = new StageAction(1); 
				addAction(sa);
				
				for (int i = 0; i < pm.length; i++) {
					addAction(pm[i]);
					_cat.debug("UPDATING POKER MODEL "+pm[i]);
				}
			 }
			else
				_grid = ge.getGameRunId();
			
			
			_grid = ge.getGameRunId();
			String[] cpd = ge.getKenoPlayer();
			if (cpd != null) {
				_chips = Double.parseDouble(cpd[1]);
				addAction(new PlayerModel(cpd));
				_joined= true;
				
			}
			_client = cpd;
			
			if (event != 7)
				return;
			
				System.out.println("Royal 74 ---------------------- action factory");
				
				// Defaults when a field is absent: bonusImg, bonusamt and bonusBetAmt 0; winOn,
				// bonus, suite and jackPot -1; jokerCard "JO"; lucky data and flags null.
				int bonusImg = 0;
				double bonusamt = 0,winBonusAmt=0,cardBonusAmt=0,jackpotAmt=0,winBonus=0,dupAmt=0;
				int winOn=-1;
				int bonus=-1;
				int suite=-1;
				double bonusBetAmt=0;
				String jokerCard = "JO";
				String strWinOn, strBonus,strSuite;
				String []luckyStr=null;
				String luckyBonusFlag = null;
				String cardBonusFlag = null;
				String jackpotFlag = null;
				String tempWBAmt="",tempDupAmt="";
				int jackPot = -1;
				String tempBonusImg = ge.get("bonusImage");
				// Only null is checked for bonusImage and bonusamt, so an empty string throws
				// NumberFormatException; winOn, bonus and bonusBetAmt also skip empty strings.
				if(tempBonusImg!=null)
				{
					bonusImg=Integer.parseInt(tempBonusImg);
				}
				// The variable is reused to read the bonusamt field.
				tempBonusImg=ge.get("bonusamt");
				if(tempBonusImg!=null)
				{
					bonusamt=Double.parseDouble(tempBonusImg);
				}
				strWinOn = ge.get("winOn");
				if(strWinOn!=null && !strWinOn.equals(""))
					winOn = Integer.parseInt(strWinOn);
				strBonus = ge.get("bonus");
				if(strBonus!=null && !strBonus.equals(""))
					bonus = Integer.parseInt(strBonus);
				// strBonus is reused to read bonusBetAmt after bonus has been parsed.
				strBonus = ge.get("bonusBetAmt");
				if(strBonus!=null && !strBonus.equals(""))
					bonusBetAmt = Double.parseDouble(strBonus);
				if(ge.get("JokerCard")!=null)
					jokerCard=ge.get("JokerCard");
				if((strSuite = ge.get("suite"))!=null)
					suite = Integer.parseInt(strSuite);
				
				// The lucky field is split on apostrophes into the array passed through unchanged;
				// empty or absent leaves it null.
				if(ge.get("lucky")!=null && !ge.get("lucky").isEmpty()) {
					String strLucky =  ge.get("lucky");
					luckyStr = strLucky.split("\\'");
				}
				
				if(ge.get("luckyBonusFlag")!=null && !ge.get("luckyBonusFlag").isEmpty()) {
					luckyBonusFlag = ge.get("luckyBonusFlag");
				}
				
				if(ge.get("cardBonusFlag")!=null && !ge.get("cardBonusFlag").isEmpty()) {
					cardBonusFlag = ge.get("cardBonusFlag");
				}
				
				if(ge.get("jackpotFlag")!=null && !ge.get("jackpotFlag").isEmpty()) {
					jackpotFlag = ge.get("jackpotFlag");
				}
				
				// Missing or empty amounts from here down become -1.0 (jackPot -1) rather than 0,
				// unlike bonusamt and bonusBetAmt.
				if(ge.get("winBonus")!=null && !ge.get("winBonus").isEmpty()) {
					tempWBAmt = ge.get("winBonus");
					winBonus = Double.parseDouble(tempWBAmt);
				} else
					winBonus = -1.0;
				
				if(ge.get("cardBonusAmt")!=null && !ge.get("cardBonusAmt").isEmpty()) {
					cardBonusAmt = Double.parseDouble(ge.get("cardBonusAmt"));
				} else
					cardBonusAmt = -1.0;
				
				if(ge.get("winBonusAmt")!=null && !ge.get("winBonusAmt").isEmpty()) {
					winBonusAmt = Double.parseDouble(ge.get("winBonusAmt"));
				} else
					winBonusAmt = -1.0;
				
				if(ge.get("jackpotAmt")!=null && !ge.get("jackpotAmt").isEmpty()) {
					jackpotAmt = Double.parseDouble(ge.get("jackpotAmt"));
				} else
					jackpotAmt = -1.0;
				
				if(ge.get("jackPot")!=null && !ge.get("jackPot").isEmpty()) {
					jackPot = Integer.parseInt(ge.get("jackPot"));
				} else
					jackPot = -1;
				
				if(ge.get("doubleupAmt")!=null && !ge.get("doubleupAmt").isEmpty()) {
					tempDupAmt = ge.get("doubleupAmt");
					dupAmt = Double.parseDouble(tempDupAmt);
				} else
					dupAmt = -1.0;
				
				String hand = ge.get("cards");
				// Without a cards field no result action or UPDATE is queued, but the next bet
				// request is still checked below.
				if(hand!=null)
				{
					Royal74ResultAction rra = new Royal74ResultAction(1009,hand,ge.get("HoldString"),ge.getKenoResult(),_grid,bonusImg,winOn,suite,bonus,_chips,bonusamt,bonusBetAmt,jokerCard,luckyStr,
							luckyBonusFlag, cardBonusFlag, jackpotFlag, winBonus , cardBonusAmt, winBonusAmt, jackpotAmt, jackPot ,dupAmt);
					addAction(rra);
					// Queued straight after the result, so the consumer receives UPDATE before any
					// bet request and DELAY that follow.
					addAction(UPDATE());
				}
				// Same tail as the craps handler: a bet request, then UPDATE, then a DELAY marker
				// that holds back later actions.
				bra = getNextMove(ge);
			
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
		}
	
	/**
	 * Handles a joker bonus event. It is the only variant that also reads jokerCardNo and passes
	 * it to its result action.
	 */
	public void processJokerBonusGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		_gameId=2;
		// A null event leaves after _gameId has been set and adds no actions.
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		// A missing grid key triggers first-time setup. The StageAction goes out before the
		// models, and the whole block comes before the PlayerModel and any result.
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		// This runs on both branches, so _grid always ends up as this event's run id; the result
		// action below reads it.
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			// Requires the player array to have at least two entries, with a numeric second entry;
			// for example {"p","250.5"} sets _chips to 250.5.
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		// Assigned even when cpd is null, which clears the previous player data.
		_client=cpd;
		// Only event 7 is handled; any other code ends the call after the shared setup above.
		switch(event)
		{
	case 7:
	{		 		 
		 System.out.println("Joker Bonus ---------------------- action factory");
		
		
		 int bonusImg = 0;
		 double bonusamt = 0;
		 int winOn = -1;
		 int bonus = -1;
		 int suite = -1;
		 int jokerCardNo = -1;
		 double bonusBetAmt = 0.0;
		 // Each optional key keeps its default when absent, so jokerCardNo stays -1 and bonusImg
		 // stays 0.
		 if(ge.get("jokerCardNo") != null)
		 {
			 jokerCardNo =Integer.parseInt(ge.get("jokerCardNo")); 
		 }
		 // bonusImage and bonusamt are checked only for null, so an empty value throws
		 // NumberFormatException. winOn, bonus and bonusBetAmt also skip empty strings.
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 winOn =Integer.parseInt(strWinOn); 
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		 
		 strBonus =ge.get("bonusBetAmt");
		 if(strBonus != null && !strBonus.equals("")) 
		 {
			 bonusBetAmt =Double.parseDouble(strBonus);
		 }
		 // "JO" is kept whenever the event has no JokerCard key.
		 String jokerCard = "JO";
		 if(ge.get("JokerCard") != null)
		 {
			 jokerCard =ge.get("JokerCard"); 
		 }
		 String strSuite =ge.get("suite");
		 // suite is checked only for null; an empty or non-numeric value throws
		 // NumberFormatException.
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 String hand=ge.get("cards");
		 // The result action is built only when the cards key is present. Without it the parsed
		 // values are dropped, but the next-move step below still runs.
		 if (hand != null)
		 {
			 JokerBonusResultAction rra = new JokerBonusResultAction(1009 ,
					 hand,ge.get("HoldString"),ge.getKenoResult(), _grid,bonusImg,winOn,suite,bonus,_chips,bonusamt,bonusBetAmt,jokerCard,jokerCardNo );
			 addAction(rra);
			 addAction(UPDATE());
		 }
			
		// Runs after the result, so the order is result and UPDATE, then bet request, UPDATE and
		// DELAY. When getNextMove returns null, nothing more is added.
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
		
	}
	
	/**
	 * Handles a two pair event. The parsing matches the joker bonus handler except that
	 * jokerCardNo is not read.
	 */
	public void processTwoPairGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		_gameId=2;
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		_client=cpd;
		switch(event)
		{
	case 7:
	{		 		 
		 // The parsing below matches the joker bonus handler, with the same defaults and the same
		 // empty-string handling.
		 System.out.println("Two Pair ---------------------- action factory");
		
		 int bonusImg = 0;
		 double bonusamt = 0;
		 int winOn = -1;
		 int bonus = -1;
		 int suite = -1;
		 double bonusBetAmt = 0.0;
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 winOn =Integer.parseInt(strWinOn); 
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		 
		 strBonus =ge.get("bonusBetAmt");
		 if(strBonus != null && !strBonus.equals("")) 
		 {
			 bonusBetAmt =Double.parseDouble(strBonus);
		 }
		 String jokerCard = "JO";
		 if(ge.get("JokerCard") != null)
		 {
			 jokerCard =ge.get("JokerCard"); 
		 }
		 String strSuite =ge.get("suite");
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 String hand=ge.get("cards");
		 if (hand != null)
		 {
			 TwoPairResultAction rra = new TwoPairResultAction(1009 ,
					 hand,ge.get("HoldString"),ge.getKenoResult(), _grid,bonusImg,winOn,suite,bonus,_chips,bonusamt,bonusBetAmt,jokerCard );
			 addAction(rra);
			 addAction(UPDATE());
		 }
			
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
		
	}
	
	/**
	 * Handles a no-hold event. Here winOn is a list of integers, and the result also carries card
	 * and lucky bonus amounts, a guess card and two jackpot values.
	 */
	public void processNoHoldGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		_gameId=10;
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		_client=cpd;
		switch(event)
		{
	case 7:
	{		 		 
		 System.out.println("lucky 74 ---------------------- action factory");
		
		 int bonusImg = 0;
		 double bonusamt = 0;
		 // Stays null when winOn is absent or empty, and is passed to the result action as null.
		 int[] winOn = null;
		 int bonus = -1;
		 int suite = -1;
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 // Splits on apostrophes, so "2'5'9" gives {2,5,9}. Any part that is not a whole
			 // number throws NumberFormatException.
			 String winOnRes[] = strWinOn.split("\\'");
			 winOn = new int[winOnRes.length]; 
			 for(int k=0;k<winOnRes.length;k++)
			 {
				 winOn[k] =Integer.parseInt(winOnRes[k]);	
				 System.out.println(" winOn : "+winOn[k]);
				 
			 }
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		 String strSuite =ge.get("suite");
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 strBonus =ge.get("bonusBetAmt");
		 double bonusBetAmt = 0;
		 if(strBonus != null && !strBonus.equals("")) 
		 {
			 bonusBetAmt =Double.parseDouble(strBonus);
		 }
		 String A7BonusFlag ="";
		 String ACBonusFlag ="";
		 double a7bonusAmt=0.0, aCbonusAmt=0.0;

		 A7BonusFlag= ge.get("luckyBonusFlag");
		 // Any flag value other than "false" (case ignored), such as "true", leads to parsing
		 // luckyBonusAmt. That key must then be present and numeric, since
		 // Double.parseDouble(null) throws NullPointerException. A flag of "FALSE" leaves the
		 // amount at 0.0.
		 if(A7BonusFlag!= null && A7BonusFlag.compareToIgnoreCase("false")!=0)
			 a7bonusAmt = Double.parseDouble(ge.get("luckyBonusAmt"));	 

		 // Follows the same rule as the lucky flag, but for cardBonusAmt.
		 ACBonusFlag= ge.get("cardBonusFlag");
		 if(ACBonusFlag!= null && ACBonusFlag.compareToIgnoreCase("false")!=0)
			 aCbonusAmt = Double.parseDouble(ge.get("cardBonusAmt"));	 
		 String guessCard ="--'--";
		 if(ge.get("guessCard") != null)
		 {
			 guessCard =ge.get("guessCard");
			 
		 }
		 
		 // mainbonus and dupbonus are parsed as whole numbers and default to 0 when absent.
		 int jackpot = 0;
		 if(ge.get("mainbonus") != null)
		 {
			 jackpot =Integer.parseInt(ge.get("mainbonus")); 
		 }
		 int jackpot2 = 0;
		 if(ge.get("dupbonus") != null)
		 {
			 jackpot2 =Integer.parseInt(ge.get("dupbonus")); 
		 }
		 String hand=ge.get("cards");
		 if (hand != null)
		 {
			 // The card bonus amount is passed before the lucky bonus amount, the reverse of the
			 // order in which they were parsed.
			 NoHoldResultAction rra = new NoHoldResultAction(1009 ,
					 hand,ge.get("HoldString"),ge.getKenoResult(), _grid,bonusImg,winOn,suite,bonus,_chips,bonusamt,bonusBetAmt,aCbonusAmt,a7bonusAmt,guessCard,jackpot,jackpot2 );
			 addAction(rra);
			 addAction(UPDATE());
		 }
			
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
		
	}
	
	/**
	 * Handles an extra drawer event. Most of its optional keys are skipped when null or empty, so
	 * missing and blank values both keep their defaults.
	 */
	public void processExtraDrawerGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		_gameId=2;
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		_client=cpd;
		switch(event)
		{
	case 7:
	{		 		 
		 System.out.println("Extra Drawer ---------------------- action factory");
		
		 int bonusImg = 0;
		 double bonusamt = 0;
		 int winOn = -1;
		 int bonus = -1;
		 int suite = -1;
		 double bonusBetAmt = 0.0;
		 String dupbonusflag = "false";
		 String wuppoolflag="false";
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 winOn =Integer.parseInt(strWinOn); 
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		 
		 strBonus =ge.get("bonusBetAmt");
		 if(strBonus != null && !strBonus.equals("")) 
		 {
			 bonusBetAmt =Double.parseDouble(strBonus);
		 }
		 String jokerCard = "JO";
		 if(ge.get("JokerCard") != null)
		 {
			 jokerCard =ge.get("JokerCard"); 
		 }
		 String strSuite =ge.get("suite");
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 
		 // Stays null unless extraDraw is present and non-empty.
		 String extraDraw =null;
		 if(ge.get("extraDraw") != null && !ge.get("extraDraw").isEmpty())
		 {
			 extraDraw =ge.get("extraDraw"); 
		 }
		 
		 String hand=ge.get("cards");
		 double winAmt =0.0;
		 // The result key is parsed here as a numeric win amount, separate from getKenoResult,
		 // which is passed alongside it.
		 if(ge.get("result")!=null && !ge.get("result").isEmpty())
		 {
			 winAmt= Double.parseDouble(ge.get("result"));
		 }
		 // Defaults to -1 here, while the no-hold handler defaults dupbonus to 0.
		 int dupbonus = -1;
		 if(ge.get("dupbonus")!=null && !ge.get("dupbonus").isEmpty())
		 {
			 dupbonus= Integer.parseInt(ge.get("dupbonus"));
		 }
		 
		 double luckyBonusAmt = 0.0;
		 if(ge.get("luckyBonusAmt")!=null && !ge.get("luckyBonusAmt").isEmpty())
		 {
			 luckyBonusAmt= Double.parseDouble(ge.get("luckyBonusAmt"));
		 }
		 // Both flags are passed on as raw strings defaulting to "false"; they are never parsed to
		 // booleans.
		 if(ge.get("dupBonusFlag")!=null && !ge.get("dupBonusFlag").isEmpty())
		 {
			 dupbonusflag=ge.get("dupBonusFlag");
		 }
		 double wuppool=0.0;
		 if(ge.get("wuppool") !=null && !ge.get("wuppool").isEmpty())
		 {
			 wuppool =Double.parseDouble(ge.get("wuppool"));
		 }
		 if(ge.get("wuppoolflag")!=null && !ge.get("wuppoolflag").isEmpty())
		 {
			 wuppoolflag=ge.get("wuppoolflag");
		 }
		 double wuppoolwon =0.0;
		 if(ge.get("wuppoolwon") !=null && !ge.get("wuppoolwon").isEmpty())
		 {
			 wuppoolwon =Double.parseDouble(ge.get("wuppoolwon"));
		 }
		 if (hand != null)
		 {
			 ExtraDrawerResultAction rra = new ExtraDrawerResultAction(1009 ,
					 hand,ge.get("HoldString"),ge.getKenoResult(), _grid,bonusImg,winOn,suite,bonus,_chips,bonusamt,bonusBetAmt,jokerCard,extraDraw,winAmt,dupbonus,luckyBonusAmt,dupbonusflag,wuppool,wuppoolflag,wuppoolwon );
			 addAction(rra);
			 addAction(UPDATE());
		 }
			
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
		
	}
	
	/**
	 * Handles a joker wild event. Its result action takes fewer arguments: the hand, hold string,
	 * run id, win position, suite, bonus, chips and winning cards.
	 */
	public void processJokerWildGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		_gameId=12;
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		_client=cpd;
		switch(event)
		{
	case 7:
	{		 		 
		 System.out.println("joker wild ---------------------- action factory");
		
		 int bonusImg = 0;
		 double bonusamt = 0;
		 int winOn = -1;
		 int bonus = -1;
		 int suite = -1;
		 double bonusBetAmt = 0.0;
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 winOn =Integer.parseInt(strWinOn); 
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		 
		 strBonus =ge.get("bonusBetAmt");
		 if(strBonus != null && !strBonus.equals("")) 
		 {
			 bonusBetAmt =Double.parseDouble(strBonus);
		 }
		
		 String strSuite =ge.get("suite");
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 // Read with a lowercase key, winningcards, and passed unchanged to the result action; the
		 // ten-jacks handler reads winningCards instead.
		 String winCards =ge.get("winningcards");
		 String hand=ge.get("cards");
		 Card[] phand = ge.getJWHand();
		 
		 // The result action depends on getJWHand returning a hand, not on the cards key. hand may
		 // therefore be null even when the action is built.
		 if (phand != null)
		 {
			 JokerWildResultAction rra = new JokerWildResultAction(1009 ,
					 hand,ge.get("HoldString"),ge.getKenoResult(), _grid,winOn,suite,bonus,_chips,winCards );
			 System.out.println("Action Factory joker wild");
			 addAction(rra);
			 addAction(UPDATE());
		 }
		 
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
		
	}
	
	/**
	 * Handles a ten-jacks-or-better event, which carries three hands, three win strings, a
	 * super-times multiplier and the other-hand details.
	 */
	public void processTenJacksNBetterGameEvent(GameEvent ge,int event)
	{
		boolean lm_shown=false;
		
		// These start as null on every call and are filled only from keys present in a non-null
		// event.
		String cards =null;
		String JokerCard = null;
		_gameId=2;
		if(ge==null)return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = "+_grid);
		if(ge.get("grid")==null){
			init(ge);
			Object[] pm=getKenoCasinoModel(ge);
			StageAction sa=new StageAction(1);			
			addAction(sa);				
			for(int i=0;i<pm.length;i++){							
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+pm[i]);
			}
		}else{
			_grid=ge.getGameRunId();
		}
		_grid=ge.getGameRunId();
		String[] cpd=ge.getKenoPlayer();
		if(cpd!=null){			
			this._chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined =true;
		}
		_client=cpd;
		switch(event)
		{
	case 7:
	{		 		 
		 System.out.println("10 jacks N better ---------------------- action factory");
		
		
		 
		 int bonusImg = 0;
		 double bonusamt = 0;
		 int winOn = -1;
		 int bonus = -1;
		 int suite = -1;
		 String HoldString = null;
		 String othercards = null;
		 String otherwon = null;
		 String otherresult = null;
		 if(ge.get("bonusImage") != null)
		 {
			 bonusImg =Integer.parseInt(ge.get("bonusImage")); 
		 }
		 if(ge.get("bonusamt") != null)
		 {
			 bonusamt =Double.parseDouble(ge.get("bonusamt")); 
		 }
		 String strWinOn =ge.get("winOn");
		 if(strWinOn != null && !strWinOn.equals(""))
		 {
			 winOn =Integer.parseInt(strWinOn); 
		 }
		 String strBonus =ge.get("bonus");
		 if(strBonus != null && !strBonus.equals(""))
		 {
			 bonus =Integer.parseInt(strBonus); 
		 }
		
		 String strSuite =ge.get("suite");
		 if(strSuite != null)
		 {
			 suite =Integer.parseInt(strSuite); 
		 }
		 // cards1 to cards3 and winOn1 to winOn3 are read without checks, so each one is null when
		 // its key is absent.
		 String hand="";
		 hand=ge.get("cards1");
		 String hand2="";
		 hand2=ge.get("cards2");
		 
		 String hand3="";
		 hand3=ge.get("cards3");
		 
		 String winOn1="";
		 winOn1=ge.get("winOn1");
		 String winOn2="";
		 winOn2=ge.get("winOn2");
		 String winOn3="";
		 winOn3=ge.get("winOn3");
		 
		 String winOnStr="";
		 winOnStr=ge.get("winningCards");
		 int superTimesPay =0;
		 // superTimes defaults to 0 and must be a whole number when present.
		 if(ge.get("superTimes") != null)
		 {
			 superTimesPay =Integer.parseInt(ge.get("superTimes")); 
		 }
		 if(ge.get("cards")!=null)
		 cards = ge.get("cards");
		 if(ge.get("JokerCard")!=null)
		 JokerCard = ge.get("JokerCard");
		 if(ge.get("HoldString")!=null)
		 HoldString = ge.get("HoldString");
		 if(ge.get("othercards")!=null)
		 othercards = ge.get("othercards");
		 if(ge.get("otherwon")!=null)
		 otherwon = ge.get("otherwon");
		 if(ge.get("otherresult")!=null)
		 otherresult = ge.get("otherresult");
		 
		 // The result action depends on the cards key, not on cards1, so it can be built with null
		 // hands.
		 if (cards != null)
		 {
			 // Passes the three hands and win strings unparsed; only the shared numeric keys and
			 // superTimes were converted above.
			 TenJacksNBetterResultAction rra = new TenJacksNBetterResultAction(1009 ,
					 hand,hand2,hand3,ge.getKenoResult(), _grid,bonusImg,winOn,suite,bonus,_chips,bonusamt,winOn1,winOn2,winOn3,superTimesPay,winOnStr,cards,JokerCard,HoldString,othercards,otherwon,otherresult);
			 addAction(rra);
			 addAction(UPDATE());
		 }
			
		BetRequestAction bra=getNextMove(ge);
		if(bra!=null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}	
		
		 
	}
	}
	}

//////////////////////////////// SuperTimesPoker Event Handler

  public void processSuperTimesPokerGameEvent(GameEvent ge, int event) {
    boolean lm_shown = false;
    
    // Assigned before the null check, so even a null event changes the id.
    _gameId = 2;

    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    
    _cat.debug("Grid = " + _grid);
    // An event without a grid key is handled as a fresh table: init runs first, then the
    // StageAction is queued ahead of the model entries so they reach the queue in that order.
    if (ge.get("grid") == null) {
      init(ge);
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++) {
        addAction(pm[i]);
        _cat.debug("UPDATING POKER MODEL " + pm[i]);
      }
    } else {
      _grid = ge.getGameRunId();
    }

    // Runs on both branches, so the result action always gets the current event's run id.
    _grid = ge.getGameRunId();

    String[] cpd = ge.getKenoPlayer();

    if (cpd != null) {
      // cpd needs at least two entries with a numeric second one; otherwise
      // ArrayIndexOutOfBoundsException or NumberFormatException leaves the handler before the
      // player model is queued.
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      _joined = true;
    }
    _client = cpd;

    // only result events carry the hand details
    if (event != 7)      
        return;
    
    System.out.println("SuperTimesPoker ---------------------- action factory");
    
    int bonusImg = 0;    
    double bonusamt=0.0;
    int winOn = -1;
    int bonus = -1;
    int suite = -1;
    
    // Missing keys keep the defaults: 0 for the bonus image and amount, -1 for winOn, bonus and
    // suite.
    if(ge.get("bonusImage")!=null)
        bonusImg = Integer.parseInt(ge.get("bonusImage"));
    if(ge.get("bonusamt")!=null)
        bonusamt = Double.parseDouble(ge.get("bonusamt"));
    
    String strWinOn = ge.get("winOn");
    // Empty strings are tolerated only for winOn and bonus; an empty suite or bonusImage value
    // throws NumberFormatException.
    if(strWinOn!=null && !strWinOn.equals(""))
        winOn = Integer.parseInt(strWinOn);
    
    String strBonus = ge.get("bonus");
    if(strBonus!=null && !strBonus.equals(""))
        bonus = Integer.parseInt(strBonus);
    
    String strSuite = ge.get("suite");
    if(strSuite!=null)
        suite = Integer.parseInt(strSuite);
    
    // cards2 and cards3 may be null and are passed on as they are; only cards1 decides whether a
    // result is sent.
    String hand = "";
    hand = ge.get("cards1");    
    String hand2 = "";
    hand2 = ge.get("cards2");    
    String hand3 = "";
    hand3 = ge.get("cards3");
    
    String winOn1 = "";
    winOn1 = ge.get("winOn1");
    String winOn2 = "";
    winOn2 = ge.get("winOn2");
    String winOn3 = "";
    winOn3 = ge.get("winOn3");
    
    int superTimesPay = 0;

    // superTimes defaults to 0 when absent.
    if(ge.get("superTimes")!=null)
        superTimesPay = Integer.parseInt(ge.get("superTimes"));
    
    if (hand != null) {
    // Queued only when cards1 is present, with an UPDATE directly after it.
    SuperTimesPokerResultAction rra = new SuperTimesPokerResultAction(                                                        
        1009, hand, hand2, hand3,                      
        ge.get("HoldString"),ge.getKenoResult(), _grid, bonusImg, winOn, 
        suite, bonus, _chips, bonusamt, winOn1, winOn2, winOn3, superTimesPay);
      addAction(rra);      
      addAction(UPDATE());
    
    }    

    // Checked after the result, so a bet request always comes after it, followed by UPDATE and
    // then DELAY.
    BetRequestAction bra = getNextMove(ge);
    if (bra != null) {
      addAction(bra);      
      addAction(UPDATE());
      addAction(DELAY());
    }

  }

//////////////////////////////// ChampionPoker Event Handler

  public void processChampionPokerGameEvent(GameEvent ge, int event) {
    boolean lm_shown = false;

    // Set before the null check, as in processSuperTimesPokerGameEvent.
    _gameId = 13;

    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    
    _cat.debug("Grid = " + _grid);
    // Same setup path as processSuperTimesPokerGameEvent: stage and model entries first, then the
    // player model.
    if (ge.get("grid") == null) {
      init(ge);
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++) {
        addAction(pm[i]);
        _cat.debug("UPDATING POKER MODEL " + pm[i]);
      }
    } else {
      _grid = ge.getGameRunId();
    }

    _grid = ge.getGameRunId();

    String[] cpd = ge.getKenoPlayer();

    if (cpd != null) {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      _joined = true;
    }
    _client = cpd;

    if (event != 7)      
        return;
    
    System.out.println("champ joker ---------------------- action factory");
    int bonusImg = 0;
    double bonusamt=0.0;
    int winOn = -1;
    int bonus = -1;
    int suite = -1;
    double bonusBetAmt = 0.0;
    int multi = -1;

    if(ge.get("bonusImage")!=null)
        bonusImg = Integer.parseInt(ge.get("bonusImage"));
    if(ge.get("bonusamt")!=null)
        bonusamt = Double.parseDouble(ge.get("bonusamt"));
    
    String strWinOn = ge.get("winOn");
    if(strWinOn!=null && !strWinOn.equals(""))
        winOn = Integer.parseInt(strWinOn);
    
    String strBonus = ge.get("bonus");
    if(strBonus!=null && !strBonus.equals(""))
        bonus = Integer.parseInt(strBonus);

    // strBonus is reused for bonusBetAmt under the same null-or-empty rule, so the amount stays
    // 0.0 when absent.
    strBonus = ge.get("bonusBetAmt");
    if(strBonus!=null && !strBonus.equals(""))
        bonusBetAmt = Double.parseDouble(strBonus);

    // multi stays -1 when absent or empty.
    String multiStr =  ge.get("multi");
    if(multiStr!=null && !multiStr.equals(""))
        multi = Integer.parseInt(multiStr);

    String strSuite = ge.get("suite");
    if(strSuite!=null)
        suite = Integer.parseInt(strSuite);

    // Passed on as raw strings, null when absent.
    String jackpot = ge.get("jackpot");
    String jackpotAmt = ge.get("jackpotAmt");

    String hand = ge.get("cards");
    // Without cards no result is sent; only a possible bet request is queued.
    if (hand != null) {
    ChampionPokerResultAction rra = new ChampionPokerResultAction(
      1009, hand,ge.get("HoldString"),ge.getKenoResult(), _grid, bonusImg,
      winOn, suite, bonus, _chips, bonusamt, bonusBetAmt, 
      jackpot, jackpotAmt, multi);
      addAction(rra);
      addAction(UPDATE());
    
    }    

    BetRequestAction bra = getNextMove(ge);
    if (bra != null) {
      addAction(bra);      
      addAction(UPDATE());
      addAction(DELAY());
    }

  }

//////////////////////////////// TeenPattiNew Event Handler

  public void processTeenPattiNewGameEvent(GameEvent ge, int event) {
    boolean lm_shown = false;

    if (ge == null)
      return;
    // Set after the null check, so a null event leaves the previous id in place.
    _gameId = 16;

    _player = ServerProxy.getInstance();
    
    _cat.debug("Grid = " + _grid);
    if (ge.get("grid") == null) {
      init(ge);
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++) {
        addAction(pm[i]);
        _cat.debug("UPDATING POKER MODEL " + pm[i]);
      }
    } else {
      _grid = ge.getGameRunId();
    }

    _grid = ge.getGameRunId();

    String[] cpd = ge.getKenoPlayer();

    if (cpd != null) {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      _joined = true;
    }
    _client = cpd;

    // a table list is sent on its own, regardless of the event type
    String gameDetails = ge.get("TeenPattiTables");
    
    // With a table list, the handler queues that action and any bet request, then returns before
    // the event 7 parsing, whatever the event number; no UPDATE follows the table action itself.
    if (gameDetails != null){
    	System.out.println("tables = "+gameDetails);
    	TeenPattiNewResultAction rra = new TeenPattiNewResultAction(1009, gameDetails);
    	 addAction(rra);
    	 BetRequestAction bra = getNextMove(ge);  
    	    if (bra != null) {
    	      addAction(bra);      
    	      addAction(UPDATE());
    	      addAction(DELAY());
    	    }
    	    return;
    }
    
    if (event != 7) 
    	return;

    // Absent keys leave the integer fields at -1, except limit at 0 and numPots at 1; a present
    // but non-numeric value throws NumberFormatException.
    int currPos = -1;
    if(ge.get("PlayerPos")!=null)
        currPos = Integer.parseInt(ge.get("PlayerPos"));
    int gid = -1;
    if(ge.get("gid")!=null)
        gid = Integer.parseInt(ge.get("gid"));
    int tpgrid = -1;
    if(ge.get("tpgrid")!=null)
        tpgrid = Integer.parseInt(ge.get("tpgrid"));
    int tid = -1;
    if(ge.get("TID")!=null)
        tid = Integer.parseInt(ge.get("TID"));
    
    double pot =0.0;
    if(ge.get("TotalPot")!=null)
        pot = Double.parseDouble(ge.get("TotalPot"));
    
    int numPots = 1;
    if(ge.get("NumPots")!=null)
        numPots = Integer.parseInt(ge.get("NumPots"));
    String smallPots = ge.get("MultiplePots");
    String smallPotsWinners = ge.get("MultipleWins");
    // multiPotsOn depends only on MultipleWins being present, not on MultiplePots or NumPots.
    int multiPotsOn = 0;
    if(smallPotsWinners!=null)
        multiPotsOn = 1;
    String smallPotsPlayers = ge.get("MultiplePlayers");
    int cycle = -1;
    if(ge.get("Cycle")!=null)
        cycle = Integer.parseInt(ge.get("Cycle"));

    int nextMovePos = -1;
    if(ge.get("NextMovePos") != null)
      nextMovePos = Integer.parseInt(ge.get("NextMovePos"));

    int nextMoves = -1;
    if(ge.get("NextMoveId") != null)
      nextMoves = Integer.parseInt(ge.get("NextMoveId"));
    
    double nextMoveAmt = -1.0;
    if(ge.get("NextMoveAmt") != null)
      nextMoveAmt = Double.parseDouble(ge.get("NextMoveAmt"));
    
    double nextMoveRaiseAmt = -1.0;
    if(ge.get("NextRaiseAmt") != null)
      nextMoveRaiseAmt = Double.parseDouble(ge.get("NextRaiseAmt"));

    int limit =0;
    if(ge.get("Limit")!=null)
        limit = Integer.parseInt(ge.get("Limit"));

    int sideShowMsg = -1;
    int sideShowReqFrom = -1;
    int sideShowRejFrom = -1;
    // sideShowMsg becomes 1 when either side-show key is present; each position stays -1 unless
    // its own key is there.
    if(ge.get("SideShowReqFrom") != null || ge.get("SideShowRejFrom") != null){
      sideShowMsg = 1;
      if(ge.get("SideShowReqFrom") != null)
        sideShowReqFrom = Integer.parseInt(ge.get("SideShowReqFrom"));
      if(ge.get("SideShowRejFrom") != null)
        sideShowRejFrom = Integer.parseInt(ge.get("SideShowRejFrom"));
    }

    String cards = null;
    if(ge.get("PlayerCards") != null)
      cards = ge.get("PlayerCards");

    int showMsg = -1;
    int winnerPos = -1;
    int loserPos = -1;
    String winnerCards = "";
    String loserCards = "";
    // Winner sets showMsg to 1; the card strings default to empty strings rather than null, and
    // loserPos stays -1 without Loser.
    if(ge.get("Winner") != null){
      showMsg = 1;
      if(ge.get("WinnerCards") != null)
        winnerCards = ge.get("WinnerCards");
      if(ge.get("LoserCards") != null)
        loserCards = ge.get("LoserCards");
      if(ge.get("Loser") != null)
        loserPos = Integer.parseInt(ge.get("Loser"));
      if(ge.get("Winner") != null)    
        winnerPos = Integer.parseInt(ge.get("Winner"));
    }
    int lastMove = -1; 
    if(ge.get("LastMove") != null)
        lastMove = Integer.parseInt(ge.get("LastMove"));
    int lastMovePos = -1;
    if(ge.get("LastMovePos") != null)                     
      lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
    
    double lastMoveAmt = -1;
    if(ge.get("LastMoveAmt") != null)                     
      lastMoveAmt = Double.parseDouble(ge.get("LastMoveAmt"));
    
    // "Details" holds the player count followed by one entry per player, split by '
    String details = ge.get("Details");
    System.out.println("jordan details : " + details);
    int nCount = 0;
    String[] playerDetails = (String[])null;
    if(details != null){
      // Example: "2'p1'p2" splits into ["2","p1","p2"], giving nCount 2 and playerDetails
      // ["p1","p2"]. A count larger than the entries that follow throws
      // ArrayIndexOutOfBoundsException, and a count of 0 or less leaves playerDetails null.
      String[] strPlayers = details.split("\\'");
      nCount = Integer.parseInt(strPlayers[0]);
    
      if(nCount > 0){
        playerDetails = new String[nCount];
        for(int i = 0; i < nCount; i++)
          playerDetails[i] = strPlayers[i + 1]; 
      }
    }
    System.out.println("jordan ncount : " + nCount);

    String msgDropStatus = null;
    // Stays null when MsgDropped is absent.
    if(ge.get("MsgDropped") != null)
      msgDropStatus = ge.get("MsgDropped");

    // No UPDATE follows this result directly; one is queued only together with a bet request.
    TeenPattiNewResultAction rra = new TeenPattiNewResultAction(
        1009, gid, _grid, tid, pot, cycle, nextMovePos, 
        nextMoves, nextMoveAmt, nextMoveRaiseAmt,
        sideShowMsg, sideShowReqFrom, sideShowRejFrom, cards, showMsg, 
        winnerPos, winnerCards, loserPos, loserCards, lastMove, lastMovePos, nCount,
        playerDetails, _chips, currPos, msgDropStatus, lastMoveAmt, tpgrid, limit,
        numPots, smallPots, smallPotsWinners, multiPotsOn, smallPotsPlayers);
    addAction(rra);      
    
    BetRequestAction bra = getNextMove(ge);  
    if (bra != null) {
      addAction(bra);      
      addAction(UPDATE());
      addAction(DELAY());
    }

  }
  //////////////////////////////// SevenUpSevenDown Event Handler

  public void processSevenUpSevenDownGameEvent(GameEvent ge, int event) {
    boolean lm_shown = false;

    // Set before the null check, as in processSuperTimesPokerGameEvent.
    _gameId = 13;

    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    
    _cat.debug("Grid = " + _grid);
    if (ge.get("grid") == null) {
      init(ge);
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++) {
        addAction(pm[i]);
        _cat.debug("UPDATING POKER MODEL " + pm[i]);
      }
    } else {
      _grid = ge.getGameRunId();
    }

    _grid = ge.getGameRunId();

    String[] cpd = ge.getKenoPlayer();

    if (cpd != null) {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      _joined = true;
    }
    _client = cpd;

    if (event != 7) 
      return;
    
    System.out.println("seven up seven down ---------------------- action factory");
    int bonusImg = 0;
    double bonusamt=0.0;
    // winOn is an array here and stays null when the key is absent or empty.
    int[] winOn = null;
    int bonus = -1;
    int suite = -1;
    double bonusBetAmt = 0.0;
    int multi = -1;

    if(ge.get("bonusImage")!=null)
        bonusImg = Integer.parseInt(ge.get("bonusImage"));
    if(ge.get("bonusamt")!=null)
        bonusamt = Double.parseDouble(ge.get("bonusamt"));
    
    // winning positions come as a '-separated list
    String strWinOn = ge.get("winOn");
    
    if(strWinOn!=null && !strWinOn.equals("")){
      // Example: "3'11" yields winOn [3, 11], and a value without a separator yields a one-element
      // array. Every part must be numeric, and trailing empty parts are dropped by split.
      String[] winOnRes = strWinOn.split("\\'");
      winOn = new int[winOnRes.length];
      for(int i = 0; i < winOnRes.length; i++){
        winOn[i] = Integer.parseInt(winOnRes[i]);
        System.out.println(" winOn : " + winOn[i]);
      }
    }
    
    String strBonus = ge.get("bonus");
    if(strBonus!=null && !strBonus.equals(""))
        bonus = Integer.parseInt(strBonus);

    strBonus = ge.get("bonusBetAmt");
    if(strBonus!=null && !strBonus.equals(""))
        bonusBetAmt = Double.parseDouble(strBonus);

    String multiStr =  ge.get("multi");
    if(multiStr!=null && !multiStr.equals(""))
        multi = Integer.parseInt(multiStr);

    String strSuite = ge.get("suite");
    if(strSuite!=null)
        suite = Integer.parseInt(strSuite);

    String jackpot = ge.get("jackpot");
    String jackpotAmt = ge.get("jackpotAmt");

    String hand = ge.get("cards");
    // Built and queued even when cards is null, unlike the other handlers' result actions.
    SevenUpSevenDownResultAction rra = new SevenUpSevenDownResultAction(
      1009, hand,ge.get("HoldString"),ge.getKenoResult(), _grid, bonusImg,
      winOn, suite, bonus, _chips, bonusamt, bonusBetAmt, 
      jackpot, jackpotAmt, multi);
    addAction(rra);      
    addAction(UPDATE());

    BetRequestAction bra = getNextMove(ge);
    if (bra != null) {
      addAction(bra);      
      addAction(UPDATE());
      addAction(DELAY());
    }

  }

  //////////////////////////////// Lucky74 Event Handler

  public void processLucky74GameEvent(GameEvent ge, int event) {
    boolean lm_shown = false;

    // Set before the null check, as in processSuperTimesPokerGameEvent.
    _gameId = 10;

    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    
    _cat.debug("Grid = " + _grid);
    if (ge.get("grid") == null) {
      init(ge);
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++) {
        addAction(pm[i]);
        _cat.debug("UPDATING POKER MODEL " + pm[i]);
      }
    } else {
      _grid = ge.getGameRunId();
    }

    _grid = ge.getGameRunId();

    String[] cpd = ge.getKenoPlayer();

    if (cpd != null) {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      _joined = true;
    }
    _client = cpd;

    if (event != 7) 
      return;
    
    System.out.println("lucky 74 ---------------------- action factory");
    int bonusImg = 0;
    double bonusamt=0.0;
    int winOn = -1;
    int bonus = -1;
    int suite = -1;

    if(ge.get("bonusImage")!=null)
        bonusImg = Integer.parseInt(ge.get("bonusImage"));
    if(ge.get("bonusamt")!=null)
        bonusamt = Double.parseDouble(ge.get("bonusamt"));
    
    String strWinOn = ge.get("winOn");
    if(strWinOn!=null && !strWinOn.equals(""))
        winOn = Integer.parseInt(strWinOn);
    
    String strBonus = ge.get("bonus");
    if(strBonus!=null && !strBonus.equals(""))
        bonus = Integer.parseInt(strBonus);
    
    String strSuite = ge.get("suite");
    if(strSuite!=null)
        suite = Integer.parseInt(strSuite);
    
    strBonus = ge.get("bonusBetAmt");
    // Stays 0 when bonusBetAmt is absent or empty.
    double bonusBetAmt =0;
    if(strBonus!=null && !strBonus.equals(""))
        bonusBetAmt = Double.parseDouble(strBonus);
    
    String A7BonusFlag="",ACBonusFlag="";
    double a7bonusAmt=0, aCbonusAmt=0;
    A7BonusFlag = ge.get("luckyBonusFlag");
    // Any flag value other than "false", ignoring case, counts as set. luckyBonusAmt must then be
    // present, because Double.parseDouble(null) throws NullPointerException.
    if(A7BonusFlag!=null && A7BonusFlag.compareToIgnoreCase("false")!=0){
    	a7bonusAmt=Double.parseDouble(ge.get("luckyBonusAmt"));
    }
    
    ACBonusFlag = ge.get("cardBonusFlag");
    // Same rule as the lucky bonus: a set flag requires cardBonusAmt to be present.
    if(ACBonusFlag!=null && ACBonusFlag.compareToIgnoreCase("false")!=0){
    	aCbonusAmt=Double.parseDouble(ge.get("cardBonusAmt"));
    }
    
    // The default is two dashes, a ' separator and two dashes, the same separator the other
    // handlers split on.
    String guessCard = "--" + '\'' + "--";
    if(ge.get("guessCard")!=null)
    	guessCard=ge.get("guessCard");
    
    // mainbonus and dupbonus each default to 0 when absent.
    int jackpot=0;
    if(ge.get("mainbonus")!=null)
        jackpot=Integer.parseInt(ge.get("mainbonus"));
    
    int jackpot2=0;
    if(ge.get("dupbonus")!=null)
        jackpot2=Integer.parseInt(ge.get("dupbonus"));
    
    
    String hand = ge.get("cards");
    // A result goes out only when cards is present, followed directly by UPDATE.
    if (hand != null) {
    Lucky74ResultAction rra = new Lucky74ResultAction(
      1009, hand,ge.get("HoldString"),ge.getKenoResult(), _grid, bonusImg,
      winOn, suite, bonus, _chips, bonusamt, bonusBetAmt, aCbonusAmt, a7bonusAmt, guessCard, jackpot, jackpot2);
   addAction(rra);      
      addAction(UPDATE());
    
    }    

    BetRequestAction bra = getNextMove(ge);
    if (bra != null) {
      addAction(bra);      
      addAction(UPDATE());
      addAction(DELAY());
    }

  }
    /**
     * Handles events for game 15: a history event or a result event under code 7, with setup on
     * first contact. Jackpot broadcasts skip both setup and the grid update.
     */
    public void processMagicTimerNewGameEvent(final GameEvent ge, int event) {
        boolean lm_shown = false;
                            // The game id is set before the null check, so even a null event
                            // changes it.
                            _gameId = 15;
                            if (ge == null)
								return;
                            // Check to see if the current user 1st logged in
                            // (then [grid] is null)
                            _player = ServerProxy.getInstance();
                            _cat.debug(new StringBuilder("Grid = "+_grid + "   "+ ge).toString());
                            // Setup runs only when the event has neither a grid nor a jackpot
                            // broadcast; a broadcast without a grid therefore leaves all models
                            // and _grid untouched.
                            if (ge.get("grid") == null && ge.get("jackpotBroadcast")==null) {
                                // Create the Models, Screens, Listeners, etc...

                                init(ge);
                                Object[] pm = getKenoCasinoModel(ge);
                                // The stage action is queued ahead of the models, so whatever
                                // drains the queue sees the stage before any model.
                                StageAction sa = new StageAction(1);
                                addAction(sa);
                                // The timer key is read again for each CasinoModel in the array;
                                // if it is absent, Integer.parseInt(null) throws
                                // NumberFormatException and the rest of the setup is skipped.
                                int timer=0;
                                for (int i = 0; i < pm.length; i++) {
                                    if(pm[i] instanceof CasinoModel)
                                    {
                                    // timer arrives in seconds
                                    timer= Integer.parseInt(ge.get("timer"));
                                    ((CasinoModel)pm[i]).setTimer(timer*1000);
                                    }
                                    // Every element is queued, whether it is a CasinoModel or not;
                                    // only CasinoModels get the timer.
                                    addAction(pm[i]);
                                _cat
                                            .debug(new StringBuilder("UPDATING POKER MODEL ").append(pm[i]).toString());
                                }

                                // The run id is stored only after the models are queued, so it
                                // refers to the event that created them.
                                _grid = ge.getGameRunId();

                            }else if (ge.get("jackpotBroadcast")==null) {												
                                // Covers a grid-bearing event that is not a jackpot broadcast; a
                                // broadcast that has a grid keeps the previous _grid.
                                _grid = ge.getGameRunId();
                                
                            }

                            // Index 1 of this array holds the chip balance; the other entries go
                            // to PlayerModel unchanged.
                            String[] cpd = ge.getKenoPlayer();

                            if (cpd != null) {
                            	
                                // this is a join
                            	
                                _chips = Double.parseDouble(cpd[1]);
                                
                                addAction(new PlayerModel(cpd));
                                _joined = true;
                               
                            }

                            // Always overwritten, including with null when the event has no player
                            // data.
                            _client = cpd;

							// Only code 7 produces output; any other code returns after the state
							// updates above.
							switch (event) {
							case 7:

								// A history payload takes precedence: it returns before the result
								// key is ever read.
								if (ge.get("history") != null) {
									String hist = ge.get("history");
									// An absent or empty movedetails value becomes "", so the
									// constructor never receives null here.
									String movedetails="";
									if(ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty())
										movedetails=ge.get("movedetails");
									// Code 1009 is the same for every result action this class
									// builds.
									MagicTimerNewResultAction rra = new MagicTimerNewResultAction(1009, hist, movedetails);
									addAction(rra);
									// The follow-up is all or nothing: UPDATE and DELAY are queued
									// only after a non-null bet request, in that order.
									BetRequestAction bra = getNextMove(ge);
									if (bra != null) {
										addAction(bra);
										addAction(UPDATE());
										addAction(DELAY());
									}
									return;
								}
								// An event with neither history nor result queues no result and no
								// next move.
								if (ge.get("result") == null)
									return; // No Payload
								_cat.debug(new StringBuilder("ge.getKenoResult()  ").append(ge.getKenoResult()).toString());
								// The flag depends only on whether the MsgDropped key is present;
								// its value is never looked at.
								boolean flagDrop=false;
								if(ge.get("MsgDropped") != null)
									flagDrop=true;
								MagicTimerNewResultAction rra = null;
								
								   // State, jackpot, doubleup and the other payload values are
								   // passed as raw strings, unparsed, together with the current
								   // _grid and _chips.
								   rra = new MagicTimerNewResultAction(1009,ge
			                                .get("state"), ge.getKenoResult(), _grid, ge
			                                .get("jackpot"), _chips, ge.get("doubleup"),ge.get("jackPotAmt"),ge.get("bonusWheel"), ge.get("boardNo"), ge.get("doubleUpJackpotWon"),flagDrop);

								addAction(rra);

								// FIGURE THE NEXT MOVE, AND THEN GEN THE NEXT
								// MOVE ACITON
								BetRequestAction bra = getNextMove(ge);
								// Same ordering as the history branch: bet request, then UPDATE,
								// then DELAY.
								if (bra != null) {
									addAction(bra);
									addAction(UPDATE());
									addAction(DELAY());
								}
								return;

							default:
								break;
							} //END EVENT EVALUATION
	}
		
    
    /**
     * Handles events for game 2, a three-hand result under code 7. Unlike game 15 there is no
     * jackpot-broadcast check, so any event without a grid triggers setup.
     */
    public void processSpinJokerPokerGameEvent(final GameEvent ge, int event) {
    	
        boolean lm_shown = false;
                            _gameId = 2;
                            if (ge == null)
								return;
                            // Check to see if the current user 1st logged in
                            // (then [grid] is null)
                            _player = ServerProxy.getInstance();
                            _cat.debug(new StringBuilder("Grid = ").append(_grid).toString());
                            // Any event without a grid runs the full setup, even after earlier
                            // events have already set it up.
                            if (ge.get("grid") == null) {
                                // Create the Models, Screens, Listeners, etc...

                                init(ge);
                                Object[] pm = getKenoCasinoModel(ge);
                                
                                StageAction sa = new StageAction(1);
                                addAction(sa);
                                for (int i = 0; i < pm.length; i++) {
                                    addAction(pm[i]);
                                _cat
                                            .debug(new StringBuilder("UPDATING POKER MODEL ").append(pm[i]).toString());
                                }

                            } else {
                                _grid = ge.getGameRunId();
                            }

                            // Both branches end with _grid equal to the event's run id, whichever
                            // way the setup check went.
                            _grid = ge.getGameRunId();

                            String[] cpd = ge.getKenoPlayer();

                            if (cpd != null) {
                            	
                                // this is a join
                            	
                                _chips = Double.parseDouble(cpd[1]);
                                
                                addAction(new PlayerModel(cpd));
                                _joined = true;
                               
                            }

                            _client = cpd;

							switch (event) {
							case 7:
								 System.out.println("spin joker ---------------------- action factory");
                                 // Defaults when a key is absent: bonus image 0, bonus amount 0,
                                 // and -1 for winOn, bonus and suite.
                                 int bonusImg=0;
                                 double bonusamt=0;
                                 int winOn=-1;
                                 int bonus=-1;
                                 int suite=-1;
                                 
                                 if(ge.get("bonusImage")!=null)
                                 {
                                	 bonusImg=Integer.parseInt(ge.get("bonusImage"));
                                 }
                                 
                                 if(ge.get("bonusamt")!=null)
                                 {
                                	 bonusamt=Double.parseDouble(ge.get("bonusamt"));
                                 }
                                 
                                 String strWinOn = ge.get("winOn");
                                 // winOn and bonus treat an empty string as absent.
                                 if(strWinOn!=null && !strWinOn.equals(""))
          						{
          							winOn= Integer.parseInt(strWinOn);
          						}
                                 
                                 String strBonus = ge.get("bonus");
                                 if(strBonus!=null && !strBonus.equals(""))
           						{
           							bonus= Integer.parseInt(strBonus);
           						}
                                 
                                 String strSuite = ge.get("suite");
                                 // Suite is checked only for null, so an empty value reaches
                                 // parseInt and throws NumberFormatException.
                                 if(strSuite!=null)
           						{
           							suite= Integer.parseInt(strSuite);
           						}
                                 
                                 String hand = "";
                                 // The three hands come from cards1 to cards3; any of them may be
                                 // null.
                                 hand= ge.get("cards1");
                                 String hand2 = "";
                                 hand2= ge.get("cards2");
                                 String hand3 = "";
                                 hand3= ge.get("cards3");
                                 
                                 String winOn1 = "";
                   				winOn1= ge.get("winOn1");
                   				String winOn2 = "";
                   				winOn2= ge.get("winOn2");
                   				String winOn3 = "";
                   				winOn3= ge.get("winOn3");
                   				String winOnStr = "";
                   			 winOnStr= ge.get("winningCards");
                   			int superTimesPay =0;
                   			// The superTimes multiplier defaults to 0 when absent.
                   			if(ge.get("superTimes")!=null){
                   				superTimesPay =Integer.parseInt(ge.get("superTimes"));
                   			}
								
                                 // A result is built only when the first hand is present; cards2
                                 // and cards3 are passed through even if null.
                                 if(hand!=null)
                                 {

								SpinJokerPokerResultAction rra = new SpinJokerPokerResultAction(1009,
									hand, hand2, hand3, ge.get("HoldString"), ge.getKenoResult(), _grid, bonusImg,winOn,suite,bonus,_chips,
									bonusamt,winOn1,winOn2,winOn3,superTimesPay,winOnStr);

								addAction(rra);
								// UPDATE follows the result here, and again after a bet request,
								// so a hand with a next move queues UPDATE twice.
								addAction(UPDATE());

                                 }
								// FIGURE THE NEXT MOVE, AND THEN GEN THE NEXT
								// MOVE ACITON
								BetRequestAction bra = getNextMove(ge);
								
								// The next move is looked up even when no hand arrived, so an
								// event without cards can still queue a bet request.
								if (bra != null) {
									
									addAction(bra);
									addAction(UPDATE());
									addAction(DELAY());
								}
								return;

							default:
								break;
							} //END EVENT EVALUATION
    }
    
    /**
     * Handles events for game 9, a single hand with a slot result. A jackpot broadcast is handled
     * first and ends the call before any state is touched.
     */
    public void processTwinsOrigGameEvent(final GameEvent ge, int event) {
        boolean lm_shown = false;
                            _gameId = 9;
                            
                            // The slot result defaults to "" and is read before anything else, so
                            // it is ready for the code 7 result.
                            String Result = "";
                            if (ge.get("slotResult") != null) {
                            	Result = ge.get("slotResult");
                            	System.out.println("slot value is :"+Result);
                    		}
                            
                            // Both keys must be present; the jackpot value is parsed as a double.
                            // Only the broadcast action and UPDATE are queued, and _player, _grid
                            // and the player fields stay unchanged.
                            if(ge.get("jackpotBroadcast")!=null && ge.get("jackpotValue")!=null)
                            {
                            	TwinsOrigResultAction tra1 = new TwinsOrigResultAction(1009,
                            			ge.get("jackpotBroadcast"), Double.parseDouble(ge.get("jackpotValue")));
                            	addAction(tra1);
                            	addAction(UPDATE());
                            	return;
                            }
                            
                            // Check to see if the current user 1st logged in
                            // (then [grid] is null)
                            _player = ServerProxy.getInstance();
                            _cat.debug(new StringBuilder("Grid = ").append(_grid).toString());
                            if (ge.get("grid") == null) {
                                // Create the Models, Screens, Listeners, etc...

                                init(ge);
                                Object[] pm = getKenoCasinoModel(ge);
                                
                                StageAction sa = new StageAction(1);
                                addAction(sa);
                                for (int i = 0; i < pm.length; i++) {
                                    addAction(pm[i]);
                                _cat
                                            .debug(new StringBuilder("UPDATING POKER MODEL ").append(pm[i]).toString());
                                }

                            } else {
                                _grid = ge.getGameRunId();
                            }

                            // As in game 2, _grid ends as the event's run id on both branches.
                            _grid = ge.getGameRunId();

                            String[] cpd = ge.getKenoPlayer();

                            if (cpd != null) {
                            	
                                // this is a join
                            	
                                _chips = Double.parseDouble(cpd[1]);
                                
                                addAction(new PlayerModel(cpd));
                                _joined = true;
                               
                            }

                            _client = cpd;

							switch (event) {
							case 7:
								 System.out.println("Twins ---------------------- action factory");
                                 int bonusImg=0;
                                 double bonusamt=0;
                                 int winOn=-1;
                                 // -1 stands for no slot combination and is sent as the default.
                                 int winOnSlots=-1;
                                 int bonus=-1;
                                 int suite=-1;
                                 
                                 if(ge.get("bonusImage")!=null)
                                 {
                                	 bonusImg=Integer.parseInt(ge.get("bonusImage"));
                                 }
                                 
                                 if(ge.get("bonusamt")!=null)
                                 {
                                	 bonusamt=Double.parseDouble(ge.get("bonusamt"));
                                 }
                                 
                                 String strWinOn = ge.get("winOn");
                                 if(strWinOn!=null && !strWinOn.equals(""))
          						{
          							winOn= Integer.parseInt(strWinOn);
          						}
                                 
                                 /* No Slot combination is true, but we still need to send some default value */
                                 String strWinOnSlots = ge.get("onSlots");
                                 if(strWinOnSlots!=null && !strWinOnSlots.equals(""))
          						{
          							// Only the text before the first apostrophe is parsed, e.g.
          							// "3'x" gives 3; "0'x" gives 0, which becomes -1, so a zero
          							// and an absent key look the same downstream.
          							winOnSlots= Integer.parseInt(strWinOnSlots.split("'")[0]);
          							if(winOnSlots==0)
          								winOnSlots=-1;
          						}
                                 
                                 String strBonus = ge.get("bonus");
                                 if(strBonus!=null && !strBonus.equals(""))
           						{
           							bonus= Integer.parseInt(strBonus);
           						}
                                 
                                 String strSuite = ge.get("suite");
                                 if(strSuite!=null)
           						{
           							suite= Integer.parseInt(strSuite);
           						}
                                 
                                 String hand = "";
                                 // Unlike game 2, only one hand is read, from the cards key.
                                 hand= ge.get("cards");
                                 
                                 if(hand!=null)
                                 {

								// The slot string captured at the top and the slot index are
								// passed along with the hand.
								TwinsOrigResultAction rra = new TwinsOrigResultAction(1009,
									hand, ge.get("HoldString"), ge.getKenoResult(), _grid, bonusImg,winOn,suite
									,bonus,_chips,bonusamt, Result,winOnSlots);

								addAction(rra);
								addAction(UPDATE());

                                 }
								// FIGURE THE NEXT MOVE, AND THEN GEN THE NEXT
								// MOVE ACITON
								BetRequestAction bra = getNextMove(ge);
								
								if (bra != null) {
									
									addAction(bra);
									addAction(UPDATE());
									addAction(DELAY());
								}
								return;

							default:
								break;
							} //END EVENT EVALUATION
    }
    
    
    /**
     * Handles events for game 16. A table listing or a kick-out notice is handled before the event
     * code is checked; otherwise code 7 gathers the full table state into one result.
     */
    public void processKatiGameEvent(final GameEvent ge, int event) {
        boolean lm_shown = false;
        // Here the null check comes before the game id is set, so a null event leaves _gameId
        // unchanged.
        if (ge == null)
			return;        
        // Check to see if the current user 1st logged in
        // (then [grid] is null)
        _gameId = 16;
        _player = ServerProxy.getInstance();
         _cat.debug(new StringBuilder("Grid = ").append(_grid).toString());
         if (ge.get("grid") == null) {
                                // Create the Models, Screens, Listeners, etc...                            	
                          init(ge);
                          Object[] pm = getKenoCasinoModel(ge);
                                
                         StageAction sa = new StageAction(1);
                         addAction(sa);
                         for (int i = 0; i < pm.length; i++) {
                              addAction(pm[i]);
                              _cat.debug(new StringBuilder("UPDATING POKER MODEL ").append(pm[i]).toString());
                         }
                                // The object exists, keep this data up-to-date
        		} else {
          _grid = ge.getGameRunId();
         }

         _grid = ge.getGameRunId();

         String[] cpd = ge.getKenoPlayer();
         if (cpd != null) {
                                // this is a join
         	
             _chips = Double.parseDouble(cpd[1]);                                
             addAction(new PlayerModel(cpd));
             _joined = true;                               
         }

         _client = cpd;
        
         // A table listing takes precedence over everything after it, including the event code,
         // and returns after the next move.
         String gameDetails = ge.get("KatiTables");
         if(gameDetails != null)
         {
        	 System.out.println("tables = "+gameDetails);
        	 KatiResultAction rra = new KatiResultAction(1009, gameDetails);
        		
        	 addAction(rra);
        
        		BetRequestAction bra = getNextMove(ge);		
        		
    					if (bra != null) {
    						addAction(bra);
    						addAction(UPDATE());
    						addAction(DELAY());
    					}
    		return;
         }			
         String kickedout = ge.get("KickedOut");
         // A kick-out notice is handled only when there is no table listing. The seat is parsed as
         // an integer, and the reason may be null.
         if(kickedout != null)
         {
        	 System.out.println("kicked out "+kickedout);
        	 KatiResultAction kra = new KatiResultAction(1009, Integer.parseInt(kickedout), ge.get("KickReason"));
        		
        	 addAction(kra);
        	 BetRequestAction bra = getNextMove(ge);
    					if (bra != null) {
    						addAction(bra);
    						addAction(UPDATE());
    						addAction(DELAY());
    					}
    			return;			
         }
			// Only code 7 builds a game-state result; other codes end after the state updates.
			switch (event) {
			case 7:
								
			// Game Parameters							
				int currPos = -1;
				// Numeric fields default to -1 when absent, so -1 means no value in the result
				// action.
				if(ge.get("PlayerPos") != null)
					currPos = Integer.parseInt(ge.get("PlayerPos"));
								 
				int gid = -1;
				if(ge.get("gid") != null)
					gid = Integer.parseInt(ge.get("gid"));                                 
								
				int katigrid = -1;
				if(ge.get("katigrid") != null)
					katigrid = Integer.parseInt(ge.get("katigrid"));                                                                                                 
			
				int tid = -1;
				if(ge.get("TID") != null)
					tid = Integer.parseInt(ge.get("TID"));

				double potValue = -1.0;
				if(ge.get("potValue") != null)
					potValue = Double.parseDouble(ge.get("potValue"));
								
				String katiCard = ge.get("KatiCard");
				String lastCard = ge.get("LastCard");
								
				boolean cycle = false;
				if(ge.get("CycleOver") != null)
				{
					// Any positive CycleOver marks the cycle as over; 0 or a negative value leaves
					// it false.
					int valCycle = Integer.parseInt(ge.get("CycleOver"));
					cycle = (valCycle > 0)?true:false;
				}
	
				// out/in cards are only sent once a cycle is over
				String outCards = "";
				String inCards = "";
				// The cards stay "" unless the cycle is over; if the cycle is over but the keys
				// are absent, they become null.
				if(cycle)
				{
					outCards = ge.get("OutCards");
					inCards = ge.get("InCards");
				}

				int nextMovePos = -1;
				if(ge.get("NextMovePos") != null)
					nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
								
				int nextMoves = -1;
				if(ge.get("NextMoveId") != null)
					nextMoves = Integer.parseInt(ge.get("NextMoveId"));	
									
				double nextMoveAmt = -1.0;
				if(ge.get("NextMoveAmt") != null)
					nextMoveAmt = Double.parseDouble(ge.get("NextMoveAmt"));
								
				boolean firstRoundOver = false;
				// Boolean.parseBoolean is true only for "true", ignoring case, and any other text
				// gives false.
				if(ge.get("FirstRound") != null)
					firstRoundOver = Boolean.parseBoolean(ge.get("FirstRound"));							
											
				// This percentage defaults to 0, not -1 like the other numeric fields.
				int perc = 0;
				if(ge.get("OutPerc") != null)
					perc = Integer.parseInt(ge.get("OutPerc"));	
								
				int winOutIn = -1;
				String winnerStr="";
				// WinnerPos is read only when Winner is present; otherwise the winner string stays
				// "".
				if(ge.get("Winner") != null)
				{
					winOutIn = Integer.parseInt(ge.get("Winner"));
					if(ge.get("WinnerPos") != null)
						winnerStr = ge.get("WinnerPos");
				}
										
				int lastMove = -1;
				if(ge.get("LastMove") != null)
					lastMove = Integer.parseInt(ge.get("LastMove"));	
								
				int lastMovePos = -1;
				if(ge.get("LastMovePos") != null)
					lastMovePos = Integer.parseInt(ge.get("LastMovePos"));	

				double lastMoveAmt = -1.0;
				if(ge.get("LastMoveAmt") != null)
					lastMoveAmt = Double.parseDouble(ge.get("LastMoveAmt"));	

				int lastMvType = -1;
				if(ge.get("LastMoveType") != null)
					lastMvType = Integer.parseInt(ge.get("LastMoveType"));	

				int dealerPos = -1;
				if(ge.get("Dealer") != null)
					dealerPos = Integer.parseInt(ge.get("Dealer"));	

				int katiPlayer = -1;
				if(ge.get("KatiPlayer") != null)
					katiPlayer = Integer.parseInt(ge.get("KatiPlayer"));
				
				int timeout = -1;
				if(ge.get("Timer") != null)
					timeout = Integer.parseInt(ge.get("Timer"));
				
				double katiOutAmt = -1.0;
				if(ge.get("KatiOutAmt") != null)
				{
					katiOutAmt = Double.parseDouble(ge.get("KatiOutAmt"));
				}
				
				boolean gameOn = false;
				if(ge.get("GameOn") != null)
					gameOn = Boolean.parseBoolean(ge.get("GameOn"));
				
				// Stays null when absent, not "".
				String inPlayerList = null;
				if(ge.get("InPlayerList") != null)
					inPlayerList = (ge.get("InPlayerList"));

				// Details: player count followed by one entry per player, separated by '
				String details = ge.get("Details");
				System.out.println("jordan details : "+details);
				int nCount = 0;
				String[] playerDetails = (String[])null;
				if(details != null)
				{
					// The first entry is the count. For "3'a'b" the count 3 is clamped to the 2
					// entries that follow, giving [a, b].
					String[] strPlayers = details.split("\\'");
									
					nCount = Integer.parseInt(strPlayers[0]);
					if(nCount > strPlayers.length - 1)
						nCount = strPlayers.length - 1;
	
					// With a count of 0 or less, playerDetails stays null while nCount is still
					// passed to the result as it stands.
					if(nCount > 0)
					{
						playerDetails = new String[nCount];
						for(int i=0; i < nCount; i++)
							playerDetails[i] = strPlayers[i+1];
					}
				}
				System.out.println("jordan ncount : "+nCount);
				// Holds the raw MsgDropped value, or null when absent, where game 15 turns the key
				// into a boolean.
				String msgDropStatus = null;
				if(ge.get("MsgDropped") != null)
					msgDropStatus = ge.get("MsgDropped");

								
				// The current _grid and _chips fields are passed along with the values parsed
				// above, so their order in the call must match the constructor's.
				KatiResultAction rra = new KatiResultAction(1009,
										gid, _grid, tid, potValue, cycle, nextMovePos, nextMoves, nextMoveAmt,
										winOutIn, lastMove, lastMovePos, nCount, playerDetails, _chips, currPos, msgDropStatus, lastMoveAmt,
										katigrid, winnerStr, outCards, inCards, katiCard, lastCard, dealerPos, katiPlayer, lastMvType, timeout,gameOn,katiOutAmt, firstRoundOver, inPlayerList, perc);
							
				addAction(rra);
				// The next move is queued only after the game-state result, with UPDATE and then
				// DELAY.
				BetRequestAction bra = getNextMove(ge);		
				if (bra != null) {
						addAction(bra);
						addAction(UPDATE());
						addAction(DELAY());
				}
											
			// It breaks instead of returning as the other handlers do; nothing follows the switch,
			// so the effect is the same.
			break;
       default:
		break;
 
} //END EVENT EVALUATION
    	
    	}

    
    /**
     * Handles one Spades event; a null event returns before any field changes or actions are
     * queued.
     */
    public void processSpadesGameEvent(GameEvent ge, int event) {

        boolean lm_shown = false;
        if (ge == null) {
            return;
        }
        
        _gameId=16;
       
        // Fetched again on each call, so the _name and _real_chips read below come from the
        // instance current at that moment.
        _player = ServerProxy.getInstance();
            
        _cat.debug("Grid = "+_grid);
        
        // An event without a grid key calls init first and then queues StageAction(1) ahead of the
        // model objects, so in the action order the stage always precedes them.
        if(ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            
            StageAction sa = new StageAction(1);
            addAction(sa);
                       

            for(int i=0;i<pm.length;i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            
            }
        }
        else {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        // Kept in _client below; it is read before the early returns, so table-list and kick-out
        // events update _client too.
        String[] cpd = ge.getKenoPlayer();
        _joined = true;
        // Default when player-details is absent or names no one matching _player._name.
        _chips = _player._real_chips;
        
        if(ge.get("player-details")!=null){
            // Entries are split on backquote and each on pipe, name first and chips second. For
            // example, "p1|120.5`p2|80" with _player._name "p2" sets _chips to 80.0. If a name
            // repeats, the last entry wins. A non-numeric amount for the matching name throws
            // NumberFormatException.
            String[] toks = ge.get("player-details").split("\\`");
            String[] toks2;
            for(int m=0;m<toks.length;m++){
                toks2 = toks[m].split("\\|");
                if( toks2[0].compareTo(_player._name) == 0 ){
                    _chips = Double.parseDouble(toks2[1]);
                }
            }
        }


        _client = cpd;
        
        
        // Table lists and kick-outs are tested before the event code, so they are reported for any
        // event and end the call without the full-state result or a next-move action.
        String  gameDetails = ge.get("SpadesTables");

        if(gameDetails != null ){
            System.out.println("spades tables = "+gameDetails);
            SpadesResultAction rra = new SpadesResultAction(1009,gameDetails);
            addAction(rra);
            return;
        }

        String kickedout = ge.get("KickedOut");

        if(kickedout != null )
        {
            System.out.println("kicked out "+kickedout);
            // KickedOut must parse as an integer or NumberFormatException escapes after the stage
            // and model actions may already be queued; KickReason and TID are passed through as
            // raw strings and can be null.
            SpadesResultAction  kra = new SpadesResultAction(1009,Integer.parseInt(kickedout),ge.get("KickReason"),ge.get("TID"));
            addAction(kra);
            return;
        }

        // Only event 7 carries the full game state handled below.
        if(event != 7)
            return;

        // Every numeric key below follows the same rule: when absent it keeps the default shown,
        // usually -1, and when present but not numeric it throws NumberFormatException, which ends
        // the call before any result action is queued.
        int id = -1;
        if(ge.get("id")!=null)
                id = Integer.parseInt(ge.get("id"));
        int type = -1;
        if(ge.get("type")!=null)
                type = Integer.parseInt(ge.get("type"));
        int msgId = -1;
        if(ge.get("msgId")!=null)
                msgId = Integer.parseInt(ge.get("msgId"));
        int playerPos = -1;
        if(ge.get("PlayerPos")!=null)
            playerPos = Integer.parseInt(ge.get("PlayerPos"));
        int gid = -1;
        if(ge.get("gid")!=null)
            gid = Integer.parseInt(ge.get("gid"));
        int rummygrid = -1;
        if(ge.get("Spadesgrid")!=null)
            rummygrid = Integer.parseInt(ge.get("Spadesgrid"));
        int tid = -1;
        if(ge.get("TID")!=null)
            tid = Integer.parseInt(ge.get("TID"));
        // These three, like PlayerName and MsgDropped later, stay null when absent instead of
        // defaulting to an empty string, so SpadesResultAction can receive nulls here.
        String cards = ge.get("Cards");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        
        String details = ge.get("PlayerDetails");

        System.out.println("Spades Game details : " + details);

        int nCount = 0;
        String[] playerDetails = (String[])null;

        if(details!=null)
        {
            // The leading token is the player count and the following tokens are the entries.
            // "2'a'b" gives nCount 2 and playerDetails {"a","b"}. If the count exceeds the tokens,
            // an index exception is thrown. A count of 0 or less leaves playerDetails null while
            // nCount is still passed as parsed.
            String[] strPlayers = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            if(nCount>0)
            {
                playerDetails = new String[nCount];
                for(int i=0;i<nCount;i++)
                {
                    playerDetails[i] = strPlayers[i+1];
                }
            }
        }
        

        String bidValue = "";
        if(ge.get("BidString")!= null )
            bidValue = ge.get("BidString");

        String tricksValue = "";
        if(ge.get("TricksString")!= null )
            tricksValue = ge.get("TricksString");
       
        
        int roundOver = -1;
        if(ge.get("RoundOver")!=null)
            roundOver = Integer.parseInt(ge.get("RoundOver"));

        // Defaults to 1 rather than -1, so an event without RoundNo is treated as the first round.
        int roundNo = 1;
        if(ge.get("RoundNo")!=null)
            roundNo = Integer.parseInt(ge.get("RoundNo"));

        String roundOverReason = "";
        if(ge.get("ReasonGameOver")!=null)
            roundOverReason = ge.get("ReasonGameOver");

        String nilBid = "";
        if(ge.get("NilBidPlayer")!=null)
            nilBid = ge.get("NilBidPlayer");

        

        int fixDealerProcess = -1;
        if(ge.get("FixDealerProcess")!=null)
            fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        

        // NextMovePos and NextMoveId identify whose turn comes next and feed the result action;
        // the separate getNextMove call at the end works from the event itself.
        int nextMovePos = -1;
        if(ge.get("NextMovePos")!= null )
            nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        int nextMoveID = -1;
        if(ge.get("NextMoveId")!= null )
            nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        
        int lastMove = -1;
        if(ge.get("LastMove")!= null )
            lastMove = Integer.parseInt(ge.get("LastMove"));
        int lastMovePos = -1;
        if(ge.get("LastMovePos")!= null )
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));

        String lastMvStr = "";
        if(ge.get("LastMoveType")!=null)
            lastMvStr= ge.get("LastMoveType");

        int dealer = -1;
        if(ge.get("Dealer") != null)
            dealer = Integer.parseInt(ge.get("Dealer"));

        int rummyPlayer = -1;
        if(ge.get("SpadesPlayer") != null)
            rummyPlayer = Integer.parseInt(ge.get("SpadesPlayer"));

        

        int chatMsgOn =0;
        if(ge.get("chatMsgOn")!= null)
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));

        String chatMsg = "";
        if(ge.get("chatMsg")!=null)
            chatMsg = ge.get("chatMsg");

        boolean gameOn = false;
        if(ge.get("GameOn")!= null)
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        
        String msgDropStatus = null;
        if(ge.get("MsgDropped")!=null)
            msgDropStatus = ge.get("MsgDropped");
        
        String playerName = ge.get("PlayerName");

        int discProtOn = -1;
        if(ge.get("DiscProtOn")!=null)
            discProtOn=Integer.parseInt(ge.get("DiscProtOn"));
        
        // RoundString and AmountsWon are read only when Winner parses to something other than -1.
        // When they are read but absent they become null, overriding the empty-string defaults.
        int winner = -1;
        String roundString = "";
        String amountsWon = "";
        
        if(ge.get("Winner")!=null)
        {
            winner = Integer.parseInt(ge.get("Winner"));
            if(winner != -1)
            {
                roundString = ge.get("RoundString");
                amountsWon = ge.get("AmountsWon");
            }
        }

        // Worth and pot keep 0.0 when absent, unlike the -1 default used for integer fields.
        double playerWorth = 0.0;
        if(ge.get("PlayerWorth")!=null)
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));

        int timeToNG = -1;
        if(ge.get("TimeNG")!=null)
            timeToNG = Integer.parseInt(ge.get("TimeNG"));

        int timePend = -1;
        if(ge.get("TimePend")!=null)
            timePend = Integer.parseInt(ge.get("TimePend"));

        double pot = 0.0;
        if(ge.get("Pot")!=null)
            pot = Double.parseDouble(ge.get("Pot"));

        int leadingSuit = -1;
        if(ge.get("LeadingSuit")!=null)
            leadingSuit = Integer.parseInt(ge.get("LeadingSuit"));

        int trickWinner = -1;
        if(ge.get("TrickWinner")!=null)
            trickWinner = Integer.parseInt(ge.get("TrickWinner"));

        // Passed through as the parsed integer; no meaning is attached to its values here.
        int spadesBroken = -1;
        if(ge.get("SpadesBroken")!=null)
            spadesBroken = Integer.parseInt(ge.get("SpadesBroken"));

        String totalScores = "";
        if(ge.get("TotalScores")!=null)
            totalScores=ge.get("TotalScores");

        String dealString = "";
        if(ge.get("DealString")!=null)
            dealString=ge.get("DealString");

        String partnerCards = "";
        if(ge.get("PartnerNewCards")!=null)
            partnerCards=ge.get("PartnerNewCards");

        String bidderCards = "";
        if(ge.get("BidderNewCards")!=null)
            bidderCards=ge.get("BidderNewCards");
        
        // All values are positional constructor arguments, so inserting or reordering a field
        // requires matching the SpadesResultAction parameter order exactly. _grid and _chips come
        // from the fields set earlier in this call, not from the event.
        SpadesResultAction rra = new SpadesResultAction(1009,gid, _grid, tid, nextMovePos, nextMoveID ,
            lastMove, lastMovePos,nCount,playerDetails, bidValue, roundOver, roundNo,
            roundOverReason, nilBid, playerPos, playerName, rummygrid,
            dealer,rummyPlayer, lastMvStr, chatMsg, gameOn, cards, _chips, dealingOrder, fixDealerProcess,fixDealerCards,msgDropStatus, discProtOn,winner, roundString,amountsWon,playerWorth,timeToNG,timePend,pot,leadingSuit,trickWinner,spadesBroken,totalScores,dealString,partnerCards,bidderCards,tricksValue);
        addAction(rra);
        
    

        // The next-move action and its UPDATE and DELAY follow the result action, in that order,
        // only when getNextMove returns non-null.
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
        
    }
    
    /**
     * Handles one Hearts event with the same flow as processSpadesGameEvent. It differs in reading
     * HeartsTables, Heartsgrid, HeartsPlayer and HeartsBroken, and it adds OrderCards,
     * RoundWinners and CurrPen. It reads trick counts from TrickString and keeps Winner as a
     * string.
     */
    public void processHeartsGameEvent(GameEvent ge, int event) {

        boolean lm_shown = false;
        if (ge == null) {
            return;
        }
        
        _gameId=16;
       
        _player = ServerProxy.getInstance();
            
        _cat.debug("Grid = "+_grid);
        
        // Same ordering as the Spades path: init, then StageAction(1), then the model objects, and
        // only for events without a grid key.
        if(ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            
            StageAction sa = new StageAction(1);
            addAction(sa);
                       

            for(int i=0;i<pm.length;i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            
            }
        }
        else {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        _joined = true;
        _chips = _player._real_chips;
        
        if(ge.get("player-details")!=null){
            // Uses the same backquote and pipe format and the same matching rule as the Spades
            // path, so both games update _chips the same way.
            String[] toks = ge.get("player-details").split("\\`");
            String[] toks2;
            for(int m=0;m<toks.length;m++){
                toks2 = toks[m].split("\\|");
                if( toks2[0].compareTo(_player._name) == 0 ){
                    _chips = Double.parseDouble(toks2[1]);
                }
            }
        }


        _client = cpd;
        
        
        // A table list or kick-out ends the call here, before the event-code check, just as in the
        // Spades path.
        String  gameDetails = ge.get("HeartsTables");

        if(gameDetails != null ){
            System.out.println("hearts tables = "+gameDetails);
            HeartsResultAction rra = new HeartsResultAction(1009,gameDetails);
            addAction(rra);
            return;
        }

        String kickedout = ge.get("KickedOut");

        if(kickedout != null )
        {
            System.out.println("kicked out "+kickedout);
            HeartsResultAction  kra = new HeartsResultAction(1009,Integer.parseInt(kickedout),ge.get("KickReason"),ge.get("TID"));
            addAction(kra);
            return;
        }

        // Only event 7 carries the full game state handled below.
        if(event != 7)
            return;

        int id = -1;
        if(ge.get("id")!=null)
                id = Integer.parseInt(ge.get("id"));
        int type = -1;
        if(ge.get("type")!=null)
                type = Integer.parseInt(ge.get("type"));
        int msgId = -1;
        if(ge.get("msgId")!=null)
                msgId = Integer.parseInt(ge.get("msgId"));
        int playerPos = -1;
        if(ge.get("PlayerPos")!=null)
            playerPos = Integer.parseInt(ge.get("PlayerPos"));
        int gid = -1;
        if(ge.get("gid")!=null)
            gid = Integer.parseInt(ge.get("gid"));
        int heartsGrid = -1;
        if(ge.get("Heartsgrid")!=null)
            heartsGrid = Integer.parseInt(ge.get("Heartsgrid"));
        int tid = -1;
        if(ge.get("TID")!=null)
            tid = Integer.parseInt(ge.get("TID"));
        String cards = ge.get("Cards");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        
        String details = ge.get("PlayerDetails");

        System.out.println("Hearts Game details : " + details);

        int nCount = 0;
        String[] playerDetails = (String[])null;

        if(details!=null)
        {
            String[] strPlayers = details.split("\\'");
            // Count-prefixed and apostrophe-separated like the Spades details; "3'x'y'z" yields
            // three entries, and a count larger than the token count throws.
            nCount = Integer.parseInt(strPlayers[0]);
            if(nCount>0)
            {
                playerDetails = new String[nCount];
                for(int i=0;i<nCount;i++)
                {
                    playerDetails[i] = strPlayers[i+1];
                }
            }
        }
        

        String bidValue = "";
        if(ge.get("BidString")!= null )
            bidValue = ge.get("BidString");

        String tricksValue = "";
        // Read from TrickString, while the Spades path reads TricksString; each value is passed as
        // the last constructor argument.
        if(ge.get("TrickString")!= null )
            tricksValue = ge.get("TrickString");
       
        
        int roundOver = -1;
        if(ge.get("RoundOver")!=null)
            roundOver = Integer.parseInt(ge.get("RoundOver"));

        int roundNo = 1;
        if(ge.get("RoundNo")!=null)
            roundNo = Integer.parseInt(ge.get("RoundNo"));

        String roundOverReason = "";
        if(ge.get("ReasonGameOver")!=null)
            roundOverReason = ge.get("ReasonGameOver");

        String nilBid = "";
        if(ge.get("NilBidPlayer")!=null)
            nilBid = ge.get("NilBidPlayer");

        

        int fixDealerProcess = -1;
        if(ge.get("FixDealerProcess")!=null)
            fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        

        int nextMovePos = -1;
        if(ge.get("NextMovePos")!= null )
            nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        int nextMoveID = -1;
        if(ge.get("NextMoveId")!= null )
            nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        // Unlike the Spades path, this value is parsed and passed to HeartsResultAction just after
        // nextMoveID.
        int orderCards = -1;
        if(ge.get("OrderCards")!= null )
            orderCards = Integer.parseInt(ge.get("OrderCards"));
        int lastMove = -1;
        if(ge.get("LastMove")!= null )
            lastMove = Integer.parseInt(ge.get("LastMove"));
        int lastMovePos = -1;
        if(ge.get("LastMovePos")!= null )
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));

        String lastMvStr = "";
        if(ge.get("LastMoveType")!=null)
            lastMvStr= ge.get("LastMoveType");

        int dealer = -1;
        if(ge.get("Dealer") != null)
            dealer = Integer.parseInt(ge.get("Dealer"));

        int rummyPlayer = -1;
        if(ge.get("HeartsPlayer") != null)
            rummyPlayer = Integer.parseInt(ge.get("HeartsPlayer"));

        

        int chatMsgOn =0;
        if(ge.get("chatMsgOn")!= null)
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));

        String chatMsg = "";
        if(ge.get("chatMsg")!=null)
            chatMsg = ge.get("chatMsg");

        boolean gameOn = false;
        if(ge.get("GameOn")!= null)
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        
        String msgDropStatus = null;
        if(ge.get("MsgDropped")!=null)
            msgDropStatus = ge.get("MsgDropped");
        
        String playerName = ge.get("PlayerName");

        int discProtOn = -1;
        if(ge.get("DiscProtOn")!=null)
            discProtOn=Integer.parseInt(ge.get("DiscProtOn"));
        
        // Winner stays a string here. Whenever the key is present, RoundString and AmountsWon are
        // read as well, and they become null if absent.
        String winner = "";
        String roundString = "";
        String amountsWon = "";
        
        if(ge.get("Winner")!=null)
        {
            winner = ge.get("Winner");
            if(winner != null)
            {
                roundString = ge.get("RoundString");
                amountsWon = ge.get("AmountsWon");
            }
        }

        // Only the Hearts result carries the round winners and the current penalty; both default
        // to an empty string.
        String roundWinners = "";
        if(ge.get("RoundWinners")!=null)
            roundWinners = ge.get("RoundWinners");
        
        
        
       

        double playerWorth = 0.0;
        if(ge.get("PlayerWorth")!=null)
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));

        int timeToNG = -1;
        if(ge.get("TimeNG")!=null)
            timeToNG = Integer.parseInt(ge.get("TimeNG"));

        int timePend = -1;
        if(ge.get("TimePend")!=null)
            timePend = Integer.parseInt(ge.get("TimePend"));

        double pot = 0.0;
        if(ge.get("Pot")!=null)
            pot = Double.parseDouble(ge.get("Pot"));

        int leadingSuit = -1;
        if(ge.get("LeadingSuit")!=null)
            leadingSuit = Integer.parseInt(ge.get("LeadingSuit"));

        int trickWinner = -1;
        if(ge.get("TrickWinner")!=null)
            trickWinner = Integer.parseInt(ge.get("TrickWinner"));

        int heartsBroken = -1;
        if(ge.get("HeartsBroken")!=null)
            heartsBroken = Integer.parseInt(ge.get("HeartsBroken"));

        String totalScores = "";
        if(ge.get("TotalScores")!=null)
            totalScores=ge.get("TotalScores");

        String currentPenalty = "";
        if(ge.get("CurrPen")!=null)
            currentPenalty=ge.get("CurrPen");
        
        String dealString = "";
        if(ge.get("DealString")!=null)
            dealString=ge.get("DealString");

        String partnerCards = "";
        if(ge.get("PartnerNewCards")!=null)
            partnerCards=ge.get("PartnerNewCards");

        String bidderCards = "";
        if(ge.get("BidderNewCards")!=null)
            bidderCards=ge.get("BidderNewCards");
        
        // Positional like the Spades call, but with orderCards after nextMoveID, roundWinners
        // after winner and currentPenalty after totalScores; keep these in step with the
        // HeartsResultAction parameter order.
        HeartsResultAction rra = new HeartsResultAction(1009,gid, _grid, tid, nextMovePos, nextMoveID ,
				orderCards,lastMove, lastMovePos,nCount,playerDetails, bidValue, roundOver, roundNo,
				roundOverReason, nilBid, playerPos, playerName, heartsGrid,
				dealer,rummyPlayer, lastMvStr, chatMsg, gameOn, cards, _chips, dealingOrder, fixDealerProcess,fixDealerCards,msgDropStatus, discProtOn,
				winner,roundWinners,roundString,amountsWon,playerWorth,timeToNG,timePend,pot,leadingSuit,trickWinner,heartsBroken,totalScores,currentPenalty,dealString,partnerCards,bidderCards,tricksValue);
        addAction(rra);
        
    

        // As in the Spades path, a non-null next move is queued with UPDATE and DELAY after the
        // result action, and the order must be kept.
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    
  }

	/**
	 * Process a Rummy game event
	 * @param ge
	 * @param event
	 */
	public void processRummyGameEvent(GameEvent ge, int event) 
	{
		boolean lm_shown = false;
		// Returning here leaves every field untouched, including _grid and _joined.
		if(ge == null) return;			
		_gameId = 16;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		// A missing "grid" key means setup. The stage action is queued before the model objects,
		// so consumers see stage 1 first, then each model entry in array order.
		if (ge.get("grid") == null)
		{
			// No grid yet: initial setup
			init(ge);
			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i=0; i<pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}
		// Runs after both branches, so _grid always ends as this event's run id, whether or not
		// setup happened.
		_grid = ge.getGameRunId();

		String[] c = ge.getKenoPlayer();  
		_joined = true;
		_chips = ServerProxy._real_chips;
		// Example: with PlayerWorth "250.5", _chips becomes 250.5; without the key it keeps the
		// proxy's real-chip total.
		if (ge.get("PlayerWorth") != null) _chips = Double.parseDouble(ge.get("PlayerWorth"));
		_client = c;			
				
		// Branch precedence: a "RummyTables" value wins over "KickedOut", and both branches run
		// for any event code; only the snapshot branch requires event 7.
		String gameDetails = ge.get("RummyTables");
		if(gameDetails != null){
			System.out.println("tables = "+gameDetails);
			System.out.println("pvt tables = "+ge.get("RummyPvtTables"));
			RummyResultAction rra = new RummyResultAction(1009,gameDetails,ge.get("RummyPvtTables"));
			addAction(rra);
			
			// The follow-up is queued only when getNextMove returns non-null, and then always as
			// move, UPDATE(), DELAY() in that order after the result action.
			BetRequestAction bra = getNextMove(ge); 
			if (bra != null) 
			 {
				  addAction(bra);
				  addAction(UPDATE());
				  addAction(DELAY());
			 }
		}else{
			String kickedout = ge.get("KickedOut");
			if (kickedout != null)
			{		
				int tid = -1;
				// tid stays -1 when "TID" is absent. "KickedOut" is parsed directly, so it must
				// hold an integer string.
				if (ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));
				System.out.println("kicked out "+kickedout+" on table "+tid);
				RummyResultAction kra = new RummyResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"));
				addAction(kra);
				BetRequestAction bra = getNextMove(ge); 
				if (bra != null) 
				 {
					  addAction(bra);
					  addAction(UPDATE());
					  addAction(DELAY());
				 }
			}else{
			// Any other event code ends processing here, after only the setup and field refresh
			// above.
			if (event != 7) return;
			int id = -1;
			// Each optional numeric key falls back to -1 when absent. A present but non-numeric
			// value makes Integer.parseInt throw NumberFormatException, leaving only the actions
			// queued before this point.
			if (ge.get("id") != null) id = Integer.parseInt(ge.get("id"));
			int type = -1;
			if (ge.get("type") != null) type = Integer.parseInt(ge.get("type"));
			int msgId = -1;
			if (ge.get("msgId") != null) msgId = Integer.parseInt(ge.get("msgId"));
			int playerPos = -1;
			if (ge.get("PlayerPos") != null) playerPos = Integer.parseInt(ge.get("PlayerPos"));
			// tableId and id both read "id", so they are always equal. gid falls back to that
			// value: "id" of 12 with no "gid" gives gid 12.
			int tableId = id;
			if (ge.get("id") != null) tableId = Integer.parseInt(ge.get("id"));
			int gid = tableId;
			if (ge.get("gid") != null) gid = Integer.parseInt(ge.get("gid"));
			
			int rummygrid = -1;
			if (ge.get("rummygrid") != null) rummygrid = Integer.parseInt(ge.get("rummygrid"));
			// Since _grid already holds the run id at this point, a missing "rummygrid" normally
			// takes the run id. It stays -1 only when the run id itself is -1.
			if (rummygrid == -1 && _grid != -1) rummygrid=_grid;
			int tid = -1;
			if (ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));
			String rummyJoker = ge.get("RummyJoker");
			String discardCard = ge.get("DiscardCard");
			String cards = ge.get("Cards");
			String winnerCards = "";
			String WinnerCardsString = "";
			String rummyServer = ge.get("RummyServer");
			String newCardAdded = ge.get("NewCardAdded");
			String dealingOrder = ge.get("DealingOrder");			
			String fixDealerCards = ge.get("FixDealerCards");
			String details = ge.get("PlayerDetails");
			System.out.println("Rummy Game details : " + details);
			int nCount = 0;			
			String[] playerDetails = null;
			String strPlayers[] = null;
			if(details != null){
				// first field is the player count, the player entries follow
				strPlayers = details.split("\\'");
				// Example: "3'a'b'c" splits on the apostrophe into ["3","a","b","c"], giving
				// nCount 3 and playerDetails a, b, c. Entries beyond the count are ignored. A
				// count larger than the number of entries makes strPlayers[i+1] throw
				// ArrayIndexOutOfBoundsException, and a count of zero or less leaves playerDetails
				// null.
				nCount = Integer.parseInt(strPlayers[0]);
				if(nCount > 0){
					playerDetails = new String[nCount];
					for(int i=0;i<nCount;i++){
						playerDetails[i] = strPlayers[i+1];						
					}
				}								
			}
			int fixDealerProcess = -1;
			if(ge.get("FixDealerProcess") != null)
				fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
			int nextMovePos = -1;
			if(ge.get("NextMovePos") != null)
				nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
			int nextMoveID = -1;
			if(ge.get("NextMoveId") != null)
				nextMoveID = Integer.parseInt(ge.get("NextMoveId"));	
			String penaltyString ="";
			int winner = -1;
			// An empty "Winner" is treated like a missing one: winner stays -1, and the winner
			// cards, penalty and card string all stay "".
			if((ge.get("Winner") != null) && !(ge.get("Winner").isEmpty())){
				if(ge.get("Winner") != null)
					winner = Integer.parseInt(ge.get("Winner"));
				if(ge.get("WinnerCards") != null)
					winnerCards = ge.get("WinnerCards");		
				if(ge.get("Penalty") != null)
					penaltyString = ge.get("Penalty");
				if(ge.get("WinnerCardsString") != null)
					WinnerCardsString = ge.get("WinnerCardsString");
			}
			int lastMove = -1;
			if(ge.get("LastMove") != null)
				lastMove = Integer.parseInt(ge.get("LastMove"));
			int lastMovePos = -1;
			if(ge.get("LastMovePos") != null)
				lastMovePos = Integer.parseInt(ge.get("LastMovePos"));	
			String lastMvStr ="";
			if(ge.get("LastMoveType") != null)
				lastMvStr = ge.get("LastMoveType");
			int dealer = -1;
			if(ge.get("Dealer") != null)
				dealer = Integer.parseInt(ge.get("Dealer"));
			int rummyPlayer = -1;
			if(ge.get("RummyPlayer") != null)
				rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
			int chatMsgOn = 0;
			if(ge.get("chatMsgOn") != null)
				chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
		    String chatMsg = "";
		    if(ge.get("chatMsg") != null)
		    	chatMsg = ge.get("chatMsg");
		    boolean gameOn = false;
		    if(ge.get("GameOn") != null)
		    	gameOn = Boolean.parseBoolean(ge.get("GameOn"));
		    // Unlike chatMsg and lastMvStr, which default to "", msgDropStatus, checkPenal and
		    // validDeclarePlayer stay null when their keys are absent.
		    String msgDropStatus = null;
		    if(ge.get("MsgDropped") != null)
		    	msgDropStatus = ge.get("MsgDropped");
		    String checkPenal = null;
		    if(ge.get("PenalCards") != null)
		    	checkPenal = ge.get("PenalCards");
		    int winPoints = 0;
		    if(ge.get("WinPoints") != null)
		    	winPoints = (int) Double.parseDouble(ge.get("WinPoints"));		    
		    String validDeclarePlayer = null;
		    if(ge.get("ValidDecPlyr") != null)
		    	validDeclarePlayer = ge.get("ValidDecPlyr");
		    int validDecPlyrId = -1;
		    if(ge.get("ValidDecPlyrId") != null)
		    	validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
		    int code = -1;
		    if(ge.get("PvtTblCode") != null)
		    	code = Integer.parseInt(ge.get("PvtTblCode"));
		    int invited = -1;
		    if(ge.get("URInvited") != null)
		    	invited = Integer.parseInt(ge.get("URInvited"));
		    int invitesSent = -1;
		    if(ge.get("InvitesSent") != null)
		    	invitesSent = Integer.parseInt(ge.get("InvitesSent"));
		    System.out.println("code for private table : "+code);
		    String playerName = ge.get("PlayerName");
		    
		    int discProtOn = -1;
		    if(ge.get("DiscProtOn") != null)
		    	discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
		    String stringAmtWon = "";
		    if(ge.get("AmountsWon") != null)
		    	stringAmtWon = ge.get("AmountsWon");
		    // timeNG defaults to 0, while timeElapsed and timepending default to -1.
		    int timeNG = 0;
		    if(ge.get("TimerNG") != null)
		    	timeNG = Integer.parseInt(ge.get("TimerNG"));
		    int timeElapsed = -1;
		    if(ge.get("TimeElapsed") != null)
		    	timeElapsed = Integer.parseInt(ge.get("TimeElapsed"));
		    // This matches _chips when "PlayerWorth" is present. When it is absent, this is 0
		    // while _chips keeps the real-chip total, so the constructor receives two different
		    // amounts.
		    double playerWorth = 0;
		    if(ge.get("PlayerWorth") != null)
		    	playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
		    int timepending = -1;
		    if(ge.get("TimePend") != null)
		    	timepending = Integer.parseInt(ge.get("TimePend"));
		    
		    // The arguments are positional and must follow the constructor's order. Both _grid and
		    // the possibly defaulted rummygrid are passed, so with no "rummygrid" key the two
		    // carry the same run id.
		    RummyResultAction rra = new RummyResultAction(1009,tableId,gid,_grid,tid,nextMovePos, nextMoveID,lastMove,
		    		 lastMovePos,nCount,playerDetails,playerPos,playerName,rummygrid, winner, dealer, rummyPlayer,
					 lastMvStr,validDecPlyrId,chatMsgOn,chatMsg,gameOn,rummyServer,rummyJoker,discardCard,
					 cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,
					 fixDealerCards,msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,
					 code,invitesSent,invited,discProtOn,stringAmtWon,timeNG,timeElapsed,playerWorth,timepending);
		    // The snapshot is queued before any follow-up move, matching the order used in the
		    // other two branches.
		    addAction(rra);
		    BetRequestAction bra = getNextMove(ge); 
		    if (bra != null) 
		     {
		    	  addAction(bra);
		    	  addAction(UPDATE());
		    	  addAction(DELAY());
		     }
			}
		}
	}


	/**
	 * Process a rummy2 game event
	 * @param ge
	 * @param event
	 */
	public void processRummy2GameEvent(GameEvent ge, int event) 
	{
		boolean lm_shown = false;
		if(ge == null) return;			
		_gameId = 16;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		// Setup is the same as the Rummy variant: the stage action comes first, then the model
		// objects, and only when "grid" is absent.
		if (ge.get("grid") == null)
		{
			// No grid yet: initial setup
			init(ge);
			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i=0; i<pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}
		// As in the Rummy variant, _grid ends as the run id on every non-null event.
		_grid = ge.getGameRunId();

		String[] c = ge.getKenoPlayer();  
		_joined = true;
		_chips = ServerProxy._real_chips;
		if (ge.get("PlayerWorth") != null) _chips = Double.parseDouble(ge.get("PlayerWorth"));
		_client = c;			
				
		String gameDetails = ge.get("RummyTables");
		if(gameDetails != null){
			System.out.println("tables = "+gameDetails);
			System.out.println("pvt tables = "+ge.get("RummyPvtTables"));
			// Unlike the Rummy variant, no follow-up move is queued after a table listing.
			Rummy2ResultAction rra = new Rummy2ResultAction(1009,gameDetails,ge.get("RummyPvtTables"));
			addAction(rra);
		}else{
			String kickedout = ge.get("KickedOut");
			if (kickedout != null)
			{		
				int tid = -1;
				if (ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));
				System.out.println("kicked out "+kickedout+" on table "+tid);
				// This branch parses "PlayerPos" directly, so a kick-out event without that key
				// throws NumberFormatException from Integer.parseInt(null) before anything is
				// queued. No follow-up move is queued here either.
				Rummy2ResultAction kra = new Rummy2ResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"), Integer.parseInt(ge.get("PlayerPos")));
				addAction(kra);
			}else{
			// Event codes other than 7 stop here, as in the Rummy variant.
			if (event != 7) return;
			int id = -1;
			if (ge.get("id") != null) id = Integer.parseInt(ge.get("id"));
			int type = -1;
			if (ge.get("type") != null) type = Integer.parseInt(ge.get("type"));
			int msgId = -1;
			if (ge.get("msgId") != null) msgId = Integer.parseInt(ge.get("msgId"));
			int playerPos = -1;
			if (ge.get("PlayerPos") != null) playerPos = Integer.parseInt(ge.get("PlayerPos"));
			// tableId starts at -1 but reads the same "id" key as id, so the two still match; gid
			// falls back to id.
			int tableId = -1;
			if (ge.get("id") != null) tableId = Integer.parseInt(ge.get("id"));
			int gid = id;
			if (ge.get("gid") != null) gid = Integer.parseInt(ge.get("gid"));
			
			int rummygrid = -1;
			if (ge.get("rummygrid") != null) rummygrid = Integer.parseInt(ge.get("rummygrid"));
			// Uses the same fallback as the Rummy variant: a missing "rummygrid" takes the current
			// run id unless that id is -1.
			if (rummygrid == -1 && _grid != -1) rummygrid=_grid;
			int tid = -1;
			if (ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));
			String rummyJoker = ge.get("RummyJoker");
			String discardCard = ge.get("DiscardCard");
			String cards = ge.get("Cards");
			String winnerCards = "";
			String WinnerCardsString = "";
			String rummyServer = ge.get("RummyServer");
			String newCardAdded = ge.get("NewCardAdded");
			String dealingOrder = ge.get("DealingOrder");			
			String fixDealerCards = ge.get("FixDealerCards");
			String details = ge.get("PlayerDetails");
			System.out.println("Rummy Game details : " + details);
			int nCount = 0;			
			String[] playerDetails = null;
			String strPlayers[] = null;
			if(details != null){
				// first field is the player count, the player entries follow
				strPlayers = details.split("\\'");
				// Uses the same count-then-entries layout and the same bounds rule as the Rummy
				// variant.
				nCount = Integer.parseInt(strPlayers[0]);
				if(nCount > 0){
					playerDetails = new String[nCount];
					for(int i=0;i<nCount;i++){
						playerDetails[i] = strPlayers[i+1];						
					}
				}								
			}
			int fixDealerProcess = -1;
			if(ge.get("FixDealerProcess") != null)
				fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
			int nextMovePos = -1;
			if(ge.get("NextMovePos") != null)
				nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
			int nextMoveID = -1;
			if(ge.get("NextMoveId") != null)
				nextMoveID = Integer.parseInt(ge.get("NextMoveId"));	
			String penaltyString ="";
			int winner = -1;
			if((ge.get("Winner") != null) && !(ge.get("Winner").isEmpty())){
				if(ge.get("Winner") != null)
					winner = Integer.parseInt(ge.get("Winner"));
				if(ge.get("WinnerCards") != null)
					winnerCards = ge.get("WinnerCards");		
				if(ge.get("Penalty") != null)
					penaltyString = ge.get("Penalty");
				if(ge.get("WinnerCardsString") != null)
					WinnerCardsString = ge.get("WinnerCardsString");
			}
			int lastMove = -1;
			if(ge.get("LastMove") != null)
				lastMove = Integer.parseInt(ge.get("LastMove"));
			int lastMovePos = -1;
			if(ge.get("LastMovePos") != null)
				lastMovePos = Integer.parseInt(ge.get("LastMovePos"));	
			String lastMvStr ="";
			if(ge.get("LastMoveType") != null)
				lastMvStr = ge.get("LastMoveType");
			int dealer = -1;
			if(ge.get("Dealer") != null)
				dealer = Integer.parseInt(ge.get("Dealer"));
			int rummyPlayer = -1;
			if(ge.get("RummyPlayer") != null)
				rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
			int chatMsgOn = 0;
			if(ge.get("chatMsgOn") != null)
				chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
		    String chatMsg = "";
		    if(ge.get("chatMsg") != null)
		    	chatMsg = ge.get("chatMsg");
		    boolean gameOn = false;
		    if(ge.get("GameOn") != null)
		    	gameOn = Boolean.parseBoolean(ge.get("GameOn"));
		    String msgDropStatus = null;
		    if(ge.get("MsgDropped") != null)
		    	msgDropStatus = ge.get("MsgDropped");
		    String checkPenal = null;
		    if(ge.get("PenalCards") != null)
		    	checkPenal = ge.get("PenalCards");
		    int winPoints = 0;
		    if(ge.get("WinPoints") != null)
		    	winPoints = (int) Double.parseDouble(ge.get("WinPoints"));		    
		    String validDeclarePlayer = null;
		    if(ge.get("ValidDecPlyr") != null)
		    	validDeclarePlayer = ge.get("ValidDecPlyr");
		    int validDecPlyrId = -1;
		    if(ge.get("ValidDecPlyrId") != null)
		    	validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
		    int code = -1;
		    if(ge.get("PvtTblCode") != null)
		    	code = Integer.parseInt(ge.get("PvtTblCode"));
		    int invited = -1;
		    if(ge.get("URInvited") != null)
		    	invited = Integer.parseInt(ge.get("URInvited"));
		    int invitesSent = -1;
		    if(ge.get("InvitesSent") != null)
		    	invitesSent = Integer.parseInt(ge.get("InvitesSent"));
		    System.out.println("code for private table : "+code);
		    String playerName = ge.get("PlayerName");
		    
		    int discProtOn = -1;
		    if(ge.get("DiscProtOn") != null)
		    	discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
		    String stringAmtWon = "";
		    if(ge.get("AmountsWon") != null)
		    	stringAmtWon = ge.get("AmountsWon");
		    // There is no "TimeElapsed" read in this variant, and the constructor below takes one
		    // fewer timing argument.
		    int timeNG = 0;		    
		    if(ge.get("TimerNG") != null)
		    	timeNG = Integer.parseInt(ge.get("TimerNG"));		    
		    double playerWorth = 0;
		    if(ge.get("PlayerWorth") != null)
		    	playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
		    int timepending = -1;
		    if(ge.get("TimePend") != null)
		    	timepending = Integer.parseInt(ge.get("TimePend"));
		    
		    // The argument order matches the Rummy constructor call except that timeElapsed is
		    // omitted between timeNG and playerWorth.
		    Rummy2ResultAction rra = new Rummy2ResultAction(1009,tableId,gid,_grid,tid,nextMovePos, nextMoveID,lastMove,
		    		 lastMovePos,nCount,playerDetails,playerPos,playerName,rummygrid, winner, dealer, rummyPlayer,
					 lastMvStr,validDecPlyrId,chatMsgOn,chatMsg,gameOn,rummyServer,rummyJoker,discardCard,
					 cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,
					 fixDealerCards,msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,
					 code,invitesSent,invited,discProtOn,stringAmtWon,timeNG,playerWorth,timepending);
		    addAction(rra);
		    // In this variant, a snapshot is the only branch that can queue a follow-up move,
		    // again as move, UPDATE(), DELAY().
		    BetRequestAction bra = getNextMove(ge); 
		    if (bra != null) 
		     {
		    	  addAction(bra);
		    	  addAction(UPDATE());
		    	  addAction(DELAY());
		     }
			}
		}
	}

    /**
     * Handles one pool rummy event. A non-numeric value in any numeric key makes Integer.parseInt
     * or Double.parseDouble throw NumberFormatException, which escapes this method before the
     * final action is queued.
     */
    public void processPoolRummyGameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;

        // A null event returns at once. No field changes and no action is queued.
        if (ge == null) {
            return;
        }

        _gameId = 16;
        _player = ServerProxy.getInstance();


        _cat.debug("Grid = " + _grid);

        //Initialize the client on an init game event
        if (ge.get("grid") == null) {
            init(ge);

            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);

            for (int i = 0; i < pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        } else {
            _grid = ge.getGameRunId();
        }

        // From here on, _grid equals the event's game-run id whichever branch ran above.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();

        _joined = true;

        // get chips previously had
        _chips = ServerProxy._real_chips;
        // PlayerWorth takes precedence over the cached ServerProxy chip count. Without the key,
        // _chips keeps the cached value.
        if (ge.get("PlayerWorth") != null) {
            _chips = Double.parseDouble(ge.get("PlayerWorth"));
        }


        _client = cpd;
        // A table-list event is answered with only the tables and private tables strings, then
        // returns. This check comes before the event-code test, so it applies whatever the event
        // code is.
        String gameDetails = ge.get("RummyTables");
        if (gameDetails != null) {
            System.out.println("tables = " + gameDetails);
            System.out.println("pvt tables = " + ge.get("RummyPvtTables"));

            PoolRummyResultAction rra = new PoolRummyResultAction(1009, gameDetails, ge.get("RummyPvtTables"));
            addAction(rra);
            return;
        }

        // A kicked-out event returns after one action. KickedOut must be numeric. TID defaults to
        // -1 when absent, and KickReason is passed through even when it is null.
        String kickedout = ge.get("KickedOut");
        if (kickedout != null) {
            System.out.println("kicked out " + kickedout);
            int tid = -1;
            if (ge.get("TID") != null) {
                tid = Integer.parseInt(ge.get("TID"));
            }


            PoolRummyResultAction kra = new PoolRummyResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"));
            addAction(kra);
            return;
        }



        // Only event code 7 continues to build the full game-state result; any other code queues
        // nothing beyond the setup actions.
        if (event != 7) {
            return;
        }
        int id = -1;
        if (ge.get("id") != null) {
            id = Integer.parseInt(ge.get("id"));
        }

        int type = -1;
        if (ge.get("type") != null) {
            type = Integer.parseInt(ge.get("type"));
        }
        int msgId = -1;
        if (ge.get("msgId") != null) {
            msgId = Integer.parseInt(ge.get("msgId"));
        }
        int playerPos = -1;
        if (ge.get("PlayerPos") != null) {
            playerPos = Integer.parseInt(ge.get("PlayerPos"));
        }
        // gid falls back to the event's "id" value when "gid" is absent, so it is -1 only when
        // both keys are missing.
        int gid = id;
        if (ge.get("gid") != null) {
            gid = Integer.parseInt(ge.get("gid"));
        }

        int rummygrid = -1;
        if (ge.get("rummygrid") != null) {
            rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        // When the event names no rummygrid, the current game-run id is used instead, unless that
        // id is -1. For example, no "rummygrid" and a run id of 42 gives rummygrid 42.
        if (rummygrid == -1 && _grid != -1) {
            rummygrid = _grid;
        }


        int tid = -1;
        if (ge.get("TID") != null) {
            tid = Integer.parseInt(ge.get("TID"));
        }
        // These strings are read with no default, so each is null, not empty, when its key is
        // absent.
        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";
        String rummyServer = ge.get("RummyPool101Server");
        String newCardAdded = ge.get("NewCardAdded");

        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        String details = ge.get("PlayerDetails");
        System.out.println("Rummy Game details : " + details);
        int nCount = 0;
        String[] playerDetails = (String[]) null;
        // PlayerDetails is apostrophe-separated, with a count first and then that many entries.
        // For example, "2'A'B" gives nCount 2 and playerDetails {"A","B"}. Tokens past the count
        // are ignored. A count larger than the number of tokens throws
        // ArrayIndexOutOfBoundsException. A count of zero or less leaves playerDetails null.
        if (details != null) {
            String[] strPlayers = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            if (nCount > 0) {
                playerDetails = new String[nCount];
                for (int i = 0; i < nCount; i++) {
                    playerDetails[i] = strPlayers[i + 1];
                }
            }
        }



        // Numeric keys read below default to -1 when absent unless noted otherwise, so the result
        // action can tell "not sent" apart from a real position or id of 0.
        int fixDealerProcess = -1;
        if (ge.get("FixDealerProcess") != null) {
            fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        }

        int nextMovePos = -1;
        if (ge.get("NextMovePos") != null) {
            nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        }

        int nextMoveID = -1;
        if (ge.get("NextMoveId") != null) {
            nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        }


        String totalScore = "";
        if (ge.get("TotalScores") != null) {
            totalScore = ge.get("TotalScores");
        }


        // winner related informations
        String penaltyString = "";
        int winner = -1;
        // The winner fields are read only when Winner is present and non-empty, so an empty Winner
        // never reaches Integer.parseInt. Otherwise winner stays -1 and the card and penalty
        // strings stay empty.
        if (ge.get("Winner") != null && !ge.get("Winner").isEmpty()) {

            if (ge.get("Winner") != null) {
                winner = Integer.parseInt(ge.get("Winner"));
            }
            if (ge.get("WinnerCards") != null) {
                winnerCards = ge.get("WinnerCards");
            }
            if (ge.get("Penalty") != null) {
                penaltyString = ge.get("Penalty");
            }
            if (ge.get("WinnerCardsString") != null) {
                WinnerCardsString = ge.get("WinnerCardsString");
            }
        }
        int lastMove = -1;

        if (ge.get("LastMove") != null) {
            lastMove = Integer.parseInt(ge.get("LastMove"));
        }
        int lastMovePos = -1;

        if (ge.get("LastMovePos") != null) {
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
        }
        String lastMvStr = "";
        if (ge.get("LastMoveType") != null) {
            lastMvStr = ge.get("LastMoveType");
        }
        int dealer = -1;
        if (ge.get("Dealer") != null) {
            dealer = Integer.parseInt(ge.get("Dealer"));
        }
        int rummyPlayer = -1;
        if (ge.get("RummyPlayer") != null) {
            rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        }
        // Boolean.parseBoolean returns true only for "true" ignoring case; any other text yields
        // false rather than an error.
        boolean gameOn = false;
        if (ge.get("GameOn") != null) {
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        }


        boolean manualSplit = false;
        if (ge.get("ManualSplit") != null) {
            manualSplit = Boolean.parseBoolean(ge.get("ManualSplit"));
        }
        int manualSplittor = -1;
        if (ge.get("ManualSplittor") != null) {
            manualSplittor = Integer.parseInt(ge.get("ManualSplittor"));
        }
        // The round number defaults to 0, not -1.
        int roundNo = 0;
        if (ge.get("RoundNo") != null) {
            roundNo = Integer.parseInt(ge.get("RoundNo"));
        }
        int chatMsgOn = 0;
        if (ge.get("chatMsgOn") != null) {
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        }

        String chatMsg = "";
        if (ge.get("chatMsg") != null) {
            chatMsg = ge.get("chatMsg");
        }
        // msgDropStatus, checkPenal, validDeclarePlayer and currentRoundResult default to null,
        // while the other optional strings here default to "". Code reading the result action must
        // handle both.
        String msgDropStatus = null;
        if (ge.get("MsgDropped") != null) {
            msgDropStatus = ge.get("MsgDropped");
        }

        String checkPenal = null;
        if (ge.get("PenalCards") != null) {
            checkPenal = ge.get("PenalCards");
        }
        int winPoints = 0;
        if (ge.get("WinPoints") != null) {
            // WinPoints may carry a fraction. It is parsed as a double and then cast, which
            // truncates toward zero: "12.7" becomes 12 and "-3.5" becomes -3.
            winPoints = (int) Double.parseDouble(ge.get("WinPoints"));
        }
        String validDeclarePlayer = null;
        if (ge.get("ValidDecPlyr") != null) {
            validDeclarePlayer = ge.get("ValidDecPlyr");
        }
        int validDecPlyrId = -1;
        if (ge.get("ValidDecPlyrId") != null) {
            validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
        }
        String currentRoundResult = null;
        if (ge.get("CurrentRoundResult") != null) {
            currentRoundResult = ge.get("CurrentRoundResult");
        }
        String roundResult = "";
        if (ge.get("RoundResult") != null) {
            roundResult = ge.get("RoundResult");
        }
        String pot = "";
        if (ge.get("Pot") != null) {
            pot = ge.get("Pot");
        }

        String roundWinner = "";
        if (ge.get("RoundWinner") != null) {
            roundWinner = ge.get("RoundWinner");
        }
        String gameString = "";
        if (ge.get("GameResult") != null) {
            gameString = ge.get("GameResult");
        }
        int code = -1;
        if (ge.get("PvtTblCode") != null) {
            code = Integer.parseInt(ge.get("PvtTblCode"));
        }
        int invited = -1;
        if (ge.get("URInvited") != null) {
            invited = Integer.parseInt(ge.get("URInvited"));
        }
        int invitesSent = -1;
        if (ge.get("InvitesSent") != null) {
            invitesSent = Integer.parseInt(ge.get("InvitesSent"));
        }


        System.out.println("code for private table : " + code);

        // Passed as is, null when the event has no PlayerName.
        String playerName = ge.get("PlayerName");
        
        int discProtOn = -1;
        if (ge.get("DiscProtOn") != null) {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }

        String stringAmtWon = "";
        if (ge.get("AmountsWon") != null) {
            stringAmtWon = ge.get("AmountsWon");
        }
        
        // The timer defaults to 0, while elapsed and pending times below default to -1.
        int timeNG = 0;
        if (ge.get("TimerNG") != null) {
            timeNG = Integer.parseInt(ge.get("TimerNG"));
        }

        int timeElapsed = -1;
        if (ge.get("TimeElapsed") != null) {
            timeElapsed = Integer.parseInt(ge.get("TimeElapsed"));
        }
        
        // Unlike _chips, this value is 0 rather than the cached chip count when PlayerWorth is
        // absent. When the key is present, both carry the same number.
        double playerWorth = 0;
        if (ge.get("PlayerWorth") != null) {
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }       
        int timepending = -1;
         if(ge.get("TimePend") != null){
             timepending = Integer.parseInt(ge.get("TimePend")); 
        }

        // Arguments are positional and many share a type, so a swap compiles silently. Here
        // totalScore follows nextMoveID, while the deals constructor takes it after
        // currentRoundResult.
        PoolRummyResultAction rra = new PoolRummyResultAction(1009, gid, _grid, tid, nextMovePos,
                nextMoveID, totalScore, lastMove, lastMovePos, nCount, playerDetails, playerPos, playerName,
                rummygrid, winner, dealer, rummyPlayer, lastMvStr, validDecPlyrId, currentRoundResult, roundResult,
                pot, roundWinner, gameString, gameOn, manualSplit, manualSplittor, roundNo, chatMsgOn, chatMsg,
                rummyServer, rummyJoker, discardCard, cards, _chips, winnerCards, penaltyString, newCardAdded,
                dealingOrder, fixDealerProcess, fixDealerCards, msgDropStatus, checkPenal, winPoints,
                validDeclarePlayer, WinnerCardsString, code, invitesSent, invited, discProtOn, stringAmtWon,timeNG,
                timeElapsed, playerWorth, timepending);               
        // Exactly one game-state action is queued per code-7 event, after any setup actions from
        // the same call.
        addAction(rra);
    }

        /**
         * Follows the same steps as the pool rummy handler. The differences are that it reads
         * RummyDealServer, RoundsPlayed and BreakOutMatch, builds DealsResultAction, and queues
         * the next-move request after every result it produces.
         */
        public void processDealsGameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;

        // A null event returns before any field changes or actions.
        if (ge == null) {
            return;
        }

        // Both methods assign the same value, 16, before any branching.
        _gameId = 16;
        _player = ServerProxy.getInstance();


        _cat.debug("Grid = " + _grid);



        // Missing "grid" runs init and queues the stage action ahead of the model objects, in
        // array order.
        if (ge.get("grid") == null) {
            init(ge);

            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);

            for (int i = 0; i < pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        } else {
            _grid = ge.getGameRunId();
        }

        // _grid holds the event's game-run id from here on, whichever branch ran.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();

        _joined = true;

        // get chips previously had
        _chips = ServerProxy._real_chips;
        // PlayerWorth, when present, replaces the cached ServerProxy chip count.
        if (ge.get("PlayerWorth") != null) {
            _chips = Double.parseDouble(ge.get("PlayerWorth"));
        }


        _client = cpd;
        String gameDetails = ge.get("RummyTables");
        // The table list is answered without checking the event code, then returns.
        if (gameDetails != null) {
            System.out.println("tables = " + gameDetails);
            System.out.println("pvt tables = " + ge.get("RummyPvtTables"));

            DealsResultAction rra = new DealsResultAction(1009, gameDetails, ge.get("RummyPvtTables"));
            addAction(rra);
            // The follow-up order is fixed: result first, then the move request, then UPDATE, then
            // DELAY. Nothing is added when getNextMove returns null.
            BetRequestAction bra = getNextMove(ge);
                if (bra != null) {                    
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
            return;
        }

        String kickedout = ge.get("KickedOut");
        // The kicked-out path sends the notice and then the same optional move request, UPDATE and
        // DELAY as the other deals results.
        if (kickedout != null) {
            System.out.println("kicked out " + kickedout);
            int tid = -1;
            if (ge.get("TID") != null) {
                tid = Integer.parseInt(ge.get("TID"));
            }


            DealsResultAction kra = new DealsResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"));
            addAction(kra);
            BetRequestAction bra = getNextMove(ge);
                if (bra != null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
            return;
        }



        // Only event code 7 builds a game-state result; other codes stop here after any setup
        // actions.
        if (event != 7) {
            return;
        }
        int id = -1;
        if (ge.get("id") != null) {
            id = Integer.parseInt(ge.get("id"));
        }

        int type = -1;
        if (ge.get("type") != null) {
            type = Integer.parseInt(ge.get("type"));
        }
        int msgId = -1;
        if (ge.get("msgId") != null) {
            msgId = Integer.parseInt(ge.get("msgId"));
        }
        int playerPos = -1;
        if (ge.get("PlayerPos") != null) {
            playerPos = Integer.parseInt(ge.get("PlayerPos"));
        }
        // gid falls back to the "id" value when "gid" is absent.
        int gid = id;
        if (ge.get("gid") != null) {
            gid = Integer.parseInt(ge.get("gid"));
        }

        int rummygrid = -1;
        if (ge.get("rummygrid") != null) {
            rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        // Uses the current game-run id when the event supplies no rummygrid and the id is not -1.
        if (rummygrid == -1 && _grid != -1) {
            rummygrid = _grid;
        }


        int tid = -1;
        if (ge.get("TID") != null) {
            tid = Integer.parseInt(ge.get("TID"));
        }
        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";
        // The server string comes from RummyDealServer here, not the pool key, and is null when
        // absent.
        String rummyServer = ge.get("RummyDealServer");
        String newCardAdded = ge.get("NewCardAdded");

        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        String details = ge.get("PlayerDetails");
        System.out.println("Rummy Game details : " + details);
        int nCount = 0;
        String[] playerDetails = (String[]) null;
        // PlayerDetails "count'entry'entry…" parses as in the pool handler. For example, "1'X"
        // yields one entry, "X". A count above the token count throws
        // ArrayIndexOutOfBoundsException.
        if (details != null) {
            String[] strPlayers = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            if (nCount > 0) {
                playerDetails = new String[nCount];
                for (int i = 0; i < nCount; i++) {
                    playerDetails[i] = strPlayers[i + 1];
                }
            }
        }



        int fixDealerProcess = -1;
        if (ge.get("FixDealerProcess") != null) {
            fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        }

        int nextMovePos = -1;
        if (ge.get("NextMovePos") != null) {
            nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        }

        int nextMoveID = -1;
        if (ge.get("NextMoveId") != null) {
            nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        }


        String totalScore = "";
        if (ge.get("TotalScores") != null) {
            totalScore = ge.get("TotalScores");
        }


        // winner related informations
        String penaltyString = "";
        int winner = -1;
        // The non-empty guard keeps an empty Winner away from Integer.parseInt. Without a winner,
        // the card and penalty strings stay "".
        if (ge.get("Winner") != null && !ge.get("Winner").isEmpty()) {

            if (ge.get("Winner") != null) {
                winner = Integer.parseInt(ge.get("Winner"));
            }
            if (ge.get("WinnerCards") != null) {
                winnerCards = ge.get("WinnerCards");
            }
            if (ge.get("Penalty") != null) {
                penaltyString = ge.get("Penalty");
            }

            if (ge.get("WinnerCardsString") != null) {
                WinnerCardsString = ge.get("WinnerCardsString");
            }
        }

        int lastMove = -1;

        if (ge.get("LastMove") != null) {
            lastMove = Integer.parseInt(ge.get("LastMove"));
        }
        int lastMovePos = -1;

        if (ge.get("LastMovePos") != null) {
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
        }
        String lastMvStr = "";
        if (ge.get("LastMoveType") != null) {
            lastMvStr = ge.get("LastMoveType");
        }

        int dealer = -1;
        if (ge.get("Dealer") != null) {
            dealer = Integer.parseInt(ge.get("Dealer"));
        }
        int rummyPlayer = -1;
        if (ge.get("RummyPlayer") != null) {
            rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        }
        boolean gameOn = false;
        if (ge.get("GameOn") != null) {
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        }

        boolean manualSplit = false;
        if (ge.get("ManualSplit") != null) {
            manualSplit = Boolean.parseBoolean(ge.get("ManualSplit"));
        }
        int manualSplittor = -1;
        if (ge.get("ManualSplittor") != null) {
            manualSplittor = Integer.parseInt(ge.get("ManualSplittor"));
        }
        int roundNo = 0;
        // The round number is taken from RoundsPlayed and defaults to 0 when absent.
        if (ge.get("RoundsPlayed") != null) {
            roundNo = Integer.parseInt(ge.get("RoundsPlayed"));
        }
        int chatMsgOn = 0;
        if (ge.get("chatMsgOn") != null) {
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        }

        String chatMsg = "";
        if (ge.get("chatMsg") != null) {
            chatMsg = ge.get("chatMsg");
        }
        // Only the deals result carries this value; it defaults to 0 when absent.
        int breakOutMatch = 0;
        if (ge.get("BreakOutMatch") != null) {
            breakOutMatch = Integer.parseInt(ge.get("BreakOutMatch"));
        }
        String msgDropStatus = null;
        if (ge.get("MsgDropped") != null) {
            msgDropStatus = ge.get("MsgDropped");
        }

        String checkPenal = null;
        if (ge.get("PenalCards") != null) {
            checkPenal = ge.get("PenalCards");
        }
        int winPoints = 0;
        if (ge.get("WinPoints") != null) {
            // A fractional WinPoints is truncated toward zero, so "7.9" becomes 7.
            winPoints = (int) Double.parseDouble(ge.get("WinPoints"));
        }
        String validDeclarePlayer = null;
        if (ge.get("ValidDecPlyr") != null) {
            validDeclarePlayer = ge.get("ValidDecPlyr");
        }
        int validDecPlyrId = -1;
        if (ge.get("ValidDecPlyrId") != null) {
            validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
        }
        String currentRoundResult = null;
        if (ge.get("CurrentRoundResult") != null) {
            currentRoundResult = ge.get("CurrentRoundResult");
        }
        String roundResult = "";
        if (ge.get("RoundResult") != null) {
            roundResult = ge.get("RoundResult");
        }
        String pot = "";
        if (ge.get("Pot") != null) {
            pot = ge.get("Pot");
        }

        String roundWinner = "";
        if (ge.get("RoundWinner") != null) {
            roundWinner = ge.get("RoundWinner");
        }
        String gameString = "";
        if (ge.get("GameResult") != null) {
            gameString = ge.get("GameResult");
        }
        int code = -1;
        if (ge.get("PvtTblCode") != null) {
            code = Integer.parseInt(ge.get("PvtTblCode"));
        }
        int invited = -1;
        if (ge.get("URInvited") != null) {
            invited = Integer.parseInt(ge.get("URInvited"));
        }
        int invitesSent = -1;
        if (ge.get("InvitesSent") != null) {
            invitesSent = Integer.parseInt(ge.get("InvitesSent"));
        }

        System.out.println("code for private table : " + code);

        String playerName = ge.get("PlayerName");
        int discProtOn = -1;
        if (ge.get("DiscProtOn") != null) {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }
        String stringAmtWon = "";
        if (ge.get("AmountsWon") != null) {
            stringAmtWon = ge.get("AmountsWon");
        }
        
        int timeNG = 0;
        if (ge.get("TimerNG") != null) {
            timeNG = Integer.parseInt(ge.get("TimerNG"));
        }

        int timeElapsed = -1;
        if (ge.get("TimeElapsed") != null) {
            timeElapsed = Integer.parseInt(ge.get("TimeElapsed"));
        }
        // This defaults to 0 when PlayerWorth is absent, whereas _chips keeps the cached chip
        // count.
        double playerWorth = 0; 
        if (ge.get("PlayerWorth") != null) {
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }
        int timepending = -1;
         if(ge.get("TimePend") != null){
             timepending = Integer.parseInt(ge.get("TimePend")); 
        }

        // Positional arguments: totalScore comes after currentRoundResult and breakOutMatch after
        // chatMsg, an order that differs from the pool constructor.
        DealsResultAction rra = new DealsResultAction(1009,gid, _grid, tid, nextMovePos,
        nextMoveID, lastMove, lastMovePos, nCount, playerDetails, playerPos, playerName, rummygrid,
        winner, dealer, rummyPlayer, lastMvStr, validDecPlyrId, currentRoundResult,
        totalScore, roundResult, pot, roundWinner, gameString, gameOn, manualSplit,
        manualSplittor, roundNo, chatMsgOn, chatMsg, breakOutMatch, rummyServer,
        rummyJoker, discardCard, cards, _chips, winnerCards, penaltyString,
        newCardAdded, dealingOrder, fixDealerProcess, fixDealerCards, msgDropStatus,
        checkPenal, winPoints, validDeclarePlayer, WinnerCardsString, code,
        invitesSent, invited, discProtOn, stringAmtWon, timeNG, timeElapsed,
        playerWorth, timepending);

        addAction(rra);
        // Each code-7 result is followed by the move request and its UPDATE and DELAY actions,
        // only when getNextMove returns non-null.
        BetRequestAction bra = getNextMove(ge);
                if (bra != null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
    }

	/**
	 * Builds a PoolRummy2ResultAction for the current state and queues it. Queue order is: any
	 * stage and model actions, then exactly one of a table list, a kick, or (for event 7 only) the
	 * full result.
	 */
	public void processPoolRummy2GameEvent(GameEvent ge,int event){
        boolean lm_shown = false;

        // A null event returns before any field changes, so state from the previous event is kept.
        if(ge == null)
            return ;

        _gameId = 16;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = "+_grid);

        // In this branch init runs before `_grid` is reassigned, so init still sees the previous
        // run id, or -99 on the first event.
        if((ge.get("grid"))==null)  // no grid yet: set up the room first
        {
            init(ge);

            Object[] pm = getKenoCasinoModel(ge);

            // The stage action is queued before the model objects, so it always comes first in
            // this batch.
            StageAction sa = new StageAction(1);
            addAction(sa);

            // Models are queued in array order; an empty array leaves only the stage action.
            for (int i=0;i<pm.length;i++)
            {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
        }
        else
        {
            _grid = ge.getGameRunId();
        }

		// Both branches end with `_grid` equal to the run id, and this assignment makes that hold
		// after init as well.
		_grid = ge.getGameRunId();


        String str[] = ge.getKenoPlayer();
		_joined = true;
        _chips = ServerProxy._real_chips;

         // A present but non-numeric PlayerWorth makes parseDouble throw NumberFormatException, so
         // no action from this event is queued.
         if(ge.get("PlayerWorth") != null)
            _chips = Double.parseDouble(ge.get("PlayerWorth"));

          _client = str;

            // This check runs before the kick check, so an event carrying both keys yields only
            // the table-list action. It also runs for every event number, not only 7.
            String tables = ge.get("RummyTables");
            if(tables != null){
                System.out.println("tables = "+tables);
                System.out.println("pvt tables = "+ge.get("RummyPvtTables"));
                PoolRummy2ResultAction rra = new PoolRummy2ResultAction(1009, tables,
                                                ge.get("RummyPvtTables"));
                addAction(rra);
                return;
            } 

            String kickedout = ge.get("KickedOut");
            if(kickedout != null){
                int tid = -1;
                // TID defaults to -1 when absent.
                if(ge.get("TID") != null)
                    tid = Integer.parseInt(ge.get("TID"));

                System.out.println("kicked out "+kickedout+" on table "+tid);
                // Here KickedOut and PlayerPos are both parsed without a null check, so they must
                // hold integers. Integer.parseInt throws NumberFormatException on null or on
                // non-numeric text. KickReason is passed through and may be null.
                PoolRummy2ResultAction kra = new PoolRummy2ResultAction(1009,tid, Integer.parseInt(kickedout),ge.get("KickReason"),Integer.parseInt(ge.get("PlayerPos")));
                addAction(kra);
                return;
            }

            // Only event 7 builds the full result action; every other event stops after the field
            // refresh and any stage or model actions.
            if(event != 7)
                return;

		int id = -1;

		// Each optional numeric key below follows the same rule: when absent it keeps its default,
		// and when present but non-numeric parseInt throws, leaving no result action for this
		// event.
		if(ge.get("id") != null)
			id = Integer.parseInt(ge.get("id"));

		int type = -1;

		if(ge.get("type") != null)
			type = Integer.parseInt(ge.get("type"));

		int msgId = -1;

		if(ge.get("msgId") != null)
			msgId = Integer.parseInt(ge.get("msgId"));

		int playerPos = -1;

		if(ge.get("PlayerPos") != null)
			playerPos = Integer.parseInt(ge.get("PlayerPos"));

		

        // gid falls back to id. For example, with id "5" and no "gid", gid is 5; with neither key,
        // both are -1.
        int gid = id;

		if(ge.get("gid") != null)
			gid = Integer.parseInt(ge.get("gid"));

        int rummygrid = -1;

		if(ge.get("rummygrid") != null)
			rummygrid = Integer.parseInt(ge.get("rummygrid"));

        // When "rummygrid" is absent, the run id stored above is used. With run id 42, rummygrid
        // becomes 42; it stays -1 only if the run id itself is -1.
        if(rummygrid == -1 && _grid != -1)
            rummygrid = _grid;

        int tid = -1;

        if(ge.get("TID") != null)
                    tid = Integer.parseInt(ge.get("TID"));

        // These strings stay null when their keys are absent, unlike winnerCards and
        // WinnerCardsString, which start as empty strings.
        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";

        String rummyServer = ge.get("Rummy2Pool101Server");
        String newCardAdded = ge.get("NewCardAdded");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");

         String details = ge.get("PlayerDetails");
         System.out.println("Rummy Game details : "+details);

         int nCount = 0;
        String pd[] = null;
          if(details != null)
          {
              // The split is on single quotes: the first token is a player count and the next
              // count tokens are player entries. For "2'a'b", nCount is 2 and pd is {"a","b"}.
              String strPlayers[] = details.split("\\'");

               // Tokens after the counted ones are ignored. A count larger than the number of
               // entries throws ArrayIndexOutOfBoundsException. A count of 0 or below leaves pd
               // null while nCount still passes the parsed value.
               nCount = Integer.parseInt(strPlayers[0]);

              if(nCount > 0)
              {

                pd = new String[nCount];
                for (int i = 0 ; i < nCount ; i++)
                    pd[i] = strPlayers[i+1];
              }
          }

         int fixDealerProcess = -1;

		if(ge.get("FixDealerProcess") != null)
			fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));


        int nextMovePos = -1;

		if(ge.get("NextMovePos") != null)
			nextMovePos = Integer.parseInt(ge.get("NextMovePos"));

        int nextMoveID = -1;

		if(ge.get("NextMoveId") != null)
			nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

        String totalScore = "";

		if(ge.get("TotalScores") != null)
			totalScore = ge.get("TotalScores");

        String penaltyString = "" ;

        int winner = -1;

        // A missing or empty Winner leaves winner at -1 and WinnerCards, Penalty and
        // WinnerCardsString at "". Those three keys are read only alongside a non-empty winner.
        if(ge.get("Winner") != null)
        {
            if(ge.get("Winner").isEmpty()){
                // an empty winner carries no result
            }
            else
            {
                if(ge.get("Winner") != null)
                winner = Integer.parseInt(ge.get("Winner"));

            if(ge.get("WinnerCards") != null)
                    winnerCards = ge.get("WinnerCards");

            if(ge.get("Penalty") != null)
                    penaltyString = ge.get("Penalty");

            if(ge.get("WinnerCardsString") != null)
                    WinnerCardsString = ge.get("WinnerCardsString");
            }
        }

        int lastMove = -1;

        if(ge.get("LastMove") != null)
            lastMove = Integer.parseInt(ge.get("LastMove"));

        int lastMovePos = -1;

        if(ge.get("LastMovePos") != null)
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));

        String lastMvStr = "";

        if(ge.get("LastMoveType") != null)
            lastMvStr = ge.get("LastMoveType");


        int dealer = -1;

        if(ge.get("Dealer") != null)
            dealer = Integer.parseInt(ge.get("Dealer"));

        int rummyPlayer = -1;

        if(ge.get("RummyPlayer") != null)
            rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));

        boolean gameOn = false;

        if(ge.get("GameOn") != null){
            // Boolean.parseBoolean never throws: only "true", in any letter case, gives true, and
            // any other text gives false.
            gameOn =  Boolean.parseBoolean(ge.get("GameOn"));
        }

        boolean manualSplit = false;

        if(ge.get("ManualSplit") != null){
            manualSplit =  Boolean.parseBoolean(ge.get("ManualSplit"));
        }

        int manualSplittor = -1;

        if(ge.get("ManualSplittor") != null){
            manualSplittor =  Integer.parseInt(ge.get("ManualSplittor"));
        }

        // RoundNo and chatMsgOn default to 0 rather than -1.
        int roundNo = 0;

        if(ge.get("RoundNo") != null){
            roundNo =  Integer.parseInt(ge.get("RoundNo"));
        }

        int chatMsgOn = 0;

        if(ge.get("chatMsgOn") != null){
            chatMsgOn =  Integer.parseInt(ge.get("chatMsgOn"));
        }

        String chatMsg = "";
        if(ge.get("chatMsg") != null){
            chatMsg =  ge.get("chatMsg");
        }

            // Both values stay null when absent rather than "", so the action receives null for a
            // missing key.
            String msgDropStatus = null;
        if(ge.get("MsgDropped") != null)
            msgDropStatus =  ge.get("MsgDropped");


            String checkPenal = null;
        if(ge.get("PenalCards") != null)
            checkPenal =  ge.get("PenalCards");


        int winPoints = 0;
        if(ge.get("WinPoints") != null)
        {
            // The value is parsed as a double and then cast, so fractions are dropped toward zero.
            // "12.75" becomes 12 and "-3.9" becomes -3.
            winPoints = (int)Double.parseDouble(ge.get("WinPoints"));

        }

         String validDeclarePlayer = null;

        if(ge.get("ValidDecPlyr") != null)
        {
            validDeclarePlayer = ge.get("ValidDecPlyr");
        }

        int validDecPlyrId = -1;

        if(ge.get("ValidDecPlyrId") != null)
        {
            validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));

        }

        // This one defaults to null, while roundResult, pot, roundWinner and gameString below
        // default to "".
        String currentRoundResult = null;

        if(ge.get("CurrentRoundResult") != null)
        {
            currentRoundResult = ge.get("CurrentRoundResult");

        }
        
        String roundResult = "";

        if(ge.get("RoundResult") != null)
        {
            roundResult = ge.get("RoundResult");

        }

        String pot = "";

        if(ge.get("Pot") != null)
        {
            pot= ge.get("Pot");

        }

        String roundWinner = "";

        if(ge.get("RoundWinner") != null)
        {
            roundWinner= ge.get("RoundWinner");

        }

        String gameString = "";

        if(ge.get("GameResult") != null)
        {
            gameString= ge.get("GameResult");

        }

        int code = -1;

        if(ge.get("PvtTblCode") != null)
        code = Integer.parseInt(ge.get("PvtTblCode"));

        int invited = -1;

        if(ge.get("URInvited") != null)
        invited = Integer.parseInt(ge.get("URInvited"));

        int invitesSent = -1;

        if(ge.get("InvitesSent") != null)
        invitesSent = Integer.parseInt(ge.get("InvitesSent"));


        
        // code is printed on every event 7 and stays -1 when PvtTblCode is absent.
        System.out.println("code for private table : "+code);

        String playerName = ge.get("PlayerName");
        int discProtOn = -1;
        if(ge.get("DiscProtOn")!= null)
        {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }

        String stringAmtWon = "";
        if(ge.get("AmountsWon") != null)
            stringAmtWon = ge.get("AmountsWon");

        int timeNG = 0;
        if(ge.get("TimerNG") != null)
            timeNG = Integer.parseInt(ge.get("TimerNG"));

        // This local is 0.0 when PlayerWorth is absent, whereas `_chips` then falls back to
        // ServerProxy._real_chips. Both values go into the action.
        double playerWorth = 0.0;

        if(ge.get("PlayerWorth") != null)
        {
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }

        int timepending = -1;

        if(ge.get("TimePend") != null)
        {
            timepending = Integer.parseInt(ge.get("TimePend"));
        }

        
        // The constructor arguments are positional, so this order must match the parameter list
        // exactly. 1009 is the same code passed to the table and kick actions above.
        PoolRummy2ResultAction rra = new PoolRummy2ResultAction(1009,gid,_grid,tid
                        ,nextMovePos,nextMoveID, totalScore,lastMove,lastMovePos,nCount,pd,playerPos,playerName,rummygrid,winner,dealer
                      ,rummyPlayer,lastMvStr,validDecPlyrId,currentRoundResult,roundResult,pot,roundWinner,gameString
                    ,gameOn, manualSplit,manualSplittor,roundNo,chatMsgOn,chatMsg,rummyServer,rummyJoker,discardCard
                    ,cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,fixDealerCards
                    ,msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,code,invitesSent,invited,discProtOn,stringAmtWon,timeNG,playerWorth,timepending);
		addAction(rra);

	}

    
    /**
     * Follows the same steps as processPoolRummy2GameEvent but builds PoolRummy201ResultAction. It
     * reads the server string from "RummyPool201Server", builds its kick action without a player
     * position, and also passes TimeElapsed.
     */
    public void processPoolRummy201GameEvent(GameEvent ge,int event){
        boolean lm_shown = false;

        if(ge == null)
            return ;

        // As in the other method, `_gameId` is set to 16 and `_player` is refreshed even when the
        // event is later dropped.
        _gameId = 16;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = "+_grid);

        // init runs here before `_grid` is reassigned, so it sees the run id of the previous
        // event, or -99 on the first.
        if((ge.get("grid"))==null)  // no grid yet: set up the room first
        {
            init(ge);

            Object[] pm = getKenoCasinoModel(ge);

            // The stage action is queued ahead of the model objects on this path too.
            StageAction sa = new StageAction(1);
            addAction(sa);

            for (int i=0;i<pm.length;i++)
            {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
        }
        else
        {
            _grid = ge.getGameRunId();
        }

		// `_grid` holds this event's run id from here on, on both branches.
		_grid = ge.getGameRunId();


        String str[] = ge.getKenoPlayer();
		_joined = true;
        _chips = ServerProxy._real_chips;

         if(ge.get("PlayerWorth") != null)
            _chips = Double.parseDouble(ge.get("PlayerWorth"));

          _client = str;

            String tables = ge.get("RummyTables");
            // Table lists take priority over kicks and are handled for any event number.
            if(tables != null){
                System.out.println("tables = "+tables);
                System.out.println("pvt tables = "+ge.get("RummyPvtTables"));
                PoolRummy201ResultAction rra = new PoolRummy201ResultAction(1009, tables,
                                                ge.get("RummyPvtTables"));
                addAction(rra);
                return;
            }

            String kickedout = ge.get("KickedOut");
            if(kickedout != null){

                System.out.println("kicked out "+kickedout);
                int tid = -1;
                if(ge.get("TID") != null)
                    tid = Integer.parseInt(ge.get("TID"));

                // Unlike the other variant, this kick action takes no PlayerPos, so only KickedOut
                // has to be numeric here; TID defaults to -1.
                PoolRummy201ResultAction kra = new PoolRummy201ResultAction(1009,tid, Integer.parseInt(kickedout),ge.get("KickReason"));
                addAction(kra);
                return;
            }

            // Events other than 7 end here with only the field refresh and any stage or model
            // actions done.
            if(event != 7)
                return;

		int id = -1;

		if(ge.get("id") != null)
			id = Integer.parseInt(ge.get("id"));

		int type = -1;

		if(ge.get("type") != null)
			type = Integer.parseInt(ge.get("type"));

		int msgId = -1;

		if(ge.get("msgId") != null)
			msgId = Integer.parseInt(ge.get("msgId"));

		int playerPos = -1;

		if(ge.get("PlayerPos") != null)
			playerPos = Integer.parseInt(ge.get("PlayerPos"));

		

        // gid starts from id: an event with only "id" = 8 gives gid 8.
        int gid = id;

		if(ge.get("gid") != null)
			gid = Integer.parseInt(ge.get("gid"));

        int rummygrid = -1;

		if(ge.get("rummygrid") != null)
			rummygrid = Integer.parseInt(ge.get("rummygrid"));

        // With no "rummygrid" key, rummygrid takes the run id assigned to `_grid` above.
        if(rummygrid == -1 && _grid != -1)
            rummygrid = _grid;

        int tid = -1;

        if(ge.get("TID") != null)
                    tid = Integer.parseInt(ge.get("TID"));

        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";

        // This is the only string key that differs from the other method's list of card and
        // dealing keys; it is null when absent.
        String rummyServer = ge.get("RummyPool201Server");
        String newCardAdded = ge.get("NewCardAdded");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");

         String details = ge.get("PlayerDetails");
         System.out.println("Rummy Game details : "+details);

         int nCount = 0;
        String pd[] = null;
          if(details != null)
          {
              // Same format as before: a count, a single quote, then that many quote-separated
              // entries. "1'x" gives nCount 1 and pd {"x"}, while "0" leaves pd null.
              String strPlayers[] = details.split("\\'");

               nCount = Integer.parseInt(strPlayers[0]);

              if(nCount > 0)
              {

                pd = new String[nCount];
                for (int i = 0 ; i < nCount ; i++)
                    pd[i] = strPlayers[i+1];
              }
          }

         int fixDealerProcess = -1;

		if(ge.get("FixDealerProcess") != null)
			fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));


        int nextMovePos = -1;

		if(ge.get("NextMovePos") != null)
			nextMovePos = Integer.parseInt(ge.get("NextMovePos"));

        int nextMoveID = -1;

		if(ge.get("NextMoveId") != null)
			nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

        String totalScore = "";

		if(ge.get("TotalScores") != null)
			totalScore = ge.get("TotalScores");
        
        String penaltyString = "" ;

        int winner = -1;

        // The winner's cards, penalty and cards string are read only when Winner is non-empty;
        // otherwise they stay "".
        if(ge.get("Winner") != null)
        {
            if(ge.get("Winner").isEmpty()){
               // an empty winner carries no result
            }
            else
            {
                if(ge.get("Winner") != null)
                winner = Integer.parseInt(ge.get("Winner"));

            if(ge.get("WinnerCards") != null)
                    winnerCards = ge.get("WinnerCards");
            
            if(ge.get("Penalty") != null)
                    penaltyString = ge.get("Penalty");

            if(ge.get("WinnerCardsString") != null)
                    WinnerCardsString = ge.get("WinnerCardsString");
            }
        }

        int lastMove = -1;

        if(ge.get("LastMove") != null)
            lastMove = Integer.parseInt(ge.get("LastMove"));

        int lastMovePos = -1;

        if(ge.get("LastMovePos") != null)
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));

        String lastMvStr = "";

        if(ge.get("LastMoveType") != null)
            lastMvStr = ge.get("LastMoveType");


        int dealer = -1;

        if(ge.get("Dealer") != null)
            dealer = Integer.parseInt(ge.get("Dealer"));

        int rummyPlayer = -1;

        if(ge.get("RummyPlayer") != null)
            rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));

        boolean gameOn = false;

        if(ge.get("GameOn") != null){
            gameOn =  Boolean.parseBoolean(ge.get("GameOn"));
        }

        boolean manualSplit = false;

        if(ge.get("ManualSplit") != null){
            manualSplit =  Boolean.parseBoolean(ge.get("ManualSplit"));
        }

        int manualSplittor = -1;

        if(ge.get("ManualSplittor") != null){
            manualSplittor =  Integer.parseInt(ge.get("ManualSplittor"));
        }

        int roundNo = 0;

        if(ge.get("RoundNo") != null){
            roundNo =  Integer.parseInt(ge.get("RoundNo"));
        }

        int chatMsgOn = 0;

        if(ge.get("chatMsgOn") != null){
            chatMsgOn =  Integer.parseInt(ge.get("chatMsgOn"));
        }

        String chatMsg = "";
        if(ge.get("chatMsg") != null){
            chatMsg =  ge.get("chatMsg");
        }

        String msgDropStatus = null;
        if(ge.get("MsgDropped") != null)
            msgDropStatus =  ge.get("MsgDropped");


        String checkPenal = null;
        if(ge.get("PenalCards") != null)
            checkPenal =  ge.get("PenalCards");


        int winPoints = 0;
        if(ge.get("WinPoints") != null)
        {
            // The fraction is dropped: "7.5" becomes 7 winning points.
            winPoints = (int)Double.parseDouble(ge.get("WinPoints"));

        }

         String validDeclarePlayer = null;

        if(ge.get("ValidDecPlyr") != null)
        {
            validDeclarePlayer = ge.get("ValidDecPlyr");
        }

        int validDecPlyrId = -1;

        if(ge.get("ValidDecPlyrId") != null)
        {
            validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));

        }

        String currentRoundResult = null;

        if(ge.get("CurrentRoundResult") != null)
        {
            currentRoundResult = ge.get("CurrentRoundResult");

        }

        String roundResult = "";

        if(ge.get("RoundResult") != null)
        {
            roundResult = ge.get("RoundResult");

        }
        
        String pot = "";

        if(ge.get("Pot") != null)
        {
            pot= ge.get("Pot");
            
        }

        String roundWinner = "";

        if(ge.get("RoundWinner") != null)
        {
            roundWinner= ge.get("RoundWinner");

        }

        String gameString = "";

        if(ge.get("GameResult") != null)
        {
            gameString= ge.get("GameResult");

        }


        int code = -1;

        if(ge.get("PvtTblCode") != null)
        code = Integer.parseInt(ge.get("PvtTblCode"));

        int invited = -1;

        if(ge.get("URInvited") != null)
        invited = Integer.parseInt(ge.get("URInvited"));

        int invitesSent = -1;

        if(ge.get("InvitesSent") != null)
        invitesSent = Integer.parseInt(ge.get("InvitesSent"));

        // Printed for every event 7, showing -1 when PvtTblCode is absent.
        System.out.println("code for private table : "+code);


        String playerName = ge.get("PlayerName");

        int discProtOn = -1;
        if(ge.get("DiscProtOn")!= null)
        {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }

        String stringAmtWon = "";
        if(ge.get("AmountsWon") != null)
            stringAmtWon = ge.get("AmountsWon");

        int timeNG = 0;
        if(ge.get("TimerNG") != null)
            timeNG = Integer.parseInt(ge.get("TimerNG"));
        
        // Read only in this variant; it stays -1 when absent and goes into the action just before
        // playerWorth.
        int timeElapsed = -1;
        if(ge.get("TimeElapsed") != null)
            timeElapsed = Integer.parseInt(ge.get("TimeElapsed"));

         double playerWorth = 0.0;

        // Separate from `_chips`: 0.0 here when absent, while `_chips` keeps
        // ServerProxy._real_chips.
        if(ge.get("PlayerWorth") != null)
        {
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }

         int timepending = -1;

        if(ge.get("TimePend") != null)
        {
            timepending = Integer.parseInt(ge.get("TimePend"));
        }



        // The argument order matches the other variant's constructor except for timeElapsed
        // inserted after timeNG. A change to either constructor signature must be mirrored here.
        PoolRummy201ResultAction rra = new PoolRummy201ResultAction(1009,gid,_grid,tid
                        ,nextMovePos,nextMoveID, totalScore,lastMove,lastMovePos,nCount,pd,playerPos,playerName,rummygrid,winner,dealer
                        ,rummyPlayer,lastMvStr,validDecPlyrId,currentRoundResult,roundResult,pot,roundWinner,gameString
                        ,gameOn, manualSplit,manualSplittor,roundNo,chatMsgOn,chatMsg,rummyServer,rummyJoker,discardCard
                        ,cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,fixDealerCards
                        ,msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,code,invitesSent,invited
                        ,discProtOn,stringAmtWon,timeNG,timeElapsed,playerWorth,timepending);
		addAction(rra);

	}


	/**
	 * Handles one event for the PoolRummy201_2 table type. Every queued result is a
	 * PoolRummy201_2ResultAction built with the same 1009 first argument. Nothing is returned; all
	 * output goes through addAction.
	 */
	public void processPoolRummy201_2GameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;

		// A null event returns before any shared field is touched, so the previous state is kept.
		if(ge == null)
			return;

		_gameId=16;
		_player = ServerProxy.getInstance();


		_cat.debug("Grid = " + _grid);

		{
			// An event without a "grid" entry gets init(ge) first. Then StageAction(1) is queued,
			// then each object from getKenoCasinoModel in array order, so the stage action always
			// comes before the model objects.
			if(ge.get("grid") == null)
			{
				init(ge);
				Object[] pm = getKenoCasinoModel(ge);
				StageAction sa = new StageAction(1);
				addAction(sa);
				for(int i=0;i<pm.length;i++)
				{
					addAction(pm[i]);
			
					_cat.debug("UPDATING POKER MODEL " + pm[i]);
				}
			}
			else
				_grid = ge.getGameRunId();

		}

		// This runs unconditionally after the block above, so _grid always ends as this event's
		// game run id whichever branch ran.
		_grid = ge.getGameRunId();

		String [] cpd = ge.getKenoPlayer();


		_joined = true;
		_chips = ServerProxy._real_chips;

		// PlayerWorth must be a decimal string. For example "250.5" gives _chips 250.5; a
		// non-numeric value throws NumberFormatException and nothing is queued.
		if(ge.get("PlayerWorth")!= null)
			_chips = Double.parseDouble(ge.get("PlayerWorth"));


		_client = cpd;

		String gameDetails;

		// A RummyTables entry takes priority over KickedOut and over the event code. The list
		// action is queued and the method returns, so no snapshot is built for that event.
		gameDetails = ge.get("RummyTables");		
		if(gameDetails != null)
		{
			System.out.println("tables = "+gameDetails);
			System.out.println("pvt tables = "+ge.get("RummyPvtTables"));

			PoolRummy201_2ResultAction rra = new PoolRummy201_2ResultAction(1009,
										gameDetails, ge.get("RummyPvtTables"));
			addAction(rra);				
			return;
		}

		String kickedout=ge.get("KickedOut");
		// A kick-out notice needs PlayerPos and KickedOut to be integer strings, because both are
		// parsed without a default. TID is optional and stays -1 when absent.
		if(kickedout!= null)
		{
			int tid=-1;
			if(ge.get("TID") != null)
				tid = Integer.parseInt(ge.get("TID"));

			System.out.println("kicked out "+kickedout+" on table "+tid );

			PoolRummy201_2ResultAction kra = new PoolRummy201_2ResultAction(1009,
				tid,Integer.parseInt(kickedout),ge.get("KickReason"),
				Integer.parseInt(ge.get("PlayerPos")));
			addAction(kra);				

			return;
		}



		// Only event code 7 builds a snapshot. Any other code ends after the shared fields are
		// refreshed and any stage or model actions are queued.
		switch(event)
		{
			case 7:
				{

		int id=-1;
		int type=-1;
		int msgId=-1;
		int playerPos=-1;
		int gid;
		int rummygrid=-1; 
		int tid=-1;
		String totalScore="";

		String rummyJoker=null;
		String discardCard=null;
		String cards=null;
		String winnerCards="";
		String WinnerCardsString="";
		String rummyServer=null;
		String newCardAdded=null;
		String dealingOrder=null;	
		String fixDealerCards=null;
		String details;
		int nCount=0;
		String playerDetails[]=null;
		int fixDealerProcess=-1;
		int nextMovePos=-1;
		int nextMoveID=-1;
		String penaltyString="";
		String pot="";
		String roundWinner="";
		String gameString="";

		int lastMove=-1;
		int lastMovePos=-1;
		String lastMvStr="";
		int dealer=-1;
		int rummyPlayer=-1;
		boolean gameOn=false;	
		boolean manualSplit=false;
		int manualSplittor=-1;
		int roundNo=0;

		int chatMsgOn=0;
		String chatMsg="";
		String msgDropStatus=null;
		String checkPenal=null;
		
		int winPoints=0;
		int pvtTblCode=-1;
		int invitesSent=-1;
		int invited=-1;
		int discProtOn=-1;

		int validDecPlyrId=-1;
		String validDeclarePlayer=null;
		String currentRoundResult=null;
		String roundResult = "";
		int winner=-1;
		int timeNG=0;
		double playerWorth=0.0;
		int timepending=-1;

		// Each optional key keeps its default when absent. A present numeric key that does not
		// parse throws NumberFormatException out of the method before rra is queued.
		if(ge.get("id")!= null)
			id = Integer.parseInt(ge.get("id"));
		if(ge.get("type")!= null)
			type = Integer.parseInt(ge.get("type"));
			
			
		if(ge.get("msgId")!= null)	
			msgId = Integer.parseInt(ge.get("msgId"));

		if(ge.get("PlayerPos")!= null)	
			playerPos = Integer.parseInt(ge.get("PlayerPos"));

		// gid falls back to id, so with neither "gid" nor "id" present it stays -1.
		gid=id;
		if(ge.get("gid")!= null)	
			gid= Integer.parseInt(ge.get("gid"));

		if(ge.get("rummygrid")!= null)	
			rummygrid= Integer.parseInt(ge.get("rummygrid"));

		// When rummygrid is absent it takes _grid, which was just set from getGameRunId. For
		// example, a run id of 42 gives rummygrid 42; a run id of -1 leaves it at -1.
		if(rummygrid == -1 && _grid != -1)
			rummygrid=_grid;
	
		if(ge.get("TID")!= null)	
			tid=Integer.parseInt(ge.get("TID"));

		if(ge.get("RummyJoker")!= null)	
			rummyJoker=ge.get("RummyJoker");

		if(ge.get("DiscardCard")!= null)	
			discardCard=ge.get("DiscardCard");

		if(ge.get("Cards")!= null)
			cards=ge.get("Cards");

		if(ge.get("Rummy2Pool201Server")!= null)	
			rummyServer=ge.get("Rummy2Pool201Server");

		if(ge.get("NewCardAdded")!= null)	
			newCardAdded=ge.get("NewCardAdded");

		if(ge.get("DealingOrder")!= null)	
			dealingOrder=ge.get("DealingOrder");

		if(ge.get("FixDealerCards")!= null)
			fixDealerCards=ge.get("FixDealerCards");

		details=ge.get("PlayerDetails");
		System.out.println("Rummy Game details : "+details);		
		// first entry is the player count, the rest are the players
		if(details!=null)
		{
			// PlayerDetails is split on apostrophes, with the count first. For example "2'a'b"
			// gives nCount 2 and playerDetails ["a","b"]. The count must not exceed the number of
			// entries after it, and a count of 0 leaves playerDetails null.
			String strPlayers[]=details.split("\\'");
			nCount=Integer.parseInt(strPlayers[0]);
			if(nCount>0)
			{
				playerDetails = new String[nCount];
				for(int i=0; i<nCount;i++)
				{
					playerDetails[i] = strPlayers[i+1];
				}
			}
			
		}

		if(ge.get("FixDealerProcess") != null)
			fixDealerProcess=Integer.parseInt(ge.get("FixDealerProcess"));

		if(ge.get("NextMovePos") != null)
			nextMovePos = Integer.parseInt(ge.get("NextMovePos"));

		if(ge.get("NextMoveId") != null)
			nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

		if(ge.get("TotalScores") != null)
			totalScore = ge.get("TotalScores");


		// Winner, WinnerCards, Penalty and WinnerCardsString are read only when Winner is
		// non-empty. Otherwise winner stays -1 and the three strings stay empty even if the event
		// carries them.
		if(ge.get("Winner") != null && !(ge.get("Winner").isEmpty()))
		{
			if(ge.get("Winner")!= null)
				winner=Integer.parseInt(ge.get("Winner"));

			if(ge.get("WinnerCards")!= null)
				winnerCards=ge.get("WinnerCards");

			if(ge.get("Penalty")!= null)
				penaltyString=ge.get("Penalty");
			if(ge.get("WinnerCardsString")!= null)
				WinnerCardsString=ge.get("WinnerCardsString");
		}


		if(ge.get("LastMove") != null)
			lastMove= Integer.parseInt(ge.get("LastMove"));

		if(ge.get("LastMovePos") != null)
			lastMovePos= Integer.parseInt(ge.get("LastMovePos"));

		if(ge.get("LastMoveType") != null)
			lastMvStr= ge.get("LastMoveType");

		if(ge.get("Dealer")!= null)	
			dealer=Integer.parseInt(ge.get("Dealer"));

		if(ge.get("RummyPlayer")!= null)	
			rummyPlayer=Integer.parseInt(ge.get("RummyPlayer"));

		if(ge.get("GameOn")!= null)	
			gameOn=Boolean.parseBoolean(ge.get("GameOn"));

		if(ge.get("ManualSplit")!= null)	
			manualSplit=Boolean.parseBoolean(ge.get("ManualSplit"));

		if(ge.get("ManualSplittor")!= null)	
			manualSplittor=Integer.parseInt(ge.get("ManualSplittor"));

		if(ge.get("RoundNo")!= null)
			roundNo=Integer.parseInt(ge.get("RoundNo"));

		if(ge.get("chatMsgOn")!= null) 
			chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));	

		if(ge.get("chatMsg")!= null)
			chatMsg = ge.get("chatMsg");		


		if(ge.get("MsgDropped")!= null)
			msgDropStatus = ge.get("MsgDropped");

		if(ge.get("PenalCards")!= null)
			checkPenal = ge.get("PenalCards");

			// WinPoints is parsed as a double and cast, which truncates toward zero: "12.7" gives
			// 12 and "-3.9" gives -3.
			if(ge.get("WinPoints") != null)
			winPoints = (int)Double.parseDouble(ge.get("WinPoints"));

		if(ge.get("ValidDecPlyr") != null)
			validDeclarePlayer = ge.get("ValidDecPlyr");
		
		if(ge.get("ValidDecPlyrId") != null)
			validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));

		if(ge.get("CurrentRoundResult") != null)
			currentRoundResult=ge.get("CurrentRoundResult");

		if(ge.get("RoundResult") != null)
			roundResult=ge.get("RoundResult");

		if(ge.get("Pot") != null)
			pot=ge.get("Pot");

		if(ge.get("RoundWinner") != null)
			roundWinner=ge.get("RoundWinner");

		if(ge.get("GameResult") != null)
			gameString=ge.get("GameResult");

		if(ge.get("PvtTblCode") != null)
			pvtTblCode = Integer.parseInt(ge.get("PvtTblCode"));

		if(ge.get("URInvited") != null)
			invited = Integer.parseInt(ge.get("URInvited"));
		if(ge.get("InvitesSent") != null)
			invitesSent = Integer.parseInt(ge.get("InvitesSent"));

		System.out.println("code for private table : "+pvtTblCode);

		// playerName stays null when the event has no PlayerName entry.
		String playerName=ge.get("PlayerName");

			if(ge.get("DiscProtOn") != null)
				discProtOn = Integer.parseInt(ge.get("DiscProtOn"));

		String stringAmtWon="";
		if(ge.get("AmountsWon") != null)
			stringAmtWon=ge.get("AmountsWon");

		if(ge.get("TimerNG") != null)
			timeNG = Integer.parseInt(ge.get("TimerNG"));

		if(ge.get("PlayerWorth")!=null)
			playerWorth=Double.parseDouble(ge.get("PlayerWorth"));

		if(ge.get("TimePend") != null)
			timepending = Integer.parseInt(ge.get("TimePend"));

				
		// The arguments are positional and many share a type, so their order must match the
		// constructor exactly. Here totalScore follows nextMoveID, while in the Deals2 call it
		// comes after currentRoundResult.
		PoolRummy201_2ResultAction rra = new PoolRummy201_2ResultAction(1009,
			gid,_grid,tid,nextMovePos,nextMoveID,totalScore,lastMove, lastMovePos, 
			nCount, playerDetails, playerPos,playerName,rummygrid,
			winner, dealer,rummyPlayer,lastMvStr,
			validDecPlyrId,currentRoundResult,roundResult,
			pot, roundWinner, gameString,gameOn, manualSplit,
			 manualSplittor, roundNo, chatMsgOn, chatMsg, rummyServer, 
			rummyJoker, discardCard, cards,_chips,winnerCards,penaltyString,
			newCardAdded,dealingOrder,fixDealerProcess,
			fixDealerCards,msgDropStatus,checkPenal,winPoints,
			validDeclarePlayer,WinnerCardsString,
			pvtTblCode,invitesSent,invited,discProtOn,stringAmtWon, timeNG,playerWorth, timepending);

		addAction(rra);



				break;
				}
		}

	}

	/**
	 * Handles one event for the Deals2 table type, using the same refresh and priority order as
	 * processPoolRummy201_2GameEvent. It differs in three ways: it reads Rummy2DealServer and
	 * RoundsPlayed, it adds BreakOutMatch, and it queues getNextMove's request wherever it queues
	 * a result.
	 */
	public void processDeals2GameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;

		if(ge == null)
			return;

		_gameId=16;
		_player = ServerProxy.getInstance();


		_cat.debug("Grid = " + _grid);

		{
			// Same first-contact handling as the pool method: init, then StageAction(1), then the
			// model objects in order.
			if(ge.get("grid") == null)
			{
				init(ge);
				Object[] pm = getKenoCasinoModel(ge);
				StageAction sa = new StageAction(1);
				addAction(sa);
				for(int i=0;i<pm.length;i++)
				{
					addAction(pm[i]);
			
					_cat.debug("UPDATING POKER MODEL " + pm[i]);
				}
			}
			else
				_grid = ge.getGameRunId();

		}

		// The unconditional overwrite means _grid always equals this event's run id after the
		// block above.
		_grid = ge.getGameRunId();

		String [] cpd = ge.getKenoPlayer();


		_joined = true;
		_chips = ServerProxy._real_chips;
	
		if(ge.get("PlayerWorth")!= null)
			_chips = Double.parseDouble(ge.get("PlayerWorth"));

		_client = cpd;

		String gameDetails;

		gameDetails = ge.get("RummyTables");		
		if(gameDetails != null)
		{
			System.out.println("tables = "+gameDetails);
			System.out.println("pvt tables = "+ge.get("RummyPvtTables"));

			Deals2ResultAction rra = new Deals2ResultAction(1009,
									gameDetails, ge.get("RummyPvtTables"));
			addAction(rra);				

			// After the table list, a non-null next-move request is queued together with UPDATE
			// and DELAY, in that order. When getNextMove returns null, only the list action is
			// queued.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		String kickedout=ge.get("KickedOut");
		if(kickedout!= null)
		{
			int tid=-1;
			if(ge.get("TID") != null)
				tid = Integer.parseInt(ge.get("TID"));

			System.out.println("kicked out "+kickedout+" on table "+tid );

			// As in the pool method, KickedOut and PlayerPos must parse as integers, while TID
			// defaults to -1.
			Deals2ResultAction kra = new Deals2ResultAction(1009,
				tid,Integer.parseInt(kickedout),ge.get("KickReason"),
				Integer.parseInt(ge.get("PlayerPos")));
			addAction(kra);				

			// The kick-out notice is followed by the same optional request, update and delay
			// sequence as the table list.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}

			return;
		}



		// Only code 7 builds a snapshot; other codes end after the shared refresh.
		switch(event)
		{
			case 7:
				{

		int id=-1;
		int type=-1;
		int msgId=-1;
		int playerPos=-1;
		int gid;
		int rummygrid=-1; 
		int tid=-1;

		String rummyJoker=null;
		String discardCard=null;
		String cards=null;
		String winnerCards="";
		String WinnerCardsString="";
		String rummyServer=null;
		String newCardAdded=null;
		String dealingOrder=null;	
		String fixDealerCards=null;
		String details;
		int nCount=0;
		String playerDetails[]=null;
		int fixDealerProcess=-1;
		int nextMovePos=-1;
		int nextMoveID=-1;
		String totalScore="";
		String penaltyString="";
		String pot="";
		String roundWinner="";
		String gameString="";

		int lastMove=-1;
		int lastMovePos=-1;
		String lastMvStr="";
		int dealer=-1;
		int rummyPlayer=-1;
		boolean gameOn=false;	
		boolean manualSplit=false;
		int manualSplittor=-1;
		int roundNo=0;

		int chatMsgOn=0;
		String chatMsg="";
		int breakOutMatch=0;
		String msgDropStatus=null;
		String checkPenal=null;
		
		int winPoints=0;
		int pvtTblCode=-1;
		int invitesSent=-1;
		int invited=-1;
		int discProtOn=-1;

		String validDeclarePlayer=null;
		int validDecPlyrId=-1;
		String currentRoundResult=null;
		String roundResult = "";
		int winner=-1;
		int timeNG=0;
		double playerWorth=0;
		int timepending=-1;

		if(ge.get("id")!= null)

			id = Integer.parseInt(ge.get("id"));

		if(ge.get("type")!= null)

			type = Integer.parseInt(ge.get("type"));
			
			
		if(ge.get("msgId")!= null)	

			msgId = Integer.parseInt(ge.get("msgId"));

		if(ge.get("PlayerPos")!= null)	

			playerPos = Integer.parseInt(ge.get("PlayerPos"));

		// gid defaults to id, and rummygrid below defaults to _grid unless that is -1.
		gid=id;
		if(ge.get("gid")!= null)	

			gid= Integer.parseInt(ge.get("gid"));

		if(ge.get("rummygrid")!= null)	

			rummygrid= Integer.parseInt(ge.get("rummygrid"));

		if(rummygrid == -1 && _grid != -1)

			rummygrid=_grid;
	
		if(ge.get("TID")!= null)	

			tid=Integer.parseInt(ge.get("TID"));

		if(ge.get("RummyJoker")!= null)	

			rummyJoker=ge.get("RummyJoker");

		if(ge.get("DiscardCard")!= null)	

			discardCard=ge.get("DiscardCard");

		if(ge.get("Cards")!= null)

			cards=ge.get("Cards");

		// The server string comes from Rummy2DealServer here, not the key the pool method reads.
		if(ge.get("Rummy2DealServer")!= null)	

			rummyServer=ge.get("Rummy2DealServer");

		if(ge.get("NewCardAdded")!= null)	

			newCardAdded=ge.get("NewCardAdded");

		if(ge.get("DealingOrder")!= null)	

			dealingOrder=ge.get("DealingOrder");

		if(ge.get("FixDealerCards")!= null)

			fixDealerCards=ge.get("FixDealerCards");

		details=ge.get("PlayerDetails");
		System.out.println("Rummy Game details : "+details);		
		// first entry is the player count, the rest are the players
		if(details!=null)
		{
			// Same apostrophe-separated format with the count first: "3'x'y'z" gives three player
			// entries, and "0" leaves playerDetails null.
			String strPlayers[]=details.split("\\'");
			nCount=Integer.parseInt(strPlayers[0]);
			if(nCount>0)
			{
				playerDetails = new String[nCount];
				for(int i=0; i<nCount;i++)
				{
					playerDetails[i] = strPlayers[i+1];
				}
			}
			
		}

		if(ge.get("FixDealerProcess") != null)

			fixDealerProcess=Integer.parseInt(ge.get("FixDealerProcess"));

		if(ge.get("NextMovePos") != null)

			nextMovePos = Integer.parseInt(ge.get("NextMovePos"));

		if(ge.get("NextMoveId") != null)

			nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

		if(ge.get("TotalScores") != null)

			totalScore = ge.get("TotalScores");


		// The winner fields are read only when Winner is non-empty. Otherwise winner is -1 and the
		// card and penalty strings are empty.
		if(ge.get("Winner") != null && !(ge.get("Winner").isEmpty()))
		{
			if(ge.get("Winner")!= null)
				winner=Integer.parseInt(ge.get("Winner"));
			if(ge.get("WinnerCards")!= null)
				winnerCards=ge.get("WinnerCards");

			if(ge.get("Penalty")!= null)
				penaltyString=ge.get("Penalty");

			if(ge.get("WinnerCardsString")!= null)
				WinnerCardsString=ge.get("WinnerCardsString");
		}


		if(ge.get("LastMove") != null)

			lastMove= Integer.parseInt(ge.get("LastMove"));

		if(ge.get("LastMovePos") != null)

			lastMovePos= Integer.parseInt(ge.get("LastMovePos"));

		if(ge.get("LastMoveType") != null)

			lastMvStr= ge.get("LastMoveType");

		if(ge.get("Dealer")!= null)	

			dealer=Integer.parseInt(ge.get("Dealer"));

		if(ge.get("RummyPlayer")!= null)	

			rummyPlayer=Integer.parseInt(ge.get("RummyPlayer"));

		if(ge.get("GameOn")!= null)	

			gameOn=Boolean.parseBoolean(ge.get("GameOn"));

		if(ge.get("ManualSplit")!= null)	

			manualSplit=Boolean.parseBoolean(ge.get("ManualSplit"));

		if(ge.get("ManualSplittor")!= null)	

			manualSplittor=Integer.parseInt(ge.get("ManualSplittor"));

		// roundNo is filled from RoundsPlayed; a RoundNo entry is not read by this method.
		if(ge.get("RoundsPlayed")!= null)

			roundNo=Integer.parseInt(ge.get("RoundsPlayed"));

		if(ge.get("chatMsgOn")!= null) 

			chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));	

		if(ge.get("chatMsg")!= null)

			chatMsg = ge.get("chatMsg");		

		// BreakOutMatch is parsed as an integer and defaults to 0. It is passed into the snapshot
		// only on this path.
		if(ge.get("BreakOutMatch")!= null)

			breakOutMatch = Integer.parseInt(ge.get("BreakOutMatch"));

		if(ge.get("MsgDropped")!= null)

			msgDropStatus = ge.get("MsgDropped");


		if(ge.get("PenalCards")!= null)

			checkPenal = ge.get("PenalCards");

		// The double-then-int cast truncates toward zero, so "7.99" gives 7.
		if(ge.get("WinPoints") != null)

			winPoints = (int)Double.parseDouble(ge.get("WinPoints"));

		if(ge.get("ValidDecPlyr") != null)

			validDeclarePlayer = ge.get("ValidDecPlyr");
		
		if(ge.get("ValidDecPlyrId") != null)

			validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));

		if(ge.get("CurrentRoundResult") != null)

			currentRoundResult=ge.get("CurrentRoundResult");

		if(ge.get("RoundResult") != null)

			roundResult=ge.get("RoundResult");

		if(ge.get("Pot") != null)

			pot=ge.get("Pot");

		if(ge.get("RoundWinner") != null)

			roundWinner=ge.get("RoundWinner");

		if(ge.get("GameResult") != null)

			gameString=ge.get("GameResult");

		if(ge.get("PvtTblCode") != null)

			pvtTblCode = Integer.parseInt(ge.get("PvtTblCode"));

		if(ge.get("URInvited") != null)

			invited = Integer.parseInt(ge.get("URInvited"));
		if(ge.get("InvitesSent") != null)

			invitesSent = Integer.parseInt(ge.get("InvitesSent"));

		System.out.println("code for private table : "+pvtTblCode);

		String playerName=ge.get("PlayerName");

		if(ge.get("DiscProtOn") != null)

			discProtOn = Integer.parseInt(ge.get("DiscProtOn"));

		String stringAmtWon="";
		if(ge.get("AmountsWon") != null)

			stringAmtWon=ge.get("AmountsWon");

		if(ge.get("TimerNG") != null)

			timeNG = Integer.parseInt(ge.get("TimerNG"));

		if(ge.get("PlayerWorth")!=null)

			playerWorth=Double.parseDouble(ge.get("PlayerWorth"));

		if(ge.get("TimePend") != null)

			timepending = Integer.parseInt(ge.get("TimePend"));

				// The arguments are positional, and totalScore sits after currentRoundResult in
				// this call. Reordering same-typed arguments would compile but pass values into
				// the wrong slots.
				Deals2ResultAction rra = new Deals2ResultAction(1009,
					gid,_grid,tid,nextMovePos,nextMoveID,lastMove, lastMovePos, 
					nCount, playerDetails, playerPos,playerName,rummygrid, winner, 
					dealer,rummyPlayer,lastMvStr,validDecPlyrId,currentRoundResult,totalScore,
					roundResult,pot, roundWinner, gameString,gameOn, manualSplit, manualSplittor, 
					roundNo, chatMsgOn, chatMsg, breakOutMatch,rummyServer, rummyJoker,
					discardCard, cards,_chips,winnerCards,penaltyString,newCardAdded,
					dealingOrder,fixDealerProcess, fixDealerCards,msgDropStatus,
					checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,pvtTblCode,
					invitesSent,invited,discProtOn, stringAmtWon,timeNG, playerWorth, timepending);

				addAction(rra);


		// The snapshot is queued first and the optional next-move request after it, followed by
		// UPDATE and DELAY. This keeps the same order used for the table-list and kick-out
		// outcomes.
		BetRequestAction bra = getNextMove(ge);
		if(bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
				break;
				}

		}

	}

    /**
     * Returns early after a table listing or a kick notice, and for any event code other than 7;
     * only code 7 parses the game state and queues a ContractMayIResultAction carrying it.
     */
    public void processContractMayIGameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;
        // A null event returns before any shared field is touched, so the previous event's state
        // survives.
        if (ge == null) {
            return;
        }
        System.out.println("enetring action factory .................");
        // Both handlers set _gameId to 16 on every call, so it does not tell the two game types
        // apart.
        _gameId = 16;
        _player = ServerProxy.getInstance();
        _cat.debug(new StringBuilder().append("Grid = ").append(_grid).toString());
        // When the event has no "grid" key, init and getKenoCasinoModel run and a StageAction(1)
        // is queued ahead of every model entry; that relative order is kept because all of them go
        // through addAction in sequence.
        if (ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; ++i) {
                addAction(pm[i]);
                _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
            }
        } else {
            _grid = ge.getGameRunId();
        }
        // Whichever branch ran above, _grid ends up as the event's game run id, which the full
        // result action below receives.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        _joined = true;
        // The ServerProxy value is only a default; the loop below replaces it when this player is
        // listed.
        _chips = ServerProxy._real_chips;
        if (ge.get("player-details") != null) {
            // Entries are separated by backticks and each holds name|chips, e.g. "p1|250.5`p2|100"
            // with ServerProxy._name "p2" gives _chips 100.0. A later matching entry overwrites an
            // earlier one. A matching entry without a "|" part throws
            // ArrayIndexOutOfBoundsException, and a non-numeric amount throws
            // NumberFormatException.
            String[] toks = ge.get("player-details").split("\\`");
            for (int m = 0; m < toks.length; ++m) {
                String[] toks2 = toks[m].split("\\|");
                if (toks2[0].compareTo(ServerProxy._name) != 0)
                    continue;
                _chips = Double.parseDouble(toks2[1]);
            }
        }
        _client = cpd;
        // A table listing takes priority over every other outcome: the method queues the listing
        // and returns, without looking at KickedOut or the event code.
        String gameDetails = ge.get("RummyTables");
        if (gameDetails != null) {
            System.out.println(new StringBuilder().append("tables = ").append(gameDetails).toString());
            System.out.println(new StringBuilder().append("pvt tables = ").append(ge.get("RummyPvtTables")).toString());
            // Every result action in this method is built with the same first argument, 1009; the
            // table and private-table strings are passed through unparsed, and the private one may
            // be null.
            ContractMayIResultAction rra = new ContractMayIResultAction(1009,gameDetails, ge.get("RummyPvtTables") );
            addAction(rra);
            // The same follow-up sequence (bet request, then UPDATE(), then DELAY()) ends each
            // outcome that queues a result; when getNextMove returns null nothing more is queued.
            BetRequestAction bra = getNextMove(ge);
            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        String kickedout = ge.get("KickedOut");
        // The kick notice is checked only when no table listing was present, and it ends the
        // method just as the listing does.
        if (kickedout != null) {
            System.out.println(new StringBuilder().append("kicked out ").append(kickedout).toString());
            // "KickedOut" must parse as an int; a non-numeric value throws NumberFormatException
            // before the kick action is queued.
            ContractMayIResultAction kra = new ContractMayIResultAction(1009,Integer.parseInt(kickedout),ge.get("KickReason") );
           addAction(kra);
           BetRequestAction bra = getNextMove(ge);
        if (bra != null) {
        addAction(bra);
        addAction(UPDATE());
         addAction(DELAY());
        }
        return;
        }
        // Events with any other code stop here, after the shared fields have been refreshed and
        // any stage or model actions have been queued.
        if(event != 7){
        	return;
        }
        System.out.println("coming here in middle >>>>>>>>>>>>>>>>>>");
        // Each numeric key below defaults to -1 when absent; a present value that is not an
        // integer throws NumberFormatException, ending the call with no result queued.
        int id=-1;
        if (ge.get("id") !=null)
        {
        	id = Integer.parseInt(ge.get("id"));
        }
        int type = -1;
        if (ge.get("type") != null)
        {
        	type = Integer.parseInt(ge.get("type"));
        }
        int msgId = -1;
        if (ge.get("msgId") != null)
        {
        	msgId = Integer.parseInt(ge.get("msgId"));
        }
        int playerPos = -1;
        if (ge.get("PlayerPos") != null)
        {
        	playerPos = Integer.parseInt(ge.get("PlayerPos"));
        }
        int gid = -1;
        if (ge.get("gid") != null)
        {
        	gid = Integer.parseInt(ge.get("gid"));
        }
        int rummygrid = -1;
        if (ge.get("rummygrid") != null)
        {
        	rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        int tid = -1;
        if (ge.get("TID") != null)
        {
        	tid = Integer.parseInt(ge.get("TID"));
        }
        // Unlike the defaulted fields, these strings stay null when their key is absent and are
        // passed on as null.
        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard"); 
        String meldCards = ge.get("Melds"); 
        String jusedas = ge.get("JUsedAs");  
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";
        String rummyServer = ge.get("RummyContMayIServer");
		String newCardAdded = ge.get("NewCardAdded");
		String dealingOrder = ge.get("DealingOrder");
		String fixDealerCards = ge.get("FixDealerCards");
	    
	    String details = ge.get("PlayerDetails");
	    System.out.println("Rummy Game details : "+ details);
	    
	    // first token is the player count, the player entries follow
	    int nCount = 0;
	    String[] playerDetails = null;
	    if(details != null)
	    {
	    	// Splits on apostrophes: "2'a'b" gives nCount 2 and playerDetails {"a","b"}. With a
	    	// count of 0 or less, playerDetails stays null. A count larger than the number of
	    	// entries that follow throws ArrayIndexOutOfBoundsException.
	    	String[] strPlayers = details.split("\\'");
	    	nCount = Integer.parseInt(strPlayers[0]);
	    	
	    	if(nCount > 0){
	    		playerDetails = new String[nCount];
					    	
			    	for(int i=0;i<nCount;i++)
			    	{
			    		playerDetails[i] = strPlayers[i+1];
			    	}
	    	}    	
	    }
	    int fixDealerProcess = -1;
	    if (ge.get("FixDealerProcess") != null)
        {
        	fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        }
	    int nextMovePos = -1;
	    if (ge.get("NextMovePos") != null)
        {
        	nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        }
	    int nextMoveID = -1;
	    if (ge.get("NextMoveId") != null)
        {
        	nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        }
	    
	    String penaltyString = "";
	    int winner = -1;
	    // The winner fields are read only when "Winner" is present and non-empty; otherwise winner
	    // stays -1 and winnerCards, penaltyString and WinnerCardsString stay "".
	    if(ge.get("Winner") != null && !ge.get("Winner").isEmpty())
	    {
	    
	    	if (ge.get("Winner") != null)
		    {
	    		winner = Integer.parseInt(ge.get("Winner"));
		    }
	
	    	if (ge.get("WinnerCards") != null)
		    {
	    		winnerCards = ge.get("WinnerCards");
		    }	   
	    	if (ge.get("Penalty") != null)
		    {
	    		penaltyString = ge.get("Penalty");
		    }
	        if (ge.get("WinnerCardsString") != null)
		    {
	        	WinnerCardsString =ge.get("WinnerCardsString");
		    }
	    }		   
	    int lastMove = -1;
	    if (ge.get("LastMove") != null)
	    {
	    	lastMove = Integer.parseInt(ge.get("LastMove"));
	    }
	    int lastMovePos = -1;
	    if (ge.get("LastMovePos") != null)
	    {
	    	lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
	    }
	    
	    String lastMvStr = "";
	    if (ge.get("LastMoveType") != null)
	    {
	    	lastMvStr = ge.get("LastMoveType");
	    }
	     
	    int dealer = -1;
	    if (ge.get("Dealer") != null)
        {
	    	dealer = Integer.parseInt(ge.get("Dealer"));
        }
	    int rummyPlayer = -1;
	    if (ge.get("RummyPlayer") != null)
        {
	    	rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        }
      
        // Boolean.parseBoolean gives true only for "true" in any letter case; any other value,
        // such as "1" or "yes", yields false.
        boolean gameOn = false;
        if (ge.get("GameOn") != null)
        {
        	gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        }
        
        boolean manualSplit = false;
        if (ge.get("ManualSplit") != null)
        {
        	manualSplit = Boolean.parseBoolean(ge.get("ManualSplit"));
        }
     
	    int manualSplittor = -1;
        if (ge.get("ManualSplittor") != null)
        {
        	manualSplittor = Integer.parseInt(ge.get("ManualSplittor"));
        }
        
        // roundNo, chatMsgOn and breakOutMatch default to 0 rather than -1 when their key is
        // absent.
        int roundNo = 0;
        if (ge.get("RoundsPlayed") != null)
        {
        	roundNo = Integer.parseInt(ge.get("RoundsPlayed"));
        }
           
        int chatMsgOn=0;
        if(ge.get("chatMsgOn") !=null)
        {
        	chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        }
        
        String chatMsg="";
        if(ge.get("chatMsg") !=null)
        {
        	chatMsg = ge.get("chatMsg");
        }
        
        int breakOutMatch = 0;
        if (ge.get("BreakOutMatch") != null)
        {
        	breakOutMatch = Integer.parseInt(ge.get("BreakOutMatch"));
        }
        
        
 		//start may I
 	    String mayIEnable = "";
 	    if (ge.get("MayIEnabled") != null )
 	    {
 	    	mayIEnable = ge.get("MayIEnabled");
 	    }
 	    String mayIPenaltyCard=null;
 	    	if(ge.get("MayICardAndPen")!=null)
 	    	{
 	    		mayIPenaltyCard = ge.get("MayICardAndPen");
 	    	}
 	    
 	    String msgDropStatus=null;
 	    	if(ge.get("MsgDropped")!=null)
 	    	{
 	    		msgDropStatus = ge.get("MsgDropped");
 	    	}
 	    	
 	    String checkPenal=null;
 	    	if(ge.get("PenalCards")!=null)
 	    	{
 	    		checkPenal = ge.get("PenalCards");
 	    	}
 	    	
 	    	int winPoints=0;
 	    	if(ge.get("WinPoints")!=null)
 	    	{
 	    		// Parsed as a double and then cast, so the fraction is dropped toward zero: "12.9"
 	    		// becomes 12 and "-3.7" becomes -3.
 	    		winPoints =(int)Double.parseDouble( ge.get("WinPoints") );
 	    	}  	    	
 	    
 	   String validDeclarePlayer=null;
	   if(ge.get("ValidDecPlyr")!=null)
	   {
		   validDeclarePlayer = ge.get("ValidDecPlyr");
	   }	
 	   
	   
	  int validDecPlyrId = -1;
		    if (ge.get("ValidDecPlyrId") != null)
	        {
		    	validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
	        }
		    
		    
		    // currentRoundResult stays null when absent, while roundResult, pot, roundWinner and
		    // gameString fall back to "".
		    String currentRoundResult=null;
			   if(ge.get("CurrentRoundResult")!=null)
			   {
				   currentRoundResult = ge.get("CurrentRoundResult");
			   }	
			  String roundResult="";
			   if(ge.get("RoundResult")!=null)
			   {
				   roundResult = ge.get("RoundResult");
			   }	
			   String pot="";
			   if(ge.get("Pot")!=null)
			   {
				   pot = ge.get("Pot");
			   }	
			   String roundWinner="";
			   if(ge.get("RoundWinner")!=null)
			   {
				   roundWinner = ge.get("RoundWinner");
			   }	
			   String gameString="";
			   if(ge.get("GameResult")!=null)
			   {
				   gameString = ge.get("GameResult");
			   }	
			   
				  int code = -1;
				    // code, invited and invitesSent default to -1; the printed line below shows -1
				    // when "PvtTblCode" is missing.
				    if (ge.get("PvtTblCode") != null)
			        {
				    	code = Integer.parseInt(ge.get("PvtTblCode"));
			        }
				    
				   int invited = -1;
				    if (ge.get("URInvited") != null)
			        {
				    	invited = Integer.parseInt(ge.get("URInvited"));
			        }
				   int invitesSent= -1;
				    if (ge.get("InvitesSent") != null)
			        {
				    	invitesSent = Integer.parseInt(ge.get("InvitesSent"));
			        }	   
			    System.out.println("code for private table : "+code);		   
				    
				    String playerName=ge.get("PlayerName");
			/******* Disconnection Protection *********/
				
					int discProtOn=-1;
					// discProtOn defaults to -1 and contStatus to null when their keys are absent.
					if(ge.get("DiscProtOn")!=null)
					{
						discProtOn=Integer.parseInt(ge.get("DiscProtOn"));
						
					}
					
					String contStatus=null;
					if(ge.get("ContractStatus")!=null)
					{
						contStatus=ge.get("ContractStatus");						
					}
				    
				    // Arguments are matched to the constructor by position. Many neighbouring
				    // parameters share a type (int or String), so swapping two of them still
				    // compiles and silently sends values into the wrong fields.
				    ContractMayIResultAction rra =new ContractMayIResultAction(1009,gid,_grid,tid,nextMovePos, nextMoveID, lastMove, lastMovePos,nCount,
			    		playerDetails,playerPos,playerName,rummygrid,
		                    winner,dealer,rummyPlayer,
		                    lastMvStr,validDecPlyrId,currentRoundResult,roundResult,pot,roundWinner,gameString,gameOn,manualSplit,manualSplittor,roundNo,chatMsgOn,chatMsg,breakOutMatch,
		                    mayIEnable,
		                    mayIPenaltyCard,rummyServer,rummyJoker,discardCard,meldCards,jusedas,cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,
		                    fixDealerCards, msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,code,invitesSent,invited,discProtOn,contStatus);
        // The result action is queued before the bet request, so whatever handles the queue sees
        // the new game state first.
        addAction(rra);
        BetRequestAction bra = getNextMove(ge);
        if (bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    public void processContractRummyGameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;
        // As in the other handler, a null event leaves every field untouched.
        if (ge == null) {
            return;
        }
        System.out.println("enetring action factory .................");
        _gameId = 16;
        _player = ServerProxy.getInstance();
        _cat.debug(new StringBuilder().append("Grid = ").append(_grid).toString());
        // The first-event setup here also queues StageAction(1) ahead of the model entries
        // returned by getKenoCasinoModel.
        if (ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; ++i) {
                addAction(pm[i]);
                _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
            }
        } else {
            _grid = ge.getGameRunId();
        }
        // _grid again ends as ge.getGameRunId() whichever branch ran.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        _joined = true;
        _chips = ServerProxy._real_chips;
        // Same backtick/pipe chip lookup as the other handler; the last entry whose name equals
        // ServerProxy._name sets _chips.
        if (ge.get("player-details") != null) {
            String[] toks = ge.get("player-details").split("\\`");
            for (int m = 0; m < toks.length; ++m) {
                String[] toks2 = toks[m].split("\\|");
                if (toks2[0].compareTo(ServerProxy._name) != 0)
                    continue;
                _chips = Double.parseDouble(toks2[1]);
            }
        }
        _client = cpd;
        String gameDetails = ge.get("RummyTables");
        // A table listing ends the call here, before the kick and event-code checks.
        if (gameDetails != null) {
            System.out.println(new StringBuilder().append("tables = ").append(gameDetails).toString());
            System.out.println(new StringBuilder().append("pvt tables = ").append(ge.get("RummyPvtTables")).toString());
            ContractRummyResultAction rra = new ContractRummyResultAction(1009,gameDetails, ge.get("RummyPvtTables") );
            addAction(rra);
            BetRequestAction bra = getNextMove(ge);
            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        String kickedout = ge.get("KickedOut");
        if (kickedout != null) {
            System.out.println(new StringBuilder().append("kicked out ").append(kickedout).toString());
            // A non-numeric "KickedOut" value throws NumberFormatException here, so the kick
            // action is never queued.
            ContractRummyResultAction kra = new ContractRummyResultAction(1009,Integer.parseInt(kickedout),ge.get("KickReason") );
           addAction(kra);
           BetRequestAction bra = getNextMove(ge);
        if (bra != null) {
        addAction(bra);
        addAction(UPDATE());
         addAction(DELAY());
        }
        return;
        }
        // Only event code 7 goes on to build the full ContractRummyResultAction.
        if(event != 7){
        	return;
        }
        System.out.println("coming here in middle >>>>>>>>>>>>>>>>>>");
        int id=-1;
        if (ge.get("id") !=null)
        {
        	id = Integer.parseInt(ge.get("id"));
        }
        int type = -1;
        if (ge.get("type") != null)
        {
        	type = Integer.parseInt(ge.get("type"));
        }
        int msgId = -1;
        if (ge.get("msgId") != null)
        {
        	msgId = Integer.parseInt(ge.get("msgId"));
        }
        int playerPos = -1;
        if (ge.get("PlayerPos") != null)
        {
        	playerPos = Integer.parseInt(ge.get("PlayerPos"));
        }
        int gid = -1;
        if (ge.get("gid") != null)
        {
        	gid = Integer.parseInt(ge.get("gid"));
        }
        int rummygrid = -1;
        if (ge.get("rummygrid") != null)
        {
        	rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        int tid = -1;
        if (ge.get("TID") != null)
        {
        	tid = Integer.parseInt(ge.get("TID"));
        }
        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard"); 
        String meldCards = ge.get("Melds"); 
        String jusedas = ge.get("JUsedAs");  
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";
        String rummyServer = ge.get("RummyContractServer"); 
		String newCardAdded = ge.get("NewCardAdded");
		String dealingOrder = ge.get("DealingOrder");
		String fixDealerCards = ge.get("FixDealerCards");
	    
	    String details = ge.get("PlayerDetails");
	    System.out.println("Rummy Game details : "+ details);
	    
	    // first token is the player count, the player entries follow
	    int nCount = 0;
	    String[] playerDetails = null;
	    if(details != null)
	    {
	    	// Uses the same apostrophe-separated layout: a count followed by that many entries,
	    	// e.g. "1'x" gives {"x"}.
	    	String[] strPlayers = details.split("\\'");
	    	nCount = Integer.parseInt(strPlayers[0]);
	    	
	    	if(nCount > 0){
	    		playerDetails = new String[nCount];
					    	
			    	for(int i=0;i<nCount;i++)
			    	{
			    		playerDetails[i] = strPlayers[i+1];
			    	}
	    	}    	
	    }
	    int fixDealerProcess = -1;
	    if (ge.get("FixDealerProcess") != null)
        {
        	fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        }
	    int nextMovePos = -1;
	    if (ge.get("NextMovePos") != null)
        {
        	nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        }
	    int nextMoveID = -1;
	    if (ge.get("NextMoveId") != null)
        {
        	nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        }
	    
	    String penaltyString = "";
	    int winner = -1;
	    // As in the other handler, the winner, WinnerCards, Penalty and WinnerCardsString values
	    // are read only when "Winner" is non-empty.
	    if(ge.get("Winner") != null && !ge.get("Winner").isEmpty())
	    {
	    
	    	if (ge.get("Winner") != null)
		    {
	    		winner = Integer.parseInt(ge.get("Winner"));
		    }
	
	    	if (ge.get("WinnerCards") != null)
		    {
	    		winnerCards = ge.get("WinnerCards");
		    }	   
	    	if (ge.get("Penalty") != null)
		    {
	    		penaltyString = ge.get("Penalty");
		    }
	        if (ge.get("WinnerCardsString") != null)
		    {
	        	WinnerCardsString =ge.get("WinnerCardsString");
		    }
	    }		   
	    int lastMove = -1;
	    if (ge.get("LastMove") != null)
	    {
	    	lastMove = Integer.parseInt(ge.get("LastMove"));
	    }
	    int lastMovePos = -1;
	    if (ge.get("LastMovePos") != null)
	    {
	    	lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
	    }
	    
	    String lastMvStr = "";
	    if (ge.get("LastMoveType") != null)
	    {
	    	lastMvStr = ge.get("LastMoveType");
	    }
	     
	    int dealer = -1;
	    if (ge.get("Dealer") != null)
        {
	    	dealer = Integer.parseInt(ge.get("Dealer"));
        }
	    int rummyPlayer = -1;
	    if (ge.get("RummyPlayer") != null)
        {
	    	rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        }
      
        boolean gameOn = false;
        if (ge.get("GameOn") != null)
        {
        	gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        }
        
        boolean manualSplit = false;
        if (ge.get("ManualSplit") != null)
        {
        	manualSplit = Boolean.parseBoolean(ge.get("ManualSplit"));
        }
     
	    int manualSplittor = -1;
        if (ge.get("ManualSplittor") != null)
        {
        	manualSplittor = Integer.parseInt(ge.get("ManualSplittor"));
        }
        
        int roundNo = 0;
        if (ge.get("RoundsPlayed") != null)
        {
        	roundNo = Integer.parseInt(ge.get("RoundsPlayed"));
        }
           
        int chatMsgOn=0;
        if(ge.get("chatMsgOn") !=null)
        {
        	chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        }
        
        String chatMsg="";
        if(ge.get("chatMsg") !=null)
        {
        	chatMsg = ge.get("chatMsg");
        }
        
        int breakOutMatch = 0;
        if (ge.get("BreakOutMatch") != null)
        {
        	breakOutMatch = Integer.parseInt(ge.get("BreakOutMatch"));
        }
        
 	    
 	    String msgDropStatus=null;
 	    	if(ge.get("MsgDropped")!=null)
 	    	{
 	    		msgDropStatus = ge.get("MsgDropped");
 	    	}
 	    	
 	    String checkPenal=null;
 	    	if(ge.get("PenalCards")!=null)
 	    	{
 	    		checkPenal = ge.get("PenalCards");
 	    	}
 	    	
 	    	int winPoints=0;
 	    	if(ge.get("WinPoints")!=null)
 	    	{
 	    		// The fraction is dropped toward zero here too, e.g. "7.5" becomes 7.
 	    		winPoints =(int)Double.parseDouble( ge.get("WinPoints") );
 	    	}  	    	
 	    
 	   String validDeclarePlayer=null;
	   if(ge.get("ValidDecPlyr")!=null)
	   {
		   validDeclarePlayer = ge.get("ValidDecPlyr");
	   }	
 	   
	   
	  int validDecPlyrId = -1;
		    if (ge.get("ValidDecPlyrId") != null)
	        {
		    	validDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
	        }
		    
		    
		    String currentRoundResult=null;
			   if(ge.get("CurrentRoundResult")!=null)
			   {
				   currentRoundResult = ge.get("CurrentRoundResult");
			   }	
			  String roundResult="";
			   if(ge.get("RoundResult")!=null)
			   {
				   roundResult = ge.get("RoundResult");
			   }	
			   String pot="";
			   if(ge.get("Pot")!=null)
			   {
				   pot = ge.get("Pot");
			   }	
			   String roundWinner="";
			   if(ge.get("RoundWinner")!=null)
			   {
				   roundWinner = ge.get("RoundWinner");
			   }	
			   String gameString="";
			   if(ge.get("GameResult")!=null)
			   {
				   gameString = ge.get("GameResult");
			   }	
			   
				  int code = -1;
				    if (ge.get("PvtTblCode") != null)
			        {
				    	code = Integer.parseInt(ge.get("PvtTblCode"));
			        }
				    
				   int invited = -1;
				    if (ge.get("URInvited") != null)
			        {
				    	invited = Integer.parseInt(ge.get("URInvited"));
			        }
				   int invitesSent= -1;
				    if (ge.get("InvitesSent") != null)
			        {
				    	invitesSent = Integer.parseInt(ge.get("InvitesSent"));
			        }	   
			    System.out.println("code for private table : "+code);		   
				    
				    String playerName=ge.get("PlayerName");
			/******* Disconnection Protection *********/
				
			    int discProtOn=-1;
				if(ge.get("DiscProtOn")!=null)
				{
					discProtOn=Integer.parseInt(ge.get("DiscProtOn"));
					
				}
				
				String contStatus=null;
				if(ge.get("ContractStatus")!=null)
				{
					contStatus=ge.get("ContractStatus");						
				}
				    
				    ContractRummyResultAction rra =new ContractRummyResultAction(1009,gid,_grid,tid,nextMovePos, nextMoveID, lastMove, lastMovePos,nCount,
			    		playerDetails,playerPos,playerName,rummygrid,
		                    winner,dealer,rummyPlayer,
		                    lastMvStr,validDecPlyrId,currentRoundResult,roundResult,pot,roundWinner,gameString,gameOn,manualSplit,manualSplittor,roundNo,chatMsgOn,chatMsg,breakOutMatch,
		                    rummyServer,rummyJoker,discardCard,meldCards,jusedas,cards,_chips,winnerCards,penaltyString,newCardAdded,dealingOrder,fixDealerProcess,
		                    fixDealerCards, msgDropStatus,checkPenal,winPoints,validDeclarePlayer,WinnerCardsString,code,invitesSent,invited,discProtOn,contStatus);
        addAction(rra);
        // As before, the bet request, UPDATE() and DELAY() are queued only when getNextMove
        // returns a non-null action.
        BetRequestAction bra = getNextMove(ge);
        if (bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }

	/**
	 * A null event returns before any field changes or actions. Events other than 7 only refresh
	 * the fields and, when there is no grid key, add the stage actions.
	 */
	public void processRummyTournamentGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge == null) {
			return;
		}

		// Set on every call, whatever the event contains.
		_gameId = 16;
		// store reference to the server proxy
		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);
		// check for stage
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else
			_grid = ge.getGameRunId();
		// The run id is assigned on both paths, so _grid never keeps the grid key's own value.
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();

		_joined = true;
		_chips = ServerProxy._real_chips;
		_client = cpd;
		// check type of event
		switch (event) {
		// The branches are tested in order: RummyTournys, RummyTourneyUpdates, KickedOut, then the
		// game-state fallback. Each branch returns when it is done, so one event yields exactly
		// one result action.
		case 7:
			String tournysDetails = ge.get("RummyTournys");
			if (tournysDetails != null) {
				System.out.println("tables = " + tournysDetails);
				int resCame = 0; // res came or not
				String resStr = "";
				// Example: "RummyTournyServer=a'x:b'c" splits into two segments. The first has no
				// RummyTables= but contains RummyTournyServer, so it is kept as it is. The second
				// has its apostrophe turned into a hyphen and is appended after a tilde, giving
				// "RummyTournyServer=a'x~b-c".
				String[] firstSplit = tournysDetails.split("\\:");
				String tempStr[];
				boolean addendum;
				for (int m = 0; m < firstSplit.length; m++) {
					System.out.println("after split with : " + firstSplit[m]);
					tempStr = firstSplit[m].split("RummyTables=");
					addendum = false;
					if (tempStr.length > 1) {
						// Only the text after RummyTables= has apostrophes replaced; the prefix
						// keeps its own apostrophes.
						tempStr[1] = tempStr[1].replace("'", "-");
						if (resStr.isEmpty()) {
							resStr += (tempStr[0] + "RummyTables=" + tempStr[1]);
						} else {
							resStr += ((":" + tempStr[0]) + ("RummyTables=" + tempStr[1]));
						}
						System.out.println("2222 tables : " + resStr);
					} else {
						// check if the word RummyTournyServer is present in the string or not
						if (firstSplit[m].contains("RummyTournyServer")) {
							if (resStr.isEmpty()) {
								resStr += firstSplit[m];
							} else {
								resStr += ":" + firstSplit[m];
							}
						} else {
							addendum = true;
							// replace all ' chars with -
							firstSplit[m] = firstSplit[m].replace("'", "-");
							resStr += "~" + firstSplit[m];
						}

					}
					
					System.out.println("resstr : " + resStr);

				}

				// The flag is set when TourneyWinners appears anywhere in the raw details, not
				// only in the rebuilt string.
				if (tournysDetails.split("TourneyWinners").length > 1) {
					resCame = 1;
				}
				// The status-update branch passes 0 in the fifth argument position and its
				// computed clearT and messageStatus in the last two, where this branch passes 1, 0
				// and -1.
				RummyTournamentResultAction rra = new RummyTournamentResultAction(
						1009,
						ge.get("tournyid"), resStr, resCame,1,0,-1);
				addAction(rra);

				// add next action
				BetRequestAction bra = getNextMove(ge);
				// The bet request, UPDATE() and DELAY() are added only when getNextMove returns a
				// request; every branch ends with this same tail.
				if (bra != null) {
					addAction(bra);
					// update
					addAction(UPDATE());
					// delay
					addAction(DELAY());
				}

				return;
			}
			String tourneyUpdate = ge.get("RummyTourneyUpdates");
			if (tourneyUpdate != null) { // for tournament status updates
				int resCame = 0; // res came or not
				// Rebuilds the update as apostrophe-separated key=value pairs. String
				// concatenation writes any missing key's value as "null".
				tournysDetails = "RummyTournyServer"
						+ "=" + "RummyTournyServer"
						+ "'";
				tournysDetails += "gid" + "="
						+ ge.get("gid") + "'";
				tournysDetails += "grid" + "="
						+ ge.get("grid") + "'";
				tournysDetails += "tournyid" + "="
						+ ge.get("tournyid") + "'";
				tournysDetails += "tournystate" + "="
						+ ge.get("tournystate") + "'";
				tournysDetails += "name" + "="
						+ ge.get("name") + "'";
				tournysDetails += "fees" + "="
						+ ge.get("fees") + "'";
				tournysDetails += "timeCreated" + "="
						+ ge.get("timeCreated") + "'";
				tournysDetails += "timeStarted" + "="
						+ ge.get("timeStarted") + "'";
				tournysDetails += "openForReg" + "="
						+ ge.get("openForReg") + "'";
				tournysDetails += "min-bet" + "="
						+ ge.get("min-bet") + "'";
				tournysDetails += "max-bet" + "="
						+ ge.get("max-bet") + "'";
				// names is the last pair and has no trailing apostrophe, so each state-specific
				// addition starts with its own apostrophe.
				tournysDetails += "names" + "="
						+ ge.get("names");

				// For state "3" the table list has apostrophes turned into hyphens and colons into
				// tildes. The table text then contains neither separator used by the surrounding
				// string.
				if (ge.get("tournystate").compareTo("3") == 0) {
					tournysDetails += "'" + "prize" + "="
							+ ge.get("prize") + "'";
					tournysDetails += "winnerCount" + "="
							+ ge.get("winnerCount") + "'";
					tournysDetails += "winnerPerc" + "="
							+ ge.get("winnerPerc");

					// change the tables to the required format also
					String rummyTables = ge.get("RummyTables");
					rummyTables = rummyTables.replace("'", "-");
					rummyTables = rummyTables.replace(":", "~");
					tournysDetails += "'" + "RummyTables"
							+ "=" + rummyTables;
				}

				// For state "4" the raw TourneyWinners text is appended and resCame becomes 1,
				// marking a result.
				if (ge.get("tournystate").compareTo("4") == 0) {
					// table winners
					tournysDetails += "'" + "prize" + "="
							+ ge.get("prize") + "'";
					tournysDetails += "winnerCount" + "="
							+ ge.get("winnerCount") + "'";
					tournysDetails += "winnerPerc" + "="
							+ ge.get("winnerPerc");

					String tourneyWinners = ge.get("TourneyWinners");
					tournysDetails += "'"
							+ "TourneyWinners" + "="
							+ tourneyWinners;

					resCame = 1;

				}

				// Stays 0 when ClearTables is absent; a non-numeric value throws
				// NumberFormatException.
				int clearT = 0;
				if (ge.get("ClearTables") != null) {
					clearT = Integer.parseInt(ge.get("ClearTables"));
				}

				int messageStatus = -1;

				// The checks run in order, so the last key present wins. Both TOURNEYREG and
				// TOURNEYBOT give 3, and no key gives -1.
				if (ge.get("TOURNEYREG") != null) {
					messageStatus = 0;
				}
				if (ge.get("TOURNEYDEG") != null) {
					messageStatus = 1;
				}
				if (ge.get("TOURNEYDET") != null) {
					messageStatus = 2;
				}
				if (ge.get("TOURNEYBOT") != null) {
					messageStatus = 3;
				}
				System.out.println("from dets : message status is : "
						+ messageStatus);

				System.out.println("1111 tables = " + tournysDetails);
				RummyTournamentResultAction rra = new RummyTournamentResultAction(
						1009,
						ge.get("tournyid"), tournysDetails, resCame,0,clearT,messageStatus);
				addAction(rra);

				// add next action
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					// update
					addAction(UPDATE());
					// delay
					addAction(DELAY());
				}

				return;
			}
			String kickedout = ge.get("KickedOut");
			// Kick-outs use the shorter constructor: the parsed kicked-out id and the KickReason
			// text.
			if (kickedout != null) {
				// only the kicked out id and the reason are sent

				System.out.println("kicked out " + kickedout);
				RummyTournamentResultAction kra = new RummyTournamentResultAction(
						1009,
						Integer.parseInt(kickedout), ge.get("KickReason"));
				addAction(kra);
				// add next action
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					// update
					addAction(UPDATE());
					// delay
					addAction(DELAY());
				}

				return;
			}
			

			// From here each numeric key defaults to -1 when absent and throws
			// NumberFormatException when present but malformed.
			int id = -1;
			if (ge.get("id") != null)
				id = Integer.parseInt(ge.get("id"));

			int type = -1;
			if (ge.get("type") != null)
				type = Integer.parseInt(ge.get("type"));

			int msgId = -1;
			if (ge.get("msgId") != null)
				msgId = Integer.parseInt(ge.get("msgId"));

			int playerPos = -1;
			if (ge.get("PlayerPos") != null)
				playerPos = Integer.parseInt(ge.get("PlayerPos"));

			// gid falls back to the parsed id, not -1, when the event has no gid key.
			int gid = id;
			if (ge.get("gid") != null)
				gid = Integer.parseInt(ge.get("gid"));

			int rummygrid = -1;
			if (ge.get("rummygrid") != null)
				rummygrid = Integer.parseInt(ge.get("rummygrid"));

			// table id
			int tid = -1;
			if (ge.get("TID") != null)
				tid = Integer.parseInt(ge.get("TID"));

			// tournament id
			String tournyId = ge.get("tournyid");
			String tournyStatus = ge.get("status");

			String tournyName = ge.get("name");
			String tournyFees = ge.get("fees");
			String tourCreateTime = ge.get("timeCreated");
			String tourStartTime = ge.get("timeStarted");
			String openReg = ge.get("openForReg");
			// player names
			String tourPlyNames = ge.get("names");

			// similarly, other strings for rummy
			String rummyJoker = ge.get("RummyJoker");
			String discardCard = ge.get("DiscardCard");
			String cards = ge.get("Cards");
			String winnerCards = "";
			String WinnerCardsString = "";
			String rummyServer = ge.get("'RummyTournyServer");
			String newCardAdded = ge.get("NewCardAdded");
			String dealingOrder = ge.get("DealingOrder");
			String fixDealerCards = ge.get("FixDealerCards");
			String details = ge.get("PlayerDetails");
			System.out.println("Rummy Game details : " + details);
			String[] playerDetails = null;
			int nCount = 0;
			if (details != null) {
				// The first field is the count and the next ones are the players. "2'p1'p2" gives
				// nCount 2 and {"p1","p2"}; entries past the count are ignored.
				String strPlayers[] = details.split("\\'"); // count first, then the players, separated by '
				nCount = Integer.parseInt(strPlayers[0]);
				if (nCount > 0) {
					playerDetails = new String[nCount];
					for (int i = 0; i < nCount; i++) {
						playerDetails[i] = strPlayers[i + 1];
					}
				}
			} else {
				details = ge.get("player-details");
				if (details != null) {
					String strPlayers = details;
					if (nCount > 0) {
						playerDetails = new String[1];
						playerDetails[0] = strPlayers;
					}
				}
			}

			int fixDealerProcess = -1;
			if (ge.get("FixDealerProcess") != null)
				fixDealerProcess = Integer.parseInt(ge
						.get("FixDealerProcess"));

			int nextMovePos = -1;
			if (ge.get("NextMovePos") != null)
				nextMovePos = Integer
						.parseInt(ge.get("NextMovePos"));

			int nextMoveID = -1;
			if (ge.get("NextMoveId") != null)
				nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

			String penaltyString = "";
			int winner = -1;
			// Winner, winner cards, penalty and the winner card string are read only when Winner
			// is non-empty. Otherwise winner stays -1 and the strings stay empty.
			if (ge.get("Winner") != null && !ge.get("Winner").isEmpty()) {
				if (ge.get("Winner") != null)
					winner = Integer.parseInt(ge.get("Winner"));
				if (ge.get("WinnerCards") != null)
					winnerCards = ge.get("WinnerCards");
				if (ge.get("Penalty") != null)
					penaltyString = ge.get("Penalty");

				if (ge.get("WinnerCardsString") != null)
					WinnerCardsString = ge.get("WinnerCardsString");
			}

			int lastMove = -1;
			if (ge.get("LastMove") != null)
				lastMove = Integer.parseInt(ge.get("LastMove"));

			int lastMovePos = -1;
			if (ge.get("LastMovePos") != null)
				lastMovePos = Integer
						.parseInt(ge.get("LastMovePos"));

			String lastMvStr = "";
			if (ge.get("LastMoveType") != null)
				lastMvStr = ge.get("LastMoveType");

			int dealer = -1;
			if (ge.get("Dealer") != null)
				dealer = Integer.parseInt(ge.get("Dealer"));

			int rummyPlayer = -1;
			if (ge.get("RummyPlayer") != null)
				rummyPlayer = Integer.parseInt(ge
						.get("RummyPlayer"));

			boolean gameOn = false;
			if (ge.get("GameOn") != null) {
				gameOn = Boolean.parseBoolean(ge.get("GameOn"));
			}
			
			String msgDropStatus=null;
			if (ge.get("MsgDropped") != null){
				msgDropStatus = ge.get("MsgDropped");
			}

			String checkPenal=null;
			if (ge.get("PenalCards") != null){
				checkPenal = ge.get("PenalCards");
			}
			

			int winPoints=0;
			if (ge.get("WinPoints") != null){
				// Parsed as a double and truncated toward zero, so "12.7" becomes 12.
				winPoints= (int) Double.parseDouble(ge.get("WinPoints"));
			}
			
			String validDeclarePlayer=null;
			int validDecPlId=-1;
			if (ge.get("ValidDecPlyr") != null){
				validDeclarePlayer= ge.get("ValidDecPlyr");
				// Once ValidDecPlyr is present, ValidDecPlyrId is parsed without a null check.
				validDecPlId=Integer.parseInt(ge.get("ValidDecPlyrId"));
			}
			
			// The bet limits, prize and counts below use -1 to mean absent. winnerPerc and names
			// are passed through as strings, possibly null.
			double minBet=-1;
			if (ge.get("min-bet") != null) {
				minBet= Double.parseDouble(ge.get("min-bet"));
			}
			
			double maxBet=-1;
			if (ge.get("max-bet") != null) {
				maxBet= Double.parseDouble(ge.get("max-bet"));
			}
			
			double prize=-1;
			if (ge.get("prize") != null){ //prize
				prize=Double.parseDouble(ge.get("prize")); 
			}
			
			int winnerCount=-1;
			// winner count
			if (ge.get("winnerCount") != null){
				winnerCount=Integer.parseInt(ge.get("winnerCount"));
			}
			
			String winnersPerc=ge.get("winnerPerc");
			
			// player names, read from the same key as tourPlyNames
			String tourneyPlayers=ge.get("names");
			
			String playerName=ge.get("PlayerName");
			int roundsPlayed=-1;
			if(ge.get("RoundsPlayed")!=null){
				roundsPlayed=Integer.parseInt(ge.get("RoundsPlayed"));
			}
			
			double tourneyPrize=-1;
			if(ge.get("TournyPrize")!=null){
				tourneyPrize=Double.parseDouble(ge.get("TournyPrize"));
			}
			
			int overAllWinner=-1;
			if(ge.get("OverAllWinner")!=null){
				overAllWinner=Integer.parseInt(ge.get("OverAllWinner"));
			}
			
			// tie breaker
			int tieBreak=-1; 
			if(ge.get("TieBreak")!=null){
				tieBreak=Integer.parseInt(ge.get("TieBreak"));
			}

			// Parsed separately from the status string read into tournyStatus, which comes from
			// the status key.
			int tourneyState = -1;
			if (ge.get("tournystate") != null)
				tourneyState = Integer.parseInt(ge.get("tournystate"));
			String name = ge.get("name");
			// broadcast message status
			int messageStatus = -1;

			// Same precedence as in the status-update branch: the last key present wins.
			if (ge.get("TOURNEYREG") != null) {
				messageStatus = 0;
			}
			if (ge.get("TOURNEYDEG") != null) {
				messageStatus = 1;
			}
			if (ge.get("TOURNEYDET") != null) {
				messageStatus = 2;
			}
			if (ge.get("TOURNEYBOT") != null) {
				messageStatus = 3;
			}
			System.out.println("message status is : "
					+ messageStatus);
			// disconnection process handling
			int discProtOn=-1;
			// Both disconnection values stay -1 when their keys are absent.
			if (ge.get("DiscProtOn")!= null) {
				discProtOn= Integer.parseInt(ge.get("DiscProtOn"));
			}
			// disconnection time counter
			int timeElapsed=-1;
			if(ge.get("TimeElapsed")!=null)
				timeElapsed=Integer.parseInt(ge.get("TimeElapsed"));
			// call the result function with all the above parameters
			RummyTournamentResultAction rra = new RummyTournamentResultAction(
					1009, gid,
					_grid, tid, nextMovePos, nextMoveID, lastMove, lastMovePos,
					nCount, playerDetails, playerPos, rummygrid, winner,
					dealer, rummyPlayer, lastMvStr, gameOn, rummyServer,
					tournyId, tournyStatus, tournyName, tournyFees,
					tourCreateTime, tourStartTime, openReg, tourPlyNames,
					rummyJoker, discardCard, cards, _chips, winnerCards,
					penaltyString, newCardAdded, dealingOrder,
					fixDealerProcess, fixDealerCards, msgDropStatus,checkPenal,winPoints,
					validDeclarePlayer,WinnerCardsString,validDecPlId,minBet,maxBet,prize,winnerCount,winnersPerc,tourneyPlayers,
					playerName,roundsPlayed,tourneyPrize,overAllWinner,tieBreak,tourneyState, name, messageStatus, msgId, discProtOn,timeElapsed);
			// Bundles every value parsed above, plus _grid and _chips, into one positional
			// constructor call. A new field must go in the matching position on both sides.
			addAction(rra);

			// add next action
			BetRequestAction bra = getNextMove(ge);
			// Same follow-up as the other branches: the bet request, then UPDATE(), then DELAY().
			if (bra != null) {
				addAction(bra);
				// update
				addAction(UPDATE());
				// delay
				addAction(DELAY());
			}
		}
	}

    // To handle a game event
    public void processGinTournyGameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;

        if( ge == null ) {
            return;
        }
        // Assigned after the null check, so a null event leaves the previous _gameId in place.
        _gameId = 16;
        _player = ServerProxy.getInstance();
        _cat.debug("Grid = " + _grid);
        // An event without a grid key is treated as the first one for this table, so the stage and
        // models are queued before any result action.
        if( ge.get("grid") == null ) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        }else {
            _grid = ge.getGameRunId();
        }

        // Runs on both branches, so _grid always holds this event's run id, including right after
        // init.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        _joined = true;

        // Chips come from the proxy's shared balance here, not from the player array.
        _chips = ServerProxy._real_chips;
        _client =cpd;

        // Only event 7 has a case; any other value does nothing after the setup above.
        switch(event) {

        case 7:

            String tournysDetails = ge.get("RummyTournys");
            if(tournysDetails != null) {
                System.out.println("tables = "+tournysDetails);
                int resCame = 0;
                String resStr = "";

                // Segments are joined again with ':' after cleaning. In a segment holding
                // RummyTables=, the table part has its apostrophes turned into '-', while the text
                // before the marker is kept unchanged. A segment that contains GinTournyServer is
                // appended as it is. Any other segment is cleaned and attached with a '~' prefix.
                // Example: "GinTournyServer=x'a=1:RummyTables=t'1:foo'bar" becomes
                // "GinTournyServer=x'a=1:RummyTables=t-1~foo-bar".
                String firstSplit[] = tournysDetails.split("\\:");

                for(int m=0; m<firstSplit.length; m++) {
                    System.out.println("after split with : "+firstSplit[m]);
                    boolean addendum = false;

                    // Checked before the GinTournyServer test, so a segment that contains both
                    // markers takes this branch.
                    String tempStr[] = firstSplit[m].split("RummyTables"+"=");
                    if(tempStr.length > 1) {
                        tempStr[1] = tempStr[1].replace("'", "-");
                        if(resStr.isEmpty()) {
                            resStr += tempStr[0] + "RummyTables"+"=" + tempStr[1];
                        } else {
                            resStr += ":" + tempStr[0] + "RummyTables"+"=" + tempStr[1];
                        }
                        System.out.println("2222 tables : "+ resStr);

                    } else if(firstSplit[m].contains("GinTournyServer")) {
                        if(resStr.isEmpty()) {
                           resStr += firstSplit[m];
                        } else {
                            resStr += ":" + firstSplit[m];
                        }
                    } else {
                        firstSplit[m] = firstSplit[m].replace("'", "-");
                        resStr += "~" + firstSplit[m];
                        addendum = true;
                    }
                    System.out.println("resstr : "+resStr);
                }

                // Results count as arrived whenever the raw text contains TourneyWinners anywhere.
                String temp[] = tournysDetails.split("TourneyWinners");
                if(temp.length > 1)
                    resCame = 1;
                // Uses 1 in the flag position after resCame and 0 for table clearing, while the
                // single-update path below uses 0 and the ClearTables value.
                GinTournyResultAction rra = new GinTournyResultAction(1009, ge.get("tournyid"), resStr,resCame,1,0);
                addAction(rra);

                BetRequestAction bra = getNextMove(ge);
                if(bra != null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
                return;
            }
            else {
                String tourneyUpdate = ge.get("RummyTourneyUpdates");
                if(tourneyUpdate != null) {
                    int resCame = 0;
                    // Rebuilds one tournament as apostrophe-separated key=value pairs, with every
                    // value taken directly from the event. A missing key is written as the text
                    // null.
                    tournysDetails = "GinTournyServer" +"="+ "GinTournyServer"+"'";
                    tournysDetails += "gid=" + ge.get("gid") +"'";
                    tournysDetails += "grid=" + ge.get("grid") +"'";
                    tournysDetails += "tournyid=" + ge.get("tournyid") +"'";
                    tournysDetails += "tournystate=" + ge.get("tournystate") +"'";
                    tournysDetails += "name=" + ge.get("name") +"'";
                    tournysDetails += "fees=" + ge.get("fees") +"'";
                    tournysDetails += "timeCreated=" + ge.get("timeCreated") +"'";
                    tournysDetails += "timeStarted=" + ge.get("timeStarted") +"'";
                    tournysDetails += "openForReg=" + ge.get("openForReg") +"'";
                    tournysDetails += "min-bet=" + ge.get("min-bet")+"'";
                    tournysDetails += "max-bet=" + ge.get("max-bet")+"'";

                    tournysDetails += "names=" + ge.get("names");
                    // tournystate must be present, since compareTo is called on it directly. For
                    // state 3 the table data is nested in, with apostrophes changed to '-' and
                    // colons to '~' so that it does not clash with the outer delimiters.
                    if(ge.get("tournystate").compareTo("3") == 0) {
                        tournysDetails += "'prize=" + ge.get("prize")+"'";
                        tournysDetails += "winnerCount=" +ge.get("winnerCount")+"'";
                        tournysDetails += "winnerPerc=" + ge.get("winnerPerc");
                        String rummyTables = ge.get("RummyTables");
                        rummyTables = rummyTables.replace("'", "-");
                        rummyTables = rummyTables.replace(":", "~");
                        tournysDetails += "'" + "RummyTables" +"="+rummyTables;
                    }
                    // State 4 adds the winners text unchanged and marks results as arrived.
                    if(ge.get("tournystate").compareTo("4") == 0) {
                        tournysDetails += "'prize=" + ge.get("prize")+"'";
                        tournysDetails += "winnerCount=" +ge.get("winnerCount")+"'";
                        tournysDetails += "winnerPerc=" + ge.get("winnerPerc");
                        String tourneyWinners = ge.get("TourneyWinners");
                        tournysDetails += "'" +"TourneyWinners" +"="+tourneyWinners;
                        resCame = 1;
                    }
                    int clearT = 0;
                    if(ge.get("ClearTables") != null)
                        clearT = Integer.parseInt(ge.get("ClearTables"));

                    System.out.println("1111 tables = "+tournysDetails);
                    GinTournyResultAction rra = new GinTournyResultAction(1009,ge.get("tournyid"),tournysDetails,resCame,0,clearT);
                    addAction(rra);

                    BetRequestAction bra = getNextMove(ge);
                    if(bra != null) {
                        addAction(bra);
                        addAction(UPDATE());
                        addAction(DELAY());
                    }
                    return;
                }
            }

        // A list of the lounge's gin tables goes to the model's table list.
        String gameDetails = ge.get("RummyTables");
        if(gameDetails != null) {
            addAction(new GinTournyResultAction(1009, gameDetails));
            return;
        }

        String kickedout = ge.get("KickedOut");
        if(kickedout != null) {
            System.out.println("kicked out "+kickedout);
            // The kicked-out value must be an integer; it is sent together with the reason text in
            // place of any game state.
            RummyTournamentResultAction kra = new RummyTournamentResultAction(1009, Integer.parseInt(kickedout), ge.get("KickReason"));
            addAction(kra);

            BetRequestAction bra = getNextMove(ge);
            if(bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }

        // From here on, every numeric field defaults to -1 when its key is absent, which tells the
        // action that the field was not sent. A present but non-numeric value throws out of the
        // method.
        int id = -1 ;
        if(ge.get("id") != null)
            id = Integer.parseInt(ge.get("id"));

        int type = -1 ;
        if(ge.get("type") != null)
            type = Integer.parseInt(ge.get("type"));

        int msgId = -1;
        if(ge.get("msgId")!= null)
            msgId = Integer.parseInt(ge.get("msgId"));
        int playerPos= -1;
        if(ge.get("PlayerPos") != null)
            playerPos = Integer.parseInt(ge.get("PlayerPos"));

        int gid = -1;
        if(ge.get("gid") != null)
            gid = Integer.parseInt(ge.get("gid"));

        int rummygrid = -1 ;
        if(ge.get("rummygrid") != null)
            rummygrid = Integer.parseInt(ge.get("rummygrid"));

        int tid = -1 ;
        if(ge.get("TID") != null)
            tid = Integer.parseInt(ge.get("TID"));

        String tournyId = ge.get("tournyid");
        String tournyStatus = ge.get("status");
        String tournyName = ge.get("name");
        String tournyFees = ge.get("fees");
        String tourCreateTime = ge.get("timeCreated");
        String tourStartTime = ge.get("timeStarted");
        String openReg = ge.get("openForReg");
        String tourPlyNames = ge.get("names");


        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";

        ge.get("'RummyTournyServer");

        String newCardAdded = ge.get("NewCardAdded");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards =ge.get("FixDealerCards");

        String details = ge.get("PlayerDetails");
        System.out.println("Rummy Game details : "+details);
        int nCount = 0;
        String playerDetails[] = null;

        // Format is a count followed by entries, all separated by apostrophes. For example "2'a'b"
        // gives nCount 2 and entries a and b. The string must hold at least nCount entries after
        // the count, or indexing fails.
        if (details != null) {
            String strPlayers[] = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            if (nCount > 0) {
                playerDetails = new String [nCount];
                for(int i=0; i<nCount; i++) {
                    playerDetails[i] = strPlayers[i+1];
                }
            }
        } else {
            // Fallback key that is read only when PlayerDetails is absent; the one-entry array is
            // built only when nCount is positive.
            details = ge.get("player-details");
            if (details != null) {
                String strPlayer = details;
                if (nCount > 0) {
                    playerDetails = new String [1];
                    playerDetails[0] = strPlayer;
                }
            }
        }
        int fixDealerProcess = -1;
        if(ge.get("FixDealerProcess") != null)
            fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));

        int nextMovePos = -1;
        if (ge.get("NextMovePos") != null)
            nextMovePos = Integer.parseInt(ge.get("NextMovePos"));

        int nextMoveID= -1;
        if (ge.get("NextMoveId") != null)
            nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

        String penaltyString = "";
        int winner= -1;
        // The winner and both winner card strings are read only when Winner is present and
        // non-empty; otherwise winner stays -1 and the card strings stay empty.
        if(ge.get("Winner") != null && !ge.get("Winner").isEmpty()) {
        if(ge.get("Winner") != null)
            winner = Integer.parseInt(ge.get("Winner"));
        if(ge.get("WinnerCards") != null)
            winnerCards = ge.get("WinnerCards");
        if(ge.get("WinnerCardsString") != null)
            WinnerCardsString = ge.get("WinnerCardsString");
        }
        int lastMove = -1;
        if(ge.get("LastMove") != null)
            lastMove = Integer.parseInt(ge.get("LastMove"));

        int lastMovePos= -1;
        if(ge.get("LastMovePos") != null)
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));

        String lastMvStr = "";
        if(ge.get("LastMoveType") != null)
            lastMvStr = ge.get("LastMoveType");

        int dealer= -1;
        if(ge.get("Dealer") != null)
            dealer = Integer.parseInt(ge.get("Dealer"));

        int rummyPlayer= -1;
        if(ge.get("RummyPlayer") != null)
            rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));

        boolean gameOn = false;
        if(ge.get("GameOn") != null)
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));

        String msgDropStatus = null;
        if(ge.get("MsgDropped") != null)
            msgDropStatus = ge.get("MsgDropped");

        int winPoints = 0;
        // Parsed as a double and then cast, so the fraction is dropped toward zero, e.g. "12.7"
        // becomes 12.
        if(ge.get("WinPoints") != null)
            winPoints = (int) Double.parseDouble(ge.get("WinPoints"));

        String validDeclarePlayer = null;
        int validDecPlId = -1;
        // ValidDecPlyrId is parsed whenever ValidDecPlyr is present, so both keys must be sent
        // together.
        if(ge.get("ValidDecPlyr") != null) {
            validDeclarePlayer = ge.get("ValidDecPlyr");
            validDecPlId = Integer.parseInt(ge.get("ValidDecPlyrId"));
        }

        double minBet  = -1;
        if(ge.get("min-bet") != null)
            minBet = Double.parseDouble(ge.get("min-bet"));

        double maxBet = -1;
        if(ge.get("max-bet") != null)
            maxBet = Double.parseDouble(ge.get("max-bet"));

        double prize = -1;
        if(ge.get("prize") != null)
            prize = Double.parseDouble(ge.get("prize"));

        int winnerCount = -1;
        if(ge.get("winnerCount") != null)
            winnerCount = Integer.parseInt(ge.get("winnerCount"));

        String winnersPerc = ge.get("winnerPerc");

        String playerName =  ge.get("PlayerName");

        double tourneyPrize = -1;
        if(ge.get("TournyPrize") != null)
            tourneyPrize = Double.parseDouble(ge.get("TournyPrize"));

        int overAllWinner = -1;
        if(ge.get("OverAllWinner") != null)
            overAllWinner = Integer.parseInt(ge.get("OverAllWinner"));

        int tieBreak = -1;
        if(ge.get("TieBreak") != null)
            tieBreak = Integer.parseInt(ge.get("TieBreak"));

        int tourneyState = -1;
        if(ge.get("tournystate") != null)
            tourneyState = Integer.parseInt(ge.get("tournystate"));

        // Later checks override earlier ones, so an event carrying both TOURNEYREG and TOURNEYBOT
        // gets 3. With none of the four keys it stays -1.
        int messageStatus = -1;
        if(ge.get("TOURNEYREG") != null)
            messageStatus = 0;
        if(ge.get("TOURNEYDEG") != null)
            messageStatus = 1;
        if(ge.get("TOURNEYDET") != null)
            messageStatus = 2;
        if(ge.get("TOURNEYBOT") != null)
            messageStatus = 3;

        System.out.println("message status is : "+messageStatus);

        String roundResult="";
        if(ge.get("RoundResult") != null)
            roundResult = ge.get("RoundResult");

       String roundWinner = "";
       if(ge.get("RoundWinner") != null)
           roundWinner = ge.get("RoundWinner");

       String knockingPlyrName = null;
       if(ge.get("KnockingPlyrName") != null)
            knockingPlyrName = ge.get("KnockingPlyrName");

       String firstCard = null;
       if(ge.get("FirstCard") != null)
           firstCard = ge.get("FirstCard");

       int knockedOnPlayer = -1;
       if(ge.get("KnockedOnPlayer") != null)
           knockedOnPlayer = Integer.parseInt(ge.get("KnockedOnPlayer"));

       int knockingPlyrId = -1;
       if(ge.get("KnockingPlyrId") != null)
           knockingPlyrId = Integer.parseInt(ge.get("KnockingPlyrId"));

       String knockingCardsString = null;
       if(ge.get("KnockingCardsString") != null)
         knockingCardsString = ge.get("KnockingCardsString");

       String currentRoundResult="";
       if(ge.get("CurrentRoundResult") != null)
           currentRoundResult = ge.get("CurrentRoundResult");

       double startWorth = -1;
       if(ge.get("PlayerWorth") != null)
           startWorth = Double.parseDouble(ge.get("PlayerWorth"));

       // Collects every parsed value into one state action, in the order this constructor expects.
       // Absent values reach it as -1, empty strings or null.
       GinTournyResultAction rra = new GinTournyResultAction(1009,gid,_grid,tid,nextMovePos,nextMoveID,lastMove,
                                        lastMovePos,nCount,playerDetails,playerPos,rummygrid,winner,dealer,rummyPlayer,
                                        lastMvStr, gameOn, tournyId,tournyStatus,tournyName,tournyFees,
                                        tourCreateTime,tourStartTime,openReg,tourPlyNames,rummyJoker,discardCard,cards,_chips,
                                        winnerCards,roundResult,roundWinner,newCardAdded,dealingOrder,fixDealerProcess,fixDealerCards,
                                        msgDropStatus,winPoints,knockingPlyrName,knockingPlyrId,knockingCardsString,
                                        firstCard,knockedOnPlayer,currentRoundResult,
                                        validDeclarePlayer,validDecPlId,minBet, maxBet,prize,winnerCount,winnersPerc,
                                        playerName,tourneyPrize,overAllWinner,tourneyState,messageStatus,msgId,startWorth);
        addAction(rra);

        // A bet request exists only when getNextMove returns one, and UPDATE and DELAY are queued
        // only after it.
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }

        }

    }

    /**
     * Handles a teen patti slots event: refreshes the player model and chips from the event, then
     * for event 7 parses the reel grid, line wins, scatter wins and jackpot into a result action.
     */
    public void processSlotsTeenPattiGameEvent(GameEvent ge, int event) {
        _gameId = 5;
        boolean lm_shown = false;

        if( ge == null ) {
            return;
        }
        _player = ServerProxy.getInstance();
        _cat.debug("Grid = " + _grid);
        if( ge.get("grid") == null ) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        }else {
            _grid = ge.getGameRunId();
        }

        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        // The player array's second entry is taken as the chip balance. _client is still set when
        // the array is null, and the earlier chips and join flag are kept then.
        if(cpd != null) {
          _chips = Double.parseDouble(cpd[1]);
          addAction( new PlayerModel(cpd) );
          _joined = true;
        }
        _client = cpd;

        switch(event) {

        case 7:

            String result = null;
            if(ge.get("result") != null)
                result = ge.get("result");

            String winOn = ge.get("winOn");
            int[] winNos = null;
            double[] winLength = null;
            double[] winAmt = null;
            String[] resultIcons = new String[50];
            double winAmount = 0;
            double jackpot = 0;
            double jackPotAmt = 0;
            int numScatter=0;
            double winScatter = 0;
            int posScatter[] = null;
            String strWinOnpayBlink[] = null;

            ge.get("SlotsTeenPatti");

            // Format is a blink pattern and an amount joined by '|', e.g. "1%3|250.0" gives
            // winAmount 250.0 and a pattern of {"1","3"}.
            if(winOn != null) {
                String strWinOn[] = winOn.split("\\|");
                winAmount = Double.parseDouble(strWinOn[1]);
                strWinOnpayBlink = strWinOn[0].split("%");
            }

            // The result holds three '@' sections: reel icons, line wins and scatter. String.split
            // drops trailing empty sections, so all three must be present and non-empty before
            // indexing [1] and [2].
            if(result != null && !result.isEmpty()) {
                String resultSplit[] = result.split("\\@");
                String randomIcons[] = resultSplit[0].split("\\'");
                int k=0;
                // Reads three rows separated by apostrophes, each with three icons separated by
                // backticks, into slots 0 to 8 row by row. The icon S is stored as "50", and the
                // remaining slots of the 50-entry array stay null.
                for(int i=0; i<3; i++) {
                    String randomLineIcons[] = randomIcons[i].split("\\`");
                    for(int j=0; j<3; j++) {
                        if(!randomLineIcons[j].equals("S"))
                            resultIcons[k++]= randomLineIcons[j];
                         else
                            resultIcons[k++] = ""+50;
                    }
                }

                if(resultSplit[1].length() > 1) {
                    String winResults[] = resultSplit[1].split("\\'");
                    winNos = new int[winResults.length];
                    winAmt = new double[winResults.length];
                    winLength = new double[winResults.length];
                    for(int i=0; i< winResults.length; i++) {
                        String temp[] = winResults[i].split("\\-");
                        winNos[i] = Integer.parseInt(temp[0]);
                        winLength[i] = Double.parseDouble(temp[1]);
                        winAmt[i] = Double.parseDouble(temp[2]);
                    }
                }

                // Format is count'win'positions, with the positions separated by backticks, e.g.
                // "2'40'1`7" gives 2 scatters, a win of 40 and positions 1 and 7. A count of zero
                // or less leaves the win at 0 and the positions null.
                if(resultSplit[2].length() > 1) {
                    String scatterResults[] = resultSplit[2].split("\\'");
                    numScatter = Integer.parseInt(scatterResults[0]);
                    if(numScatter > 0) {
                        winScatter = Double.parseDouble(scatterResults[1]);
                        String scatRes[] = scatterResults[2].split("\\`");
                        posScatter = new int[scatRes.length];
                        for(int j=0; j<scatRes.length; j++) {
                            posScatter[j] = Integer.parseInt(scatRes[j]);
                        }
                    }
                }
            }

            // jackPotAmt is parsed whenever jackPot is present, so both keys must arrive together.
            if(ge.get("jackPot") != null) {
                jackpot = Double.parseDouble(ge.get("jackPot"));
                jackPotAmt = Double.parseDouble(ge.get("jackPotAmt"));
            }

            Card c = ge.getSlotGambleCard();
            SlotsTeenPattiResultAction rra = null;
            // A null result gets the short constructor. An empty result still gets the full one,
            // with all icons null and the win arrays null.
            if(result != null) {
                rra = new SlotsTeenPattiResultAction(1009,resultIcons,winNos,winLength,winAmt,winAmount,_grid,_chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c,jackpot,jackPotAmt);
            }
            else {
                rra = new SlotsTeenPattiResultAction(1009,result,_grid,_chips,winAmount);

            }
            addAction(rra);

            BetRequestAction bra1 = getNextMove(ge);
            if(bra1 != null) {
                addAction(bra1);
                addAction(UPDATE());
                addAction(DELAY());
            }
        }

    }
    
	/**
	 * Handles one Rummy21 event. Exactly one result path runs: the table-list and kick-out
	 * branches each return after queuing, and otherwise only event code 7 builds a result.
	 */
	public void processRummy21GameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;
        // A null event leaves every field untouched and queues nothing.
        if (ge == null)
            return;
        
        _gameId = 16;
        
        _player = ServerProxy.getInstance();
        
                _cat.debug("Grid = "+_grid);
                // A missing grid key marks first contact. init runs first, then StageAction(1) is
                // queued ahead of every object from getKenoCasinoModel in array order; a null
                // array from that call would throw on pm.length.
                if(ge.get("grid") == null){
                    init(ge);
                    Object[] pm = getKenoCasinoModel(ge);
                    StageAction sa = new StageAction(1);
                    addAction(sa);
                    for(int i=0; i<pm.length; i++){
                    	addAction(pm[i]);
                        _cat.debug("UPDATING POKER MODEL "+pm[i]);
                    }
                }else{
                	_grid = ge.getGameRunId();
                }
                // Whichever branch ran above, _grid ends up as this event's run id, so the
                // rummygrid fallback in case 7 sees this value and never -99.
                _grid = ge.getGameRunId();
                String[] cpd = ge.getKenoPlayer();
               _joined = true;
                // PlayerWorth takes precedence over the proxy's real-chip figure; a non-numeric
                // PlayerWorth throws NumberFormatException out of this method, after _grid and
                // _joined are already updated.
                _chips = ServerProxy._real_chips;
                if(ge.get("PlayerWorth") != null)
                	_chips = Double.parseDouble(ge.get("PlayerWorth"));
                _client = cpd;
               
                // A Rummy21Tables value takes priority over kick-out and event handling: the raw
                // string goes to a Rummy21ResultAction, the follow-up move is queued, and the
                // method returns without checking the event code.
                String gameDetails =  ge.get("Rummy21Tables");
                System.out.println("********************start gameDetails:"+gameDetails);
                if(gameDetails != null){
                	System.out.println("tables = "+ gameDetails );
                	Rummy21ResultAction rra = 
                		  new Rummy21ResultAction(1009, gameDetails);
                	System.out.println("********************1 end gameDetails:"+gameDetails);
     	           addAction(rra);
     	          System.out.println("********************2 end gameDetails:"+gameDetails);
     	          // getNextMove may return null, and then neither UPDATE nor DELAY is queued;
     	          // otherwise the three always go in the order request, update, delay, right after
     	          // the result.
     	          BetRequestAction bra = getNextMove(ge);
      	          System.out.println("********************3 end gameDetails bra:"+bra);
     			  if (bra != null){
     	   	         System.out.println("********************4 end gameDetails:"+gameDetails);
     			  	addAction(bra);
     			  System.out.println("********************5 end gameDetails:"+gameDetails);
     			  	addAction(UPDATE());
     			 System.out.println("********************6 end gameDetails:"+gameDetails);
     			  	addAction(DELAY());
     			 System.out.println("********************7 end gameDetails:"+gameDetails);
     			  }
     			  System.out.println("********************8 end gameDetails:"+gameDetails);
                   return;
                } //end of getting table info
                System.out.println("********************end gameDetails:"+gameDetails);
                // Reached only when no table list is present. KickedOut must parse as an int, TID
                // defaults to -1 when absent, and KickReason is passed as it is, possibly null.
                String kickedout = ge.get("KickedOut");
                if(kickedout != null){
                	System.out.println("kicked out "+kickedout);
                	int tid = -1;
                	if(ge.get("TID") != null)
                		tid = Integer.parseInt(ge.get("TID"));
                	Rummy21ResultAction kra = 
                		new Rummy21ResultAction(1009, tid, Integer.parseInt(kickedout),ge.get("KickReason"));
                	addAction(kra);
 	  			BetRequestAction bra = getNextMove(ge);
 	  			if (bra != null){
 			  	  addAction(bra);
 			  	  addAction(UPDATE());
 			  	  addAction(DELAY());
 	  			}
                	return;
                }
   			  // Only event code 7 produces a result; any other code ends the method after the
   			  // setup and field updates above.
   			  switch(event){
        		case 7:
        			// get the result 
        			int tableId = -1;
        			// Every numeric key below follows one pattern: an absent key keeps the
        			// default, mostly -1, and a present but non-numeric value throws
        			// NumberFormatException, which is not caught here.
        			if(ge.get("id") != null)
        				tableId = Integer.parseInt(ge.get("id"));
        			int type = -1;
        			if(ge.get("type") != null)
        				type = Integer.parseInt(ge.get("type"));
        			int msgId = -1;
        			if(ge.get("msgId") != null)
        				msgId = Integer.parseInt(ge.get("msgId"));
        			int playerPos = -1;
        			if(ge.get("PlayerPos") != null)
        				playerPos = Integer.parseInt(ge.get("PlayerPos"));
        			// gid falls back to the table id rather than to -1, so an event with id 42 and
        			// no gid key yields gid 42.
        			int gid = tableId;
        			if(ge.get("gid") != null)
        				gid = Integer.parseInt(ge.get("gid"));
        			int rummygrid = -1;
        			if(ge.get("rummygrid") != null)
        				rummygrid = Integer.parseInt(ge.get("rummygrid"));
        			// With no rummygrid key, the run id stored in _grid is used; a run id of 305
        			// gives rummygrid 305. It stays -1 only when that run id is itself -1.
        			if(rummygrid == -1 && _grid != -1)
        				rummygrid = _grid;
        			int tid = -1;
        			if(ge.get("TID") != null)
        				tid = Integer.parseInt(ge.get("TID"));
        			String rummyJoker = ge.get("RummyJoker");
        			String rummyUpJoker = ge.get("RummyUpJoker");
        			String rummyDownJoker = ge.get("RummyDownJoker");
        			String discardCard = ge.get("DiscardCard");
        			String cards = ge.get("Cards");
        			// Stays empty unless the winner block below finds both Winner and WinnerCards.
        			String winnerCards = "";
        			String rummyServer = ge.get("Rummy21Server");
        			String newCardAdded = ge.get("NewCardAdded");
        			String dealingOrder = ge.get("DealingOrder");
        			String fixDealerCards = ge.get("FixDealerCards");
        			String details = ge.get("PlayerDetails");
        			System.out.println("Rummy Game details : "+details);
        			int nCount = 0;
        			String[] playerDetails=(String[]) null;
        			// PlayerDetails is apostrophe-separated with the count first: "2'x'y" splits
        			// into ["2","x","y"], giving nCount 2 and playerDetails {"x","y"}. Extra
        			// segments are ignored, and fewer segments than the count throw
        			// ArrayIndexOutOfBoundsException. With no details, or a count of zero,
        			// playerDetails stays null and nCount is that count.
        			if(details != null){
        				String[] strPlayers = details.split("\\'");
        				nCount = Integer.parseInt(strPlayers[0]);
        				if(nCount > 0){
        					playerDetails = new String[nCount];
        					for(int i = 0; i < nCount; i++ )
        						playerDetails[i] = strPlayers[i+1];
        				}
        			}
        			int fixDealerProcess = -1;
        			if(ge.get("FixDealerProcess") != null)
        				fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        			int nextMovePos = -1;
        			if(ge.get("NextMovePos") != null)
        				nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        			int nextMoveID = -1;
    				if(ge.get("NextMoveId") != null)
    					nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        			String penaltyString = "";
        			int winner = -1;
        			// WinnerCards and Penalty are read only when Winner is present and non-empty;
        			// otherwise winner stays -1 and both strings stay empty even if the event
        			// carries them.
        			if(ge.get("Winner") != null && !ge.get("Winner").isEmpty()){
        				if(ge.get("Winner") != null)
        					winner = Integer.parseInt(ge.get("Winner"));
        				if(ge.get("WinnerCards") != null)
        					winnerCards = ge.get("WinnerCards");
        				if(ge.get("Penalty") !=null){
        					penaltyString = ge.get("Penalty");
        					System.out.println("penaltyString:"+penaltyString);
        				}
        			}
        			int lastMove = -1;
        			if(ge.get("LastMove") != null)
        				lastMove = Integer.parseInt(ge.get("LastMove"));
        			int lastMovePos = -1;
        			if(ge.get("LastMovePos") != null)
        				lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
        			String lastMvStr = "";
        			if(ge.get("LastMoveType") != null)
        				lastMvStr = ge.get("LastMoveType");
        			int dealer = -1;
        			if(ge.get("Dealer") != null)
        				dealer = Integer.parseInt(ge.get("Dealer"));
        			int rummyPlayer = -1;
        			if(ge.get("RummyPlayer") != null)
        				rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        			boolean gameOn = false;
        			// Boolean.parseBoolean never throws: only "true", in any letter case, gives
        			// true.
        			if(ge.get("GameOn") != null)
        				gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        			int chatMsgOn = 0;
        			if(ge.get("chatMsgOn") != null)
        				chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        			String chatMsg = "";
        			if(ge.get("chatMsg") != null)
        				chatMsg = ge.get("chatMsg");
        			String msgDropStatus = null;
                    if(ge.get("MsgDropped") != null){
                        msgDropStatus = ge.get("MsgDropped");
                    }
                    String checkPenal = null;
                    if(ge.get("PenalCards") != null){
                        checkPenal = ge.get("PenalCards");
                    }
                    int winPoints = 0;
                    if(ge.get("WinPoints") != null){
                    	// WinPoints is parsed as a double and truncated toward zero by the cast,
                    	// so "12.9" becomes 12 and "-3.5" becomes -3.
                    	winPoints = (int)Double.parseDouble(ge.get("WinPoints"));
                    }
                     
                    String validDeclarePlayer = null;
                    if(ge.get("ValidDecPlyr") != null){
                    	validDeclarePlayer = ge.get("ValidDecPlyr");
                    }
                    
                    int ValidDecPlyrId =  -1;
                    if(ge.get("ValidDecPlyrId") != null){
                    	ValidDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
                    }
                    
                    int discProtOn = -1;
                    if(ge.get("DiscProtOn") != null){
                    	discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
                    }
                    
                    String stringAmtWon = "";
                    if(ge.get("AmountsWon") != null){
                    	stringAmtWon = ge.get("AmountsWon");
                    }
                    
                    int timeNG = 0;
                    if(ge.get("TimerNG") != null){
                    	timeNG = Integer.parseInt(ge.get("TimerNG"));
                    }
                    
                    int timeElapsed = -1;
        			if(ge.get("TimeElapsed") != null)
        				timeElapsed = Integer.parseInt(ge.get("TimeElapsed"));
        			// Unlike _chips, this defaults to 0.0. With no PlayerWorth the action
        			// therefore receives the real-chip figure as chips and 0.0 as playerWorth.
        			double playerWorth = 0.0;
                    if(ge.get("PlayerWorth") != null){
                    	playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
                    }
                    int timepending = -1;
        			if(ge.get("TimePend") != null)
        				timepending= Integer.parseInt(ge.get("TimePend"));
        			         			
                    // Every parsed value is passed by position, and many neighbouring arguments
                    // share a type, so the order must match the Rummy21ResultAction constructor
                    // exactly; a swap would still compile. _grid and rummygrid differ only when
                    // the event supplied its own rummygrid.
                    Rummy21ResultAction rra = 
                	  new Rummy21ResultAction(1009, tableId,gid, _grid,tid,
                			nextMovePos,nextMoveID , lastMove, lastMovePos, nCount,
                			playerDetails,playerPos,rummygrid,winner,dealer,
                			rummyPlayer,lastMvStr,gameOn,chatMsgOn,chatMsg,
                			rummyServer,rummyJoker, discardCard, cards,_chips,
                			winnerCards,penaltyString,newCardAdded,dealingOrder,
                			fixDealerProcess,fixDealerCards,msgDropStatus,checkPenal,winPoints,
                			rummyUpJoker,rummyDownJoker,validDeclarePlayer,ValidDecPlyrId,
                			discProtOn,stringAmtWon,timeNG,timeElapsed,playerWorth,timepending);
        	           
        	           // The result is queued before the follow-up move so the move always comes
        	           // after the state it depends on in the action sequence.
        	           addAction(rra);
        	          	BetRequestAction bra = getNextMove(ge);
        			  if (bra != null){
        			  	addAction(bra);
        			  	addAction(UPDATE());
        			  	addAction(DELAY());
        			  }
        			break;
        		} //switch event closing
      }
	

	/**
	 * Same flow as the Rummy21 handler, but it builds Rummy221ResultAction objects and its
	 * game-state result takes no TimeElapsed argument. The table list is still read from the
	 * Rummy21Tables key and the server name from Rummy21Server.
	 */
	public void processRummy221GameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;
        if (ge == null)
            return;
        
        _gameId = 16;
        
        _player = ServerProxy.getInstance();
        
                _cat.debug("Grid = "+_grid);
                // First-contact setup matches the Rummy21 handler: init, then StageAction(1), then
                // each model object in array order.
                if(ge.get("grid") == null){
                    init(ge);
                    Object[] pm = getKenoCasinoModel(ge);
                    StageAction sa = new StageAction(1);
                    addAction(sa);
                    for(int i=0; i<pm.length; i++){
                    	addAction(pm[i]);
                        _cat.debug("UPDATING POKER MODEL "+pm[i]);
                    }
                }else{
                	_grid = ge.getGameRunId();
                }
                // After this, _grid always holds the current event's run id, whatever branch ran
                // above.
                _grid = ge.getGameRunId();
                String[] cpd = ge.getKenoPlayer();
               _joined = true;
                _chips = ServerProxy._real_chips;
                // PlayerWorth overrides the real-chip figure here too, and a malformed value
                // throws before any action is queued.
                if(ge.get("PlayerWorth") != null)
                	_chips = Double.parseDouble(ge.get("PlayerWorth"));
                
                _client = cpd;
               
                String gameDetails =  ge.get("Rummy21Tables");
               System.out.println("********************start gameDetails:"+gameDetails);
                // The table-list branch returns after queuing, so kick-out and event-code handling
                // are skipped whenever Rummy21Tables is present.
                if(gameDetails != null){
                	System.out.println("221 tables = "+ gameDetails );
                	
                	Rummy221ResultAction rra = 
                		  new Rummy221ResultAction(1009, gameDetails);
                	
     	           addAction(rra);
     	       
     	          	BetRequestAction bra = getNextMove(ge);
       			  if (bra != null){
        			  	addAction(bra);
        			  	addAction(UPDATE());
        			  	addAction(DELAY());
        			  }
       			 return;
                } //end of getting table info
                String kickedout = ge.get("KickedOut");
                // The kick-out result carries the table id, defaulting to -1, the kicked value
                // parsed as an int, and KickReason as received.
                if(kickedout != null){
                	int tid = -1;
                	if(ge.get("TID") != null)
                		tid = Integer.parseInt(ge.get("TID"));
                	System.out.println("kicked out "+kickedout+" on table "+tid);
               
                	Rummy221ResultAction kra = 
                		new Rummy221ResultAction(1009, tid, Integer.parseInt(kickedout),ge.get("KickReason"));
                	addAction(kra);
 	  			BetRequestAction bra = getNextMove(ge);
 	  			if (bra != null){
 			  	  addAction(bra);
 			  	  addAction(UPDATE());
 			  	  addAction(DELAY());
 	  			}
                	return;
                }
   			  // As in the Rummy21 handler, only event code 7 builds a game-state result.
   			  switch(event){
        		case 7:
        			// get the result 
        			int tableId = -1;
        			if(ge.get("id") != null)
        				tableId = Integer.parseInt(ge.get("id"));
        			int type = -1;
        			if(ge.get("type") != null)
        				type = Integer.parseInt(ge.get("type"));
        			int msgId = -1;
        			if(ge.get("msgId") != null)
        				msgId = Integer.parseInt(ge.get("msgId"));
        			int playerPos = -1;
        			if(ge.get("PlayerPos") != null)
        				playerPos = Integer.parseInt(ge.get("PlayerPos"));
        			// gid defaults to the parsed table id, not to -1.
        			int gid = tableId;
        			if(ge.get("gid") != null)
        				gid = Integer.parseInt(ge.get("gid"));
        			int rummygrid = -1;
        			if(ge.get("rummygrid") != null)
        				rummygrid = Integer.parseInt(ge.get("rummygrid"));
        			// The rummygrid fallback uses the run id just stored in _grid.
        			if(rummygrid == -1 && _grid != -1)
        				rummygrid = _grid;
        			int tid = -1;
        			if(ge.get("TID") != null)
        				tid = Integer.parseInt(ge.get("TID"));
        			String rummyJoker = ge.get("RummyJoker");
        			String rummyUpJoker = ge.get("RummyUpJoker");
        			String rummyDownJoker = ge.get("RummyDownJoker");
        			String discardCard = ge.get("DiscardCard");
        			String cards = ge.get("Cards");
        			String winnerCards = "";
        			String rummyServer = ge.get("Rummy21Server");
        			String newCardAdded = ge.get("NewCardAdded");
        			String dealingOrder = ge.get("DealingOrder");
        			String fixDealerCards = ge.get("FixDealerCards");
        			String details = ge.get("PlayerDetails");
        			System.out.println("Rummy Game details : "+details);
        			int nCount = 0;
        			String[] playerDetails=(String[]) null;
        			// Same apostrophe format as the Rummy21 handler: the count comes first, then
        			// that many entries; "1'x" gives nCount 1 and playerDetails {"x"}.
        			if(details != null){
        				String[] strPlayers = details.split("\\'");
        				nCount = Integer.parseInt(strPlayers[0]);
        				if(nCount > 0){
        					playerDetails = new String[nCount];
        					for(int i = 0; i < nCount; i++ )
        						playerDetails[i] = strPlayers[i+1];
        				}
        			}
        			int fixDealerProcess = -1;
        			if(ge.get("FixDealerProcess") != null)
        				fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));
        			int nextMovePos = -1;
        			if(ge.get("NextMovePos") != null)
        				nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
        			int nextMoveID = -1;
    				if(ge.get("NextMoveId") != null)
    					nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
        			String penaltyString = "";
        			int winner = -1;
        			// Winner data is read only for a present, non-empty Winner, so a blank Winner
        			// leaves winner -1 and the cards and penalty strings empty.
        			if(ge.get("Winner") != null && !ge.get("Winner").isEmpty()){
        				if(ge.get("Winner") != null)
        					winner = Integer.parseInt(ge.get("Winner"));
        				if(ge.get("WinnerCards") != null)
        					winnerCards = ge.get("WinnerCards");
        				if(ge.get("Penalty") !=null){
        					penaltyString = ge.get("Penalty");
        					System.out.println("penaltyString:"+penaltyString);
        				}
        			}
        			int lastMove = -1;
        			if(ge.get("LastMove") != null)
        				lastMove = Integer.parseInt(ge.get("LastMove"));
        			int lastMovePos = -1;
        			if(ge.get("LastMovePos") != null)
        				lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
        			String lastMvStr = "";
        			if(ge.get("LastMoveType") != null)
        				lastMvStr = ge.get("LastMoveType");
        			int dealer = -1;
        			if(ge.get("Dealer") != null)
        				dealer = Integer.parseInt(ge.get("Dealer"));
        			int rummyPlayer = -1;
        			if(ge.get("RummyPlayer") != null)
        				rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        			boolean gameOn = false;
        			if(ge.get("GameOn") != null)
        				gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        			int chatMsgOn = 0;
        			if(ge.get("chatMsgOn") != null)
        				chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        			String chatMsg = "";
        			if(ge.get("chatMsg") != null)
        				chatMsg = ge.get("chatMsg");
        			String msgDropStatus = null;
                    if(ge.get("MsgDropped") != null){
                        msgDropStatus = ge.get("MsgDropped");
                    }
                    String checkPenal = null;
                    if(ge.get("PenalCards") != null){
                        checkPenal = ge.get("PenalCards");
                    }
                    int winPoints = 0;
                    if(ge.get("WinPoints") != null){
                    	// The cast truncates toward zero, so "7.6" yields 7 winning points.
                    	winPoints = (int)Double.parseDouble(ge.get("WinPoints"));
                    }
                     
                    String validDeclarePlayer = null;
                    if(ge.get("ValidDecPlyr") != null){
                    	validDeclarePlayer = ge.get("ValidDecPlyr");
                    }
                    
                    int ValidDecPlyrId =  -1;
                    if(ge.get("ValidDecPlyrId") != null){
                    	ValidDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
                    }
                    
                    int discProtOn = -1;
                    if(ge.get("DiscProtOn") != null){
                    	discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
                    }
                    
                    String stringAmtWon = "";
                    if(ge.get("AmountsWon") != null){
                    	stringAmtWon = ge.get("AmountsWon");
                    }
                   
                    int timeNG = 0;
                    // TimerNG defaults to 0, not -1, when absent.
                    if(ge.get("TimerNG") != null)
                    	timeNG = Integer.parseInt(ge.get("TimerNG"));
                    // Defaults to 0.0 while _chips defaults to the proxy's real chips, so the two
                    // arguments can differ for the same event.
                    double playerWorth = 0.0;
                    if(ge.get("PlayerWorth") != null){
                    	playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
                    }
                    int timepending = -1;
        			if(ge.get("TimePend") != null)
        				timepending= Integer.parseInt(ge.get("TimePend"));
        			         
                    // The argument order must match the Rummy221ResultAction constructor; compared
                    // with the Rummy21 call, timeElapsed is absent between timeNG and playerWorth.
                    Rummy221ResultAction rra = 
                	  new Rummy221ResultAction(1009, tableId,gid, _grid,tid,
                			nextMovePos,nextMoveID, lastMove, lastMovePos,nCount,
                			playerDetails,playerPos,rummygrid,winner,dealer,
                			rummyPlayer,lastMvStr,gameOn,chatMsgOn,chatMsg,
                			rummyServer,rummyJoker, discardCard, cards,_chips,
                			winnerCards,penaltyString,newCardAdded,dealingOrder,
                			fixDealerProcess,fixDealerCards,msgDropStatus,checkPenal,winPoints,
                			rummyUpJoker,rummyDownJoker,validDeclarePlayer,ValidDecPlyrId,
                			discProtOn,stringAmtWon,timeNG,playerWorth,timepending);
        	           
        	           // The state result comes first, then the optional request, UPDATE and
        	           // DELAY, in the same order as the Rummy21 handler.
        	           addAction(rra);
        	          	BetRequestAction bra = getNextMove(ge);
        			  if (bra != null){
        			  	addAction(bra);
        			  	addAction(UPDATE());
        			  	addAction(DELAY());
        			  }
        			break;
        		} //switch event closing
      }

    /**
     * Handles one Rummy 500 event, where event is the event code. A null event returns at once
     * without touching any field.
     */
    public void processRummy500GameEvent(GameEvent ge, int event) {
        boolean lm_shown = false;
        if (ge == null) {
            return;
        }
        _gameId = 16;

        _player = ServerProxy.getInstance();

        _cat.debug("Grid = " + _grid);
        // An event without a grid key runs init and queues StageAction(1) ahead of every object
        // returned by getKenoCasinoModel, so the stage always precedes the models in the queue.
        if (ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }

        } else {
            _grid = ge.getGameRunId();
        }
        // Stored on every path, so the rummygrid fallback further down always sees the run id of
        // the current event.
        _grid = ge.getGameRunId();
        String cpd[] = ge.getKenoPlayer();
        _joined = true;
        // For example, with PlayerWorth "250.5" the chips become 250.5; without the key they stay
        // at the proxy's real chip count.
        _chips = ServerProxy._real_chips;
        if (ge.get("PlayerWorth") != null)
          _chips = Double.parseDouble(ge.get("PlayerWorth"));
        _client = cpd;

        // A table list outranks everything else, including the event code: it becomes a result
        // action with code 1009, any next move is queued, and the handler returns.
        String gameDetails = ge.get("Rummy500Tables");
        if(gameDetails != null){
            System.out.println("tables = " + gameDetails);
            Rummy500ResultAction rra = new Rummy500ResultAction(1009, gameDetails);
            addAction(rra);
            BetRequestAction bra = getNextMove(ge);
            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }

        // A kick-out notice is checked next; KickedOut must parse as an int, TID falls back to -1,
        // and KickReason is passed through even when absent.
        String kickedout = ge.get("KickedOut");
        if (kickedout != null) {
            System.out.println("kicked out " + kickedout);
            int tid = -1;
            if (ge.get("TID") != null) {
                tid = Integer.parseInt(ge.get("TID"));
            }
            Rummy500ResultAction kra = new Rummy500ResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"));
            addAction(kra);
            BetRequestAction bra = getNextMove(ge);
            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }

        // Only event code 7 carries a full table state; any other code ends here, after the shared
        // fields and any staging actions have already been updated.
        if (event != 7) {
            return;
        }

        int id = -1;
        if (ge.get("id") != null) {
            id = Integer.parseInt(ge.get("id"));
        }

        // Read from the id key and used as the default for gid when the event has no gid key.
        int tableId = -1;
        if (ge.get("id") != null) {
            tableId = Integer.parseInt(ge.get("id"));
        }
        int type = -1;
        if (ge.get("type") != null) {
            type = Integer.parseInt(ge.get("type"));
        }
        int msgId = -1;
        if (ge.get("msgId") != null) {
            msgId = Integer.parseInt(ge.get("msgId"));
        }
        int playerPos = -1;
        if (ge.get("PlayerPos") != null) {
            playerPos = Integer.parseInt(ge.get("PlayerPos"));
        }
        int gid = tableId;
        if (ge.get("gid") != null) {
            gid = Integer.parseInt(ge.get("gid"));
        }
        int rummygrid = -1;
        if (ge.get("rummygrid") != null) {
            rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        // When the event names no rummy run id, the run id just stored in _grid is used; for
        // example, no rummygrid key with _grid 4521 gives rummygrid 4521.
        if (rummygrid == -1 && _grid != -1) {
            rummygrid = _grid;
        }

        int tid = -1;
        if (ge.get("TID") != null) {
            tid = Integer.parseInt(ge.get("TID"));
        }

        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("Discards");
        String meldCards = ge.get("Melds");
        String jusedas = ge.get("JUsedAs");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";
        String rummyServer = ge.get("Rummy500Server");
        String newCardAdded = ge.get("NewCardAdded");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        String details = ge.get("PlayerDetails");
        System.out.println("Rummy Game details : " + details);
        int nCount = 0;
        String[] playerDetails = (String[]) null;

        // the first field is the player count, followed by one entry per player
        if (details != null) {
            // Fields are split on single quotes, so "2'p1'p2" gives ["2", "p1", "p2"], nCount 2
            // and playerDetails ["p1", "p2"]; a first field that is not a number throws.
            String [] strPlayers = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            // Caps the count at the fields actually present, so "3'p1'p2" gives nCount 2 and never
            // reads past the array; a count of 0 or less leaves playerDetails null.
            if (nCount > strPlayers.length - 1) {
                nCount = strPlayers.length - 1;
            }
            if (nCount > 0) {
                playerDetails = new String[nCount];
                for (int i = 0 ; i < nCount ; i++) {
                    playerDetails[i] = strPlayers[i+1];
                }
            }
        }

        int fixDealerProcess = -1;
        if (ge.get("FixDealerProcess") != null) {
            fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));

        }

        int nextMovePos = -1;
        if (ge.get("NextMovePos") != null) {
            nextMovePos = Integer.parseInt(ge.get("NextMovePos"));

        }
        int nextMoveID = -1;
        if (ge.get("NextMoveId") != null) {
            nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

        }

        String roundResult = "";
        String roundWinner = "";
        if (ge.get("RoundResult") != null) {
            roundResult = ge.get("RoundResult");
        }
        if (ge.get("RoundWinner") != null) {
            roundWinner = ge.get("RoundWinner");
        }
        String penaltyString = "";
        int winner = -1;
        // Winner, winner cards, penalty and winner card string are read only when Winner is
        // present and non-empty; otherwise winner stays -1 and the three strings stay empty.
        if (ge.get("Winner") != null && !ge.get("Winner").isEmpty()) {
            if (ge.get("Winner") != null) {
                winner = Integer.parseInt(ge.get("Winner"));
            }
            if (ge.get("WinnerCards") != null) {
                winnerCards = ge.get("WinnerCards");
            }
            if (ge.get("Penalty") != null) {
                 penaltyString = ge.get("Penalty");
            }

            if (ge.get("WinnerCardsString") != null) {
                WinnerCardsString = ge.get("WinnerCardsString");
            }
        }

        int lastMove = -1;
        if (ge.get("LastMove") != null) {
            lastMove = Integer.parseInt(ge.get("LastMove"));
        }

        int lastMovePos = -1;
        if (ge.get("LastMovePos") != null) {
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
        }
        String lastMvStr = "";
        if (ge.get("LastMoveType") != null) {
            lastMvStr = ge.get("LastMoveType");
        }
        int dealer = -1;
        if (ge.get("Dealer") != null) {
            dealer = Integer.parseInt(ge.get("Dealer"));
        }
        int rummyPlayer = -1;
        if (ge.get("RummyPlayer") != null) {
            rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        }
        boolean gameOn = false;
        if (ge.get("GameOn") != null) {
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        }
        String msgDropStatus =  null;
        if (ge.get("MsgDropped") != null) {
            msgDropStatus = ge.get("MsgDropped");
        }

        String checkPenal =  null;
        if (ge.get("PenalCards") != null) {
            checkPenal = ge.get("PenalCards");
        }

        int winPoints = 0;
        if (ge.get("WinPoints") != null) {
            // Parsed as a double and cast to int, which truncates toward zero: "12.9" gives 12 and
            // "-3.5" gives -3.
            winPoints = (int)(Double.parseDouble(ge.get("WinPoints")));

        }
        int chatMsgOn = 0;
        if (ge.get("chatMsgOn") != null) {
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        }

        String chatMsg = "";
        if (ge.get("chatMsg") != null) {
            chatMsg = ge.get("chatMsg");
        }

        String knockingPlyrName =  null;
        if (ge.get("KnockingPlyrName") != null) {
            knockingPlyrName = (ge.get("KnockingPlyrName"));
        }

        String firstCard =  null;
        if (ge.get("FirstCard") != null) {
            firstCard = ge.get("FirstCard");
        }

        int knockedOnPlayer = -1;
        if (ge.get("KnockedOnPlayer") != null) {
            knockedOnPlayer = Integer.parseInt(ge.get("KnockedOnPlayer"));
        }

        int knockingPlyrId = -1;
        if (ge.get("KnockingPlyrId") != null) {
            knockingPlyrId = Integer.parseInt(ge.get("KnockingPlyrId"));
        }

        String knockingCardsString =  null;
        if (ge.get("KnockingCardsString") != null) {
            knockingCardsString = (ge.get("KnockingCardsString"));
        }

        String currentRoundResult =  null;
        if (ge.get("CurrentRoundResult") != null) {
            currentRoundResult = (ge.get("CurrentRoundResult"));
        }

        String validDeclarePlayer =  null;
        if (ge.get("ValidDecPlyr") != null) {
            validDeclarePlayer = (ge.get("ValidDecPlyr"));
        }
        // Defaults to 0 here, while the Gin Rummy handler uses -1 for the same key, so code that
        // reads the result must tell the two defaults apart.
        int ValidDecPlyrId = 0;
        if (ge.get("ValidDecPlyrId") != null) {
            ValidDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
        }
        int discProtOn = -1;
        if (ge.get("DiscProtOn") != null) {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }

        String stringAmtWon = "";
        if (ge.get("AmountsWon") != null) {
            stringAmtWon = ge.get("AmountsWon");
        }

        // Unlike _chips, this falls back to 0 rather than to the proxy's chip count when
        // PlayerWorth is absent, so the result action receives both values.
        double playerWorth = 0;
        if(ge.get("PlayerWorth") != null){
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }
        
        // -1 means the event gave no TimePend value.
        int timepending = -1;
        if(ge.get("TimePend") != null){
            timepending = Integer.parseInt(ge.get("TimePend"));
        }

        // Arguments are positional and many neighbours share a type, so a swapped pair still
        // compiles; any change must match the Rummy500ResultAction parameter order exactly.
        Rummy500ResultAction rra = new Rummy500ResultAction(
            1009,tableId, gid, _grid, tid ,nextMovePos , nextMoveID, lastMove ,
            lastMovePos, nCount, playerDetails, playerPos, rummygrid , winner, dealer , rummyPlayer , lastMvStr,
            gameOn, rummyServer, rummyJoker, discardCard, meldCards, jusedas, cards, _chips, winnerCards,
            penaltyString, roundResult, roundWinner, kickedout, newCardAdded, dealingOrder, fixDealerProcess, fixDealerCards,
            msgDropStatus, checkPenal , winPoints , chatMsgOn, chatMsg , knockingPlyrName, WinnerCardsString, firstCard,
            knockedOnPlayer, knockingPlyrId, knockingCardsString, currentRoundResult, validDeclarePlayer, ValidDecPlyrId,  
            discProtOn, stringAmtWon, playerWorth, timepending);
                addAction(rra);
        // As in the earlier branches, any next move is queued after the result, then UPDATE and
        // DELAY, keeping the result first.
        BetRequestAction bra = getNextMove(ge);

            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
    }

    /**
     * Handles one Gin Rummy event by the same path as the Rummy 500 handler, but reads
     * RummyGinTables and RummyGinServer, takes a single DiscardCard with no meld or joker-use
     * keys, and also reads roundnum and TimerNG.
     */
    public void processGinRummyGameEvent(GameEvent ge, int event) {

        boolean lm_shown = false;
        if (ge == null) {
            return;
        }
        _gameId = 16;

        _player = ServerProxy.getInstance();

        _cat.debug("Grid = " + _grid);
        // Same first-contact rule as the Rummy 500 handler: no grid key means init runs and
        // StageAction(1) is queued before the model objects.
        if (ge.get("grid") == null) {
            init(ge);
            Object[] pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }

        } else {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        String cpd[] = ge.getKenoPlayer();
        _joined = true;
        // Chips fall back to the proxy's real chip count unless PlayerWorth is present.
        _chips = ServerProxy._real_chips;
        if (ge.get("PlayerWorth") != null)
          _chips = Double.parseDouble(ge.get("PlayerWorth"));
        
        _client = cpd;

        // A Gin Rummy table list outranks the event code and ends the handler after any next move
        // is queued.
        String gameDetails = ge.get("RummyGinTables");
        if(gameDetails != null){
            System.out.println("tables = " + gameDetails);
            GinRummyResultAction rra = new GinRummyResultAction(1009, gameDetails);
            addAction(rra);
            BetRequestAction bra = getNextMove(ge);
            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        
        // KickedOut must parse as an int; TID falls back to -1 when absent.
        String kickedout = ge.get("KickedOut");
        if (kickedout != null) {
            System.out.println("kicked out " + kickedout);
            int tid = -1;
            if (ge.get("TID") != null) {
                tid = Integer.parseInt(ge.get("TID"));
            }
            GinRummyResultAction kra = new GinRummyResultAction(1009, tid, Integer.parseInt(kickedout), ge.get("KickReason"));
            addAction(kra);
            BetRequestAction bra = getNextMove(ge);
            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        
        // Only event code 7 goes on to build the full table state.
        if (event != 7) {
            return;
        }

        int id = -1;
        if (ge.get("id") != null) {
            id = Integer.parseInt(ge.get("id"));
        }

        int type = -1;
        if (ge.get("type") != null) {
            type = Integer.parseInt(ge.get("type"));
        }
        int msgId = -1;
        if (ge.get("msgId") != null) {
            msgId = Integer.parseInt(ge.get("msgId"));
        }
        int playerPos = -1;
        if (ge.get("PlayerPos") != null) {
            playerPos = Integer.parseInt(ge.get("PlayerPos"));
        }
        // gid defaults to the value of the id key, which is -1 when that key is also absent.
        int gid = id;
        if (ge.get("gid") != null) {
            gid = Integer.parseInt(ge.get("gid"));
        }
        int rummygrid = -1;
        if (ge.get("rummygrid") != null) {
            rummygrid = Integer.parseInt(ge.get("rummygrid"));
        }
        // Falls back to the run id stored in _grid when no rummygrid key is present.
        if (rummygrid == -1 && _grid != -1) {
            rummygrid = _grid;
        }
        int tid = -1;
        if (ge.get("TID") != null) {
            tid = Integer.parseInt(ge.get("TID"));
        }

        String rummyJoker = ge.get("RummyJoker");
        String discardCard = ge.get("DiscardCard");
        String cards = ge.get("Cards");
        String winnerCards = "";
        String WinnerCardsString = "";
        String rummyServer = ge.get("RummyGinServer");
        String newCardAdded = ge.get("NewCardAdded");
        String dealingOrder = ge.get("DealingOrder");
        String fixDealerCards = ge.get("FixDealerCards");
        String details = ge.get("PlayerDetails");
        System.out.println("Rummy Game details : " + details);
        int nCount = 0;
        String[] playerDetails = (String[]) null;

        // the first field is the player count, followed by one entry per player
        if (details != null) {
            // Uses the same quote-separated layout as the Rummy 500 handler; for "1'p1" nCount is
            // 1 and playerDetails holds "p1".
            String [] strPlayers = details.split("\\'");
            nCount = Integer.parseInt(strPlayers[0]);
            // A count larger than the entries present is cut down, so "4'p1" gives nCount 1.
            if (nCount > strPlayers.length - 1) {
                nCount = strPlayers.length - 1;
            }
            if (nCount > 0) {
                playerDetails = new String[nCount];
                for (int i = 0 ; i < nCount ; i++) {
                    playerDetails[i] = strPlayers[i+1];
                }
            }
        }

        int fixDealerProcess = -1;
        if (ge.get("FixDealerProcess") != null) {
            fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));

        }

        int nextMovePos = -1;
        if (ge.get("NextMovePos") != null) {
            nextMovePos = Integer.parseInt(ge.get("NextMovePos"));

        }
        int nextMoveID = -1;
        if (ge.get("NextMoveId") != null) {
            nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

        }

        String roundResult = "";
        String roundWinner = "";
        if (ge.get("RoundResult") != null) {
            roundResult = ge.get("RoundResult");
        }
        if (ge.get("RoundWinner") != null) {
            roundWinner = ge.get("RoundWinner");
        }

        int winner = -1;
        // Unlike the Rummy 500 handler, no Penalty key is read here, so only the winner id and the
        // two winner card strings depend on Winner being non-empty.
        if (ge.get("Winner") != null && !ge.get("Winner").isEmpty()) {
            if (ge.get("Winner") != null) {
                winner = Integer.parseInt(ge.get("Winner"));
            }
            if (ge.get("WinnerCards") != null) {
                winnerCards = ge.get("WinnerCards");
            }

            if (ge.get("WinnerCardsString") != null) {
                WinnerCardsString = ge.get("WinnerCardsString");
            }
        }

        int lastMove = -1;
        if (ge.get("LastMove") != null) {
            lastMove = Integer.parseInt(ge.get("LastMove"));
        }

        int lastMovePos = -1;
        if (ge.get("LastMovePos") != null) {
            lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
        }
        String lastMvStr = "";
        if (ge.get("LastMoveType") != null) {
            lastMvStr = ge.get("LastMoveType");
        }
        int dealer = -1;
        if (ge.get("Dealer") != null) {
            dealer = Integer.parseInt(ge.get("Dealer"));
        }
        int rummyPlayer = -1;
        if (ge.get("RummyPlayer") != null) {
            rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
        }
        boolean gameOn = false;
        if (ge.get("GameOn") != null) {
            gameOn = Boolean.parseBoolean(ge.get("GameOn"));
        }

        // -1 means the event named no round number; the value goes into the result action right
        // after gameOn.
        int roundNo = -1;
        if (ge.get("roundnum") != null) {
            roundNo = Integer.parseInt(ge.get("roundnum"));
        }

        String msgDropStatus =  null;
        if (ge.get("MsgDropped") != null) {
            msgDropStatus = ge.get("MsgDropped");
        }

        int chatMsgOn = 0;
        if (ge.get("chatMsgOn") != null) {
            chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));
        } 
        
        String chatMsg = "";
        if (ge.get("chatMsg") != null) {
            chatMsg = ge.get("chatMsg");
        }

        String checkPenal =  null;
        if (ge.get("PenalCards") != null) {
            checkPenal = ge.get("PenalCards");
        }

        int winPoints = 0;
        if (ge.get("WinPoints") != null) {
            // Truncated toward zero after parsing as a double, so "7.8" gives 7.
            winPoints = (int)(Double.parseDouble(ge.get("WinPoints")));

        }

        String knockingPlyrName =  null;
        if (ge.get("KnockingPlyrName") != null) {
            knockingPlyrName = (ge.get("KnockingPlyrName"));
        }

        String firstCard =  null;
        if (ge.get("FirstCard") != null) {
            firstCard = ge.get("FirstCard");
        }

        int knockedOnPlayer = -1;
        if (ge.get("KnockedOnPlayer") != null) {
            knockedOnPlayer = Integer.parseInt(ge.get("KnockedOnPlayer"));
        }

        int knockingPlyrId = -1;
        if (ge.get("KnockingPlyrId") != null) {
            knockingPlyrId = Integer.parseInt(ge.get("KnockingPlyrId"));
        }

        String knockingCardsString =  null;
        if (ge.get("KnockingCardsString") != null) {
            knockingCardsString = (ge.get("KnockingCardsString"));
        }

        String currentRoundResult =  null;
        if (ge.get("CurrentRoundResult") != null) {
            currentRoundResult = (ge.get("CurrentRoundResult"));
        }

        String validDeclarePlayer =  null;
        if (ge.get("ValidDecPlyr") != null) {
            validDeclarePlayer = (ge.get("ValidDecPlyr"));
        }
        // Defaults to -1 here, while the Rummy 500 handler defaults the same key to 0.
        int ValidDecPlyrId = -1;
        if (ge.get("ValidDecPlyrId") != null) {
            ValidDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
        }
        int discProtOn = -1;
        if (ge.get("DiscProtOn") != null) {
            discProtOn = Integer.parseInt(ge.get("DiscProtOn"));
        }

        String stringAmtWon = "";
        if (ge.get("AmountsWon") != null) {
            stringAmtWon = ge.get("AmountsWon");
        }

        // TimerNG defaults to 0 when absent and is passed just before playerWorth.
        int timeNG = 0;
        if (ge.get("TimerNG") != null) {
        timeNG = Integer.parseInt(ge.get("TimerNG"));
        }
        
        double playerWorth = 0;
        if(ge.get("PlayerWorth") != null){
            playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
        }
        
        int timepending = -1;
        if(ge.get("TimePend") != null){
            timepending = Integer.parseInt(ge.get("TimePend"));
        }

        // Unlike the Rummy 500 constructor, no table id follows the 1009 code; gid comes first,
        // and the argument order must match GinRummyResultAction exactly.
        GinRummyResultAction rra = new GinRummyResultAction(
            1009, gid, _grid, tid ,nextMovePos , nextMoveID, lastMove ,
            lastMovePos, nCount, playerDetails, playerPos, rummygrid, winner , dealer , rummyPlayer , lastMvStr , 
            gameOn, roundNo, rummyServer, rummyJoker, discardCard, cards, _chips, winnerCards, roundResult,
            roundWinner, newCardAdded, dealingOrder, fixDealerProcess, fixDealerCards,
                msgDropStatus, chatMsgOn, chatMsg, checkPenal, winPoints,knockingPlyrName, WinnerCardsString, firstCard,
                knockedOnPlayer, knockingPlyrId, knockingCardsString, currentRoundResult, validDeclarePlayer, ValidDecPlyrId,  
                discProtOn, stringAmtWon, timeNG, playerWorth, timepending);
                addAction(rra);
        // The next move, when present, is queued after the result and is always followed by UPDATE
        // and then DELAY.
        BetRequestAction bra = getNextMove(ge);

            if (bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
    }

	/**
	 * *******************************************************************************************
	 * ********************************* Rummy Oklahoma Gin ****************************************
	 * *******************************************************************************************
	 *         ( 16 ) 
	 */
    /**
     * Voraciously processes the GameEvent.  Doesn't modify the state of ServerProxy at all
     * but nor should it!
     */	
	public void processRummyOklahomaGinGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;

		// A null event returns before any field is written, so all fields keep the values from the
		// previous event.
		if (ge == null)
			return;

		_gameId=16;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		// A missing "grid" key marks an initial snapshot. init runs first, then StageAction(1) is
		// queued ahead of the model objects. getKenoCasinoModel must not return null, because
		// pm.length would then throw.
		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}
		// This assignment always runs, so _grid holds this event's run id whichever branch ran
		// above.
		_grid = ge.getGameRunId();
		String[] cpd = ge.getKenoPlayer();

		_joined = true;

		// Fallback balance, used when "player-details" is absent or lists no entry matching
		// ServerProxy._name.
		_chips = ServerProxy._real_chips;

		// entries are separated by '`', each entry is name|chips
		if(ge.get("player-details") != null)
		{
			// Example: with "p1|120.5`p2|80" and ServerProxy._name equal to "p2", _chips becomes
			// 80.0. If the name appears twice, the last match wins. The match is exact and
			// case-sensitive, and a matching entry without a '|' would throw on toks2[1].
			String[] toks = ge.get("player-details").split("\\`");
			for (int i=0;i<toks.length;i++)
			{
				String[] toks2 = toks[i].split("\\|");
				if(toks2[0].compareTo(ServerProxy._name) == 0)
				{
					_chips = Double.parseDouble(toks2[1]);
				}
			}
		}

		_client = cpd;

		//RummyOklaGinTables
		String gameDetails = ge.get("RummyOklaGinTables");

		// A table-list event is handled before the event code is checked, so it produces a result
		// for any event value and then stops.
		if(gameDetails != null)
		{
			System.out.println("tables = "+gameDetails);

			RummyOklahomaGinResultAction rra = new RummyOklahomaGinResultAction(1009,gameDetails);     
			addAction(rra);

			BetRequestAction bra = getNextMove(ge);			
			if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
			return;
		}

	    // KickedOut must be an integer or parseInt throws. KickReason is passed through unchanged
	    // and may be null.
	    String kickedout = ge.get("KickedOut");
		if(kickedout != null)
		{
			System.out.println("kicked out "+kickedout);

			RummyOklahomaGinResultAction kra = new RummyOklahomaGinResultAction(1009,
					Integer.parseInt(kickedout),
					ge.get("KickReason"));     

			addAction(kra);

			BetRequestAction bra = getNextMove(ge);			
			if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
			return;
		}

		// Only event 7 carries a full game-state update. Other codes stop here after the fields
		// above have been refreshed, with no result queued.
		if (event != 7)
			return;	

		// Numeric keys default to -1 when absent. A present but non-numeric value throws
		// NumberFormatException, which ends the method with no result queued.
		int id = -1;
		if(ge.get("id") != null) id = Integer.parseInt(ge.get("id"));

		int type = -1;
		if(ge.get("type") != null) type = Integer.parseInt(ge.get("type"));

		int msgId = -1;
		if(ge.get("msgId") != null) msgId = Integer.parseInt(ge.get("msgId"));

		int playerPos = -1;
		if(ge.get("PlayerPos") != null) playerPos = Integer.parseInt(ge.get("PlayerPos"));

		int gid = -1;
		if(ge.get("gid") != null) gid = Integer.parseInt(ge.get("gid"));

		int rummygrid = -1;
		if(ge.get("rummygrid") != null) rummygrid = Integer.parseInt(ge.get("rummygrid"));

		int tid = -1;
		if(ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));

		String rummyJoker = ge.get("RummyJoker");

		String discardCard = ge.get("DiscardCard");

		String meldCards = ge.get("Melds");

		String jusedas = ge.get("JUsedAs");

		String cards = ge.get("Cards");

		// Winner-related strings default to "" rather than null, so the result action always
		// receives non-null values for them.
		String winnerCards = "";
		
		String WinnerCardsString = "";

		String rummyServer = ge.get("RummyOklaGinServer");

		String newCardAdded = ge.get("NewCardAdded");

		String dealingOrder = ge.get("DealingOrder");

		String fixDealerCards = ge.get("FixDealerCards");
		
		String details = ge.get("PlayerDetails");
		
		System.out.println("Rummy Game details : "+details);
		
		// first token is the player count, followed by one token per player
		int nCount = 0;
		String playerDetails[] = null;
		if(details != null)
		{
			// The string is split on the apostrophe. Example: "2'a'b'c" gives nCount 2 and
			// playerDetails ["a","b"], and the extra token is ignored.
			String [] strPlayers = details.split("\\'");
			nCount=Integer.parseInt(strPlayers[0]);
			
			if (nCount>0)
			{
				// The count is clamped to the tokens actually present. For example, "3'a" gives
				// min(3,1) = 1 and playerDetails ["a"]. A count of zero or less leaves
				// playerDetails null, and that count is still passed on as nCount.
				nCount = Math.min(nCount, strPlayers.length - 1);
				playerDetails = new String[nCount];
				for (int i=0;i<nCount;i++)
					playerDetails[i] = strPlayers[i+1];
			}
		}

		int fixDealerProcess = -1;
		if(ge.get("FixDealerProcess") != null) fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));

		int nextMovePos = -1;
		if(ge.get("NextMovePos") != null) nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
		
		int nextMoveID = -1;
		if(ge.get("NextMoveId") != null) nextMoveID = Integer.parseInt(ge.get("NextMoveId"));

		// Round result and winner reach the result action as "" when absent.
		String roundResult = "";
		String roundWinner = "";
		if(ge.get("RoundResult") != null) roundResult = ge.get("RoundResult");
		if(ge.get("RoundWinner") != null) roundWinner = ge.get("RoundWinner");
		
		String penaltyString = "";

		int winner = -1;
		// The winner keys are read only when "Winner" is present and non-empty. Otherwise winner
		// stays -1 and the three winner strings stay "", even if the event carries WinnerCards or
		// Penalty.
		if(ge.get("Winner") != null && !ge.get("Winner").isEmpty())
		{
			if(ge.get("Winner") != null) winner = Integer.parseInt(ge.get("Winner"));
			if(ge.get("WinnerCards") != null) winnerCards = ge.get("WinnerCards");
			if(ge.get("Penalty") != null) penaltyString = ge.get("Penalty");
			if(ge.get("WinnerCardsString") != null) WinnerCardsString = ge.get("WinnerCardsString");
		}

		int lastMove = -1;
		if(ge.get("LastMove") != null) lastMove = Integer.parseInt(ge.get("LastMove"));

		int lastMovePos = -1;
		if(ge.get("LastMovePos") != null) lastMovePos = Integer.parseInt(ge.get("LastMovePos"));

		String lastMvStr = "";
		if(ge.get("LastMoveType") != null) lastMvStr = ge.get("LastMoveType");

		int dealer = -1;
		if(ge.get("Dealer") != null) dealer = Integer.parseInt(ge.get("Dealer"));

		int rummyPlayer = -1;
		if(ge.get("RummyPlayer") != null) rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));

		boolean gameOn  = false;
		// Boolean.parseBoolean yields true only for "true" in any letter case; any other text
		// leaves gameOn false.
		if(ge.get("GameOn") != null) gameOn = Boolean.parseBoolean(ge.get("GameOn"));
		
		String msgDropStatus = null;
		if(ge.get("MsgDropped") != null) msgDropStatus = ge.get("MsgDropped");
		
		String checkPenal = null;
		if(ge.get("PenalCards") != null)  checkPenal = ge.get("PenalCards");
		
		int winPoints = 0;
		// The value is parsed as a double and then cast, which truncates toward zero: "12.9" gives
		// 12 and "-3.7" gives -3.
		if(ge.get("WinPoints") != null) winPoints = (int)(Double.parseDouble(ge.get("WinPoints")));
		
		String knockingPlyrName = null;
		if(ge.get("KnockingPlyrName") != null) knockingPlyrName = ge.get("KnockingPlyrName");
		
		String firstCard = null;
		if(ge.get("FirstCard") != null) firstCard = ge.get("FirstCard");
		
		int knockVal = 0;
		if(ge.get("KnockValue") != null) knockVal = Integer.parseInt(ge.get("KnockValue"));
		
		String playerKnocked [] = null;
		if(ge.get("KnockedOnPlayer") != null)  
		{
			// The string is split on '|', so "1|3" gives ["1","3"]. The pieces are passed on as
			// strings.
			playerKnocked = ge.get("KnockedOnPlayer").split("\\|");
			for (int i=0;i<playerKnocked.length;i++)
			{
				
			}
		}
		
		int knockingPlyrId = -1;
		if(ge.get("KnockingPlyrId") != null) knockingPlyrId = Integer.parseInt(ge.get("KnockingPlyrId"));
		
		int IsGin =0;
		if(ge.get("IsGin") != null) IsGin = Integer.parseInt(ge.get("IsGin"));
		
		String knockingCardsString = null;
		if(ge.get("KnockingCardsString") != null) knockingCardsString = ge.get("KnockingCardsString");
		
		String currentRoundResult = null;
		if(ge.get("CurrentRoundResult") != null) currentRoundResult = ge.get("CurrentRoundResult");

		String validDeclarePlayer = null;
		if(ge.get("ValidDecPlyr") != null) validDeclarePlayer = ge.get("ValidDecPlyr");
		
		int ValidDecPlyrId = -1;
		if(ge.get("ValidDecPlyrId") != null) ValidDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
		
		String ptsDouble = null;
		if(ge.get("PtsDoubleSpades") != null) ptsDouble = ge.get("PtsDoubleSpades");
		
		// The arguments are positional and must match the constructor's order exactly. kickedout
		// is always null at this point, because a non-null value returned earlier. _grid and
		// _chips carry the run id and the balance resolved above.
		RummyOklahomaGinResultAction rra = new RummyOklahomaGinResultAction(1009,gid,_grid,tid,nextMovePos,nextMoveID,lastMove,lastMovePos,nCount,
				playerDetails,
				playerPos,
				rummygrid,winner,dealer,rummyPlayer,lastMvStr,gameOn,
				rummyServer,rummyJoker,discardCard,meldCards,
				jusedas,cards,_chips,winnerCards,penaltyString,roundResult,roundWinner,
				kickedout,newCardAdded,dealingOrder,fixDealerProcess,
				fixDealerCards,msgDropStatus, checkPenal, winPoints, ptsDouble, 
					IsGin,  knockingPlyrName, WinnerCardsString, firstCard, knockVal, playerKnocked, knockingPlyrId,knockingCardsString, 
						currentRoundResult, validDeclarePlayer,ValidDecPlyrId);     

		addAction(rra);

		// The next-move request is queued only after the result, followed by UPDATE and then
		// DELAY.
		BetRequestAction bra = getNextMove(ge);			
		if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
	}

	
	/**
	 * *******************************************************************************************
	 * ********************************* Rummy Oklahoma Gin2 ****************************************
	 * *******************************************************************************************
	 *         ( 16 ) 
	 */
    /**
     * Voraciously processes the GameEvent.  Doesn't modify the state of ServerProxy at all
     * but nor should it!
     */	
	public void processRummyOklahomaGin2GameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;

		// A null event is ignored before any state is touched, as in the first variant.
		if (ge == null)
			return;

		_gameId = 16;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String[] cpd = ge.getKenoPlayer();
		_joined = true;

		_chips = ServerProxy._real_chips;

		// This variant takes the balance straight from "PlayerWorth" instead of scanning a name
		// list. The same key is read again later into playerWorth.
		if(ge.get("PlayerWorth")!=null)
	        _chips = Double.parseDouble(ge.get("PlayerWorth"));
		
		_client = cpd;

		//RummyOklaGinTables
		String gameDetails = ge.get("RummyOklaGinTables");
		
		// The table list is wrapped in the Gin2 result action, and the method then stops whatever
		// the event code is.
		if(gameDetails != null)
		{
			System.out.println("okla tables = "+gameDetails);
			RummyOklahomaGin2ResultAction rra = new RummyOklahomaGin2ResultAction(1009,gameDetails);     
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);			
			if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
			return;
		}
		
	    String kickedout = ge.get("KickedOut");
		if(kickedout != null)
		{
			System.out.println("kicked out "+kickedout);

			// Unlike the first variant, the kick-out result here also carries the table id, which
			// is -1 when "TID" is absent.
			int tid = -1;
			if(ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));
			RummyOklahomaGin2ResultAction kra = new RummyOklahomaGin2ResultAction(1009,tid,
					Integer.parseInt(kickedout),
					ge.get("KickReason"));     
			
			addAction(kra);

			BetRequestAction bra = getNextMove(ge);			
			if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
			return;
		}

		// Full state parsing below runs only for event code 7.
		if (event != 7)
			return;	

		int id = -1;
		if(ge.get("id") != null) id = Integer.parseInt(ge.get("id"));

		int type = -1;
		if(ge.get("type") != null) type = Integer.parseInt(ge.get("type"));	

		int msgId = -1;
		if(ge.get("msgId") != null) msgId = Integer.parseInt(ge.get("msgId"));		

		int playerPos = -1;
		if(ge.get("PlayerPos") != null) playerPos = Integer.parseInt(ge.get("PlayerPos"));

	    // gid falls back to id, which is itself -1 unless "id" is present. For example, "id" = "5"
	    // with no "gid" gives gid 5.
	    int gid = id;
		if(ge.get("gid") != null) gid = Integer.parseInt(ge.get("gid"));
				
		// _grid was just set from getGameRunId, so the fallback below makes a missing rummygrid
		// equal the run id unless that id is -1.
		int rummygrid = -1;
		if(ge.get("rummygrid") != null) rummygrid = Integer.parseInt(ge.get("rummygrid"));		

	    // fall back to the current game run id
	    if((rummygrid == -1) && (_grid!=-1)) 
	    	rummygrid = _grid;
		
		int tid = -1;
		if(ge.get("TID") != null) tid = Integer.parseInt(ge.get("TID"));

		String rummyJoker = ge.get("RummyJoker");		

		String discardCard = ge.get("DiscardCard");		

		String meldCards = ge.get("Melds");		

		String jusedas = ge.get("JUsedAs");		

		String cards = ge.get("Cards");		

		String winnerCards = "";
		
		String WinnerCardsString = "";

		// The server field is read from "RummyOklaGin2Server", a different key from the one the
		// first variant uses.
		String rummyServer = ge.get("RummyOklaGin2Server");

		String newCardAdded = ge.get("NewCardAdded");		

		String dealingOrder = ge.get("DealingOrder");		

		String fixDealerCards = ge.get("FixDealerCards");		

		String details = ge.get("PlayerDetails");
		
		System.out.println("Rummy Game details : "+details);
		
		// first token is the player count, followed by one token per player
		int nCount = 0;
		String playerDetails[] = null;
		if(details != null)
		{
			// Player details are parsed and clamped the same way as in the first variant: "2'a'b"
			// gives nCount 2 and ["a","b"].
			String [] strPlayers = details.split("\\'");
			nCount=Integer.parseInt(strPlayers[0]);
			
			if (nCount>0)
			{
				nCount = Math.min(nCount, strPlayers.length - 1);
				playerDetails = new String[nCount];
				for (int i=0;i<nCount;i++)
					playerDetails[i] = strPlayers[i+1];
			}
		}
	
		int fixDealerProcess = -1;
		if(ge.get("FixDealerProcess") != null) fixDealerProcess = Integer.parseInt(ge.get("FixDealerProcess"));

		int nextMovePos = -1;
		if(ge.get("NextMovePos") != null) nextMovePos = Integer.parseInt(ge.get("NextMovePos"));
		
		int nextMoveID = -1;
		if(ge.get("NextMoveId") != null) nextMoveID = Integer.parseInt(ge.get("NextMoveId"));
		
		String roundResult = "";
		String roundWinner = "";
		if(ge.get("RoundResult") != null) roundResult = ge.get("RoundResult");
		if(ge.get("RoundWinner") != null) roundWinner = ge.get("RoundWinner");
				
		String penaltyString = "";
		
		int winner = -1;
		// Winner data is read only when "Winner" is non-empty; otherwise winner stays -1 and the
		// winner strings stay "".
		if(ge.get("Winner") != null && !ge.get("Winner").isEmpty())
		{	
			if(ge.get("Winner") != null) winner = Integer.parseInt(ge.get("Winner"));
			if(ge.get("WinnerCards") != null) winnerCards = ge.get("WinnerCards");
			if(ge.get("Penalty") != null) penaltyString = ge.get("Penalty");
			if(ge.get("WinnerCardsString") != null) WinnerCardsString = ge.get("WinnerCardsString");
		}	
	    		
		int lastMove = -1;
		if(ge.get("LastMove") != null) lastMove = Integer.parseInt(ge.get("LastMove"));
		
		int lastMovePos = -1;
		if(ge.get("LastMovePos") != null) lastMovePos = Integer.parseInt(ge.get("LastMovePos"));
		
		String lastMvStr = "";
		if(ge.get("LastMoveType") != null) lastMvStr = ge.get("LastMoveType");
		
		int dealer = -1;
		if(ge.get("Dealer") != null) dealer = Integer.parseInt(ge.get("Dealer"));
		
		int rummyPlayer = -1;
		if(ge.get("RummyPlayer") != null) rummyPlayer = Integer.parseInt(ge.get("RummyPlayer"));
		
		 boolean gameOn  = false;
		if(ge.get("GameOn") != null) gameOn = Boolean.parseBoolean(ge.get("GameOn"));		
			
		String msgDropStatus = null;
		if(ge.get("MsgDropped") != null) msgDropStatus = ge.get("MsgDropped");
			
		String checkPenal = null;
		if(ge.get("PenalCards") != null)  checkPenal = ge.get("PenalCards");
			
		int winPoints = 0;
		// Truncated toward zero, so "7.8" becomes 7.
		if(ge.get("WinPoints") != null) winPoints = (int)(Double.parseDouble(ge.get("WinPoints")));
		
		// Chat flag and text default to 0 and "" when the event carries no chat.
		int chatMsgOn = 0;
		if(ge.get("chatMsgOn") != null) chatMsgOn = Integer.parseInt(ge.get("chatMsgOn"));	
		
		String chatMsg = "";
		if(ge.get("chatMsg") != null)  chatMsg = ge.get("chatMsg");
		
		String knockingPlyrName = null;
		if(ge.get("KnockingPlyrName") != null) knockingPlyrName = ge.get("KnockingPlyrName");
		
		String firstCard = null;
		if(ge.get("FirstCard") != null) firstCard = ge.get("FirstCard");
		
		int knockVal = 0;
		if(ge.get("KnockValue") != null) knockVal = Integer.parseInt(ge.get("KnockValue"));
		
		String playerKnocked [] = null;
		if(ge.get("KnockedOnPlayer") != null)  
		{
			playerKnocked = ge.get("KnockedOnPlayer").split("\\|");
			for (int i=0;i<playerKnocked.length;i++)
			{
				
			}
		}
		
		int knockingPlyrId = -1;
		if(ge.get("KnockingPlyrId") != null) knockingPlyrId = Integer.parseInt(ge.get("KnockingPlyrId"));
		
		// Read from the lower-case key "roundnum"; -1 when absent.
		int roundNo = -1;
		if(ge.get("roundnum") != null) roundNo = Integer.parseInt(ge.get("roundnum"));
		
		int IsGin =0;
		if(ge.get("IsGin") != null) IsGin = Integer.parseInt(ge.get("IsGin"));
		
		String knockingCardsString = null;
		if(ge.get("KnockingCardsString") != null) knockingCardsString = ge.get("KnockingCardsString");
		
		String currentRoundResult = null;
		if(ge.get("CurrentRoundResult") != null) currentRoundResult = ge.get("CurrentRoundResult");

		String validDeclarePlayer = null;
		if(ge.get("ValidDecPlyr") != null) validDeclarePlayer = ge.get("ValidDecPlyr");
		
			int ValidDecPlyrId = -1;
		if(ge.get("ValidDecPlyrId") != null) ValidDecPlyrId = Integer.parseInt(ge.get("ValidDecPlyrId"));
		
			String ptsDouble = null;
		if(ge.get("PtsDoubleSpades") != null) ptsDouble = ge.get("PtsDoubleSpades");
	  
		// Defaults differ by key: DiscProtOn -1, AmountsWon "", TimerNG 0 and TimePend -1. The
		// result action receives these values whenever a key is missing.
		int discProtOn = -1;
		if(ge.get("DiscProtOn") != null) discProtOn = Integer.parseInt(ge.get("DiscProtOn"));  
		
		String stringAmtWon = "";
		if(ge.get("AmountsWon") != null) stringAmtWon = ge.get("AmountsWon");
		
		int timeNG = 0;
		if(ge.get("TimerNG") != null) timeNG = Integer.parseInt(ge.get("TimerNG"));
		
		// Falls back to 0.0, while _chips falls back to ServerProxy._real_chips, so the two values
		// passed below can differ when "PlayerWorth" is absent.
		double playerWorth = 0.0;
		if(ge.get("PlayerWorth") != null) playerWorth = Double.parseDouble(ge.get("PlayerWorth"));
		
		int timepending = -1;
		if(ge.get("TimePend") != null) timepending = Integer.parseInt(ge.get("TimePend"));
		// Positional arguments must match the Gin2 constructor. The extra chat, round, protection,
		// amount and timer values come right after their neighbouring shared fields.
		RummyOklahomaGin2ResultAction rra = new RummyOklahomaGin2ResultAction(1009,gid,
				_grid,
				tid,nextMovePos,nextMoveID,lastMove,lastMovePos,nCount,
				playerDetails,
				playerPos,
				rummygrid,winner,dealer,rummyPlayer,lastMvStr,gameOn,rummyServer,rummyJoker,discardCard,meldCards,
				jusedas,cards,_chips,winnerCards,penaltyString,roundResult,roundWinner,
				kickedout,newCardAdded,dealingOrder,fixDealerProcess,
				fixDealerCards, msgDropStatus, checkPenal, winPoints,chatMsgOn,chatMsg, ptsDouble,
				IsGin,  knockingPlyrName, WinnerCardsString, firstCard, knockVal, playerKnocked, knockingPlyrId,
				roundNo, knockingCardsString, currentRoundResult, validDeclarePlayer,ValidDecPlyrId, discProtOn, stringAmtWon, 
				timeNG, playerWorth, timepending);     
		addAction(rra);		
		
		// As in every other path, the next-move request is queued with UPDATE and DELAY only when
		// getNextMove returns one.
		BetRequestAction bra = getNextMove(ge);			
		if ( bra != null ) { addAction( bra ); addAction( UPDATE() ); addAction( DELAY() );}
	}

	///////////////////////////////////////////////////////////////////////////
	//
	// Basic Rummy
	//
	///////////////////////////////////////////////////////////////////////////
	public void processBasicRummyGameEvent( GameEvent ge, int event )
	{
		boolean lm_shown = false;
		// A null event adds no actions and leaves every field as it was.
		if ( ge == null )
			return;
		_gameId = 16;
		_player = ServerProxy.getInstance();
		_cat.debug( "Grid = " + _grid );
		// Without a "grid" key, the StageAction(1) is always added before the model objects, so
		// consumers see the stage first.
		if ( ge.get( "grid" ) == null )
		{
			init( ge );
			Object[] pm = getKenoCasinoModel( ge );
			StageAction sa = new StageAction( 1 );
			addAction( sa );
			for ( int i = 0; i < pm.length; i++ )
			{
				addAction( pm[ i ] );
				_cat.debug( "UPDATING POKER MODEL " + pm[ i ] );
			}
		}
		else 
			_grid = ge.getGameRunId();	// join up
		
		// This runs after either branch, so _grid ends as the event's run id no matter which
		// branch was taken.
		_grid = ge.getGameRunId();
					
		String[] cpd = ge.getKenoPlayer();
		
		// Unlike the other games, cpd is not parsed here: chips start from ServerProxy._real_chips
		// and can then be overridden by "player-details".
		_joined = true;
		_chips = ServerProxy._real_chips;

		// player-details: entries separated by '`', each entry "name|chips"
		if ( ge.get( "player-details" ) != null )
		{
			// Example: "ann|120.5`bob|80" splits into two entries; if ServerProxy._name is "bob",
			// _chips becomes 80.0. If the name matches more than once, the last match wins.
			String[] toks = ge.get( "player-details" ).split( "\\`" );
			for ( int m = 0; m < toks.length; m++ )
			{
				String[] toks2 = toks[ m ].split( "\\|" );
				if ( toks2[ 0 ].compareTo( ServerProxy._name ) == 0 )
				{
					_chips = Double.parseDouble( toks2[ 1 ] );
				}
			}
		}
		
		_client = cpd;

		// A table list short-circuits the event: only the table result and the next-move actions
		// are added, and KickedOut and all later keys are ignored.
		String gameDetails = ge.get( "RummyTables" );
		if ( gameDetails != null )
		{
			System.out.println( "tables = " + gameDetails );
			BasicRummyResultAction rra = new BasicRummyResultAction( 1009, gameDetails );
			addAction( rra );
			BetRequestAction bra = getNextMove( ge );
			if ( bra != null )
			{
				addAction( bra );
				addAction( UPDATE() );
				addAction( DELAY() );
			}
			return;			
		}
		
		// This is reached only when there is no table list. TID defaults to -1, and KickedOut must
		// be an integer or parseInt throws before any action is added.
		String kickedout = ge.get( "KickedOut" );
		if ( kickedout != null )
		{
			System.out.println( "kicked out " + kickedout );
			int tid = -1;
			if ( ge.get( "TID" ) != null )
				tid = Integer.parseInt( ge.get( "TID" ) );
			BasicRummyResultAction kra = new BasicRummyResultAction( 1009, tid, Integer.parseInt( kickedout ), ge.get( "KickReason" ) );
			addAction( kra );
			BetRequestAction bra = getNextMove( ge );
			if ( bra != null )
			{
				addAction( bra );
				addAction( UPDATE() );
				addAction( DELAY() );
			}
			return;			
		}
		
		// Any event other than 7 stops here, keeping only the stage, model and chip updates made
		// above.
		if ( event != 7 )
		{
			return;
		}
		
		// Each optional integer defaults to -1 when its key is absent. A present but non-numeric
		// value throws NumberFormatException and ends the call before the result action is added.
		int id = -1;
		if ( ge.get( "id" ) != null )
			id = Integer.parseInt( ge.get( "id" ) );				
		
		// Read from the same "id" key as id, so the two always hold the same value; tableId is the
		// one passed on.
		int tableId = -1;
		if ( ge.get( "id" ) != null )
			tableId = Integer.parseInt( ge.get( "id" ) );				
		
		int type = -1;
		if ( ge.get( "type" ) != null )
			type = Integer.parseInt( ge.get( "type" ) );				
		
		int msgId = -1;
		if ( ge.get( "msgId" ) != null )
			msgId = Integer.parseInt( ge.get( "msgId" ) );			
		
		int playerPos = -1;
		if ( ge.get( "PlayerPos" ) != null )
			playerPos = Integer.parseInt( ge.get( "PlayerPos" ) );
		
		int gid = -1;
		if ( ge.get( "gid" ) != null )
			gid = Integer.parseInt( ge.get( "gid" ) );				
		
		int rummygrid = -1;
		if ( ge.get( "rummygrid" ) != null )
			rummygrid = Integer.parseInt( ge.get( "rummygrid" ) );				
		
		int tid = -1;
		if ( ge.get( "TID" ) != null )
			tid = Integer.parseInt( ge.get( "TID" ) );				
		
		String rummyJoker = ge.get( "RummyJoker" );
		
		String discardCard = ge.get( "Discards" );				

		String meldCards = ge.get( "Melds" );				
		
		String jusedas = ge.get( "JUsedAs" );
		
		String cards = ge.get( "Cards" );		

		// Both strings stay empty unless a non-empty Winner is present further down.
		String winnerCards="";		
		String WinnerCardsString="";	

		String rummyServer = ge.get( "RummyAmericanServer" );

		String newCardAdded = ge.get( "NewCardAdded" );
						
		String dealingOrder = ge.get( "DealingOrder" );
		
		String fixDealerCards = ge.get( "FixDealerCards" );
		
		String details = ge.get( "PlayerDetails" );
		System.out.println("Rummy player details : "+details);
		int nCount = 0;

		// PlayerDetails: player count first, then one entry per player, separated by '
		String[] playerDetails = (String[])null;
		
		// Example: "2'p1data'p2data" gives nCount 2 and playerDetails {"p1data","p2data"}. A count
		// of 0 leaves playerDetails null, and a count larger than the number of entries throws
		// ArrayIndexOutOfBoundsException.
		if ( details != null )
		{
			String[] strPlayers = details.split( "\\'" );
			nCount = Integer.parseInt(strPlayers[0]);
			if( nCount > 0)
			{
				playerDetails = new String[nCount];
				for(int i = 0; i < nCount; i++)
					playerDetails[i] = strPlayers[i + 1];
			}
		}
		
		int fixDealerProcess = -1;
		if ( ge.get( "FixDealerProcess" ) != null )
			fixDealerProcess = Integer.parseInt( ge.get( "FixDealerProcess" ) );
		
		int nextMovePos = -1;		// next player position 
		if ( ge.get( "NextMovePos" ) != null )
			nextMovePos = Integer.parseInt( ge.get( "NextMovePos" ) );
		
		int nextMoveID = -1;		// next player id 
		if ( ge.get( "NextMoveId" ) != null )
			nextMoveID = Integer.parseInt( ge.get( "NextMoveId" ) );
		
		//Rummy points
		String roundResult = "";
		// These score strings default to "" rather than null, so the result action gets empty text
		// when they are absent.
		String roundWinner = "";
		if ( ge.get( "RoundResult" ) != null )
			roundResult = ge.get( "RoundResult" );
		if ( ge.get( "RoundWinner" ) != null )
			roundWinner = ge.get( "RoundWinner" );
		String penalty = "";
		if ( ge.get( "Penalty" ) != null )
			penalty = ge.get( "Penalty" );
		String totalScore = "";
		if ( ge.get( "TotalScores" ) != null )
			totalScore = ge.get( "TotalScores" );		
		
		int winner = -1;	// gives winner id (if the move is winning move)
		// An empty Winner value leaves winner at -1 and both card strings empty; the inner null
		// check always passes because the outer one already did.
		if ( ge.get( "Winner" ) != null ) 
		{
			if (!ge.get( "Winner" ).isEmpty()) 
			{
				if ( ge.get( "Winner" ) != null )
					winner = Integer.parseInt( ge.get( "Winner" ) );
	
				if ( ge.get( "WinnerCards" ) != null )
					winnerCards = ge.get( "WinnerCards" );
					
				if ( ge.get( "WinnerCardsString" ) != null )
					WinnerCardsString = ge.get( "WinnerCardsString" );
				}
		}
	
		int lastMove = -1;	// type of last move
		if ( ge.get( "LastMove" ) != null ) 
			lastMove = Integer.parseInt( ge.get( "LastMove" ) );


		int lastMovePos = -1;	// last move player positon
		if ( ge.get( "LastMovePos" ) != null ) 
			lastMovePos = Integer.parseInt( ge.get( "LastMovePos" ) );
		
		String lastMvStr = "";
		if ( ge.get( "LastMoveType" ) != null ) 
			lastMvStr = ge.get( "LastMoveType" );
		
		int dealer = -1;	// dealer
		if ( ge.get( "Dealer" ) != null ) 
			dealer = Integer.parseInt( ge.get( "Dealer" ) );			
		
		int rummyPlayer = -1;	// player in this hand
		if ( ge.get( "RummyPlayer" ) != null ) 
			rummyPlayer = Integer.parseInt( ge.get( "RummyPlayer" ) );

		//game state
		boolean gameOn = false;	//waiting, game started
		// Boolean.parseBoolean returns true only for "true" in any case, so a malformed GameOn
		// becomes false instead of throwing.
		if ( ge.get( "GameOn" ) != null ) 
			gameOn = Boolean.parseBoolean( ge.get( "GameOn" ) );
		
		// dropped group status
		String msgDropStatus = null;
		if ( ge.get( "MsgDropped" ) != null ) 
			msgDropStatus = ge.get( "MsgDropped" );
		
		String checkPenal = null;
		if ( ge.get( "PenalCards" ) != null ) 
			checkPenal =ge.get( "PenalCards" );
		
		int winPoints = 0;
		 //winPoints	win game Points

		if ( ge.get( "WinPoints" ) != null ) 
			winPoints = (int) Double.parseDouble( ge.get( "WinPoints" ) );

		//chat msg handling parameter from server
		int chatMsgOn = 0;
		if ( ge.get( "chatMsgOn" ) != null ) 
			chatMsgOn = Integer.parseInt( ge.get( "chatMsgOn" ) );
		
		String chatMsg = "";
		if ( ge.get( "chatMsg" ) != null ) 
			chatMsg =  ge.get( "chatMsg" );
		
		//knocking parameters
		String knockingPlyrName = null;
		if ( ge.get( "KnockingPlyrName" ) != null ) 
			knockingPlyrName =  ge.get( "KnockingPlyrName" );
				
		
		String firstCard = null;
		if ( ge.get( "FirstCard" ) != null ) 
			firstCard =  ge.get( "FirstCard" );			
		
		int knockedOnPlayer = -1;
		if ( ge.get( "KnockedOnPlayer" ) != null ) 
			knockedOnPlayer =  Integer.parseInt(ge.get( "KnockedOnPlayer" )) ;
		
		int knockingPlyrId = -1;
		if ( ge.get( "KnockingPlyrId" ) != null ) 
			knockingPlyrId =  Integer.parseInt(ge.get( "KnockingPlyrId" )) ;		
		
		String knockingCardsString = null;
		if ( ge.get( "KnockingCardsString" ) != null ) 
			knockingCardsString =  ge.get( "KnockingCardsString" );
		
		String currentRoundResult = null;
		if ( ge.get( "CurrentRoundResult" ) != null ) 
			currentRoundResult =  ge.get( "CurrentRoundResult" );		

		String validDeclarePlayer = null;
		if ( ge.get( "ValidDecPlyr" ) != null ) 
			validDeclarePlayer =  ge.get( "ValidDecPlyr" );
		
		// Defaults to 0 rather than the -1 used for most ids; chatMsgOn and freshDeckOut also
		// default to 0.
		int ValidDecPlyrId = 0;
		if ( ge.get( "ValidDecPlyrId" ) != null ) 
			ValidDecPlyrId =  Integer.parseInt( ge.get( "ValidDecPlyrId" ) );
		
		int discProtOn = -1;
		if ( ge.get( "DiscProtOn" ) != null ) 
			discProtOn =  Integer.parseInt( ge.get( "DiscProtOn" ) );		

		// amounts won
		String stringAmtWon = "";
		if ( ge.get( "AmountsWon" ) != null ) 
			stringAmtWon =  ge.get( "AmountsWon" );
		
		int freshDeckOut = 0;
		if ( ge.get( "FreshDeckOut" ) != null ) 
			freshDeckOut =  Integer.parseInt( ge.get( "FreshDeckOut" ) );
		
		int roundNo = -1;
		if ( ge.get( "RoundNo" ) != null ) 
			roundNo =  Integer.parseInt( ge.get( "RoundNo" ) );
		
		int timePend = -1;
		if ( ge.get( "TimePend" ) != null ) 
			timePend =  Integer.parseInt( ge.get( "TimePend" ) );
						
		// The arguments must follow the constructor's parameter order exactly. Many adjacent ints
		// and Strings mean a swap still compiles but passes the wrong values. kickedout is always
		// null here because a non-null value returned earlier.
		BasicRummyResultAction rra = new BasicRummyResultAction( 
				1009, 
				tableId,gid,_grid,tid, nextMovePos,nextMoveID, 
				lastMove,lastMovePos, nCount, playerDetails, playerPos, rummygrid,winner,
				dealer,rummyPlayer,lastMvStr,
				gameOn,rummyServer, rummyJoker,discardCard, meldCards,
				jusedas,cards,_chips, winnerCards, penalty, totalScore, 
				roundResult, roundWinner, kickedout, newCardAdded, dealingOrder, fixDealerProcess, fixDealerCards,
				msgDropStatus, checkPenal, winPoints, chatMsgOn, chatMsg, knockingPlyrName, WinnerCardsString,
				firstCard, knockedOnPlayer, knockingPlyrId, knockingCardsString, currentRoundResult, validDeclarePlayer,
				ValidDecPlyrId, discProtOn, stringAmtWon, freshDeckOut, roundNo, timePend);
		addAction( rra );
		// The bet request, UPDATE and DELAY are added only after the result action, so the state
		// is queued before the move prompt.
		BetRequestAction bra = getNextMove( ge );
		
		if ( bra != null )
		{
			addAction( bra );
			addAction( UPDATE() );
			addAction( DELAY() );
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	//
	// Crazy Eights
	//
	///////////////////////////////////////////////////////////////////////////
	public void processCrazyEightsGameEvent( GameEvent ge, int event )
	{
		boolean lm_shown = false;
		// A null event adds nothing; otherwise the stage and model handling below is the same as
		// for rummy.
		if ( ge == null )
			return;
		_gameId = 16;
		_player = ServerProxy.getInstance();
		_cat.debug( "Grid = " + _grid );
		if ( ge.get( "grid" ) == null )
		{
			init( ge );
			Object[] pm = getKenoCasinoModel( ge );
			StageAction sa = new StageAction( 1 );
			addAction( sa );
			for ( int i = 0; i < pm.length; i++ )
			{
				addAction( pm[ i ] );
				_cat.debug( "UPDATING POKER MODEL " + pm[ i ] );
			}
		}
		else 
			_grid = ge.getGameRunId();	// join up
		
		_grid = ge.getGameRunId();
					
		String[] cpd = ge.getKenoPlayer();
		// Chips come from cpd[1] and a PlayerModel is added; a null cpd keeps the previous _chips
		// and _joined values. A one-element array throws.
		if ( cpd != null )
		{
			_chips = Double.parseDouble( cpd[ 1 ] );
			addAction( new PlayerModel( cpd ) );
			_joined = true;
		}
		
		_client = cpd;

		// As with rummy, a table list returns early, here under the "EIGHTSTables" key.
		String gameDetails = ge.get( "EIGHTSTables" );
		if ( gameDetails != null )
		{
			System.out.println( "tables = " + gameDetails );
			CrazyEightsResultAction rra = new CrazyEightsResultAction( 1009, gameDetails );
			addAction( rra );
			BetRequestAction bra = getNextMove( ge );
			if ( bra != null )
			{
				addAction( bra );
				addAction( UPDATE() );
				addAction( DELAY() );
			}
			return;			
		}
		
		String kickedout = ge.get( "KickedOut" );
		if ( kickedout != null )
		{
			System.out.println( "kicked out " + kickedout );
			// Unlike the rummy kick, this result carries no TID; KickedOut must still parse as an
			// integer.
			CrazyEightsResultAction kra = new CrazyEightsResultAction( 1009, Integer.parseInt( kickedout ), ge.get( "KickReason" ) );
			addAction( kra );
			BetRequestAction bra = getNextMove( ge );
			if ( bra != null )
			{
				addAction( bra );
				addAction( UPDATE() );
				addAction( DELAY() );
			}
			return;			
		}
		
		if ( event != 7 )
		{
			return;
		}
		
		int id = -1;
		if ( ge.get( "id" ) != null )
			id = Integer.parseInt( ge.get( "id" ) );				
		
		int type = -1;
		if ( ge.get( "type" ) != null )
			type = Integer.parseInt( ge.get( "type" ) );				
		
		int msgId = -1;
		if ( ge.get( "msgId" ) != null )
			msgId = Integer.parseInt( ge.get( "msgId" ) );			
		
		int playerPos = -1;
		if ( ge.get( "PlayerPos" ) != null )
			playerPos = Integer.parseInt( ge.get( "PlayerPos" ) );
		
		int gid = -1;
		if ( ge.get( "gid" ) != null )
			gid = Integer.parseInt( ge.get( "gid" ) );				
		
		int rummygrid = -1;
		// Several keys differ from rummy ("EIGHTSgrid", "DiscardCard", "CrazyEight",
		// "EightsPlayer") even though they fill locals with the same names.
		if ( ge.get( "EIGHTSgrid" ) != null )
			rummygrid = Integer.parseInt( ge.get( "EIGHTSgrid" ) );				
		
		int tid = -1;
		if ( ge.get( "TID" ) != null )
			tid = Integer.parseInt( ge.get( "TID" ) );				
		
		String discardCard = ge.get( "DiscardCard" );				
		
		String cards = ge.get( "Cards" );		

		String winnerCards="";		

		String rummyServer = ge.get( "CrazyEight" );

		String newCardAdded = ge.get( "NewCardAdded" );
						
		String dealingOrder = ge.get( "DealingOrder" );
		
		String fixDealerCards = ge.get( "FixDealerCards" );
		
		String details = ge.get( "PlayerDetails" );
		System.out.println("Crazy Eights Game details : "+details);
		int nCount = 0;

		// PlayerDetails: player count first, then one entry per player, separated by '
		String[] playerDetails = (String[])null;
		
		if ( details != null )
		{
			String[] strPlayers = details.split( "\\'" );
			nCount = Integer.parseInt(strPlayers[0]);
			if( nCount > 0)
			{
				playerDetails = new String[nCount];
				for(int i = 0; i < nCount; i++)
					playerDetails[i] = strPlayers[i + 1];
			}
		}
		
		int fixDealerProcess = -1;
		if ( ge.get( "FixDealerProcess" ) != null )
			fixDealerProcess = Integer.parseInt( ge.get( "FixDealerProcess" ) );
		
		int nextMovePos = -1;		// next player position 
		if ( ge.get( "NextMovePos" ) != null )
			nextMovePos = Integer.parseInt( ge.get( "NextMovePos" ) );
		
		int nextMoveID = -1;		// next player id 
		if ( ge.get( "NextMoveId" ) != null )
			nextMoveID = Integer.parseInt( ge.get( "NextMoveId" ) );
	
		int winner = -1;	// gives winner id (if the move is winning move)
		if ( ge.get( "Winner" ) != null ) 
		{
			if (!ge.get( "Winner" ).isEmpty()) 
			{
				if ( ge.get( "Winner" ) != null )
					winner = Integer.parseInt( ge.get( "Winner" ) );
	
				if ( ge.get( "WinnerCards" ) != null )
					winnerCards = ge.get( "WinnerCards" );
				}
		}
		
		
		int lastMove = -1;	// type of last move
		if ( ge.get( "LastMove" ) != null ) 
			lastMove = Integer.parseInt( ge.get( "LastMove" ) );


		int lastMovePos = -1;	// last move player positon
		if ( ge.get( "LastMovePos" ) != null ) 
			lastMovePos = Integer.parseInt( ge.get( "LastMovePos" ) );
		
		String lastMvStr = "";
		if ( ge.get( "LastMoveType" ) != null ) 
			lastMvStr = ge.get( "LastMoveType" );
		
		int dealer = -1;	// dealer
		if ( ge.get( "Dealer" ) != null ) 
			dealer = Integer.parseInt( ge.get( "Dealer" ) );			
		
		int rummyPlayer = -1;	// player in this hand
		if ( ge.get( "EightsPlayer" ) != null ) 
			rummyPlayer = Integer.parseInt( ge.get( "EightsPlayer" ) );

		boolean gameOn = false;	//waiting, game started
		if ( ge.get( "GameOn" ) != null ) 
			gameOn = Boolean.parseBoolean( ge.get( "GameOn" ) );
		
		// dropped group status
		String msgDropStatus = null;
		if ( ge.get( "MsgDropped" ) != null ) 
			msgDropStatus = ge.get( "MsgDropped" );
		
		// Defaults to null here, where rummy defaults to "", so the result action must handle a
		// null penalty.
		String penalty = null;
		if ( ge.get( "Penalty" ) != null ) 
			penalty = ge.get( "Penalty" );
		
		// Kept as a double here; rummy truncates the same key to an int.
		double winPoints = 0;
		 //winPoints	win game Points

		if ( ge.get( "WinPoints" ) != null ) 
			winPoints = Double.parseDouble( ge.get( "WinPoints" ) );

		int workingSuite = 0;
		// An absent or empty WorkingSuite leaves 0. Otherwise it is parsed as a double and
		// truncated, so "2.0" gives 2.
		if ((ge.get("WorkingSuite") != null)&&(!ge.get( "WorkingSuite" ).isEmpty())) 
			{
				workingSuite =  (int) Double.parseDouble( ge.get( "WorkingSuite" ) );
			}
		
		String numCardsCount = null;
		if ( ge.get( "NumCardsCount" ) != null ) 
			numCardsCount = ge.get( "NumCardsCount" );

		// The argument order must match CrazyEightsResultAction's parameter list; the long run of
		// ints and Strings would compile with a swap.
		CrazyEightsResultAction rra = new CrazyEightsResultAction( 
				1009, 
				gid,_grid, tid, nextMovePos,nextMoveID, 
				lastMove,lastMovePos, nCount, playerDetails, playerPos,
				rummygrid,winner,dealer,rummyPlayer,lastMvStr,gameOn,
				rummyServer,discardCard,cards,_chips, winnerCards,
				newCardAdded, dealingOrder, fixDealerProcess, fixDealerCards, msgDropStatus, penalty, winPoints,
				numCardsCount, workingSuite);
		
		addAction( rra );
		BetRequestAction bra = getNextMove( ge );
		
		if ( bra != null )
		{
			addAction( bra );
			addAction( UPDATE() );
			addAction( DELAY() );
		}
	}

	
	
	
	
	///////////////////////////////////////////////////////////////////////////
	//
	// Three Card Poker
	//
	///////////////////////////////////////////////////////////////////////////
	public void processThreeCardPokerGameEvent( GameEvent ge, int event )
	{
		boolean lm_shown = false;
		// A null event adds nothing; _gameId is set to 63 for this game instead of 16.
		if ( ge == null )
			return;
		_gameId = 63;
		_player = ServerProxy.getInstance();
		_cat.debug( "Grid = " + _grid );
		if ( ge.get( "grid" ) == null )
		{
			init( ge );
			Object[] pm = getKenoCasinoModel( ge );
			StageAction sa = new StageAction( 1 );
			addAction( sa );
			for ( int i = 0; i < pm.length; i++ )
			{
				addAction( pm[ i ] );
				_cat.debug( "UPDATING POKER MODEL " + pm[ i ] );
			}
		}
		else 
			_grid = ge.getGameRunId();	// join up
		
		_grid = ge.getGameRunId();
					
		String[] cpd = ge.getKenoPlayer();
		// Same player handling as Crazy Eights: chips come from cpd[1], and nothing changes when
		// cpd is null.
		if ( cpd != null )
		{
			_chips = Double.parseDouble( cpd[ 1 ] );
			addAction( new PlayerModel( cpd ) );
			_joined = true;
		}
		
		_client = cpd;

		// Hands and payouts are decoded only for event 7; other events keep just the model and
		// chip updates above.
		if ( event != 7 )
		{
			return;
		}
		
		String winningBet="";
		if ( ge.get( "winningBets" ) != null )
			winningBet = ""+ge.get( "winningBets" );				
		
		// Both hands come from get3PattiHand; only phand is checked below, so dhand may reach the
		// result action as null.
		Card[] phand = ge.get3PattiHand( "PlayerCards" );
		Card[] dhand = ge.get3PattiHand( "DealerCards" );
	
		String result = null;
		// An empty result string is treated the same as a missing one, leaving result null.
		if( ( ge.getKenoResult() != null ) && ( !ge.getKenoResult().equals("")) )
			result = ge.getKenoResult();
		
		int state = 0;
		// In this method every numeric key treats "" like an absent key and keeps its default,
		// whereas in the rummy parsing "" would throw.
		if( ( ge.get( "State" ) != null ) && ( !ge.get( "State" ).equals("")) )
			state = Integer.parseInt( ge.get( "State" ) );
		
		int pairWinOn = -1;
		if( ( ge.get( "PairPlusWonOn" ) != null ) && ( !ge.get( "PairPlusWonOn" ).equals("")) )
			pairWinOn = Integer.parseInt( ge.get( "PairPlusWonOn" ) );
		
		double pairWin = 0;
		if( ( ge.get("PairPlusWon") != null ) && ( !ge.get( "PairPlusWon" ).equals("")) )
			pairWin = Double.parseDouble( ge.get( "PairPlusWon" ) );
		
		int anteBonusWinOn = -1;
		if( ( ge.get( "AnteBonusWonOn" ) != null ) && ( !"".equals( ge.get( "AnteBonusWonOn" ) )) )
			anteBonusWinOn = Integer.parseInt( ge.get( "AnteBonusWonOn" ) );
		
		double anteBonusWin = 0;
		if( ( ge.get("AnteBonusWon") != null ) && ( !ge.get("AnteBonusWon").equals("")) )
			anteBonusWin = Double.parseDouble( ge.get( "AnteBonusWon" ) );
		
		int dealerCardsValid = -1;
		if( ( ge.get( "dealerCardsValid" ) != null ) && ( !ge.get( "dealerCardsValid" ).equals("")) )
			dealerCardsValid = Integer.parseInt( ge.get( "dealerCardsValid" ) );		
		
		// The result action needs the player's cards. Without PlayerCards, getNextMove is still
		// called, so the event may yield only the bet request trio.
		if ( phand != null )
		{
			System.out.println("Alex 222 --- chips here are : "+_chips );
			ThreeCardPokerResultAction rra = new ThreeCardPokerResultAction( 1009, phand,dhand,result,_grid,winningBet,_chips,state,pairWinOn,pairWin,anteBonusWinOn,anteBonusWin,dealerCardsValid );
			addAction( rra );
		}
		
		// The next-move actions follow the result action whenever both exist, matching the other
		// two games.
		BetRequestAction bra = getNextMove( ge );
		
		if ( bra != null )
		{
			addAction( bra );
			addAction( UPDATE() );
			addAction( DELAY() );
		}
	}

	

	
	
	/**
	 * Golden wheel handler: a wheelstar value yields a short result action and ends the call;
	 * otherwise the jackpot fields are read and a full result action is built.
	 */
	public void processGoldenWheelGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		double mainJackPot = -1;
		double mainJackPotAmt = -1;
		_gameId = 4;
				
		if (ge == null)
		{
			return;
		}
		_player = ServerProxy.getInstance();
		
		_cat.debug("Grid = " +_grid + "   " + ge );
		
		// An event lacking a grid key is treated as a setup message: init runs before the models
		// are fetched, and the StageAction is emitted ahead of them.
		if(ge.get("grid") == null)
		{
			init(ge);
			
			Object[] pm = getKenoCasinoModel(ge);
			
			StageAction sa = new StageAction(1);
			this.addAction(sa);
			
			for (int i = 0; i < pm.length; i++) 
			{
				this.addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+ pm[i]);
			}
		}else
		{
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		
		String cpd[] = ge.getKenoPlayer();
		if(cpd != null)
		{
			// The player array must have at least two entries and a numeric second entry, or this
			// throws before _joined is set.
			_chips= Double.parseDouble(cpd[1]);
			this.addAction(new PlayerModel(cpd));
			_joined = true;
		}
		
		_client = cpd;
		
		//only the result event (7) is handled below
		if (event != 7)
		{
			return;
		}
		
		int wheelStar = -1;
		// wheelstar holds two apostrophe-separated integers, e.g. "3'50" gives wheelStar 3 and
		// bonusAmt 50; a value with only one token throws ArrayIndexOutOfBoundsException.
		if(ge.get("wheelstar") != null && !ge.get("wheelstar").isEmpty())
		{
			String[] tokens = ge.get("wheelstar").split("\\'");
			wheelStar= Integer.parseInt(tokens[0]);
			
			int bonusAmt = Integer.parseInt(tokens[1]);
			
			String movedetails = "";
			if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
			{
				movedetails = ge.get("movedetails");
			}
			
									
			//Set a golden wheel result action
			GoldenWheelResultAction rra = new GoldenWheelResultAction(1009, 
						wheelStar, bonusAmt,
						movedetails);
			this.addAction(rra);
			
			//Check if the next move is "bet" or not. If yes, set the appropriate 
			//bet to show in the UI.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				this.addAction(bra);
				this.addAction(UPDATE());
				this.addAction(DELAY());
			}
			// Returning here means the jackpot and halftake fields are never read for a wheelstar
			// event.
			return;
		}
		// A value of -1 marks the jackpot figures as absent from the event; present values must
		// parse as doubles.
		if(ge.get("mainJackpot")!= null)
		{
			mainJackPot =  Double.parseDouble(ge.get("mainJackpot"));	
			
		}
					
		if(ge.get("mainJackpotAmt")!= null)
		{
			mainJackPotAmt =  Double.parseDouble(ge.get("mainJackpotAmt"));	
			
		}
		int half =0;
		if(ge.get("halftake") != null)
		{
			half = Integer.parseInt(ge.get("halftake"));
		}
		
		_cat.debug("ge.getKenoResult()  "+ge.getKenoResult());
		
		_cat.debug(ge.get("state")+"  +++ "+ge.getKenoResult()+"  +++ "+_grid+"  +++ "+ge.get("jackpot")+"  +++ "+_chips+"  +++ "+
		ge.get("doubleup")+"  +++ "+ge.get("jackPotAmt")+"  +++ "+ge.get("bonusWheel"));
		//Set a golden wheel result action
		GoldenWheelResultAction rra = new GoldenWheelResultAction(1009, 
				ge.get("state"), ge.getKenoResult(), _grid,
				ge.get("jackpot"),_chips, ge.get("doubleup"), ge.get("jackPotAmt"),
				ge.get("bonusWheel"),half,mainJackPot,mainJackPotAmt);
		this.addAction(rra);
		
		//Check if the next move is "bet" or not. If yes, set the appropriate 
		//bet to show in the UI.
		BetRequestAction bra = getNextMove(ge);
		// The bet request, UPDATE and DELAY are only emitted together, and only when getNextMove
		// returns something.
		if(bra != null)
		{
			this.addAction(bra);
			this.addAction(UPDATE());
			this.addAction(DELAY());
		}
	}

	/**
	 * Millionaire handler, in the flow of the golden wheel one (no wheelstar): the result event
	 * (7) brings "state", the result "segments:payout|win", "jackpot", "doubleup", "jackPotAmt",
	 * "bonusWheel", "halftake" and "mainJackpot"/"mainJackpotAmt" (absent: -1) to a
	 * MillionaireResultAction with the player's chips.
	 */
	public void processMillionaireGameEvent(GameEvent ge, int event)
	{
		double mainJackPot = -1;
		double mainJackPotAmt = -1;
		_gameId = 70;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		if(ge.get("grid") == null)
		{
			init(ge);
			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			this.addAction(sa);
			for (int i = 0; i < pm.length; i++)
				this.addAction(pm[i]);
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if(cpd != null)
		{
			_chips= Double.parseDouble(cpd[1]);
			this.addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event != 7)
			return;
		if(ge.get("mainJackpot")!= null)
			mainJackPot =  Double.parseDouble(ge.get("mainJackpot"));
		if(ge.get("mainJackpotAmt")!= null)
			mainJackPotAmt =  Double.parseDouble(ge.get("mainJackpotAmt"));
		int half =0;
		if(ge.get("halftake") != null)
			half = Integer.parseInt(ge.get("halftake"));
		MillionaireResultAction rra = new MillionaireResultAction(1009,
				ge.get("state"), ge.getKenoResult(), _grid,
				ge.get("jackpot"),_chips, ge.get("doubleup"), ge.get("jackPotAmt"),
				ge.get("bonusWheel"),half,mainJackPot,mainJackPotAmt);
		this.addAction(rra);
		BetRequestAction bra = getNextMove(ge);
		if(bra != null)
		{
			this.addAction(bra);
			this.addAction(UPDATE());
			this.addAction(DELAY());
		}
	}
	
	public void processMagicTimerGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 13;
		if (ge == null)
		{
			return;
		}
		_player = ServerProxy.getInstance();
		
		_cat.debug("Grid = " +_grid + "   " + ge );
		
		
		// Jackpot broadcast events skip the setup branch and also leave _grid unchanged, so a
		// later result still reports the previous run id.
		if( (ge.get("grid") == null) && (ge.get("jackpotBroadcast") == null))
		{
			init(ge);
			
			Object[] pm = getKenoCasinoModel(ge);
			
			StageAction sa = new StageAction(1);
			this.addAction(sa);
			
			int timer = 0;
			for (int i = 0; i < pm.length; i++) 
			{
				if(pm[i] instanceof CasinoModel)
				{
					// The timer key must be present whenever the models include a CasinoModel,
					// otherwise parseInt throws; seconds become milliseconds, e.g. "30" becomes
					// 30000.
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel)pm[i]).setTimer(timer * 1000);
				}
				this.addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+ pm[i]);
			}
			_grid = ge.getGameRunId();
		}
		else if(ge.get("jackpotBroadcast") == null)
		{
			_grid = ge.getGameRunId();
		}
		
		String cpd[] = ge.getKenoPlayer();
		if(cpd != null)
		{
			_chips= Double.parseDouble(cpd[1]);
			this.addAction(new PlayerModel(cpd));
			_joined = true;
		}
		
		_client = cpd;
		
		//only the result event (7) is handled below
		if (event != 7)
		{
			return;
		}
		
		// history takes precedence: an event carrying it produces only the history action and
		// returns, and an event with neither history nor result adds nothing further.
		if(ge.get("history") != null)
		{
			//Set a magic timer history action
			String hist = ge.get("history");
			
			String movedetails = "";
			if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
			{
				movedetails = ge.get("movedetails");
			}
			
			MagicTimerResultAction rra = new MagicTimerResultAction(1009, 
						hist,
						movedetails);
			
			this.addAction(rra);
			
			//Check if the next move is "bet" or not. If yes, set the appropriate 
			//bet to show in the UI.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				this.addAction(bra);
				this.addAction(UPDATE());
				this.addAction(DELAY());
			}
			return;
		}else if(ge.get("result") == null)
		{
			return;
		}
		
		_cat.debug("ge.getKenoResult()  "+ge.getKenoResult());
		
		boolean flagDrop= false;
		// Only the presence of MsgDropped matters; its value is never read.
		if(ge.get("MsgDropped") != null)
		{
			flagDrop= true;
		}
		//Set a magic timer result action
		MagicTimerResultAction rra = null;
		rra = new MagicTimerResultAction(1009, 
				ge.get("state"), ge.getKenoResult(), _grid,
				ge.get("jackpot"),_chips, ge.get("doubleup"), ge.get("jackPotAmt"),
				ge.get("bonusWheel"),ge.get("boardNo"), ge.get("doubleUpJackpotWon"), flagDrop);
		
		this.addAction(rra);
		
		//Check if the next move is "bet" or not. If yes, set the appropriate 
		//bet to show in the UI.
		BetRequestAction bra = getNextMove(ge);
		if(bra != null)
		{
			this.addAction(bra);
			this.addAction(UPDATE());
			this.addAction(DELAY());
		}
	}
	public void processMagicWheelGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 10;
		if (ge == null)
		{
			return;
		}
		_player = ServerProxy.getInstance();
		
		_cat.debug("Grid = " +_grid + "   " + ge );
		
		
		if( (ge.get("grid") == null) && (ge.get("jackpotBroadcast") == null))
		{
			init(ge);
			
			Object[] pm = getKenoCasinoModel(ge);
			
			StageAction sa = new StageAction(1);
			this.addAction(sa);
			
			int timer = 0;
			for (int i = 0; i < pm.length; i++) 
			{
				
				this.addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+ pm[i]);
			}
			_grid = ge.getGameRunId();
		}
		else if(ge.get("jackpotBroadcast") == null)
		{
			_grid = ge.getGameRunId();
		}
		
		String cpd[] = ge.getKenoPlayer();
		if(cpd != null)
		{
			_chips= Double.parseDouble(cpd[1]);
			this.addAction(new PlayerModel(cpd));
			_joined = true;
		}
		
		_client = cpd;
		
		//only the result event (7) is handled below
		if (event != 7)
		{
			return;
		}
		
		// Unlike the magic timer handler this branch does not return, so an event carrying both
		// targetNoTimer and result emits the target action and its bet sequence, then the full
		// result action and possibly a second bet sequence.
		if(ge.get("targetNoTimer") != null)
		{
			//Set a magic wheel target action
			String hist = ge.get("targetNoTimer");
			
			String movedetails = "";
			if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
			{
				movedetails = ge.get("movedetails");
			}
			
			MagicWheelResultAction rra = new MagicWheelResultAction(1009, 
						hist,
						movedetails);
			
			this.addAction(rra);
			
			//Check if the next move is "bet" or not. If yes, set the appropriate 
			//bet to show in the UI.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				this.addAction(bra);
				this.addAction(UPDATE());
				this.addAction(DELAY());
			}
		}
		
		// Without a result key the call ends after the target action, if any.
		if(ge.get("result") == null)
		{
			return;
		}
		
		_cat.debug("ge.getKenoResult()  "+ge.getKenoResult());
		
		
		//Set a magic wheel result action
		MagicWheelResultAction rra = null;
		rra = new MagicWheelResultAction(1009, 
				ge.get("state"), ge.getKenoResult(), _grid,
				ge.get("jackpot"),_chips, ge.get("doubleup"), ge.get("jackPotAmt"),
				ge.get("bonusWheel"),ge.get("boardNo"), ge.get("doubleUpJackpotWon"));
		
		
		
		this.addAction(rra);
		
		//Check if the next move is "bet" or not. If yes, set the appropriate 
		//bet to show in the UI.
		BetRequestAction bra = getNextMove(ge);
		if(bra != null)
		{
			this.addAction(bra);
			this.addAction(UPDATE());
			this.addAction(DELAY());
		}
	}
	
	/**
	 * The MagicWheelNew table, as processMagicWheelGameEvent handles the LuckyDoubleChance wheel:
	 * the table's first event sets the room up, a result event (7) gives the history of the
	 * numbers drawn ("targetNoTimer") and the result ("<number>|<win>") with the player's chips.
	 */
	public void processMagicWheelNewGameEvent(GameEvent ge, int event)
	{
		_gameId = 10;
		if (ge == null)
		{
			return;
		}
		_player = ServerProxy.getInstance();
		if( (ge.get("grid") == null) && (ge.get("jackpotBroadcast") == null))
		{
			init(ge);
			Object[] pm = getKenoCasinoModel(ge);
			this.addAction(new StageAction(1));
			for (int i = 0; i < pm.length; i++)
			{
				this.addAction(pm[i]);
			}
		}
		if(ge.get("jackpotBroadcast") == null)
		{
			_grid = ge.getGameRunId();
		}
		String cpd[] = ge.getKenoPlayer();
		if(cpd != null)
		{
			_chips= Double.parseDouble(cpd[1]);
			this.addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event != 7)
		{
			return;
		}
		if(ge.get("targetNoTimer") != null)
		{
			this.addAction(new MagicWheelNewResultAction(1009, ge.get("targetNoTimer"),
					ge.get("movedetails") == null ? "" : ge.get("movedetails")));
		}
		if(ge.get("result") != null)
		{
			this.addAction(new MagicWheelNewResultAction(1009,
					ge.get("state"), ge.getKenoResult(), _grid,
					ge.get("jackpot"),_chips, ge.get("doubleup"), ge.get("jackPotAmt"),
					ge.get("bonusWheel"),ge.get("boardNo"), ge.get("doubleUpJackpotWon")));
		}
		BetRequestAction bra = getNextMove(ge);
		if(bra != null)
		{
			this.addAction(bra);
			this.addAction(UPDATE());
			this.addAction(DELAY());
		}
	}

	public void processBeachSlotGameEvent(GameEvent ge, int event)
	{
		
		_gameId = 5;
		boolean lm_shown = false;
		if (ge == null)
		{
			return;
		}
		_player = ServerProxy.getInstance();
		
		_cat.debug("Grid = " +_grid );
		
		
		// Same setup rule as the other handlers; in both branches _grid ends up as the event's run
		// id.
		if(ge.get("grid") == null)
		{
			init(ge);
			
			Object[] pm = getKenoCasinoModel(ge);
			
			StageAction sa = new StageAction(1);
			this.addAction(sa);
			
			for (int i = 0; i < pm.length; i++) 
			{
				this.addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL "+ pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}
		
		_grid = ge.getGameRunId();
		
		String cpd[] = ge.getKenoPlayer();
		if(cpd != null)
		{
			_chips= Double.parseDouble(cpd[1]);
			this.addAction(new PlayerModel(cpd));
			_joined = true;
		}
		
		_client = cpd;
		
		//only the result event (7) is handled below
		if (event != 7)
		{
			return;
		}
		
		// A non-empty movedetails produces a short result action and returns, so none of the reel,
		// bonus or scatter fields below are parsed for that event.
		String movedetails = "";
		if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			BeachSlotResultAction rra = new BeachSlotResultAction(1009, 
						movedetails);
			this.addAction(rra);
			
			//Check if the next move is "bet" or not. If yes, set the appropriate 
			//bet to show in the UI.
			BetRequestAction bra = getNextMove(ge);
			if(bra != null)
			{
				this.addAction(bra);
				this.addAction(UPDATE());
				this.addAction(DELAY());
			}
			return;
		}
		String result = null;
		if(ge.get("result") != null)
		{			
			result = ge.get("result");
		}
		
		String winOn = ge.get("winOn");
		
		
		
		
		int[] winNos 			= (int[])null;
		int[] winLength			= (int[])null;
		double[] winAmt			= (double[])null;
		int[] winIcon 			= (int[])null;
		int[] winOrder			= (int[])null;	
		// 15 cells for 3 rows of 5 icons, filled row by row; -1 marks a cell that was never
		// filled.
		int[] resultIcons		= new int[5*3];
		
		for(int i = 0; i < resultIcons.length; i++)
		{
			resultIcons[i] = -1;
		}
		
		double winAmount			= 0.0;
		int numScatter				= 0;
		double winScatter			= 0.0;
		int[] posScatter			= (int[])null;
		String strWinOnpayBlink[]	= (String[])null;
		
		
		String carpetBonusFlag = "false";
		if(ge.get("carpetBonusFlag") != null){
			carpetBonusFlag = ge.get("carpetBonusFlag");
		}
		
		String genieStage = "false";
		if(ge.get("genieStage") != null){
			genieStage = ge.get("genieStage");
		}
		
		String carpetBonusStr = "";
		// carpetBonus has exactly five slots; a value with more than five apostrophe-separated
		// tokens throws ArrayIndexOutOfBoundsException.
		double[] carpetBonus = {0.0,0.0,0.0,0.0,0.0};
		if(ge.get("carpetBonus") != null && !"".equals(ge.get("carpetBonus"))){
			carpetBonusStr = ge.get("carpetBonus");
			for(int i=0; i<carpetBonusStr.split("'").length; i++){
				carpetBonus[i] = Double.parseDouble(carpetBonusStr.split("'")[i]);
			}
		}
		
		String genieStr = "";
		double[] genieBonus = (double[])null;
		// genieBonus is sized to the token count, so unlike carpetBonus it stays null when absent
		// rather than holding zeros.
		if(ge.get("genieStr") != null && !"".equals(ge.get("genieStr"))){
			genieStr = ge.get("genieStr");
			genieBonus = new double[genieStr.split("'").length];
			for(int i=0; i<genieStr.split("'").length; i++){
				genieBonus[i] = Double.parseDouble(genieStr.split("'")[i]);
			}
		}
		
		String monkeyStr = "";
		double[] monkeyBonus = (double[])null;
		if(ge.get("monkeyBonus") != null && !"".equals(ge.get("monkeyBonus"))) {
			monkeyStr = ge.get("monkeyBonus");
			String[] monStr = monkeyStr.split("'");
			monkeyBonus = new double[monStr.length];
			for (int i=0; i<monStr.length; i++) {
				monkeyBonus[i] = Double.parseDouble(monStr[i]);
			}
		}
		
		
		String monkeyStage = "false";
		if(ge.get("monkeyBonusFlag") != null) {
			monkeyStage = ge.get("monkeyBonusFlag");
		}
		
		int freespins = 0;
		// A zero or absent value leaves 0; any present value must parse as an integer or this
		// throws.
		if(ge.get("freespins") != null && Integer.parseInt(ge.get("freespins")) != 0) {
			freespins =  Integer.parseInt(ge.get("freespins"));
		}
		
		double freespinWin = 0.0;
		if(ge.get("freespinWin") != null && Double.parseDouble(ge.get("freespinWin")) != 0.0) {
			freespinWin = Double.parseDouble(ge.get("freespinWin"));
		}
		
		if(winOn!= null)
		{
			// winOn has the form "blinks|amount" with blinks separated by percent signs, e.g.
			// "1%3|25.5" gives winAmount 25.5 and blinks {"1","3"}; a value without a pipe throws.
			String[] strWinOn = winOn.split("\\|");
			
			winAmount = Double.parseDouble(strWinOn[1]);
			strWinOnpayBlink = strWinOn[0].split("%");
		}
		
		
		
		
		
		if(result != null && !result.isEmpty())
		{
			// The result needs three @-separated sections: the reel grid, the line wins and the
			// scatter data; fewer sections throw ArrayIndexOutOfBoundsException.
			String[] resultSplit = result.split("\\@");
			int k = 0;
			// Rows are apostrophe-separated and icons within a row backtick-separated; S, N and M
			// become 15, 16 and 17, anything else must be an integer, and k walks row-major so row
			// 1, column 0 lands at index 5.
			String[] randomIcons = resultSplit[0].split("\\'");
			
			for (int i = 0; i < 3; i++) {
				
				
				String[] randomLineIcons = randomIcons[i].split("\\`");
				
				for (int j = 0; j < 5; j++) {
				
					if(!randomLineIcons[j].equals("S") && !randomLineIcons[j].equals("N") &&
							!randomLineIcons[j].equals("M") )
					{
						resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
					}else{
						if(randomLineIcons[j].equals("S"))
						{
							resultIcons[k++] = 15;
						}
						else if(randomLineIcons[j].equals("N"))
						{
							resultIcons[k++] = 16;
						}else if(randomLineIcons[j].equals("M"))
						{
							resultIcons[k++] = 17;
						}
					}
				}
			}
			// A section of one character or less counts as no line wins and leaves the win arrays
			// null; each win reads "line-length-amount-icon-order", e.g. "3-4-12.5-7-0".
			if(resultSplit[1].length() >1)
			{
				String[] winResults	= resultSplit[1].split("\\'");
				
				winNos 			= new int[winResults.length];
				winAmt			= new double[winResults.length];
				winLength		= new int[winResults.length];
				winIcon 		= new int[winResults.length];
				winOrder		= new int[winResults.length];
				
				for (int i = 0; i < winResults.length; i++) {
					String[] tempResult = winResults[i].split("\\-");
					
					winNos[i] 		= Integer.parseInt(tempResult[0]);
					winLength[i] 	= Integer.parseInt(tempResult[1]);
					winAmt[i] 		= Double.parseDouble(tempResult[2]);
					winIcon[i] 	 	= Integer.parseInt(tempResult[3]);
					winOrder[i]  	= Integer.parseInt(tempResult[4]);
				}
			}
			
			// Scatter data reads "count'amount'positions" with backtick-separated positions, e.g.
			// "3'10.0'2`7`12" gives numScatter 3, winScatter 10.0 and posScatter {2,7,12}; a count
			// of zero leaves the rest unread.
			if(resultSplit[2].length() >1)
			{
				//scatter results are available
				String[] scatterResults = resultSplit[2].split("\\'");
				
				numScatter = Integer.parseInt(scatterResults[0]);
				
				if(numScatter >0)
				{
					winScatter= Double.parseDouble(scatterResults[1]);
					
					String[] scatRes = scatterResults[2].split("\\`");
					posScatter = new int[scatRes.length];
					
					for(int j = 0; j < scatRes.length; j++)
					{
						posScatter[j] = Integer.parseInt(scatRes[j]);
					}
				}
				
			}
			
		}
		
		
		
		// The gamble card is fetched whichever constructor is used below.
		Card c = ge.getSlotGambleCard();
		//Set a beach slot result action
		BeachSlotResultAction rra = null;
		
		// An empty result string still takes the full constructor, with every grid cell at -1 and
		// null win arrays; only a missing result uses the short form.
		if(result != null)
		{
					
			rra = new BeachSlotResultAction(1009, 
				resultIcons, winNos, winLength,
				winAmt, winIcon, winOrder, winAmount,
				_grid,_chips,  numScatter, winScatter,
				posScatter, strWinOnpayBlink, c, carpetBonusFlag, carpetBonus, freespins, freespinWin,
				genieStage,genieBonus, monkeyStage, monkeyBonus);
		}else{
			rra = new BeachSlotResultAction(1009, 
			result,  _grid,
			 _chips,  winAmount);
		}
			
		this.addAction(rra);
		
		//Check if the next move is "bet" or not. If yes, set the appropriate 
		//bet to show in the UI.
		
		BetRequestAction bra1 = getNextMove(ge);
		
		// As in the other handlers, the bet request is followed by UPDATE and DELAY only when one
		// is returned.
		if(bra1 != null)
		{
			this.addAction(bra1);
			this.addAction(UPDATE());
			this.addAction(DELAY());
		}
	}
    
    
//------------------------------------------------------------------------------ Wish Slot Game
    // Slot-game event processors: each turns a GameEvent into result actions for the player.
    public void processWishSlotGameEvent(GameEvent ge,int event)  {
    // The game id is recorded even when the event turns out to be null.
    _gameId		=	14;
    boolean lm_shown=false;
        // A null event queues nothing and leaves _grid, _chips and _client untouched.
        if (ge == null)
        return;
     _player = ServerProxy.getInstance();
        
    _cat.debug("Grid = "+_grid);
    // No "grid" key marks a first view: setup actions are queued in a fixed order (stage action 1,
    // then each model from getKenoCasinoModel), and all later actions follow them.
    if(ge.get("grid")==null)    {
    	
        init(ge);
        Object[] pm = getKenoCasinoModel(ge);
        StageAction sa = new StageAction(1);
        addAction(sa);
        
        for (int i = 0; i < pm.length; i++) {
            addAction(pm[i]);
            _cat.debug("UPDATING POKER MODEL "+pm[i]);
        }
    }
    else
        _grid = ge.getGameRunId();
        
      
        // Runs in both branches, so from here on _grid equals the event's game run id whatever
        // path was taken above.
        _grid = ge.getGameRunId();
        
        // The PlayerModel is queued after any setup actions. A non-numeric element 1 throws
        // NumberFormatException, and no result actions are queued.
        String[] cpd = ge.getKenoPlayer();
        if(cpd!=null)   {           
            _chips = Double.parseDouble(cpd[1]);
            
            PlayerModel cpm = new PlayerModel(cpd);
            addAction(cpm);
            _joined = true;
        }
        _client = cpd;
       
        // Only event code 7 produces result actions; any other code leaves just the setup and
        // player actions queued.
        switch(event)   {
        
        	case 7:
            
        	String movedetails="";
        	// A non-empty "movedetails" value is passed to the result action as one opaque string,
        	// and none of the result parsing below runs.
        	if(ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty()) {
        			movedetails=ge.get("movedetails");
        			
        			WishSlotResultAction rra=new WishSlotResultAction(1009,movedetails);
        			   addAction(rra);
        			
        			   BetRequestAction bra=getNextMove(ge);
        	           
        	           // When getNextMove returns null, neither UPDATE nor DELAY is queued either.
        	           if(bra!=null)    {
        	                addAction(bra);
        	                addAction(UPDATE());
        	                addAction(DELAY());
        	           
        	        }
        		break;
        	}
        	else    {
        	
        	String result		=	null;
        	if(ge.get("result")!=null)
        		result = ge.get("result");
        	
        	String winOn 	=	ge.get("winOn");
            
    		int[] winNos;
            int[] winLength;
            double[] winAmt;
            int[] winIcon;
            int[] winOrder;
            winNos =(int[]) null;
            winLength =(int[]) null;
            winAmt =(double[]) null;
            winIcon =(int[]) null;
            winOrder =(int[]) null;
           
            // The 3 rows by 5 columns of icons are stored row by row, so row i column j lands at
            // index i*5+j; for example, row 1 column 2 is index 7.
            int[] resultIcons=new int[15];
            for(int i=0;i<resultIcons.length;i++)
            	resultIcons[i]=-1;
            double winAmount	=	0.0;
            int numScatter		=	0;
            double winScatter	= 0;
            int[] posScatter	=	(int[])null;
            String[] strWinOnpayBlink=(String[]) null;
            
            String carpetBonusFlag="false";
            
            if(ge.get("carpetBonusFlag")!=null)
            	carpetBonusFlag = ge.get("carpetBonusFlag");
	       	
            String genieStage=	"false";
            if(ge.get("genieStage")!=null)
            	genieStage = ge.get("genieStage");
            
            String carpetBonusStr="";
	            // Fixed at five entries: apostrophe-separated values fill from index 0 and the
	            // rest stay 0, so "2.5'0'10" gives {2.5, 0, 10, 0, 0}.
	            double carpetBonus[]={0,0,0,0,0};
	            if(ge.get("carpetBonus") != null && !"".equals(ge.get("carpetBonus"))){
	            	carpetBonusStr = ge.get("carpetBonus");
	            	
	            	for(int i=0;i<carpetBonusStr.split("'").length;i++){
	            		carpetBonus[i] = Double.parseDouble(carpetBonusStr.split("'")[i]);
	            	}
            	}
	          
	            	
            String genieStr = "";
            // Same scheme as carpetBonus but with four entries, so "1'3" gives {1, 3, 0, 0}.
            double genieBonus[]={0,0,0,0};
            if(ge.get("genieStr") != null && !"".equals(ge.get("genieStr"))){
            	genieStr = ge.get("genieStr");
            	for(int i=0;i<genieStr.split("'").length;i++) {
            		genieBonus[i] = Double.parseDouble(genieStr.split("'")[i]);
            	}
            	
            }
				
            String monkeyStr = "";
            // Unlike the carpet and genie arrays, this one is sized to the number of values and
            // stays null when the key is absent or empty.
            double monkeyBonus[]=null;
            if(ge.get("monkeyBonus") != null && !"".equals(ge.get("monkeyBonus"))){
            	monkeyStr = ge.get("monkeyBonus");
            	String monStr[]= monkeyStr.split("'");            	
            	monkeyBonus= new double[monStr.length];
            	
            	for(int i=0;i<monStr.length;i++){
            		monkeyBonus[i] = Double.parseDouble(monStr[i]);
            	}
            	
            }
            
            String monkeyStage="false";
            if(ge.get("monkeyBonusFlag")!=null)
            	monkeyStage = ge.get("monkeyBonusFlag");
            
            int freespins=0;
        	// A value of "0" leaves freespins at 0; a non-numeric value throws
        	// NumberFormatException.
        	if(ge.get("freespins")!=null && (Integer.parseInt(ge.get("freespins"))!=0)){
        		freespins=Integer.parseInt(ge.get("freespins"));
        	}
        	
        	double freespinWin=0;
        	if(ge.get("freespinWin")!=null && (Double.parseDouble(ge.get("freespinWin"))!=0))
        		freespinWin=Double.parseDouble(ge.get("freespinWin"));
        	
        	
            // Expected form is "lines|amount" with the lines separated by '%': "3%7|25.0" gives
            // strWinOnpayBlink {"3","7"} and winAmount 25.0.
            if(winOn!=null) {
            	String[] strWinOn=winOn.split("\\|");
            	winAmount 	=	Double.parseDouble(strWinOn[1]);
            	strWinOnpayBlink	=	strWinOn[0].split("%");
            }
        	if(result!=null && !result.isEmpty()){
		        // The result has three '@' sections: icon grid, line wins, scatter. Rows are
		        // separated by apostrophes and cells by backticks, so
		        // "1`2`3`4`5'6`7`8`9`10'11`12`13`14`S@..." yields icons 1 to 14 and then 15.
		        String []resultSplit=result.split("\\@");
		
		    	String []randomIcons=resultSplit[0].split("\\'");
		                	
		    	int k=0;
			    	// k is not reset between rows, which gives the row-major layout; each row must
			    	// have at least five cells or the inner loop throws
			    	// ArrayIndexOutOfBoundsException.
			    	for(int i=0;i<3;i++)
			    	{
			    	String[] randomLineIcons=randomIcons[i].split("\\`");
			    	for(int j=0;j<5;j++) { 
		        		if(!(randomLineIcons[j].equals("S") || randomLineIcons[j].equals("L") || randomLineIcons[j].equals("M")))
		        				resultIcons[k++]	=	Integer.parseInt(randomLineIcons[j]);
		        		else	{
		        				// letter icons map to the icon numbers after the numeric ones
		        				if(randomLineIcons[j].equals("S"))
		        					resultIcons[k++] = 15;
		        				else if(randomLineIcons[j].equals("L"))
		        					resultIcons[k++] = 16;
		        				else if(randomLineIcons[j].equals("M"))
		        					resultIcons[k++] = 17;
		        		}
			    	}
	        	}									
				
				if(resultSplit[1].length()>1)	{
					String []winResults=resultSplit[1].split("\\'");
			        winNos=new int[winResults.length];
			        winAmt=new double[winResults.length];
			        winLength=new int[winResults.length];
			        winIcon=new int[winResults.length];
			        winOrder=new int[winResults.length];
			        
			        for(int i=0;i<winResults.length;i++)	{
			        	String []tempResult=winResults[i].split("\\-");
			        	winNos[i]=Integer.parseInt(tempResult[0]);
			        	winLength[i]=Integer.parseInt(tempResult[1]);
			        	winAmt[i]=Double.parseDouble(tempResult[2]);
			        	winIcon[i]=Integer.parseInt(tempResult[3]);
			        	winOrder[i]=Integer.parseInt(tempResult[4]);

			        }
				}
				
				// Scatter is "count'amount'positions" with backtick-separated positions. Amount
				// and positions are read only when count > 0, so "3'5.0'0`7`14" gives 3, 5.0 and
				// {0, 7, 14}, while "0" leaves posScatter null.
				if(resultSplit[2].length()>1)	{
					String []scatterResults	=resultSplit[2].split("\\'");
		        	numScatter	=	Integer.parseInt(scatterResults[0]);
		        	
		        	if(numScatter>0){
		        		winScatter	=	Double.parseDouble(scatterResults[1]);
		        		String []scatRes=scatterResults[2].split("\\`");
		        		posScatter=new int[scatRes.length];
		        		for(int j=0;j<scatRes.length;j++)
		        			posScatter[j]=Integer.parseInt(scatRes[j]);
		        	}
		       }
		}
        	
		// The gamble card is fetched on both paths, but only the full constructor below receives
		// it.
		Card c =ge.getSlotGambleCard();
		
		WishSlotResultAction rra =null;
		// An empty but non-null result still takes the full constructor, with every icon at -1 and
		// all win arrays null; only a missing result uses the short form.
		if(result!=null)
			rra =new WishSlotResultAction(1009,resultIcons,winNos,winLength,winAmt,winIcon,winOrder,winAmount,_grid,_chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c,carpetBonusFlag,carpetBonus,freespins,freespinWin,genieStage,genieBonus,
					monkeyStage,monkeyBonus);
		else
			rra =new WishSlotResultAction(1009,result,_grid,_chips,winAmount);
		
             addAction(rra);
             // The bet request is queued after the result action, so in the action sequence the
             // result always comes before the next move.
             BetRequestAction bra=getNextMove(ge);
        if(bra!=null)    {
             addAction(bra);
             addAction(UPDATE());
             addAction(DELAY());
        }
        
                break;
        	}
        }
    }
    
    
//------------------------------------------------------------------------------ Magic Forest Slot Game
    public void processMagicForestSlotsGameEvent(GameEvent ge,int event)  {
    _gameId		=	34;
    boolean lm_shown=false;
    
    // Checked before the null return: a broadcast queues only a result action carrying the parsed
    // amount plus UPDATE, with no DELAY, and it changes no field except _gameId.
    if(ge != null && ge.get("jackpotBroadcast")!=null){
				   
    			MagicForestSlotsResultAction rra =new MagicForestSlotsResultAction(1009,Double.parseDouble(ge.get("jackpotBroadcast")));
			
		         addAction(rra);
		         
		         addAction(UPDATE());
		     	
    	return;
       }
        if (ge == null)
        return;
     _player = ServerProxy.getInstance();
        
    _cat.debug("Grid = "+_grid);
    if(ge.get("grid")==null)    {
    	
        init(ge);
        Object[] pm = getKenoCasinoModel(ge);
        StageAction sa = new StageAction(1);
        addAction(sa);
        
        for (int i = 0; i < pm.length; i++) {
            
            addAction(pm[i]);
            _cat.debug("UPDATING POKER MODEL "+pm[i]);
        }
    }
    else
        _grid = ge.getGameRunId();
        
      
        _grid = ge.getGameRunId();
        
        String[] cpd = ge.getKenoPlayer();
        if(cpd!=null)   {           
            _chips = Double.parseDouble(cpd[1]);
            
            PlayerModel cpm = new PlayerModel(cpd);
            addAction(cpm);
            _joined = true;
        }
        _client = cpd;
       
        switch(event)   {
        
        	case 7:
            
        	String movedetails="";
        	if(ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty()) {
        			movedetails=ge.get("movedetails");
        			MagicForestSlotsResultAction rra=new MagicForestSlotsResultAction(1009,movedetails);
        			   addAction(rra);
        			
        			   BetRequestAction bra=getNextMove(ge);
        	           
        	           if(bra!=null)    {
        	                addAction(bra);
        	                addAction(UPDATE());
        	                addAction(DELAY());
        	           
        	        }
        		break;
        	}
        	else    {
        	
            ge.getJackpot();
            double JPwon	=	0;
            // A present but non-numeric "jackpotWon" throws NumberFormatException before any
            // result action is queued.
            if(ge.get("jackpotWon")!=null)
            	JPwon	=	Double.parseDouble(ge.get("jackpotWon"));
            
        	String result		=	ge.get("result");
        	
    		int[] winNos;
            int[] winLength;
            double[] winAmt;
            
            winNos =(int[]) null;
            winLength =(int[]) null;
            winAmt =(double[]) null;
            
           
            int[] resultIcons=new int[15];
            for(int i=0;i<resultIcons.length;i++)
            	resultIcons[i]=-1;
            double winAmount	=	0.0;

            
			if(result!=null){ 
				// Here the total follows the last '|' of the whole result, "icons@wins|amount", so
				// "…@3-4-12.5|12.5" gives winAmount 12.5. The result must contain a '|' or index 1
				// throws.
				String[] resultFirstSplit=result.split("\\|");
				winAmount	=	Double.parseDouble(resultFirstSplit[1]);
        		String []resultSplit=resultFirstSplit[0].split("\\@");
			
		    	String []randomIcons=resultSplit[0].split("\\'");
		                	
		    	int k=0;
			    	for(int i=0;i<3;i++)
			    	{
			    	String[] randomLineIcons=randomIcons[i].split("\\`");
			    	for(int j=0;j<5;j++) { 
		        	    	// Only numeric icons are accepted in this game; a letter cell throws
		        	    	// NumberFormatException.
		        	    	resultIcons[k++]	=	Integer.parseInt(randomLineIcons[j]);
			    	}
	        	}									
				
				// Wins here carry three fields, "line-length-amount"; any further dash-separated
				// fields are ignored.
				if(resultSplit[1].length()>1)	{
					String []winResults=resultSplit[1].split("\\'");
			        winNos=new int[winResults.length];
			        winAmt=new double[winResults.length];
			        winLength=new int[winResults.length];

			        
			        for(int i=0;i<winResults.length;i++)	{
			        	String []tempResult=winResults[i].split("\\-");
			        	winNos[i]=Integer.parseInt(tempResult[0]);
			        	winLength[i]=Integer.parseInt(tempResult[1]);
			        	winAmt[i]=Double.parseDouble(tempResult[2]);

			        }
				}

            }
				
		MagicForestSlotsResultAction rra =null;
		// The full and short result actions here use code 1012, whereas the replay and broadcast
		// actions use 1009.
		if(result!=null)
			rra =new MagicForestSlotsResultAction(1012,resultIcons,winNos,winLength,winAmt,winAmount,_grid,_chips);
		else
			rra =new MagicForestSlotsResultAction(1012,result,_grid,_chips);
		
             addAction(rra);
             BetRequestAction bra=getNextMove(ge);
        if(bra!=null)    {
             addAction(bra);
             addAction(UPDATE());
             addAction(DELAY());
        }
        			
                break;
        	}
        }
    }
    
    
//------------------------------------------------------------------------------- Treasure Island Slot Game
public void processTreasureIslandSlotsGameEvent(GameEvent ge,int event)  {
    // Follows the same sequence as the Magic Forest processor, but builds
    // TreasureSlotsResultAction objects.
    _gameId		=	38;
    boolean lm_shown=false;
    
    // As in Magic Forest, a jackpot broadcast is handled before the null check and queues only the
    // amount action and UPDATE.
    if(ge != null && ge.get("jackpotBroadcast")!=null){
				   
    		TreasureSlotsResultAction rra =new TreasureSlotsResultAction(1009,Double.parseDouble(ge.get("jackpotBroadcast")));
			
		         addAction(rra);
		         
		         addAction(UPDATE());
		     	
    	return;
       }
        if (ge == null)
        return;
     _player = ServerProxy.getInstance();
        
    _cat.debug("Grid = "+_grid);
    if(ge.get("grid")==null)    {
    	
        init(ge);
        Object[] pm = getKenoCasinoModel(ge);
        StageAction sa = new StageAction(1);
        addAction(sa);
        
        for (int i = 0; i < pm.length; i++) {
            
            addAction(pm[i]);
            _cat.debug("UPDATING POKER MODEL "+pm[i]);
        }
    }
    else
        _grid = ge.getGameRunId();
        
      
        _grid = ge.getGameRunId();
        
        String[] cpd = ge.getKenoPlayer();
        if(cpd!=null)   {           
            _chips = Double.parseDouble(cpd[1]);
            
            PlayerModel cpm = new PlayerModel(cpd);
            addAction(cpm);
            _joined = true;
        }
        _client = cpd;
       
        switch(event)   {
        
        	case 7:
            
        	String movedetails="";
        	if(ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty()) {
        			movedetails=ge.get("movedetails");
        			TreasureSlotsResultAction rra=new TreasureSlotsResultAction(1009,movedetails);
        			   addAction(rra);
        			
        			   BetRequestAction bra=getNextMove(ge);
        	           
        	           if(bra!=null)    {
        	                addAction(bra);
        	                addAction(UPDATE());
        	                addAction(DELAY());
        	           
        	        }
        		break;
        	}
        	else    {
        	
            ge.getJackpot();
            double JPwon	=	0;
            if(ge.get("jackpotWon")!=null)
            	JPwon	=	Double.parseDouble(ge.get("jackpotWon"));
            
        	String result		=	ge.get("result");
        	
    		int[] winNos;
            int[] winLength;
            double[] winAmt;
            
            winNos =(int[]) null;
            winLength =(int[]) null;
            winAmt =(double[]) null;
            
           
            int[] resultIcons=new int[15];
            for(int i=0;i<resultIcons.length;i++)
            	resultIcons[i]=-1;
            double winAmount	=	0.0;

            
			if(result!=null){ 
				// Same "icons@wins|amount" layout as Magic Forest: a missing '|' or a row with
				// fewer than five numeric cells throws before anything is queued.
				String[] resultFirstSplit=result.split("\\|");
				winAmount	=	Double.parseDouble(resultFirstSplit[1]);
        		String []resultSplit=resultFirstSplit[0].split("\\@");
			
		    	String []randomIcons=resultSplit[0].split("\\'");
		                	
		    	int k=0;
			    	for(int i=0;i<3;i++)
			    	{
			    	String[] randomLineIcons=randomIcons[i].split("\\`");
			    	for(int j=0;j<5;j++) { 
		        	    	resultIcons[k++]	=	Integer.parseInt(randomLineIcons[j]);
			    	}
	        	}									
				
				if(resultSplit[1].length()>1)	{
					String []winResults=resultSplit[1].split("\\'");
			        winNos=new int[winResults.length];
			        winAmt=new double[winResults.length];
			        winLength=new int[winResults.length];

			        
			        for(int i=0;i<winResults.length;i++)	{
			        	String []tempResult=winResults[i].split("\\-");
			        	winNos[i]=Integer.parseInt(tempResult[0]);
			        	winLength[i]=Integer.parseInt(tempResult[1]);
			        	winAmt[i]=Double.parseDouble(tempResult[2]);

			        }
				}

            }
				
		TreasureSlotsResultAction rra =null;
		if(result!=null)
			rra =new TreasureSlotsResultAction(1012,resultIcons,winNos,winLength,winAmt,winAmount,_grid,_chips);
		else
			rra =new TreasureSlotsResultAction(1012,result,_grid,_chips);
		
             addAction(rra);
             BetRequestAction bra=getNextMove(ge);
        if(bra!=null)    {
             addAction(bra);
             addAction(UPDATE());
             addAction(DELAY());
        }
        			
                break;
        	}
        }
    }
//--------------------------- Tarzan Slot Game----------------------------------------------------
public void processTarzanSlotsGameEvent(GameEvent ge,int event)  {
	
	// This processor has no jackpot broadcast branch; a null event returns right after the game id
	// is set.
	_gameId=5;
	boolean lm_shown=false;
	if (ge == null)
	    return;
	 _player = ServerProxy.getInstance();
	    
	_cat.debug("Grid = "+_grid);
	if(ge.get("grid")==null)    {
		
	    init(ge);
	    Object[] pm = getKenoCasinoModel(ge);
	    StageAction sa = new StageAction(1);
	    addAction(sa);
	    
	    for (int i = 0; i < pm.length; i++) {
	        addAction(pm[i]);
	        _cat.debug("UPDATING POKER MODEL "+pm[i]);
	    }
	}
	else
	    _grid = ge.getGameRunId();
	    
	  
	    _grid = ge.getGameRunId();
	    
	    String[] cpd = ge.getKenoPlayer();
	    if(cpd!=null)   {           
	        _chips = Double.parseDouble(cpd[1]);
	        
	        PlayerModel cpm = new PlayerModel(cpd);
	        addAction(cpm);
	        _joined = true;
	    }
	    _client = cpd;
	   
	    switch(event)   {
	    
	    	case 7:
	        
	    	String movedetails="";
	    	if(ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty()) {
	    			movedetails=ge.get("movedetails");
	    			
	    			TarzanSlotsResultAction rra=new TarzanSlotsResultAction(1009,movedetails);
	    			   addAction(rra);
	    			
	    			   BetRequestAction bra=getNextMove(ge);
	    	           
	    	           if(bra!=null)    {
	    	                addAction(bra);
	    	                addAction(UPDATE());
	    	                addAction(DELAY());
	    	           
	    	        }
	    		break;
	    	}
	    	else    {
	    		
	    	String result		=	null;
	    	String multiStringResult = null;
	    				
	    	// The reel result for this game is read from the "slots" key, not from "result".
	    	if(ge.get("slots")!=null)
	    		result = ge.get("slots");
	    	
	    	String outerslots2 = ge.get("outerslots2");
	    	int[] winNos;
	        int[] winLength;
	        double[] winAmt;
	        
	        winNos =(int[]) null;
	        winLength =(int[]) null;
	        winAmt =(double[]) null;
	        
	        // The nine icon entries start at -1, and this array is what reaches the full result
	        // constructor.
	        int[] resultIcons=new int[9];
	        double winAmount	=	0.0;
	        double jackpot = 0.0;
	        double jackPotAmt = 0.0;
	        
	        double tarzanbonus=0.0;
	        double dupbonus=0.0;
	        double bonusamt=0.0;
	        int outerslotsResult1=0;
	        int jackpot1200Flag=0;
	        int outerslotsResult2=0;
	        
	        String []slotsIcons=(String[])null;
	        String []multiString=(String[])null;
	        int[] slotsIconsResult=(int[])null;
	        int[] multiStrResult=(int[])null;
	        // Defaults to three -1 entries and is replaced only when the second part of
	        // "multiString" is present and not "0".
	        int[] multiStrResult1=new int[3];
	        String cards = null;
	        
	        
            int numScatter		=	0;
            double winScatter	= 0;
            int[] posScatter	=	(int[])null;
            int jackpot160Flag=0;
            
            String[] strWinOnpayBlink=(String[]) null;
            
            for(int i=0;i<9;i++)
            	resultIcons[i]=-1;
            for(int i=0;i<3;i++)
            	multiStrResult1[i]=-1;

			// Form is "value|amount": an empty value leaves outerslotsResult2 at 0, but the amount
			// is always parsed, so "4|30.0" gives 4 and 30.0, while a value with no '|' throws.
			if(outerslots2!=null){ 
				String[] strWinOn=outerslots2.split("\\|");
				if(strWinOn[0]!=null && !strWinOn[0].isEmpty()){
				 outerslotsResult2 = Integer.parseInt(strWinOn[0]);
				  }
				winAmount 	=	Double.parseDouble(strWinOn[1]);
            }
			
		// Apostrophe-separated integers, with the array sized to their count: "3'0'7" gives {3, 0,
		// 7}.
		if(result!=null && !result.isEmpty()){ 
		    	String []resultSplit=result.split("\\'");
		    	
		    	slotsIconsResult = new int[resultSplit.length];
		    	for(int i1=0;i1<resultSplit.length;i1++)
		    		slotsIconsResult[i1] = Integer.parseInt(resultSplit[i1]);
            }
			if(ge.get("jackpot")!=null)
				jackpot = Double.parseDouble(ge.get("jackpot"));
			
			// Only dupbonus and the two flag keys are guarded against empty strings; jackpot,
			// tarzanbonus, outerslots1 and bonusamt are parsed whenever present, so an empty value
			// throws NumberFormatException.
			if(ge.get("dupbonus")!=null && !ge.get("dupbonus").isEmpty())
				dupbonus = Double.parseDouble(ge.get("dupbonus"));
			if(ge.get("tarzanbonus")!=null)
				tarzanbonus = Double.parseDouble(ge.get("tarzanbonus"));
			
			if(ge.get("outerslots1")!=null)
				outerslotsResult1=Integer.parseInt(ge.get("outerslots1"));
			
			if(ge.get("multiString")!=null)
				multiStringResult = ge.get("multiString");
			if(ge.get("bonusamt")!=null)
				bonusamt = Double.parseDouble(ge.get("bonusamt"));
			
			if(ge.get("jackpot1200Flag")!=null && !ge.get("jackpot1200Flag").isEmpty())
				jackpot1200Flag=Integer.parseInt(ge.get("jackpot1200Flag"));
			else
				jackpot1200Flag=0;
			
			if(ge.get("jackpot160Flag")!=null && !ge.get("jackpot160Flag").isEmpty())
				jackpot160Flag=Integer.parseInt(ge.get("jackpot160Flag"));
			
			// Form is "a'b'c-x`y`z": the part before '-' fills multiStrResult and the part after
			// fills multiStrResult1, so "2'5'9-1`4" gives {2, 5, 9} and {1, 4}. Index 1 is read
			// first, so the string must contain a '-'.
			if(multiStringResult!=null && !multiStringResult.isEmpty()){ 
        		String []multiStringResultSplit=multiStringResult.split("\\-");
			
		    	String []multiStringResult0=multiStringResultSplit[0].split("\\'");
		    	if(!multiStringResultSplit[1].equals("0") && multiStringResultSplit[1] != null && !multiStringResultSplit[1].isEmpty()){
		    		String []multiStringResult1=multiStringResultSplit[1].split("\\`");
		    		 multiStrResult1=new int[multiStringResult1.length];
		    		for(int i1=0;i1<multiStringResult1.length;i1++)
		    			multiStrResult1[i1] = Integer.parseInt(multiStringResult1[i1]);
		    	}
		    	multiStrResult=new int[multiStringResult0.length];
		    	for(int i1=0;i1<multiStringResult0.length;i1++)
					multiStrResult[i1] = Integer.parseInt(multiStringResult0[i1]);
				  }
			
			// Passed on as a raw string, defaulting to "false" when the key is absent.
			String bonus="false";
			if(ge.get("bonus")!=null)
				bonus = ge.get("bonus");
		
			// The raw "card" string is passed alongside the separate gamble card taken from the
			// event.
			if(ge.get("card")!=null){
				cards = ge.get("card");				
        			}
						
			Card c =ge.getSlotGambleCard();
			
			TarzanSlotsResultAction rra =null;
			// Both paths use code 1009 here. The short form is taken only when "slots" was absent,
			// and it still carries the winAmount parsed from "outerslots2".
			if(result!=null)
				rra =new TarzanSlotsResultAction(1009,resultIcons,winNos,winLength,winAmt,winAmount,_grid,_chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c,jackpot,slotsIconsResult,outerslotsResult1,multiStrResult,outerslotsResult2,cards,multiStrResult1,dupbonus,bonusamt,jackpot1200Flag,jackpot160Flag,bonus);
			else
				rra =new TarzanSlotsResultAction(1009,result,_grid,_chips,winAmount);
			
			
	             addAction(rra);
	             // Only one next move is requested here, as in the Wish processor.
	             BetRequestAction bra=getNextMove(ge);
		        if(bra!=null)    {
		             addAction(bra);
		             addAction(UPDATE());
		             addAction(DELAY());
	            }
	    		break;
	    	}
	    }
 
}
  
  /**
   * Handles a Lucky 7 slots event. Events other than 7 stop after setup, and a non-empty
   * "movedetails" is forwarded unparsed. Otherwise the "result" and "winOn" strings are decoded
   * into arrays for a Lucky7SlotsResultAction.
   */
  public void processLucky7SlotsGameEvent(GameEvent ge, int event)
  {
    _gameId = 35;
    boolean lm_shown = false;
    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    _cat.debug(new StringBuilder().append("Grid = ").append(this._grid).toString());
    // A missing "grid" value is what triggers full table setup; events that carry it skip straight
    // to the run id.
    if (ge.get("grid") == null)
    {
      init(ge);
           
      // The StageAction is queued before the models so that they follow it in the action order.
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++)
      {
        addAction(pm[i]);

        _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
      }      
    }else
    {
      _grid = ge.getGameRunId();
    }
    
    // Whichever branch ran, _grid ends up as this event's run id.
    _grid = ge.getGameRunId();
     
    String[] cpd = ge.getKenoPlayer();
    if (cpd != null)
    {
      // The balance is read from index 1 of the player array, so that array must have at least two
      // elements.
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      this._joined = true;
    }

    this._client = cpd;

    // Only event code 7 carries a spin outcome; for any other code the method stops after setup
    // and the player update.
    if (event != 7)
    {
      return;
    }
    
    String movedetails = "";
    // Move details take priority over any result in the same event. They go to the result action
    // as one raw string, and the zero-chip check below does not apply to them.
    if ((ge.get("movedetails") != null) && !ge.get("movedetails").isEmpty())
    {
      movedetails = ge.get("movedetails");
      System.out.println ("------------ in action fact : " +movedetails);      
      
      Lucky7SlotsResultAction rra = new Lucky7SlotsResultAction(1009, movedetails);
      addAction(rra);
      BetRequestAction bra = getNextMove(ge);
      if (bra != null)
      {
        addAction(bra);        
        addAction(UPDATE());
        addAction(DELAY());
      }
      
      return;
    }
    
    // This compares against the last known balance, which may come from an earlier event if this
    // one carried no player data.
    if ( _chips == 0 )
    {
      return;
    } 

    String result = null;
    if (ge.get("result") != null)
    {
      result = ge.get("result");
    }
    // "winOn" has the form "a%b%c|12.5": the part after the bar becomes winAmount (12.5) and the
    // part before it is split on '%' into the pay-line blink list.
    String winOn =ge.get("winOn");    

    int[] winNos = null;    
    int[] winLength = null;    
    double[] winAmt = null;    
    // Fifteen cells cover a 3-row by 5-column grid read row by row; -1 marks a cell no result
    // filled.
    int[] resultIcons = new int[15];
    for (int i=0;i<resultIcons.length;i++){
        resultIcons[i] = -1;
    }
    double winAmount = 0.0;
    int numScatter = 0;
    double winScatter = 0.0;
    int[] posScatter = null;
    String[] strWinOnpayBlink = null;   
    
    if (winOn != null) {
        String[] strWinOn = winOn.split("\\|");            
        winAmount= Double.parseDouble(strWinOn[1]);
       
        strWinOnpayBlink = strWinOn[0].split("%");
    }
         
    if (result != null && !result.isEmpty()) {
        String[] resultSplit = result.split("\\@");    
        
        String[] randomIcons = resultSplit[0].split("\\'");

        int k= 0;
        for (int i=0;i<3;i++) {
            String[] randomLineIcons = randomIcons[i].split("\\`");

            for (int j=0;j<5;j++) {
                // The letter "S" is stored as icon code 15; every other cell must parse as an
                // integer.
                if (!randomLineIcons[j].equals("S"))
                    resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                else
                    resultIcons[k++] = 15;               
            }
        }

        // A line-win segment of zero or one character is treated as no wins, and the three arrays
        // then stay null.
        if (resultSplit[1].length() > 1) {
            String[] winResults = resultSplit[1].split("\\'");
            winNos = new int[winResults.length];
            winAmt = new double[winResults.length];
            winLength = new int[winResults.length];
            for (int i=0;i<winResults.length;i++)
            {
                String[] tempResult = winResults[i].split("\\-");
                winNos[i] = Integer.parseInt(tempResult[0]);
                winLength[i] = Integer.parseInt(tempResult[1]);
                winAmt[i] = Double.parseDouble(tempResult[2]);
            }
        }      

        // The scatter segment uses the same quote separator as the grid rows. Position 0 is the
        // count, 1 the payout and 2 the backtick-separated positions; the last two are read only
        // when the count is positive.
        if (resultSplit[2].length() > 1) {
            String[] scatterResults = resultSplit[2].split("\\'");
            numScatter =  Integer.parseInt(scatterResults[0]);
            
            if (numScatter > 0) {
                winScatter = Double.parseDouble(scatterResults[1]);

                String[] scatRes = scatterResults[2].split("\\`");
                posScatter = new int[scatRes.length];
                for (int j=0;j<scatRes.length;j++)
                    posScatter[j] = Integer.parseInt(scatRes[j]);
            }            
        }
    }
    
    Card c = ge.getSlotGambleCard();
    Lucky7SlotsResultAction rra = null;
    // A parsed result action is built whenever "result" is present, even if it was empty and left
    // the grid at -1. Without a result, the short form carries only grid, chips and win amount.
    if (result != null)
        rra = new Lucky7SlotsResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, this._grid, this._chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c);
    else
        rra = new Lucky7SlotsResultAction(1009, result, this._grid, this._chips, winAmount);
    
    addAction(rra);
    BetRequestAction bra1 = getNextMove(ge);
    if (bra1 != null)
    {
      addAction(bra1);      
      addAction(UPDATE());
      addAction(DELAY());
    }
  }
  
  /**
   * Handles a Lotto slots event through the same setup, event-7 filter, move-details shortcut,
   * zero-chip check and result decoding as the Lucky 7 path. It adds jackpot handling when
   * choosing the result action.
   */
  public void processLottoSlotsGameEvent(GameEvent ge, int event)
  {
    _gameId = 40;
    boolean lm_shown = false;
    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    _cat.debug(new StringBuilder().append("Grid = ").append(this._grid).toString());
    if (ge.get("grid") == null)
    {
      init(ge);
           
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++)
      {
        addAction(pm[i]);

        _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
      }      
    }else
    {
      _grid = ge.getGameRunId();
    }
    
    _grid = ge.getGameRunId();
     
    String[] cpd = ge.getKenoPlayer();
    if (cpd != null)
    {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      this._joined = true;
    }

    this._client = cpd;

    if (event != 7)
    {
      return;
    }
    
    String movedetails = "";
    if ((ge.get("movedetails") != null) && !ge.get("movedetails").isEmpty())
    {
      movedetails = ge.get("movedetails");
      LottoSlotsResultAction rra = new LottoSlotsResultAction(1009, movedetails);
      addAction(rra);
      BetRequestAction bra = getNextMove(ge);
      if (bra != null)
      {
        addAction(bra);        
        addAction(UPDATE());
        addAction(DELAY());
      }
      
      return;
    }
    
    if ( _chips == 0 )
    {
      return;
    } 

    String result = null;
    if (ge.get("result") != null)
    {
      result = ge.get("result");
    }
    String winOn =ge.get("winOn");    

    int[] winNos = null;    
    int[] winLength = null;    
    double[] winAmt = null;    
    int[] resultIcons = new int[15];
    for (int i=0;i<resultIcons.length;i++){
        resultIcons[i] = -1;
    }
    double winAmount = 0.0;
    int numScatter = 0;
    double winScatter = 0.0;
    int[] posScatter = null;
    String[] strWinOnpayBlink = null;   
    
    if (winOn != null) {
        String[] strWinOn = winOn.split("\\|");            
        winAmount= Double.parseDouble(strWinOn[1]);
       
        strWinOnpayBlink = strWinOn[0].split("%");
    }
         
    if (result != null && !result.isEmpty()) {
        String[] resultSplit = result.split("\\@");    
        
        String[] randomIcons = resultSplit[0].split("\\'");

        int k= 0;
        for (int i=0;i<3;i++) {
            String[] randomLineIcons = randomIcons[i].split("\\`");

            for (int j=0;j<5;j++) {
                if (!randomLineIcons[j].equals("S"))
                    resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                else
                    resultIcons[k++] = 15;               
            }
        }

        if (resultSplit[1].length() > 1) {
            String[] winResults = resultSplit[1].split("\\'");
            winNos = new int[winResults.length];
            winAmt = new double[winResults.length];
            winLength = new int[winResults.length];
            for (int i=0;i<winResults.length;i++)
            {
                String[] tempResult = winResults[i].split("\\-");
                winNos[i] = Integer.parseInt(tempResult[0]);
                winLength[i] = Integer.parseInt(tempResult[1]);
                winAmt[i] = Double.parseDouble(tempResult[2]);
            }
        }      

        if (resultSplit[2].length() > 1) {
            String[] scatterResults = resultSplit[2].split("\\'");
            numScatter =  Integer.parseInt(scatterResults[0]);
            
            if (numScatter > 0) {
                winScatter = Double.parseDouble(scatterResults[1]);

                String[] scatRes = scatterResults[2].split("\\`");
                posScatter = new int[scatRes.length];
                for (int j=0;j<scatRes.length;j++)
                    posScatter[j] = Integer.parseInt(scatRes[j]);
            }            
        }
    }
    
    Card c = ge.getSlotGambleCard();
        
    // A "jackpotBroadcast" value takes precedence over the spin result: when present, only the
    // broadcast amount goes into the result action.
    String jackpot = ge.get("jackpotBroadcast");
    
    int jack_pot = 0;
    // "jackpot" must be an integer string; it reaches the result action only on the normal spin
    // path.
    if(ge.get("jackpot") != null)
        jack_pot = Integer.parseInt(ge.get("jackpot"));
   
    LottoSlotsResultAction rra = null;
    // Three outcomes are possible: the full parsed result with the jackpot figure, the
    // broadcast-only action, or the short form when neither result nor broadcast exists.
    if (result != null && jackpot == null)
        rra = new LottoSlotsResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, this._grid, this._chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c,jack_pot);
    else if(jackpot != null)
        rra = new LottoSlotsResultAction(1009, Double.parseDouble(jackpot),false);
    else
        rra = new LottoSlotsResultAction(1009, result, this._grid, this._chips, winAmount);
    
    addAction(rra);
    BetRequestAction bra1 = getNextMove(ge);
    if (bra1 != null)
    {
      addAction(bra1);      
      addAction(UPDATE());
      addAction(DELAY());
    }
  }
  
  /**
   * Handles a Cricket slots event. A jackpot broadcast short-circuits everything, and spin results
   * carry their total win inside the result string instead of a separate "winOn" field.
   */
  public void processCricketSlotsGameEvent(GameEvent ge, int event)
  {
    _gameId = 19;
    boolean lm_shown = false;           
       
    // The broadcast is queued with UPDATE() alone and returns before setup, so _grid, _chips and
    // the player fields are left untouched by such an event.
    if(ge != null && ge.get("jackpotBroadcast") != null){       
        CricketSlotsResultAction rra = new CricketSlotsResultAction(1009,Double.parseDouble(ge.get("jackpotBroadcast")));        
        addAction(rra);
        addAction(UPDATE());        
        return;      
    } 
    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    
    _cat.debug(new StringBuilder().append("Grid = ").append(this._grid).toString());
    if (ge.get("grid") == null)
    {
      init(ge);
           
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++)
      {
        addAction(pm[i]);

        _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
      }      
    }else
    {
      _grid = ge.getGameRunId();
    }
    
    _grid = ge.getGameRunId();

    String[] cpd = ge.getKenoPlayer();
    if (cpd != null)
    {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      this._joined = true;
    }

    this._client = cpd;

    // As in the other games, only event 7 proceeds past the player update; there is no zero-chip
    // check here.
    if (event != 7)
    {
      return;
    }
    
    String movedetails = "";
    if ((ge.get("movedetails") != null) && !ge.get("movedetails").isEmpty())
    {
      movedetails = ge.get("movedetails");
      CricketSlotsResultAction rra = new CricketSlotsResultAction(1009, movedetails);
      addAction(rra);
      BetRequestAction bra = getNextMove(ge);
      if (bra != null)
      {
        addAction(bra);        
        addAction(UPDATE());
        addAction(DELAY());
      }
      
      return;
    }

    ge.getJackpot();
    double JPwon = 0d;
    if (ge.get("jackpotWon") != null)
    {
      JPwon = Double.parseDouble(ge.get("jackpotWon"));
    }
 
    String result = ge.get("result");
    
    int[] winNos = null;  
    
    int[] winLength = null;  
    double[] winAmt = null;   
    int[] resultIcons = new int[15];
    for (int i=0;i<resultIcons.length;i++){
        resultIcons[i] = -1;
    }
    double winAmount = 0.0;
        
    if (result != null) {
        // Here the result is "grid@wins|total". For example, "...@2-3-8.0|8.0" puts 8.0 in
        // winAmount, and the part before the bar splits into grid and line-win segments only, with
        // no scatter segment.
        String[] resultFirstSplit = result.split("\\|");    
        winAmount= Double.parseDouble(resultFirstSplit[1]);
        String[] resultSplit = resultFirstSplit[0].split("\\@");    

        String[] randomIcons = resultSplit[0].split("\\'");

        int k= 0;
        for (int i=0;i<3;i++) {
            String[] randomLineIcons = randomIcons[i].split("\\`");

            for (int j=0;j<5;j++) {
                 // Every grid cell must be numeric; unlike the other games, no letter is
                 // translated to a code.
                 resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
            }
        }

        if (resultSplit[1].length() > 1) {
            String[] winResults = resultSplit[1].split("\\'");
            winNos = new int[winResults.length];
            winAmt = new double[winResults.length];
            winLength = new int[winResults.length];
            for (int i=0;i<winResults.length;i++)
            {
                String[] tempResult = winResults[i].split("\\-");
                winNos[i] = Integer.parseInt(tempResult[0]);
                winLength[i] = Integer.parseInt(tempResult[1]);
                winAmt[i] = Double.parseDouble(tempResult[2]);
            }
        }      
    }
    
    CricketSlotsResultAction rra = null;
    // Cricket result actions use code 1012, while the move-details and broadcast actions above use
    // 1009.
    if (result != null)
        rra = new CricketSlotsResultAction(1012, resultIcons, winNos, winLength, winAmt, winAmount, this._grid, this._chips);
    else
        rra = new CricketSlotsResultAction(1012, result, this._grid, this._chips);
    
    addAction(rra);
    BetRequestAction bra1 = getNextMove(ge);
    if (bra1 != null)
    {
      addAction(bra1);      
      addAction(UPDATE());
      addAction(DELAY());
    }
  }    
  
  /**
   * Handles a Rain Forest slots event through the shared setup and event-7 filter. It then decodes
   * bonus-round fields, free spins, an extended grid alphabet and five-part line wins into one
   * RainForestResultAction. Unlike Lucky 7 and Lotto, it runs no zero-chip check.
   */
  public void processRainForestGameEvent(GameEvent ge, int event)
  {
    _gameId = 33;
    boolean lm_shown = false;
    if (ge == null)
      return;

    _player = ServerProxy.getInstance();
    _cat.debug(new StringBuilder().append("Grid = ").append(this._grid).toString());
    if (ge.get("grid") == null)
    {
      init(ge);
           
      Object[] pm = getKenoCasinoModel(ge);
      StageAction sa = new StageAction(1);
      addAction(sa);
      for (int i = 0; i < pm.length; i++)
      {
        addAction(pm[i]);

        _cat.debug(new StringBuilder().append("UPDATING POKER MODEL ").append(pm[i]).toString());
      }      
    }else
    {
      _grid = ge.getGameRunId();
    }
    
    _grid = ge.getGameRunId();
     
    String[] cpd = ge.getKenoPlayer();
    if (cpd != null)
    {
      _chips = Double.parseDouble(cpd[1]);
      addAction(new PlayerModel(cpd));
      this._joined = true;
    }

    this._client = cpd;

    if (event != 7)
    {
      return;
    }
    
    String movedetails = "";
    if ((ge.get("movedetails") != null) && !ge.get("movedetails").isEmpty())
    {
      movedetails = ge.get("movedetails");
      RainForestResultAction rra = new RainForestResultAction(1009, movedetails);
      addAction(rra);
      BetRequestAction bra = getNextMove(ge);
      if (bra != null)
      {
        addAction(bra);        
        addAction(UPDATE());
        addAction(DELAY());
      }
      
      return;
    }
    
    String result = null;
    if (ge.get("result") != null)
    {
      result = ge.get("result");
    }
    String winOn =ge.get("winOn");    

    int[] winNos = null;    
    int[] winLength = null;    
    double[] winAmt = null;    
    int[] winIcon = null;
    int[] winOrder = null;
    int[] resultIcons = new int[15];
    for (int i=0;i<resultIcons.length;i++){
        resultIcons[i] = -1;
    }
    double winAmount = 0.0;
    int numScatter = 0;
    double winScatter = 0.0;
    int[] posScatter = null;
    String[] strWinOnpayBlink = null;   

    // Stage flags are passed on as strings and default to "false" when the event omits them.
    String  carpetBonusFlag = "false";
    
    if (ge.get("carpetBonusFlag") != null)
        carpetBonusFlag = ge.get("carpetBonusFlag");

    String  genieStage = "false";
    
    if (ge.get("genieStage") != null)
        genieStage = ge.get("genieStage");

    String carpetBonusStr = "";
    // The carpet bonus always has five slots. Values split on the quote character fill them from
    // the start, and unused slots stay 0.
    double[] carpetBonus = {0,0,0,0,0};    
    
    if ((ge.get("carpetBonus") != null) && !"".equals(ge.get("carpetBonus"))) {
        carpetBonusStr = ge.get("carpetBonus");
        
        for(int i=0;i<carpetBonusStr.split("'").length;i++) {
            carpetBonus[i] = Double.parseDouble(carpetBonusStr.split("'")[i]);
        }        
    }    


    String genieStr = "";
    double[] genieBonus = null;
    
    // The genie and monkey arrays are sized to the number of quote-separated values and stay null
    // when the field is missing or empty.
    if ((ge.get("genieStr") != null) && !"".equals(ge.get("genieStr"))) {
        genieStr = ge.get("genieStr");
        
        genieBonus = new double[genieStr.split("'").length];
        
        for(int i=0;i<genieStr.split("'").length;i++) {
            genieBonus[i] = Double.parseDouble(genieStr.split("'")[i]);
        }        
    }
    
    String monkeyStr = "";
    double[] monkeyBonus = null;
    
    if ((ge.get("monkeyBonus") != null) && !"".equals(ge.get("monkeyBonus"))) {
        monkeyStr = ge.get("monkeyBonus");
        String[] monStr = monkeyStr.split("'");
        
        monkeyBonus = new double[monStr.length];
        
        for(int i=0;i<monStr.length;i++) {
            monkeyBonus[i] = Double.parseDouble(monStr[i]);
        }        
    }
    
    String monkeyStage = "false";
    
    if (ge.get("monkeyBonusFlag") != null)
        monkeyStage = ge.get("monkeyBonusFlag");
 
    int freespins = 0;
    // A value of zero and a missing value both leave freespins at 0; a present value must parse as
    // an integer.
    if(ge.get("freespins") != null && Integer.parseInt(ge.get("freespins")) != 0) {
        freespins = Integer.parseInt(ge.get("freespins"));
    }
    
    double freespinWin = 0.0;
    // The free-spin win likewise stays 0.0 when it is absent or parses to zero.
    if(ge.get("freespinWin") != null &&  Double.parseDouble(ge.get("freespinWin")) != 0) {
        freespinWin = Double.parseDouble(ge.get("freespinWin"));
    }
    
    if (winOn != null) {
        String[] strWinOn = winOn.split("\\|");            
        winAmount= Double.parseDouble(strWinOn[1]);       
        strWinOnpayBlink = strWinOn[0].split("%");
    }
         
    if (result != null && !result.isEmpty()) {
        String[] resultSplit = result.split("\\@");    
        
        String[] randomIcons = resultSplit[0].split("\\'");

        int k= 0;
        for (int i=0;i<3;i++) {
            String[] randomLineIcons = randomIcons[i].split("\\`");

            for (int j=0;j<5;j++) {
                // Letters map to codes past the numeric icons: "S" becomes 15, "N" 16 and "M" 17;
                // anything else must be an integer.
                if (!randomLineIcons[j].equals("S") && !randomLineIcons[j].equals("N") && !randomLineIcons[j].equals("M"))
                    resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                else if(randomLineIcons[j].equals("S"))
                    resultIcons[k++] = 15;
                else if(randomLineIcons[j].equals("N"))
                    resultIcons[k++] = 16;
                else if(randomLineIcons[j].equals("M"))
                    resultIcons[k++] = 17;
                
            }
        }

        if (resultSplit[1].length() > 1) {
            String[] winResults = resultSplit[1].split("\\'");
            winNos = new int[winResults.length];
            winAmt = new double[winResults.length];
            winLength = new int[winResults.length];
            winIcon = new int[winResults.length];
            winOrder = new int[winResults.length];
            
            for (int i=0;i<winResults.length;i++)
            {
                String[] tempResult = winResults[i].split("\\-");
                winNos[i] = Integer.parseInt(tempResult[0]);
                winLength[i] = Integer.parseInt(tempResult[1]);
                winAmt[i] = Double.parseDouble(tempResult[2]);
                winIcon[i] = Integer.parseInt(tempResult[3]);
                winOrder[i] = Integer.parseInt(tempResult[4]);
            }
        }      

        if (resultSplit[2].length() > 1) {
            String[] scatterResults = resultSplit[2].split("\\'");
            numScatter =  Integer.parseInt(scatterResults[0]);
            
            if (numScatter > 0) {
                winScatter = Double.parseDouble(scatterResults[1]);

                String[] scatRes = scatterResults[2].split("\\`");
                posScatter = new int[scatRes.length];
                for (int j=0;j<scatRes.length;j++)
                    posScatter[j] = Integer.parseInt(scatRes[j]);
            }            
        }
    }
    
    Card c = ge.getSlotGambleCard();
    RainForestResultAction rra = null;
    // The full action bundles the grid, wins, scatters, gamble card, all bonus stages and
    // free-spin data; without a result, only the short form with grid, chips and win amount is
    // built.
    if (result != null)
        rra = new RainForestResultAction(1009, resultIcons, winNos, winLength, winAmt,winIcon,winOrder, winAmount,this._grid, this._chips,numScatter,winScatter,posScatter,strWinOnpayBlink,c,carpetBonusFlag,carpetBonus,freespins,freespinWin,genieStage,genieBonus,monkeyStage,monkeyBonus);
    else
        rra = new RainForestResultAction(1009, result, this._grid, this._chips, winAmount);
    
    addAction(rra);
    BetRequestAction bra1 = getNextMove(ge);
    if (bra1 != null)
    {
      addAction(bra1);      
      addAction(UPDATE());
      addAction(DELAY());
    }
  }

    /**
     * Handles an UnderTheSea event. Unlike the other games, its reel cells also accept N and M,
     * its total win comes from result segment 3 rather than winOn, and it reads carpet, genie,
     * monkey and free-spin fields; for events other than 7 it refreshes _chips from net_worth.
     */
    public void processUnderTheSeaGameEvent(GameEvent ge, int event) {
        _gameId = 33;
        boolean lm_shown = false;
          
        //Checks that GameEvent is not null.
        if (ge == null) {
            // A null event ends here, but _gameId has already been changed.
            return;
        }
        
        //Calls ServerProxy instance.
        _player = ServerProxy.getInstance();
                
        _cat.debug("Grid = "+_grid);
        
        //If the event carries no grid, initialize and send the models.
        if(ge.get("grid") == null) {
          
            // Runs before the models are fetched, so getKenoCasinoModel sees the state init leaves
            // behind.
            init(ge);
            
            //Fetches all models provided by GameEvent.
            Object[]  pm = getKenoCasinoModel(ge);
            
            //instantiates StageAction
            StageAction sa = new StageAction(1); 
            
            // The StageAction is added before the models, so it always precedes them in the action
            // order.
            addAction(sa);
            
            /* Adds all game models as actions.*/
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
                
        } else {
            _grid = ge.getGameRunId();
        }
        
        //Game run id of the GameEvent
        _grid = ge.getGameRunId();
        
        //Assigns a "String" array, by retrieving the game-player from GameEvent.
        String [] cpd = ge.getKenoPlayer();
        
        //If a player is present, add its model.
        if(cpd != null) {
            //Updates the chips from the player data.
            _chips = Double.parseDouble(cpd[1]);
            
            // The PlayerModel is built from the same array the balance was just read from.
            addAction(new PlayerModel(cpd));
            
            _joined = true;
        }
        
        //Updates _client related to most recent cpd.
        _client = cpd;
        
        //Only event 7 goes on to the result.
        if(event != 7) {
            
            // Events other than 7 end here, after the balance is replaced by net_worth; that field
            // must be present and numeric, or parseDouble throws, and it overrides the cpd[1]
            // value read above.
            _chips = Double.parseDouble(ge.get("net_worth"));
            return;
        }
        
        String movedetails = null ;
        // A missing and an empty movedetails are both turned into "", so only real content takes
        // the forwarding path below.
        if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
            movedetails = ge.get("movedetails");
        }else {
            movedetails = "";
        }
        
        // The forwarding path sends movedetails as-is, with no grid, chips or parsed result.
        if(!movedetails.isEmpty()){
            //Instantiates an UnderTheSeaResultAction
            UnderTheSeaResultAction rra = new UnderTheSeaResultAction(1009, movedetails); 
            addAction(rra);

            //Simply call the getNextMove().
            BetRequestAction bra = getNextMove(ge);
            
            /* If the bra is nonnull then add the bra, UPDATE() and DELAY() actions.*/
            if(bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            // Returning here means no parsed result action is also sent for the same event.
            return;
        }
        
        
        String result =  null;
        if(ge.get("result") != null){
            // Left null when absent; this later selects the short UnderTheSeaResultAction
            // constructor.
            result = ge.get("result");
        }
        String winOn = ge.get("winOn");
        
        int[]	winNos = null;
        int[]	winLength = null;
        double[]winAmt = null;
        int[] winIcon = null;
        int[] winOrder = null;
        
        //Associated with number of rows and columns in reel(a 2D array):
        int[] resultIcons = new int[15];
        // -1 marks a cell with no icon; when result is null or empty, all 15 cells stay -1.
        for(int i=0; i<resultIcons.length; i++){
            resultIcons[i] = -1;
        }
        
        double winAmount = 0;
    int numScatter = 0;
        double winScatter = 0;
        int[] posScatter = null;
        String[] strWinOnpayBlink = null;
        
        String carpetBonusFlag = "false";
        if(ge.get("carpetBonusFlag") != null){
            carpetBonusFlag = ge.get("carpetBonusFlag");
        }
        
        String genieStage = "false";
        if(ge.get("genieStage") != null){
            genieStage = ge.get("genieStage");
        }
        
        String carpetBonusStr = "";
        // Fixed at five slots: a value with more than five '-separated tokens throws
        // ArrayIndexOutOfBoundsException, and fewer leave trailing zeros, e.g. "1.5'0'2" gives
        // {1.5,0,2,0,0}.
        double carpetBonus[] = {0,0,0,0,0};
        if(ge.get("carpetBonus") != null && ! "".equals(ge.get("carpetBonus"))){
            carpetBonusStr = ge.get("carpetBonus");
            for(int i=0; i < carpetBonusStr.split("'").length; i++)
            {
                carpetBonus[i] = Double.parseDouble(carpetBonusStr.split("'")[i]);            
            }
        }
        
        String genieStr = "";
        double genieBonus[] = null;
        if(ge.get("genieStr") != null && ! "".equals(ge.get("genieStr"))   ){
            genieStr = ge.get("genieStr");
            // Sized to the token count, so it stays null when the field is missing or empty; "2'4"
            // gives {2.0,4.0}.
            genieBonus = new double[genieStr.split("'").length];
            for(int i=0; i < genieStr.split("'").length; i++)
            {
                genieBonus[i] = Double.parseDouble(genieStr.split("'")[i]);            
            } 
        }
        
        String monkeyStr = "";
        double monkeyBonus[] = null;
        if(ge.get("monkeyBonus") != null && ! "".equals(ge.get("monkeyBonus"))  ){
            monkeyStr = ge.get("monkeyBonus");
            String[] monStr = monkeyStr.split("'");
            // Built like genieBonus, but splits once and reuses the token array; "3'1.5" gives
            // {3.0,1.5}.
            monkeyBonus = new double[monStr.length];
            for(int i=0; i < monStr.length; i++){
                monkeyBonus[i] = Double.parseDouble(monStr[i]);            
            } 
        }
        
        String monkeyStage = "false";
        if(ge.get("monkeyBonusFlag") != null){
            monkeyStage = ge.get("monkeyBonusFlag");
        }
        
        //freespins.
        int freespins = 0;
        // A missing or zero value both leave 0; a non-numeric value throws NumberFormatException.
        if((ge.get("freespins") != null) && (Integer.parseInt(ge.get("freespins")) != 0)){
            freespins =  Integer.parseInt(ge.get("freespins"));
        }
        
        //extra freespin win
        double freespinWin = 0;
        // Same rule as freespins: missing or zero gives 0, and a non-numeric value throws.
        if((ge.get("freespinWin") != null) && (Double.parseDouble(ge.get("freespinWin")) != 0)){
            freespinWin =  Double.parseDouble(ge.get("freespinWin"));
        }
        
        if(result != null && ! result.isEmpty())
        {
            // Segments split on @: 0 is the reels, 1 the pay lines, 2 the scatter, 3 the total
            // win. Trailing empty segments are dropped by split, so a result with fewer than four
            // segments fails on indexing.
            String[] resultSplit = result.split("\\@");

            // Three rows separated by ', each with five cells separated by `, written row by row
            // so cell (row, col) lands at index row*5+col; a first row "1`S`3`N`M" gives 1, 15, 3,
            // 16, 17.
            String[] randomIcons = resultSplit[0].split("\\'");
            int k = 0;
            
            for(int i=0; i<3; i++){
                String[] randomLineIcons = randomIcons[i].split("\\`");
     
                for(int j=0; j<5; j++){
                    // S, N and M become 15, 16 and 17; every other cell must parse as an integer.
                    if(randomLineIcons[j].equals("S")){
                        resultIcons[(k++)] = 15;
                    } else if(randomLineIcons[j].equals("N")){
                        resultIcons[(k++)] = 16;
                    } else if(randomLineIcons[j].equals("M")){
                        resultIcons[(k++)] = 17;
                    } else {
                        resultIcons[(k++)] =  Integer.parseInt(randomLineIcons[j]);
                    }
                }
                               
            }
            
            // A one-character segment such as "0" means no line wins, and the arrays stay null.
            // Each win is "number-length-amount-icon", so "5-3-2.5-7" gives winNos 5, winLength 3,
            // winAmt 2.5, winIcon 7.
            if(resultSplit[1].length() > 1) {
                String[] winResults = resultSplit[1].split("\\'");
                winNos	= new int[winResults.length];
                winAmt	= new double[winResults.length];
                winLength = new int[winResults.length];
                winIcon = new int[winResults.length];
                winOrder = new int[winResults.length];

                for(int i=0; i<winResults.length; i++){
                    String[] tempResult = winResults[i].split("\\-");
                    winNos[i]	= Integer.parseInt(tempResult[0]);
                    winLength[i]	= Integer.parseInt(tempResult[1]);
                    winAmt[i]	= Double.parseDouble(tempResult[2]);
                    winIcon[i]  = Integer.parseInt(tempResult[3]);
                }
            }

            // Scatter is "count'amount'positions" with positions separated by `; "3'10.0'0`6`12"
            // gives numScatter 3, winScatter 10.0, posScatter {0,6,12}. A count of 0 leaves
            // winScatter 0 and posScatter null.
            if(resultSplit[2].length() > 1) {
                String[] scatterResults = resultSplit[2].split("\\'");
                numScatter = Integer.parseInt(scatterResults[0]);
                if(numScatter > 0) {
                    winScatter = Double.parseDouble(scatterResults[1]);
                    String[] scatRes = scatterResults[2].split("\\`");
                    posScatter = new int[scatRes.length];
                    for(int j=0; j < scatRes.length; j++) {
                        posScatter[j] = Integer.parseInt(scatRes[j]);
                    }
                }
            }

            if(resultSplit[3] != null) {
                double temp = Double.parseDouble(resultSplit[3]);
                DecimalFormat df = new DecimalFormat(".##");
                // Rounds the total to two decimals by formatting and re-parsing, e.g. 3.14159
                // becomes "3.14" and then 3.14.
                String newWinAmt = String.format(Locale.US, "%.2f",temp);
                winAmount = Double.parseDouble(newWinAmt);
            }
        }

    	// The gamble card from the event is passed through to the result action unchanged.
    	Card c = ge.getSlotGambleCard();

        UnderTheSeaResultAction rra = null;
        // Any non-null result, even an empty one, uses the full constructor; only a missing result
        // uses the short one, which receives null.
        if(result != null ) {
            rra = new UnderTheSeaResultAction(1009,resultIcons,  winNos,  winLength, winAmt, winIcon,  winAmount,_grid ,_chips,  numScatter,  winScatter,  posScatter,  strWinOnpayBlink, c,carpetBonusFlag, carpetBonus,freespins,freespinWin,genieStage,genieBonus,monkeyStage,monkeyBonus);
        } else {
            rra = new UnderTheSeaResultAction(1009, result, _grid, _chips, winAmount);
        }
        addAction(rra);

        // The closing sequence is bet request, then UPDATE, then DELAY, added only when
        // getNextMove returns non-null.
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles a Space slots event with the same flow as UnderTheSea, except that only S is mapped
     * in the reels, the total win and blink list come from winOn, there are no bonus fields, and a
     * zero balance stops the result.
     */
    public void processSlotsSpaceGameEvent(GameEvent ge, int event) {
        _gameId = 45;
        boolean lm_shown = false;
        //Checks that GameEvent is not null.
        if (ge == null) {
            return;
        }
        
        //Calls ServerProxy instance.
        _player = ServerProxy.getInstance();
        
        _cat.debug("Grid = "+_grid);
        
        //If the event carries no grid, initialize and send the models.
        if(ge.get("grid") == null) {
          
            init(ge);
            
            //Fetches all models provided by GameEvent.
            Object[]  pm = getKenoCasinoModel(ge);
            
            //instantiates StageAction
            StageAction sa = new StageAction(1); 
            
            addAction(sa);
            
            /* Adds all game models as actions.*/
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
                
        } else {
            _grid = ge.getGameRunId();
        }
        
        //Game run id of the GameEvent
        _grid = ge.getGameRunId();
        
        //Assigns a "String" array, by retrieving the game-player from GameEvent.
        String [] cpd = ge.getKenoPlayer();
        
        //If a player is present, add its model.
        if(cpd != null) {
            //Updates the chips from the player data.
            _chips = Double.parseDouble(cpd[1]);
            
            addAction(new PlayerModel(cpd));
            
            _joined = true;
        }
        
        //Updates _client related to most recent cpd.
        _client = cpd;
        
        //Only event 7 goes on to the result.
        if(event != 7) {
            // Events other than 7 return with _chips as read from cpd; net_worth is not consulted
            // here.
            return;
        }
        
        String movedetails = null ;
        if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
            movedetails = ge.get("movedetails");
        }else{
            movedetails = "";
        }
        
        if(!movedetails.isEmpty()){
            //Instantiates a SlotsSpaceResultAction
            SlotsSpaceResultAction rra = new SlotsSpaceResultAction(1009,
                    movedetails); 
            addAction(rra);

            //Simply call the getNextMove().
            BetRequestAction bra = getNextMove(ge);
            
            /* If the bra is nonnull then add the bra, UPDATE() and DELAY() actions.*/
            if(bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        
        // This check comes after the movedetails path, so forwarded movedetails are still sent
        // with a zero balance. When an event carries no player data, _chips keeps the previous
        // event's value.
        if(_chips == 0) return;

        String result =  null;
        if(ge.get("result") != null){
            result = ge.get("result");
        }
        String winOn = ge.get("winOn");
        
        int[]	winNos = null;
        int[]	winLength = null;
        double[]winAmt = null;
        
        //Associated with number of rows and columns in reel(a 2D array):
        int[] resultIcons = new int[15];
        for(int i=0; i<resultIcons.length; i++){
            resultIcons[i] = -1;
        }
        
        double winAmount = 0;
	int numScatter = 0;
        double winScatter = 0;
        int[] posScatter = null;
        String[] strWinOnpayBlink = null;
        // winOn is "blinks|amount" with blinks separated by %; "2%9|12.5" gives winAmount 12.5 and
        // strWinOnpayBlink {"2","9"}. It needs text after the |, or index 1 fails.
        if(winOn != null) {
            String[] strWinOn = winOn.split("\\|");
            winAmount = Double.parseDouble(strWinOn[1]);
            strWinOnpayBlink = strWinOn[0].split("%");
        }
        if(result != null && ! result.isEmpty())
        {
            // Only segments 0 to 2 are read here, because the total win has already come from
            // winOn.
            String[] resultSplit = result.split("\\@");

            String[] randomIcons = resultSplit[0].split("\\'");
            
            int k = 0;
            
            for(int i=0; i<3; i++){
                String[] randomLineIcons = randomIcons[i].split("\\`");
     
                for(int j=0; j<5; j++){
                    // Only S is mapped, to 15; every other cell must be an integer.
                    if(randomLineIcons[j].equals("S")){
                        resultIcons[(k++)] = 15;
                    } else {
                        resultIcons[(k++)] =  Integer.parseInt(randomLineIcons[j]);
                    }
                }
            }
            
            // Each win is "number-length-amount"; any further - fields are ignored.
            if(resultSplit[1].length() > 1) {
                String[] winResults = resultSplit[1].split("\\'");
                winNos	= new int[winResults.length];
                winAmt	= new double[winResults.length];
                winLength = new int[winResults.length];

                for(int i=0; i<winResults.length; i++){
                    String[] tempResult = winResults[i].split("\\-");
                    winNos[i]	= Integer.parseInt(tempResult[0]);
                    winLength[i]= Integer.parseInt(tempResult[1]);
                    winAmt[i]	= Double.parseDouble(tempResult[2]);
                }
            }

            if(resultSplit[2].length() > 1) {
                String[] scatterResults = resultSplit[2].split("\\'");
                numScatter = Integer.parseInt(scatterResults[0]);
                if(numScatter > 0) {
                    winScatter = Double.parseDouble(scatterResults[1]);
                    String[] scatRes = scatterResults[2].split("\\`");
                    posScatter = new int[scatRes.length];
                    for(int j=0; j < scatRes.length; j++) {
                        posScatter[j] = Integer.parseInt(scatRes[j]);
                    }
                }
            }

        }

    	Card c = ge.getSlotGambleCard();

        SlotsSpaceResultAction rra = null;
        if(result != null) {
            // The blink list from winOn and the gamble card go to the full constructor along with
            // the parsed arrays.
            rra = new SlotsSpaceResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips,
			numScatter,  winScatter,  posScatter,  strWinOnpayBlink, c);
        } else {
            rra = new SlotsSpaceResultAction(1009, result, _grid, _chips, winAmount);
        }
        addAction(rra);

        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles a CityGold slots event with the same steps as processSlotsSpaceGameEvent, except
     * that there is no zero-balance check before the result is built.
     */
    public void processSlotsCityGoldGameEvent(GameEvent ge, int event) {
        _gameId = 41;
        boolean lm_shown = false;
        //Checks that GameEvent is not null.
        if (ge == null) {
            return;
        }
        
        //Calls ServerProxy instance.
        _player = ServerProxy.getInstance();
                
        _cat.debug("Grid = "+_grid);
        
        //If the event carries no grid, initialize and send the models.
        if(ge.get("grid") == null) {
          
            init(ge);
            
            //Fetches all models provided by GameEvent.
            Object[]  pm = getKenoCasinoModel(ge);
            
            //instantiates StageAction
            StageAction sa = new StageAction(1); 
            
            addAction(sa);
            
            /* Adds all game models as actions.*/
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
                
        } else {
            _grid = ge.getGameRunId();
        }
        
        //Game run id of the GameEvent
        _grid = ge.getGameRunId();
        
        //Assigns a "String" array, by retrieving the game-player from GameEvent.
        String [] cpd = ge.getKenoPlayer();
        
        //If a player is present, add its model.
        if(cpd != null) {
            //Updates the chips from the player data.
            _chips = Double.parseDouble(cpd[1]);
            
            addAction(new PlayerModel(cpd));
            
            _joined = true;
        }
        
        //Updates _client related to most recent cpd.
        _client = cpd;
        
        //Only event 7 goes on to the result.
        if(event != 7) {
            // Events other than 7 end after the player update.
            return;
        }
        
        String movedetails = null ;
        if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
            movedetails = ge.get("movedetails");
        }else{
            movedetails = "";
        }
        
        // Non-empty movedetails are forwarded as a SlotsCityGoldResultAction, and the parsed path
        // is skipped.
        if(!movedetails.isEmpty()){
            //Instantiates a SlotsCityGoldResultAction
            SlotsCityGoldResultAction rra = new SlotsCityGoldResultAction(1009,
                    movedetails); 
            addAction(rra);

            //Simply call the getNextMove().
            BetRequestAction bra = getNextMove(ge);
            
            /* If the bra is nonnull then add the bra, UPDATE() and DELAY() actions.*/
            if(bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        
        String result =  null;
        if(ge.get("result") != null){
            result = ge.get("result");
        }
        String winOn = ge.get("winOn");
        
        int[]	winNos = null;
        int[]	winLength = null;
        double[]winAmt = null;
        
        //Associated with number of rows and columns in reel(a 2D array):
        int[] resultIcons = new int[15];
        for(int i=0; i<resultIcons.length; i++){
            resultIcons[i] = -1;
        }
        
        double winAmount = 0;
    int numScatter = 0;
        double winScatter = 0;
        int[] posScatter = null;
        String[] strWinOnpayBlink = null;
        // Same winOn layout as in the Space handler: "blinks|amount", with blinks separated by %.
        if(winOn != null) {
            String[] strWinOn = winOn.split("\\|");
            winAmount = Double.parseDouble(strWinOn[1]);
            strWinOnpayBlink = strWinOn[0].split("%");
        }
        if(result != null && ! result.isEmpty())
        {
            String[] resultSplit = result.split("\\@");

            String[] randomIcons = resultSplit[0].split("\\'");
            
            int k = 0;
            for(int i=0; i<3; i++){
                String[] randomLineIcons = randomIcons[i].split("\\`");
     
                for(int j=0; j<5; j++){
                    
                    if(randomLineIcons[j].equals("S")){
                        resultIcons[(k++)] = 15;
                    } else {
                        resultIcons[(k++)] =  Integer.parseInt(randomLineIcons[j]);
                    }
                }
                               
            }
            
            if(resultSplit[1].length() > 1) {
                String[] winResults = resultSplit[1].split("\\'");
                winNos	= new int[winResults.length];
                winAmt	= new double[winResults.length];
                winLength = new int[winResults.length];

                for(int i=0; i<winResults.length; i++){
                    String[] tempResult = winResults[i].split("\\-");
                    winNos[i]	= Integer.parseInt(tempResult[0]);
                    winLength[i]	= Integer.parseInt(tempResult[1]);
                    winAmt[i]	= Double.parseDouble(tempResult[2]);
                }
            }

            // Same scatter layout as the other handlers: "count'amount'positions".
            if(resultSplit[2].length() > 1) {
                String[] scatterResults = resultSplit[2].split("\\'");
                numScatter = Integer.parseInt(scatterResults[0]);
                if(numScatter > 0) {
                    winScatter = Double.parseDouble(scatterResults[1]);
                    String[] scatRes = scatterResults[2].split("\\`");
                    posScatter = new int[scatRes.length];
                    for(int j=0; j < scatRes.length; j++) {
                        posScatter[j] = Integer.parseInt(scatRes[j]);
                    }
                }
            }

        }

    	Card c = ge.getSlotGambleCard();
        SlotsCityGoldResultAction rra = null;
        // A non-null result, even an empty one, uses the full constructor; a missing result uses
        // the short one with null.
        if(result != null) {
            rra = new SlotsCityGoldResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips,
			numScatter,  winScatter,  posScatter,  strWinOnpayBlink, c);
        } else {
            rra = new SlotsCityGoldResultAction(1009, result, _grid, _chips, winAmount);
        }
            addAction(rra);
        
        //Simply call the getNextMove().
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles a free-spin slots event. A jackpot broadcast is served before anything else, results
     * are sent with code 1012, they carry a free-spin count and no scatter or gamble card, and the
     * bet request step runs twice.
     */
    public void processSlotsFSGameEvent(GameEvent ge, int event) {
        _gameId = 36;
        boolean lm_shown = false;
      
        // Checked before the null test. Any event with jackpotBroadcast sends only the amount and
        // UPDATE, with no grid, player or ServerProxy update and no DELAY; the value must parse as
        // a double.
        if(ge != null && ge.get("jackpotBroadcast") != null){
            SlotsFSResultAction rra = new SlotsFSResultAction(1009,
                    Double.parseDouble(ge.get("jackpotBroadcast"))); 
            addAction(rra);
            addAction(UPDATE());
            
            return;
        }
        
        //Checks that GameEvent is not null.
        if (ge == null) {
            return;
        }
        
        //Calls ServerProxy instance.
        _player = ServerProxy.getInstance();
                
        _cat.debug("Grid = "+_grid);
        
        //If the event carries no grid, initialize and send the models.
        if(ge.get("grid") == null) {
          
            init(ge);
            
            //Fetches all models provided by GameEvent.
            Object[]  pm = getKenoCasinoModel(ge);
            
            //instantiates StageAction
            StageAction sa = new StageAction(1); 
            
            addAction(sa);
            
            /* Adds all game models as actions.*/
            for(int i=0; i<pm.length; i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
                
        } else {
            _grid = ge.getGameRunId();
        }
        
        //Game run id of the GameEvent
        _grid = ge.getGameRunId();
        
        //Assigns a "String" array, by retrieving the game-player from GameEvent.
        String [] cpd = ge.getKenoPlayer();
        
        //If a player is present, add its model.
        if(cpd != null) {
            //Updates the chips from the player data.
            _chips = Double.parseDouble(cpd[1]);
            
            addAction(new PlayerModel(cpd));
            
            _joined = true;
        }
        
        //Updates _client related to most recent cpd.
        _client = cpd;
        
        //Only event 7 goes on to the result.
        if(event != 7) {
            // Events other than 7 end after the player update.
            return;
        }
        
        String movedetails = null ;
        if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
            movedetails = ge.get("movedetails");
        }else{
            movedetails = "";
        }
        
        if(!movedetails.isEmpty()){
            //Instantiates a SlotsFSResultAction
            SlotsFSResultAction rra = new SlotsFSResultAction(1009,
                    movedetails); 
            addAction(rra);

            //Simply call the getNextMove().
            BetRequestAction bra = getNextMove(ge);
            
            /* If the bra is nonnull then add the bra, UPDATE() and DELAY() actions.*/
            if(bra != null) {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            return;
        }
        
        // A zero balance stops the result, after player data and any movedetails have been
        // handled.
        if(_chips == 0) return;

        ge.getJackpot();
        double JPwon = 0;
        if(ge.get("jackpotWon") != null){
            JPwon = Double.parseDouble(ge.get("jackpotWon"));
        }
        
        String result =  ge.get("result");
        
        int[]	winNos = null;
        int[]	winLength = null;
        double[]winAmt = null;

        //Associated with number of rows and columns in reel(a 2D array):
        int[] resultIcons = new int[15];
        for(int i=0; i<resultIcons.length; i++){
            resultIcons[i] = -1;
        }
        
        double winAmount = 0;
        
        // The total win comes from the second |-separated field of winOn, e.g. "x|4.5" gives 4.5.
        // The reels are read from the part of result before its first |, so that part must hold
        // three rows of five cells.
        if(result != null)
        {
            String[] resultFirstSplit = result.split("\\|");
            System.out.println("-----");     
            winAmount =0;
            String winStr = ge.get("winOn");

            if(winStr != null) {
                String[] winStr1 = winStr.split("\\|");
                winAmount = Double.parseDouble(winStr1[1]);
            }
            
            String[] resultSplit = resultFirstSplit[0].split("\\@");
            String[] randomIcons = resultSplit[0].split("\\'");
            
            int k = 0;
            for(int i=0; i<3; i++){
                String[] randomLineIcons = randomIcons[i].split("\\`");
    
                for(int j=0; j<5; j++){
                    
                    if(randomLineIcons[j].equals("S")){
                        resultIcons[(k++)] = 15;
                    } else {
                        resultIcons[(k++)] =  Integer.parseInt(randomLineIcons[j]);
                    }
                }
                               
            }
        }

        // Second pass over the whole result split on @. It writes the same 15 cells, so where both
        // passes run these values are the ones sent, and it also reads the pay lines from segment
        // 1.
        if(result != null && !result.isEmpty())
        {
            String[] resultSplit = result.split("\\@");

            String[] randomIcons = resultSplit[0].split("\\'");
            
            int k = 0;
            for(int i=0; i<3; i++){
                String[] randomLineIcons = randomIcons[i].split("\\`");
     
                for(int j=0; j<5; j++){
                    
                    if(randomLineIcons[j].equals("S")){
                        resultIcons[(k++)] = 15;
                    } else {
                        resultIcons[(k++)] =  Integer.parseInt(randomLineIcons[j]);
                    }
                }
            }
            
            // Each win is "number-length-amount"; a one-character segment leaves the arrays null.
            if(resultSplit[1].length() > 1) {
                String[] winResults = resultSplit[1].split("\\'");
                winNos	= new int[winResults.length];
                winAmt	= new double[winResults.length];
                winLength = new int[winResults.length];

                for(int i=0; i<winResults.length; i++){
                    String[] tempResult = winResults[i].split("\\-");
                    winNos[i]	= Integer.parseInt(tempResult[0]);
                    winLength[i]	= Integer.parseInt(tempResult[1]);
                    winAmt[i]	= Double.parseDouble(tempResult[2]);
                }
            }
        }
        // A missing field gives 0; a present value must be an integer, and zero is kept as 0.
        int freespin = 0;
        if(ge.get("freespins") != null){
            freespin = Integer.parseInt(ge.get("freespins"));
        }
        
        SlotsFSResultAction rra = null;
        if(result != null)
        {
            // Uses code 1012 and passes the free-spin count; a missing result takes the short
            // constructor, which has no win amount.
            rra = new SlotsFSResultAction(1012, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips, freespin);
        } else {
            rra = new SlotsFSResultAction(1012, result, _grid, _chips);
        }
        addAction(rra);
        
        //Simply call the getNextMove().
        BetRequestAction bra = getNextMove(ge);
        if(bra != null) {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }



	/**
	 * Handles a slots event. An event with no grid entry starts a round: init runs, then a stage
	 * action and the models are queued. Any player record is applied next, and only event code 7
	 * goes on to build a result. A move details entry is forwarded raw and skips the parsing.
	 */
	public void processSlotsCleoGameEvent(GameEvent ge, int event) {

		_gameId = 43;

		boolean lm_shown = false;

		if (ge == null)
			return;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null) {
			// Only events with no grid entry count as a round start. init runs before the models
			// are fetched, and the stage action is queued ahead of them.
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}

		// The run id is read again here, so _grid is current on both branches above.
		_grid = ge.getGameRunId();

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			// Throws if the second entry is not numeric. The balance is parsed before the
			// PlayerModel is queued, so a bad balance queues no player update.
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		// Any event code other than 7 stops here, after the models and player record are queued
		// but before any result or bet request.
		if (event != 7)
			return;

		String movedetails = "";
		// A non-empty movedetails entry is sent as-is in a result action and the method returns,
		// so none of the parsing below runs.
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
			movedetails = ge.get("movedetails");
			SlotsCleoResultAction rra = new SlotsCleoResultAction(
					1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		// Dont create a ResultAction if player has zero chips...
		if (_chips == 0)
			return;

		String result = null;
		if (ge.get("result") != null)
			result = ge.get("result");

		String winOn = ge.get("winOn");

		int winNos[] = null, winLength[] = null;
		double winAmt[] = null;
		// Fifteen slots for a 3-by-5 reel window, filled row by row. A value of -1 marks a
		// position the result did not set, and every slot keeps it when there is no result string.
		int resultIcons[] = new int[15];
		for (int i = 0; i < resultIcons.length; i++)
			resultIcons[i] = -1;

		double winAmount = 0;
		int numScatter = 0;
		double winScatter = 0;
		int posScatter[] = null;

		String strWinOnpayBlink[] = null;

		// winOn has the form "lines|amount". The part before the bar is split on percent signs
		// into the pay lines to blink, so "2%5|40.0" gives winAmount 40.0 and the blink entries
		// "2" and "5".
		if (winOn != null) {

			String strWinOn[] = winOn.split("\\|");
			winAmount = Double.parseDouble(strWinOn[1]);
			strWinOnpayBlink = strWinOn[0].split("%");
		}

		if (result != null && !result.isEmpty()) {
			// The result has three sections separated by at signs: reel icons, line wins and
			// scatter data. All three must be present, or the indexing below throws.
			String resultSplit[] = result.split("\\@");

			String randomIcons[] = resultSplit[0].split("\\'");

			int k = 0;
			for (int i = 0; i < 3; i++) {
				// Each of the three rows is split on backticks into five icon numbers, and a
				// literal "S" is stored as 15. For example, the row "3`S`7`1`0" fills the next
				// five slots with 3, 15, 7, 1 and 0.
				String randomLineIcons[] = randomIcons[i].split("\\`");
				for (int j = 0; j < 5; j++) {
					if (!randomLineIcons[j].equals("S")) {
						resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
					} else {
						resultIcons[k++] = 15;
					}
				}
			}

			// A section of one character or less means no line wins, and the win arrays stay null.
			if (resultSplit[1].length() > 1) {
				String winResults[] = resultSplit[1].split("\\'");
				winNos = new int[winResults.length];
				winAmt = new double[winResults.length];
				winLength = new int[winResults.length];

				for (int i = 0; i < winResults.length; i++) {
					String tempResult[] = winResults[i].split("\\-");
					winNos[i] = Integer.parseInt(tempResult[0]);
					winLength[i] = Integer.parseInt(tempResult[1]);
					winAmt[i] = Double.parseDouble(tempResult[2]);
				}
			}

			if (resultSplit[2].length() > 1) {

				// Scatter data is "count'amount'positions", with the positions separated by
				// backticks. The amount and positions are read only when the count is above zero,
				// so "0" alone means no scatter.
				String scatterResults[] = resultSplit[2].split("\\'");
				numScatter = Integer.parseInt(scatterResults[0]);

				if (numScatter > 0) {
					winScatter = Double.parseDouble(scatterResults[1]);

					String scatRes[] = scatterResults[2].split("\\`");

					posScatter = new int[scatRes.length];
					for (int j = 0; j < scatRes.length; j++) {
						posScatter[j] = Integer.parseInt(scatRes[j]);
					}
				}
			}
		}

		Card c = ge.getSlotGambleCard();

		SlotsCleoResultAction rra = null;

		// Any non-null result string takes the detailed constructor, including an empty one, whose
		// icons all stay at -1. A null result uses the short constructor with only the grid,
		// balance and line-win total.
		if (result != null)
			rra = new SlotsCleoResultAction(1009,
					resultIcons, winNos, winLength, winAmt, winAmount, _grid,
					_chips, numScatter, winScatter, posScatter,
					strWinOnpayBlink, c);
		else
			rra = new SlotsCleoResultAction(1009, result,
					_grid, _chips, winAmount);

		addAction(rra);
		// The bet request, update and delay actions are queued only when getNextMove returns a
		// request, and always after the result action.
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Re-initialises whenever the event's bingo game id differs from `_bgid`, instead of testing
	 * the "grid" key. The models from `getPokerModel` are queued without a stage action. Event 7
	 * queues a call action, event 24 a card-count action, and other codes add nothing. No bet
	 * request is built here.
	 */
	public void processBingoGameEvent(GameEvent ge, int event) {
		if (ge == null) {
			return;
		}
		if (_bgid != ge.getBingoGameId()) {
			init(ge);
			Object pm[] = getPokerModel(ge);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
			}

		}
		switch (event) {
		case 7: // '\007'
			int bingo[] = new int[5];
			// Each of the five column fields defaults to 0 when absent. When present it must parse
			// as an integer, or NumberFormatException ends the method after the models were
			// queued.
			bingo[0] = ge.get("B") == null ? 0 : Integer.parseInt(ge.get("B"));
			bingo[1] = ge.get("I") == null ? 0 : Integer.parseInt(ge.get("I"));
			bingo[2] = ge.get("N") == null ? 0 : Integer.parseInt(ge.get("N"));
			bingo[3] = ge.get("G") == null ? 0 : Integer.parseInt(ge.get("G"));
			bingo[4] = ge.get("O") == null ? 0 : Integer.parseInt(ge.get("O"));
			BingoCallAction bc = new BingoCallAction(1010,
					ge.get("called") == null ? 0 : Integer.parseInt(ge
							.get("called")), bingo, ge.getBingoCards(),
					ge.get("winamount") == null ? "0.0" : ge.get("winamount"));
			addAction(bc);
			// The "winner" key only acts as a flag; the names come from `getBingoWinners`. The
			// call action is already in the queue, but it is the same object, so the winners set
			// here are visible to a consumer that takes it afterwards. Each winner also gets its
			// own ChatAction after the call action.
			if (ge.get("winner") != null) {
				String bingoW[] = ge.getBingoWinners();
				bc.setWinners(bingoW);
				for (int i = 0; i < bingoW.length; i++) {
					ChatAction ca = new ChatAction(bingoW[i]);
					addAction(ca);
				}

			}
			break;

		case 24: // '\030'
			// Event 24 sends the card count from "BCNT", or 0 when absent, together with the
			// current bingo cards. It uses action id 1011 instead of the 1010 used for calls.
			BingoCallAction bc1 = new BingoCallAction(1011,
					ge.get("BCNT") == null ? 0 : Integer.parseInt(ge
							.get("BCNT")), ge.getBingoCards());
			addAction(bc1);
			break;
		}
	}

	/**
	 * Follows the slots flow: round start, player record, the event code 7 gate and the
	 * movedetails short-circuit. The full result passes the keno result and the raw winOn, state,
	 * slot and ticket strings through without parsing them.
	 */
	public void processBadaBingoGameEvent(GameEvent ge, int event) {

		boolean lm_shown = false;
		_gameId = 22;

		if (ge == null)
			return;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}

		else {
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		System.out.println("frm action factory, grid dddddddddddddd : " + _grid);

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
			return;

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
			movedetails = ge.get("movedetails");
			BadaBingoResultAction rra = new BadaBingoResultAction(
					1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		String winString = ge.get("winnerNos");
		if (winString != null && !winString.isEmpty()) {
			StringBuffer winStrBuf = new StringBuffer(winString);
			winStrBuf.deleteCharAt(winStrBuf.length() - 1);
			winString = winStrBuf.toString();
		} else {
			winString = null;
		}

		BadaBingoResultAction rra = new BadaBingoResultAction(
				1009, null, ge.getKenoResult(), _grid,
				ge.get("winOn"), _chips, ge.get("state"),
				ge.get("onslots"), ge.get("winOnTickets"));
		// The doubleup, jackpot, jackpot amount, bonus wheel and ticket values are attached
		// through setters after construction. winOnTickets is passed both to the constructor and
		// to its setter.
		rra.setDoubleup(ge.get("doubleup"));
		rra.setJackpot(ge.get("jackPot"));
		rra.setJackpotAmt(ge.get("jackPotAmt"));
		rra.setBonus(ge.get("bonusWheel"));
		rra.setWinOnTickets(ge.get("winOnTickets"));

		addAction(rra);
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Handles the no-timer target game. A jackpot broadcast neither starts a round nor changes
	 * _grid. An event with a targetNoTimer entry forwards that value and any move details.
	 * Otherwise a result entry is required before a full or jackpot result action is built.
	 */
	public void processTargetNoTimerGameEvent(GameEvent ge, int event) {

		boolean lm_shown = false;
		_gameId = 26;

		if (ge == null)
			return;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid + "   " + ge);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null && ge.get("jackpotBroadcast") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}

			_grid = ge.getGameRunId();
		}

		else if (ge.get("jackpotBroadcast") == null) {
			_grid = ge.getGameRunId();
		}

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
			return;

		// The targetNoTimer value is sent with the move details, which become the empty string
		// when absent or empty.
		if (ge.get("targetNoTimer") != null) {
			String hist = ge.get("targetNoTimer");
			String movedetails = "";
			if (ge.get("movedetails") != null
					&& !ge.get("movedetails").isEmpty())
				movedetails = ge.get("movedetails");
			TargetNoTimerResultAction rra = new TargetNoTimerResultAction(
					1009, hist, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		// Without a result entry nothing more is queued, not even a bet request.
		if (ge.get("result") == null)
			return;

		_cat.debug("ge.getKenoResult()  " + ge.getKenoResult());

		boolean flagDrop = false;
		// Only the presence of MsgDropped matters; its value is never read.
		if (ge.get("MsgDropped") != null)
			flagDrop = true;

		// Bonus type and amount default to -1 when bonus1 or bonus1Amt is absent. Values that are
		// present must be numeric, or parsing throws.
		int bonusType = -1;
		if (ge.get("bonus1") != null)
			bonusType = Integer.parseInt(ge.get("bonus1"));

		double bonusAmt = -1;
		if (ge.get("bonus1Amt") != null)
			bonusAmt = Double.parseDouble(ge.get("bonus1Amt"));

		// Jackpot broadcasted...
		TargetNoTimerResultAction rra = null;
		String jackpot = ge.get("jackpotBroadcast");
		ge.get("jackpot2Broadcast");

		// A jackpot broadcast replaces the full result with one built from the parsed jackpot
		// amount, plus false and 0.0 for the remaining arguments.
		if (jackpot == null)
			rra = new TargetNoTimerResultAction(1009,
					ge.get("state"), ge.getKenoResult(), _grid,
					ge.get("jackpot"), _chips, ge
							.get("doubleup"),
					ge.get("jackPotAmt"), ge
							.get("bonusWheel"), ge.get("boardNo"), ge
							.get("doubleUpJackpotWon"), flagDrop, bonusType, bonusAmt);
		else
			rra = new TargetNoTimerResultAction(1009,
					Double.parseDouble(jackpot), false, 0.0);

		addAction(rra);
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}


	/**
	 * Handles the fun target game with the same flow as the no-timer handler, keyed on a history
	 * entry instead. It also copies the round timer into the casino model when a round starts.
	 */
	public void processFunTargetGameEvent(GameEvent ge, int event) {

		boolean lm_shown = false;
		_gameId = 37;

		if (ge == null)
			return;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid + "   " + ge);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null && ge.get("jackpotBroadcast") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;
			for (int i = 0; i < pm.length; i++) {
				if (pm[i] instanceof CasinoModel) {
					// The timer arrives in seconds and is stored in milliseconds, so "30" becomes
					// 30000. A round-start event whose models include a CasinoModel must therefore
					// carry a numeric timer entry.
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
				}
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}

			_grid = ge.getGameRunId();
		}

		else if (ge.get("jackpotBroadcast") == null) {
			_grid = ge.getGameRunId();
		}

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
			return;

		if (ge.get("history") != null) {
			String hist = ge.get("history");
			String movedetails = "";
			if (ge.get("movedetails") != null
					&& !ge.get("movedetails").isEmpty())
				movedetails = ge.get("movedetails");
			FunTargetResultAction rra = new FunTargetResultAction(
					1009, hist, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		if (ge.get("result") == null)
			return;

		_cat.debug("ge.getKenoResult()  " + ge.getKenoResult());

		boolean flagDrop = false;
		if (ge.get("MsgDropped") != null)
			flagDrop = true;

		int bonusType = -1;
		if (ge.get("bonus1") != null)
			bonusType = Integer.parseInt(ge.get("bonus1"));

		double bonusAmt = -1;
		if (ge.get("bonus1Amt") != null)
			bonusAmt = Double.parseDouble(ge.get("bonus1Amt"));

		// Jackpot broadcasted...
		FunTargetResultAction rra = null;
		String jackpot = ge.get("jackpotBroadcast");
		ge.get("jackpot2Broadcast");

		if (jackpot == null)
			rra = new FunTargetResultAction(1009,
					ge.get("state"), ge.getKenoResult(), _grid,
					ge.get("jackpot"), _chips, ge
							.get("doubleup"),
					ge.get("jackPotAmt"), ge
							.get("bonusWheel"), ge.get("boardNo"), ge
							.get("doubleUpJackpotWon"), flagDrop, bonusType, bonusAmt);
		else
			rra = new FunTargetResultAction(1009,
					Double.parseDouble(jackpot), false, 0.0);

		addAction(rra);
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Handles the target game. Round starts and broadcasts work as in the no-timer handler, and
	 * move details short-circuit to a raw result action. There is no check for a result entry
	 * before the full result is built.
	 */
	public void processTargetGameEvent(GameEvent ge, int event) {

		boolean lm_shown = false;
		_gameId = 20;

		if (ge == null)
			return;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid + "   " + ge);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null && ge.get("jackpotBroadcast") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}

			_grid = ge.getGameRunId();
		}

		else if (ge.get("jackpotBroadcast") == null) {
			_grid = ge.getGameRunId();
		}

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
			return;

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
			movedetails = ge.get("movedetails");
			TargetResultAction rra = new TargetResultAction(
					1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		_cat.debug("ge.getKenoResult()  " + ge.getKenoResult());

		// Jackpot broadcasted...
		TargetResultAction rra = null;
		// A broadcast builds the result from the parsed jackpot amount alone. Otherwise the state,
		// keno result, grid, balance and the jackpot, doubleup, bonus wheel and board strings are
		// passed through unparsed.
		String jackpot = ge.get("jackpotBroadcast");

		if (jackpot == null)
			rra = new TargetResultAction(1009,
					ge.get("state"), ge.getKenoResult(), _grid,
					ge.get("jackpot"), _chips, ge
							.get("doubleup"),
					ge.get("jackPotAmt"), ge
							.get("bonusWheel"), ge.get("boardNo"));
		else
			rra = new TargetResultAction(1009,
					Double.parseDouble(jackpot), false);

		addAction(rra);
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Handles joker poker. After the shared round, player and event code 7 steps, it reads
	 * optional numeric fields. It builds a result only when the event carries cards, and queues
	 * the bet request either way.
	 */
	public void processJokerPokerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 21;
		if (ge == null)
			return;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		/** See if the grid has changed */
		// Call init action when new grid starts..
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);

			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		// Handle PlayerModel changes
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = (Double.parseDouble(cpd[1]));
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
			return;

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
			movedetails = ge.get("movedetails");
			JokerPokerResultAction rra = new JokerPokerResultAction(
					1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		int bonusImg = 0;
		// Absent fields keep these defaults: -1 for winOn, bonus and suite, and 0 for the bonus
		// image and bonus bet.
		int winOn = -1, bonus = -1, suite = -1;
		double bonusbet = 0;

		if (ge.get("bonusImage") != null)
			bonusImg = Integer.parseInt(ge.get("bonusImage"));

		// Win On
		String strWinOn = ge.get("winOn");
		// winOn and bonus treat an empty string as absent. Suite, bonusImage and bonusbet are
		// parsed whenever present, so they must be numeric.
		if (strWinOn != null && !strWinOn.equals(""))
			winOn = Integer.parseInt(strWinOn);

		// Bonus
		String strBonus = ge.get("bonus");
		if (strBonus != null && !strBonus.equals(""))
			bonus = Integer.parseInt(strBonus);

		// Bonus Bet
		if (ge.get("bonusbet") != null)
			bonusbet = Double.parseDouble(ge.get("bonusbet"));

		// Suites
		String strSuite = ge.get("suite");
		if (strSuite != null)
			suite = Integer.parseInt(strSuite);

		String hand = ge.get("cards");
		// The cards value, hold string, keno result and parsed fields go into one result action.
		// It is followed by an update that is queued even when no bet request comes after it.
		if (hand != null) {
			JokerPokerResultAction rra = new JokerPokerResultAction(
					1009, hand, ge.get("HoldString"),
					ge.getKenoResult(), _grid, bonusImg, winOn, suite, bonus,
					_chips, bonusbet);
			addAction(rra);
			addAction(UPDATE());
		}

		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

    /**
     * Handles plain slots. The shared setup runs for every event type, but result parsing runs
     * only for event 7, and the actions are queued in a fixed order: stage, models, player,
     * result, then bet request, UPDATE and DELAY.
     */
    public void processSlotsGameEvent(GameEvent ge, int event)
    {
        _gameId = 19;
        boolean lm_shown = false;

        if(ge==null)
            return;
        // A jackpot broadcast is handled alone: only its amount is parsed, and the method returns
        // before _player, _grid or the player fields change. A value that is not a number makes
        // parseDouble throw NumberFormatException.
        if (ge.get("jackpotBroadcast") != null) {
            SlotsResultAction rra = new SlotsResultAction(1009, Double.parseDouble(ge.get("jackpotBroadcast")));
            addAction(rra);
            addAction(UPDATE());
            return;
        }
        _player=ServerProxy.getInstance();
        _cat.debug("Grid = "+_grid);

        // A missing "grid" entry triggers init and a full model refresh. StageAction is queued
        // before the models so that the client sees them in that order.
        if(ge.get("grid")==null) {
            init(ge);
            Object pm[]=getKenoCasinoModel(ge);

            StageAction sa=new StageAction(1);
            addAction(sa);

            for(int i=0;i<pm.length;i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
        }
        else
            _grid=ge.getGameRunId();

        // Runs on both branches, so _grid always ends up as the event's run id, whichever branch
        // was taken.
        _grid=ge.getGameRunId();
        String cpd[];
        cpd = ge.getKenoPlayer();
        // cpd[1] is read as the chip balance, so a non-null row needs at least two elements. The
        // PlayerModel is queued after any stage or model actions.
        if(cpd!=null) {
            _chips=Double.parseDouble(cpd[1]);
                PlayerModel pm = new PlayerModel(cpd);
                addAction(pm);
                _joined=true;
        }
        _client=cpd;

        BetRequestAction bra;
        // Only event 7 is acted on. Any other event code stops after the shared setup and player
        // update.
        switch(event) {
             case 7:
                String movedetails = "";
                // A non-empty movedetails string is forwarded whole, and result parsing is
                // skipped. An empty string falls through to the normal result handling.
                if (ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty())
                {
                    movedetails = ge.get("movedetails");
                    SlotsResultAction rra = new SlotsResultAction(1009, movedetails);
                    addAction(rra);
                    bra=getNextMove(ge);
                    if(bra!=null) {
                        addAction(bra);
                        addAction(UPDATE());
                        addAction(DELAY());
                    }
                    return;
                }

                String result = null;
                if (ge.get("result")!=null)
                {
                    result = ge.get("result");
                }
                // winOn is read as "blinks|amount", with the blinks separated by "%". For example,
                // "1%4|25.0" gives winAmount 25.0 and strWinOnpayBlink ["1","4"]. When winOn is
                // null, winAmount stays 0 and the blinks stay null.
                String winOn = ge.get("winOn");
                int[] winNos = null;
                int[] winLength = null;
                double[] winAmt = null;
                // The 15 slots form three rows of five in row-major order. -1 marks a slot that
                // was not filled, which is the state of every slot when the result is absent or
                // empty.
                int[] resultIcons = new int[15];
                for (int i = 0; i < resultIcons.length; i++) {
                    resultIcons[i] = -1;
                }
                double winAmount = 0;
                int numScatter = 0;
                double winScatter = 0;
                int[] posScatter = null;
                String[] strWinOnpayBlink = null;
                if (winOn != null )
                {
                    String[] strWinOn = winOn.split("\\|");
                    winAmount = Double.parseDouble(strWinOn[1]);
                    strWinOnpayBlink = strWinOn[0].split("%");
                }
                // result is "icons@line wins@scatter"; icons are 3 rows of 5
                if (result!=null && !result.isEmpty())
                {
                    // The result must have all three "@" sections. The icon rows are separated by
                    // "'" and the icons within a row by "`". At least three rows of five are read,
                    // so a shorter grid throws ArrayIndexOutOfBoundsException.
                    String[] resultSplit = result.split("\\@");
                    String[] randomIcons = resultSplit[0].split("\\'");
                    int k = 0;
                    for (int i = 0; i < 3; i++)
                    {
                        String[] randomLineIcons = randomIcons[i].split("\\`");
                        for (int j = 0; j < 5; j++)
                        {
                            // The marker "S" becomes icon 15, and every other entry must parse as
                            // an integer. Row i, column j lands at index i*5+j, since k counts up
                            // from 0 to 14.
                            if (!randomLineIcons[j].equals("S"))
                            {
                                resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                            }
                            else
                            {
                                resultIcons[k++] = 15;
                            }
                        }
                    }
                    // Sections of one character or less are treated as "no line wins", leaving the
                    // arrays null. Each win is "line-length-amount", and wins are separated by
                    // "'". For example, "3-4-2.5'7-3-1.0" gives winNos [3,7], winLength [4,3] and
                    // winAmt [2.5,1.0].
                    if (resultSplit[1].length()>1)
                    {
                       String[] winResults = resultSplit[1].split("\\'");
                       winNos = new int[winResults.length];
                       winAmt = new double[winResults.length];
                       winLength = new int[winResults.length];
                       for (int i = 0; i < winResults.length; i++)
                       {
                           String[] tempResult = winResults[i].split("\\-");
                           winNos[i] = Integer.parseInt(tempResult[0]);
                           winLength[i] = Integer.parseInt(tempResult[1]);
                           winAmt[i] = Double.parseDouble(tempResult[2]);
                       }

                    }
                    
                    // The scatter section is "count'amount'positions", with the positions
                    // separated by "`". For example, "3'10.0'0`7`14" gives numScatter 3,
                    // winScatter 10.0 and posScatter [0,7,14]. A count of 0 leaves winScatter at 0
                    // and posScatter null.
                    if (resultSplit[2].length()>1)
                    {
                        String[] scatterResults = resultSplit[2].split("\\'");
                        numScatter = Integer.parseInt(scatterResults[0]);
                        if (numScatter>0)
                        {
                            winScatter = Double.parseDouble(scatterResults[1]);
                            String[] scatRes = scatterResults[2].split("\\`");
                            posScatter = new int[scatRes.length];
                            for (int j = 0; j < scatRes.length; j++)
                            {
                                posScatter[j] = Integer.parseInt(scatRes[j]);
                            }
                        }
                    }
                }
                Card c = ge.getSlotGambleCard();
                SlotsResultAction rra = null;
                // The full constructor is used whenever result is non-null, including an empty
                // string. In that case it receives all-minus-one icons and null win arrays. The
                // else branch passes the null result straight through.
                if (result != null)
                    rra =new SlotsResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips, numScatter, winScatter, posScatter, strWinOnpayBlink, c);
                else{
                    rra = new SlotsResultAction(1009, result, _grid, _chips, winAmount);
                }
                addAction(rra);
                // The bet request, UPDATE and DELAY are queued together, and only when getNextMove
                // returns a non-null request.
                bra=getNextMove(ge);
                if(bra!=null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
                break;
       }
    }

        /**
         * Follows the same flow and queue order as processSlotsGameEvent, building
         * AstroSlotsResultAction instead. The only difference is in icon parsing, where "N" is
         * treated like "S".
         */
        public void processAstroSlotsGameEvent(GameEvent ge, int event)
    {
        _gameId = 19;
        boolean lm_shown = false;

        if(ge==null)
            return;
        // Broadcast handling matches the plain-slots path: only the amount is parsed, and the
        // method returns before any shared field changes.
        if (ge.get("jackpotBroadcast") != null) {
            AstroSlotsResultAction rra = new AstroSlotsResultAction(1009, Double.parseDouble(ge.get("jackpotBroadcast")));
            addAction(rra);
            addAction(UPDATE());
            return;
        }
        _player=ServerProxy.getInstance();
        _cat.debug("Grid = "+_grid);

        if(ge.get("grid")==null) {
            init(ge);
            Object pm[]=getKenoCasinoModel(ge);

            StageAction sa=new StageAction(1);
            addAction(sa);

            for(int i=0;i<pm.length;i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
        }
        else
            _grid=ge.getGameRunId();

        // As in the plain-slots path, _grid is always taken from the event's run id here,
        // whichever branch ran above.
        _grid=ge.getGameRunId();
        String cpd[];
        cpd = ge.getKenoPlayer();
        if(cpd!=null) {
            _chips=Double.parseDouble(cpd[1]);
                PlayerModel pm = new PlayerModel(cpd);
                addAction(pm);
                _joined=true;
        }
        _client=cpd;

        BetRequestAction bra;
        switch(event) {
             case 7:
                String movedetails = "";
                if (ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty())
                {
                    movedetails = ge.get("movedetails");
                    // This movedetails shortcut queues only the raw string, and the parsed arrays
                    // are never built.
                    AstroSlotsResultAction rra = new AstroSlotsResultAction(1009, movedetails);
                    addAction(rra);
                    bra=getNextMove(ge);
                    if(bra!=null) {
                        addAction(bra);
                        addAction(UPDATE());
                        addAction(DELAY());
                    }
                    return;
                }

                String result = null;
                if (ge.get("result")!=null)
                {
                    result = ge.get("result");
                }
                String winOn = ge.get("winOn");
                int[] winNos = null;
                int[] winLength = null;
                double[] winAmt = null;
                int[] resultIcons = new int[15];
                for (int i = 0; i < resultIcons.length; i++) {
                    resultIcons[i] = -1;
                }
                double winAmount = 0;
                int numScatter = 0;
                double winScatter = 0;
                int[] posScatter = null;
                String[] strWinOnpayBlink = null;
                if (winOn != null )
                {
                    String[] strWinOn = winOn.split("\\|");
                    winAmount = Double.parseDouble(strWinOn[1]);
                    strWinOnpayBlink = strWinOn[0].split("%");
                }
                // result is "icons@line wins@scatter"; icons are 3 rows of 5
                if (result!=null && !result.isEmpty())
                {
                    String[] resultSplit = result.split("\\@");
                    String[] randomIcons = resultSplit[0].split("\\'");
                    int k = 0;
                    for (int i = 0; i < 3; i++)
                    {
                        String[] randomLineIcons = randomIcons[i].split("\\`");
                        for (int j = 0; j < 5; j++)
                        {
                            // Both "S" and "N" map to icon 15, so the result action cannot tell
                            // them apart. Any other non-numeric marker makes parseInt throw.
                            if (!randomLineIcons[j].equals("S") && !randomLineIcons[j].equals("N"))
                            {
                                resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                            }
                            else
                            {
                                resultIcons[k++] = 15;
                            }
                        }
                    }
                    if (resultSplit[1].length()>1)
                    {
                       String[] winResults = resultSplit[1].split("\\'");
                       winNos = new int[winResults.length];
                       winAmt = new double[winResults.length];
                       winLength = new int[winResults.length];
                       for (int i = 0; i < winResults.length; i++)
                       {
                           String[] tempResult = winResults[i].split("\\-");
                           winNos[i] = Integer.parseInt(tempResult[0]);
                           winLength[i] = Integer.parseInt(tempResult[1]);
                           winAmt[i] = Double.parseDouble(tempResult[2]);
                       }

                    }

                    // The scatter format and its handling of a zero count match the plain-slots
                    // parser exactly.
                    if (resultSplit[2].length()>1)
                    {
                        String[] scatterResults = resultSplit[2].split("\\'");
                        numScatter = Integer.parseInt(scatterResults[0]);
                        if (numScatter>0)
                        {
                            winScatter = Double.parseDouble(scatterResults[1]);
                            String[] scatRes = scatterResults[2].split("\\`");
                            posScatter = new int[scatRes.length];
                            for (int j = 0; j < scatRes.length; j++)
                            {
                                posScatter[j] = Integer.parseInt(scatRes[j]);
                            }
                        }
                    }
                }
                Card c = ge.getSlotGambleCard();
                AstroSlotsResultAction rra = null;
                if (result != null)
                    rra =new AstroSlotsResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips, numScatter, winScatter, posScatter, strWinOnpayBlink, c);
                else{
                    // Reached only when the event has no "result" entry. winAmount still comes
                    // from winOn when winOn is present.
                    rra = new AstroSlotsResultAction(1009, result, _grid, _chips, winAmount);
                }
                addAction(rra);
                bra=getNextMove(ge);
                if(bra!=null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
                break;
       }
    }

    /**
     * Follows the same flow as processSlotsGameEvent with GemsSlotsResultAction. It adds a
     * free-spin count and tracks where the "F" and "B" icons appear, passing both to the result
     * action.
     */
    public void processGemsSlotsGameEvent(GameEvent ge, int event)
    {
        _gameId = 19;
        boolean lm_shown = false;

        if(ge==null)
            return;
        if (ge.get("jackpotBroadcast") != null) {
            GemsSlotsResultAction rra = new GemsSlotsResultAction(1009, Double.parseDouble(ge.get("jackpotBroadcast")));
            addAction(rra);
            addAction(UPDATE());
            return;
        }
        _player=ServerProxy.getInstance();
        _cat.debug("Grid = "+_grid);

        if(ge.get("grid")==null) {
            init(ge);
            Object pm[]=getKenoCasinoModel(ge);

            StageAction sa=new StageAction(1);
            addAction(sa);

            for(int i=0;i<pm.length;i++) {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL "+pm[i]);
            }
        }
        else
            _grid=ge.getGameRunId();

        _grid=ge.getGameRunId();
        String cpd[];
        cpd = ge.getKenoPlayer();
        if(cpd!=null) {
            _chips=Double.parseDouble(cpd[1]);
                PlayerModel pm = new PlayerModel(cpd);
                addAction(pm);
                _joined=true;
        }
        _client=cpd;

        BetRequestAction bra;
        switch(event) {
             case 7:
                 // -1 stands for "no freespins entry". Both result constructors below receive this
                 // value, but the movedetails shortcut does not.
                 int freeSpins = -1;
                 if (ge.get("freespins")!=null)
                 {
                     freeSpins = Integer.parseInt(ge.get("freespins")) ;
                 }
                String movedetails = "";
                if (ge.get("movedetails")!=null && !ge.get("movedetails").isEmpty())
                {
                    movedetails = ge.get("movedetails");

                    GemsSlotsResultAction rra = new GemsSlotsResultAction(1009, movedetails);
                    addAction(rra);
                    bra=getNextMove(ge);
                    if(bra!=null) {
                        addAction(bra);
                        addAction(UPDATE());
                        addAction(DELAY());
                    }
                    return;
                }

                String result = null;
                if (ge.get("result")!=null)
                {
                    result = ge.get("result");
                }
                String winOn = ge.get("winOn");
                int[] winNos = null;
                int[] winLength = null;
                double[] winAmt = null;
                int[] resultIcons = new int[15];
                // These lists collect boxed row-major indices (i*5+j) of the free-spin and bonus
                // icons. They stay empty when the result is absent or empty.
                ArrayList posFreeSpins = new ArrayList();
                ArrayList posBonus = new ArrayList();
                for (int i = 0; i < resultIcons.length; i++) {
                    resultIcons[i] = -1;
                }


                double winAmount = 0;
                int numScatter = 0;
                double winScatter = 0;
                int[] posScatter = null;
                String[] strWinOnpayBlink = null;
                if (winOn != null )
                {
                    String[] strWinOn = winOn.split("\\|");
                    winAmount = Double.parseDouble(strWinOn[1]);
                    strWinOnpayBlink = strWinOn[0].split("%");
                }
                // These diagnostics go to standard output rather than to _cat, so log4j settings
                // do not control them.
                System.out.println("result:"+result);
                // result is "icons@line wins@scatter"; icons are 3 rows of 5
                if (result!=null && !result.isEmpty())
                {
                    String[] resultSplit = result.split("\\@");
                    String[] randomIcons = resultSplit[0].split("\\'");
                    System.out.println("randomIcons:"+randomIcons.length);
                    int k = 0;
                    for (int i = 0; i < 3; i++)
                    {
                        String[] randomLineIcons = randomIcons[i].split("\\`");
                        System.out.println("randomLineIcons:"+randomLineIcons);
                        for (int j = 0; j < 5; j++)
                        {
                            // "F" becomes 16 and records its position, and "B" becomes 17 and
                            // records its position. "S" and "N" become 15 with no position kept.
                            // For example, an "F" in row 1, column 2 sets resultIcons[7] to 16 and
                            // adds 7 to posFreeSpins.
                            if (randomLineIcons[j].equals("S") || randomLineIcons[j].equals("N") || randomLineIcons[j].equals("F") || randomLineIcons[j].equals("B"))
                            {
                                if (randomLineIcons[j].equals("F"))
                                {
                                    resultIcons[k++] = 16;
                                    posFreeSpins.add(i*5+j);
                                }
                                else if (randomLineIcons[j].equals("B"))
                                {
                                    resultIcons[k++] = 17;
                                    posBonus.add(i*5+j);
                                }
                                else
                                    resultIcons[k++] = 15;
                            }
                            else
                            {
                                resultIcons[k++] = Integer.parseInt(randomLineIcons[j]);
                            }
                        }
                    }
                    // Line wins use the same "line-length-amount" entries separated by "'" as in
                    // the other two games. A section of one character or less leaves the three
                    // arrays null.
                    if (resultSplit[1].length()>1)
                    {
                       String[] winResults = resultSplit[1].split("\\'");
                       winNos = new int[winResults.length];
                       winAmt = new double[winResults.length];
                       winLength = new int[winResults.length];
                       for (int i = 0; i < winResults.length; i++)
                       {
                           String[] tempResult = winResults[i].split("\\-");
                           winNos[i] = Integer.parseInt(tempResult[0]);
                           winLength[i] = Integer.parseInt(tempResult[1]);
                           winAmt[i] = Double.parseDouble(tempResult[2]);
                       }

                    }

                    if (resultSplit[2].length()>1)
                    {
                        String[] scatterResults = resultSplit[2].split("\\'");
                        numScatter = Integer.parseInt(scatterResults[0]);
                        if (numScatter>0)
                        {
                            winScatter = Double.parseDouble(scatterResults[1]);
                            String[] scatRes = scatterResults[2].split("\\`");
                            posScatter = new int[scatRes.length];
                            for (int j = 0; j < scatRes.length; j++)
                            {
                                posScatter[j] = Integer.parseInt(scatRes[j]);
                            }
                        }
                    }
                }
                // The gamble card is fetched for every event-7 result, whether or not the spin
                // won.
                Card c = ge.getSlotGambleCard();
                GemsSlotsResultAction rra = null;
                // Only this constructor receives the free-spin and bonus positions. The
                // null-result branch passes just freeSpins.
                if (result != null)
                    rra =new GemsSlotsResultAction(1009, resultIcons, winNos, winLength, winAmt, winAmount, _grid, _chips, numScatter, winScatter, posScatter, strWinOnpayBlink, c, posFreeSpins, posBonus, freeSpins);
                else{
                    rra = new GemsSlotsResultAction(1009, result, _grid, _chips, winAmount, freeSpins);
                }
                addAction(rra);
                // As in the other games, the bet request is queued with UPDATE and DELAY, and only
                // when getNextMove returns a non-null request.
                bra=getNextMove(ge);
                if(bra!=null) {
                    addAction(bra);
                    addAction(UPDATE());
                    addAction(DELAY());
                }
                break;
       }
    }
	
	
	
	/**
	 * Process GameEvent messages
	 * <p><STRONG>Logic flow</STRONG>:
	 * <ul>
	 * <li> initialize if first message (switch to main table)
	 * <li> update dealer position if changed
	 * <li> update player hands if provided
	 * <li> show amounts won, show appropriate buttons
	 * </ul>
	 * @param ge game event
	 */
	public void processGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		// Assigned before the null check, so even a null event resets the game id.
		_gameId = 0;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") != null) {
			// In this handler setup runs when a "grid" value is present; the other handlers take
			// the setup branch when it is absent.
			init (ge);

			Object [] pm = getCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
			
			// Set to 0 between pushing the stage action and pushing the models, so the models see
			// a fresh deal count.
			_dealt_cards = 0;
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		}
		
		// show any winnings

		double winAmt = 0;
		if (ge.get("win-amount") != null) {
			// A non-numeric "win-amount" throws NumberFormatException, which aborts everything
			// after this point in the handler.
			winAmt = Double.parseDouble (ge.get("win-amount"));
			InfoAction sa = new InfoAction (winAmt);
			addAction (sa);
		}


        String [] cpd = getClientPlayer(ge);
	
		if (cpd != null) {
			PlayerModel plrm = new PlayerModel (cpd);
			_cat.debug (" UPDATING PLAYER MODEL " +plrm);
			_chips = Double.parseDouble (cpd[1]);
			addAction (plrm);
			_joined = true;
        }
        // Assigned even when cpd is null, so a record from an earlier event does not outlive an
        // event that has none.
        _client = cpd;
       
		// Events with any code other than 7 stop here, after the model, win and player updates.
		if (event != 7) {
			return;
		}

		// update dealer position if provided
		int dp = ge.getDealerPosition ();
		if (_dealer_pos != dp) {
			_dealer_pos = dp;
		}
		// cards to be dealt
		
		String [][] plrs = ge.getPlayerDetails ();
		// Picks the last CardAction argument from flag columns in order: [6]=="1" gives 1; else
		// [11]=="1" gives 2, or 3 if [12] starts with "2"; else [16]=="1" gives 2, or 4 if [17]
		// starts with "2"; else [21]=="1" gives 4. For example, [6]="0", [11]="1" and [12]="2…"
		// yields 3.
		int bj_target = 0;
		if(plrs[0][6] != null){
			if(plrs[0][6].equals("1")){
				bj_target = 1;
			}else if (plrs[0][11].equals("1")) {
				bj_target = 2;
				if(plrs[0][12].substring(0,1).equals("2")) {
					bj_target = 3;
				}
			}else if(plrs[0][16].equals("1")) {
				bj_target = 2;
				if(plrs[0][17].substring(0,1).equals("2")){
					bj_target = 4;
				}
			}else if(plrs[0][21].equals("1")){
				bj_target = 4;
			}
			System.out.println("bj_target---------->" + bj_target);
		}
		// Hand 1 is the main hand, and hands 6, 11 and 16 are the extra hands. Which of columns 8,
		// 13, 18 and 22 are null decides how many of them are drawn: [8] null gives one hand, [13]
		// null gives two, [18] null gives three, and [22] set gives four.
		Card [] hand = ge.getHand (1);
		if (hand != null) {
			_hand = hand;

		if (plrs [0][8] == null) {
			CardAction ca = new CardAction (206, 0, hand,null, plrs[0][2], null,null,null, null, null, bj_target /* bet id */);
			_cat.debug ("Show Cards " + ca);
			addAction (ca);
			addAction (UPDATE());
			}
			else if (plrs [0][13] == null && plrs [0][12] != null ) {

				// Code "1" puts the extra hand in the slot beside the main hand with the bet from
				// [7]. Code "2" puts it in the later hand slot and moves the bet to the later bet
				// slot. substring(2) drops the first two characters of each bet column.
				if (plrs [0][12].equals("1")) { // split result
					Card [] shand = ge.getHand (6);
					if (shand != null) {
						_splitHand = shand;
						CardAction ca = new CardAction (206, 0 , hand, shand, plrs [0][2],
							plrs[0][7].substring (2) /* bet */, null, null,null,null, bj_target /* bet id */);
						_cat.debug ("Show Cards " + ca);
						addAction (ca);
						addAction (UPDATE());
						
					}
				}

				if (plrs [0][12].equals("2")) { // split result
					Card [] hand2 = ge.getHand (6);
					if (hand2 != null) {
						_splitHand = hand2;
						CardAction ca = new CardAction (206, 0 , hand, null, plrs [0][2],
							null,hand2,null, plrs[0][7].substring (2) /* bet */,null, bj_target /* bet id */ );
						_cat.debug ("Show Cards " + ca);
						addAction (ca);
						addAction (UPDATE());
						
					}
				}
			}

			else if (plrs [0][18] == null && plrs [0][17] != null ) {

				// With three hands, column [17] decides where hand 11 goes. It is placed beside
				// the main hand with bet [12] for "1", or in the last hand slot with bet [12] in
				// the last bet slot for "2". Hand 6 always takes the later slot with bet [7].
				if (plrs [0][17].equals("1")) { // split result
					Card [] shand = ge.getHand (11);
					Card [] hand2 = ge.getHand (6);
					if (shand != null && hand2 != null) {
						_splitHand = hand2;
						CardAction ca = new CardAction (206, 0 , hand, shand, plrs [0][2],
							plrs[0][12].substring (2) /* bet */, hand2, null, plrs[0][7].substring(2),null, bj_target /* bet id */);
						_cat.debug ("Show Cards " + ca);
						addAction (ca);
						addAction (UPDATE());
					}
				}

				if (plrs [0][17].equals("2")) { // split result
					Card [] hand2 = ge.getHand (6);
					Card [] shand2 = ge.getHand (11);
					if (hand2 != null && shand2 != null) {
						_splitHand = hand2;
						CardAction ca = new CardAction (206, 0 , hand, null, plrs [0][2],null,
							hand2 , shand2, plrs[0][7].substring (2) /* bet */,plrs[0][12].substring(2), bj_target /* bet id */);
						_cat.debug ("Show Cards " + ca);
						addAction (ca);
						addAction (UPDATE());
						
					}
				}
			}
			else if (plrs [0][22] != null) {

				// With four hands, every slot is filled: hand 11 with bet [12], hand 6 with bet
				// [7], and hand 16 with bet [17].
				Card [] shand = ge.getHand (11);
				Card [] hand2 = ge.getHand (6);
				Card [] shand2 = ge.getHand (16);
				if (hand2 != null && shand2 != null) {
					_splitHand = hand2;
					CardAction ca = new CardAction (206, 0 , hand, shand, plrs [0][2],
						plrs[0][12].substring (2) /* bet */, hand2, shand2, plrs[0][7].substring(2),plrs[0][17].substring(2), bj_target /* bet id */);
					_cat.debug ("Show Cards " + ca);
					addAction (ca);
					addAction (UPDATE());

				}
			}
		}
		
		Card [] dhand = ge.getDealerHand ();
		if (dhand != null) {

				// The dealer hand is drawn with side 1, the dealer row's [2] value and a last
				// argument of 0, so it carries no bj_target.
				CardAction ca = new CardAction (206, 1 , dhand, null, plrs [1][2], null, null, null, null, null, 0);
				_cat.debug ("Show Cards " + ca);
				addAction (ca);
				addAction (UPDATE());
			}
		 
		
		// Win actions are built only when the status in [5] is non-empty and the dealer's second
		// card index is not -1. Each branch mirrors a card layout above and needs a non-empty
		// status column for every hand in use: 5, 10, 15 and 20.
		if (plrs [0][5] != null && plrs [0][5].length() > 0) {
			if (plrs [0][8] == null &&   plrs [0][5].length() > 0 && dhand[1].getIndex() != -1) { // not split
				WinAction winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5] /* status */,null,null,null,null);
				addAction (winnera);
				addAction (UPDATE());
				addAction (DELAY());
				// Every win branch ends the same way: UPDATE, DELAY, a reset of the deal count,
				// and then StageAction(9).
				_dealt_cards = 0;
				StageAction sa1 = new StageAction (9);
				addAction (sa1);
			}

			else if (plrs [0][13] == null && plrs [0][12] != null && plrs [0][5].length() > 0 && plrs[0][10].length() > 0
					&& dhand[1].getIndex() != -1) {
				WinAction winnera = null;
				
				if (plrs [0][12].equals("1")) { // split result
					// The split code decides which WinAction slot receives the second status from
					// [10], in the same way the card layout placed the hand.
					winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5], plrs[0][10],null,null,null);
				}

				if (plrs [0][12].equals("2")) { // split result
					winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5], null,plrs[0][10],null,null);
				}
				
				addAction (winnera);
				addAction (UPDATE());
				addAction (DELAY());
				_dealt_cards = 0;
				StageAction sa1 = new StageAction (9);
				addAction (sa1);
			}

			else if (plrs [0][18] == null && plrs [0][17] != null && plrs [0][5].length() > 0 && plrs[0][10].length() > 0
					&& plrs[0][15].length() > 0 && dhand[1].getIndex() != -1) {// split result
					WinAction winnera = null;
					
				if (plrs [0][17].equals("1")) { // split result
					winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5], plrs[0][15],plrs[0][10],null,null);
				}

				if (plrs [0][17].equals("2")) { // split result
					winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5],null, plrs[0][10], plrs[0][15],null);
				}
				
				addAction (winnera);
				addAction (UPDATE());
				addAction (DELAY());
				_dealt_cards = 0;
				StageAction sa1 = new StageAction (9);
				addAction (sa1);
			}
			else if (plrs [0][22] != null) {
				
					if(plrs [0][5].length() > 0 && plrs[0][10].length() > 0 && plrs[0][15].length() > 0 && plrs[0][20].length()>0 && dhand[1].getIndex() != -1){
						WinAction winnera = null;
						// In the four-hand case the statuses are passed as 5, 15, 10, 20, in the
						// same order as the hands were passed to CardAction.
						winnera = new WinAction (0, plrs [0][0] /* seat */, new Double(plrs [0][4]) /* chips */, 0 /* bet */, null /* amount */, plrs[0][5], plrs[0][15], plrs[0][10],plrs[0][20],null);
						

						addAction (winnera);
						addAction (UPDATE());
						addAction (DELAY());
						_dealt_cards = 0;
						StageAction sa1 = new StageAction (9);
						addAction (sa1);
					 }
			} 
		}
		
		
		
		// show buttons when its your turn
		BetRequestAction bra = getNextMove (ge);
		// A next-move request is queued only when getNextMove returns one, and it is followed by
		// UPDATE and DELAY.
		if (bra != null) {
			addAction (bra);
			addAction (UPDATE());
			addAction (DELAY());
		}
	}
	
	
	/**
	 * Process GameEvent messages for Keno
	 * @param ge game event
	 */
	public void processKenoGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		// Shares the common prefix, but takes the player record from getKenoPlayer rather than
		// getClientPlayer.
		_gameId = 1;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		// Runs after both branches, so _grid always ends up as this event's game run id whether or
		// not setup ran.
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}

		String keno =  ge.getKeno();
		// A result action is made only for a non-null game name other than "EARealKeno" or "Keno";
		// those two names get none from this handler.
		if ((keno != null) && !(keno.equals("EARealKeno")) && !(keno.equals("Keno"))) {
			// It passes the _grid and _chips set earlier in this same call, so the result carries
			// this event's run id and balance.
			KenoResultAction kra = new KenoResultAction (1009, keno, ge.getKenoResult(), _grid, _chips);
			addAction (kra);
			
		}
	}

	
	
	
	
	
	
	/**
	 * Process GameEvent messages for KenoKing
	 * @param ge game event
	 */
	public void processKenoKingGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 23;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}
		
		String movedetails =  "";

		// A non-empty "movedetails" value takes a separate path: a result action built from that
		// string alone, then the next-move check, then a return that skips the jackpot and result
		// logic below.
		if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
			movedetails =  ge.get("movedetails");
			KenoKingResultAction rra = new KenoKingResultAction(1009, movedetails );
			addAction (rra);
			

			// show buttons when its your turn

			BetRequestAction bra = getNextMove (ge);
			if (bra != null) {
				addAction (bra);
				addAction (UPDATE());
				addAction (DELAY());
			}	
			return;
		} 
			
		KenoKingResultAction kra = null;
		
		//jackpot jackpotBroadcast
		String jackpot =  ge.get("jackpotBroadcast");
		// With no "jackpotBroadcast" and both keno numbers and result present, a full result is
		// built. The "jackpot" field is parsed as an int bonus and the state as an int; either one
		// being absent or non-numeric throws NumberFormatException.
		if(jackpot == null && ge.getKenoNos() != null && ge.getKenoKingResult() != null){
			String doubleup =  ge.getDoubleUp();
			String bonus =  ge.get("jackpot");
			int bonusjackpot = Integer.parseInt(bonus);
			
			System.out.println("........................................................................................"+ge.getKenoNos()+">>>>>>>>>>>>>>>>>>>>>>"+ge.getKenoKingResult());
			int state = Integer.parseInt(ge.getState());
			kra = new KenoKingResultAction (1009, ge.getKenoNos(), ge.getKenoKingResult(), _grid, _chips,state,doubleup,bonusjackpot);
			
		}else if(jackpot != null)
			kra = new KenoKingResultAction (1009, Double.parseDouble(jackpot), false);
		
		
		addAction (kra);
		
		
	}
	
	

	
	/**
	 * Process GameEvent messages for KenoRat
	 * @param ge game event
	 */
	public void processKenoRatGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 23;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}

		String keno =  ge.getKeno();
		// Unlike the plain keno handler, this one builds a result action on every code-7 event,
		// even when getKeno returns null.
		KenoRatResultAction kra = new KenoRatResultAction (1009, keno, ge.getKenoResult(), _grid, _chips);
		addAction (kra);
		
	}

	
	
	
	
	/**
	 * Process GameEvent messages for Baccarat
	 */
	public void processBaccaratGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 3;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getBaccaratCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}
		
				//player Cards

		BaccaratResultAction rra = null;
		// With a player record, the player-side action (side 0) gets the baccarat hand and the
		// record's third field. Without one, it gets null for both, but it still carries the
		// result and run id.
		Card [] phand = ge.getBaccaratHand ();

		if (cpd != null) {

			rra = new BaccaratResultAction (1009, 0, phand, cpd[2], ge.getKenoResult(), _grid, _chips);
			
		}else
			rra = new BaccaratResultAction (1009, 0, null, null, ge.getKenoResult(), _grid, _chips);			

		addAction (rra);
		addAction (UPDATE());
		
		
		
		//Banker Cards
		
		String [] cdd = ge.getBaccaratBankerDetails();
		
		Card [] dhand = ge.getBaccaratBankerHand();
		
		BaccaratResultAction rrad = null;
		
		// The banker-side action (side 1) uses the first banker detail and is queued only when a
		// player record exists.
		if (cpd != null) {
			
			rrad = new BaccaratResultAction (1009, 1, dhand, cdd[0], ge.getKenoResult(), _grid, _chips);
			addAction (rrad);
			
			addAction (UPDATE());
		}


		
		// show amounts won

		
		if(ge.get("result") != null && cpd != null){
			
			String winMessage =  ge.get("result");
			// split takes a regex, so the pipe is escaped to split on a literal '|'. Only the
			// first token is compared: "You Win" maps to "win", "You Lose" to "lose", and anything
			// else to "push".
			String[] resultDet = winMessage.split("\\|");
		
			if(resultDet[0].equals("You Win")){
				
				WinAction winnera = new WinAction (0, cpd[0] /* seat */, 0 /* chips */, 0, null, "win", null,null,null,null);
				addAction (winnera);
				
				_cat.debug("-----------------------------------------------WIN GAME-------------------------------------------");
				                      
				
			}else if (resultDet[0].equals("You Lose")){
				WinAction winnera = new WinAction (0, cpd[0] /* seat */, 0 /* chips */, 0, null, "lose", null,null,null,null);
				addAction (winnera);
				
				_cat.debug("-----------------------------------------------LOSE GAME--------------------------------------------------");
				
			}else{
				
				WinAction winnera = new WinAction (0, cpd[0] /* seat */, 0 /* chips */, 0, null, "push", null,null,null,null);
				addAction (winnera);
				
				_cat.debug("-----------------------------------------------PUSH GAME--------------------------------------");
			}
		
		}

		// The round-closing sequence runs whether or not a "result" value was present, so the
		// stage always moves to 9 on a code-7 event.
		addAction (UPDATE());
		addAction (DELAY());
		_dealt_cards = 0;
		StageAction sa3 = new StageAction (9);
		addAction (sa3);

		// show buttons when its your turn
		
		BetRequestAction bra = getNextMove (ge);
		if (bra != null) {
			addAction (bra);
			addAction (UPDATE());
			addAction (DELAY());
		}
		
	}
	
	

	/**
	 * Process GameEvent messages for VideoPoker
	 * @param ge game event
	 */
	public void processVideoPokerGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 2;
		if (ge == null) {
			return;
		}

		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}

		Card [] phand = ge.getVPHand();
		
		
			// A video poker result action is made only when the event carries a hand, but the
			// next-move check always runs.
			if (phand != null) {
				VideoPokerResultAction rra = new VideoPokerResultAction (1009, phand, ge.getKenoResult(), _grid);
				addAction (rra);
				addAction (UPDATE());
			}
		
		// show buttons when its your turn
		BetRequestAction bra = getNextMove (ge);
		if (bra != null) {
			addAction (bra);
			addAction (UPDATE());
			addAction (DELAY());
		}
	}
	
	/**
	 * Process GameEvent messages for Roulette
	 * @param ge game event
	 */
	public void processRouletteGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 4;
		if (ge == null) {
			return;
		}

		// The msgId must be present and numeric, or parseInt throws. An event is accepted only if
		// its id is strictly greater than the last one accepted. For example, with prevMsgId at 5,
		// id 5 is dropped and id 6 is accepted and stored.
		int newMsgId = Integer.parseInt(ge.get("msgId"));
		if (prevMsgId >= newMsgId) {
			return;
		}
		prevMsgId = newMsgId;
		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}

		// A non-empty "movedetails" value is sent on its own, followed by the next-move check, and
		// returns early. Otherwise a result action with null details is built from the keno
		// result, the run id and the balance.
		if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
			String moveDet = ge.get("movedetails");
			RouletteResultAction rra = new RouletteResultAction (1009, moveDet );
			addAction (rra);
			

			// show buttons when its your turn

			BetRequestAction bra = getNextMove (ge);
			if (bra != null) {
				addAction (bra);
				addAction (UPDATE());
				addAction (DELAY());
			}	
			return;
		} 

		
		RouletteResultAction rra = new RouletteResultAction (1009, null, ge.getKenoResult(), _grid, _chips);
		addAction (rra);
		
		// show buttons when its your turn

		BetRequestAction bra = getNextMove (ge);
		if (bra != null) {
			addAction (bra);
			addAction (UPDATE());
			addAction (DELAY());
		}
	}

	
	
	/**
	 * Process GameEvent messages for TripleRoulette
	 * @param ge game event
	 */
	public void processTripleRouletteGameEvent (GameEvent ge,int event) {
		boolean lm_shown = false;
		_gameId = 4;
		if (ge == null) {
			return;
		}

		// Uses the same static counter as the plain roulette handler. After triple roulette
		// accepts id 10, a plain roulette event with id 8 is dropped, and the reverse also holds.
		int newMsgId = Integer.parseInt(ge.get("msgId"));
		if (prevMsgId >= newMsgId) {
			return;
		}
		prevMsgId = newMsgId;
		_player = ServerProxy.getInstance ();
		_cat.debug ("Grid = " + _grid);
	
		// initialize main poker table if we haven't yet
		if (ge.get("grid") == null) {
			init (ge);

			Object [] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction (1);
			addAction (sa);
		
			for ( int i=0; i<pm.length; i++) {
				addAction (pm[i]);
				_cat.debug ("UPDATING POKER MODEL " + pm [i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String [] cpd = ge.getKenoPlayer();
	
		if (cpd != null) {
			_chips = Double.parseDouble (cpd[1]);
			addAction (new PlayerModel (cpd));
			_joined = true;
        }
        _client = cpd;
       
		if (event != 7) {
			return;
		}

		// The same two paths as plain roulette: details alone with an early return, or the full
		// result with null details followed by the next-move check.
		if(ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()){
			String moveDet = ge.get("movedetails");
			TripleRouletteResultAction rra = new TripleRouletteResultAction (1009, moveDet );
			addAction (rra);
			

			// show buttons when its your turn

			BetRequestAction bra = getNextMove (ge);
			if (bra != null) {
				addAction (bra);
				addAction (UPDATE());
				addAction (DELAY());
			}	
			return;
		} 

		
		TripleRouletteResultAction rra = new TripleRouletteResultAction (1009, null, ge.getKenoResult(), _grid, _chips);
		addAction (rra);
		
		// show buttons when its your turn

		BetRequestAction bra = getNextMove (ge);
		if (bra != null) {
			addAction (bra);
			addAction (UPDATE());
			addAction (DELAY());
		}
	}

	/**
	 * Triple wheel handler; unlike most handlers it has no msgId check, so repeated or older
	 * events are processed again.
	 */
	public void processTripleWheelGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 16;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid + "   " + ge);

		// init and the model actions run only when the event has neither a grid nor a jackpot
		// broadcast; a jackpot broadcast leaves _grid at its previous value.
		if (ge.get("grid") == null && ge.get("jackpotBroadcast")==null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;

			for (int i = 0; i < pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}

			// _grid is updated only after init and the queued models, so during those steps it
			// still holds the previous run id, or -99 on the first event.
			_grid = ge.getGameRunId();
		}
		else if (ge.get("jackpotBroadcast")==null)
		{
			_grid = ge.getGameRunId();
		}

		String[] cpd = ge.getKenoPlayer();

		if (cpd != null)
		{
			// cpd[1] must parse as a double: "250.5" sets _chips to 250.5, while a missing or
			// non-numeric entry throws and stops the handler before the player model is queued.
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		// Only result events are handled here
		if (event != 7)
		{
			return;
		}

		_cat.debug("ge.getKenoResult()  "+ge.getKenoResult());
		TripleWheelResultAction rra = null;
		// The state, bonus wheel, board and win fields are passed straight from the event; any of
		// them is null when the event lacks that key.
		rra = new TripleWheelResultAction(1009, ge.get("state"), ge.getKenoResult(), _grid, _chips, ge.get("bonusWheel"), ge.get("boardNo"), ge.get("winOn"));

		addAction(rra);

		// The bet request, UPDATE and DELAY are queued as a group, and only when getNextMove
		// returns a request; otherwise the result action is the last one queued for this event.
		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	public void processMiniRouletteGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 12;

		if (ge == null)
		{
			return;
		}

		// msgId must be present and numeric; Integer.parseInt throws on a missing or malformed
		// value before any state has changed.
		int newMsgId = Integer.parseInt(ge.get("msgId"));

		// prevMsgId is static, so this ordering holds across every handler and instance. With
		// prevMsgId at 5, an event with msgId 5 or 3 is dropped, and one with 6 is handled and
		// raises it to 6.
		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		// An event without a grid key is treated as a fresh table: init runs and the stage action
		// is queued ahead of the models, so the stage comes first in the queue.
		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		String[] cpd = ge.getKenoPlayer();

		if (cpd != null)
		{
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		// A non-empty movedetails string takes priority; it replaces the keno result entirely, and
		// the handler returns after queuing its follow-up actions.
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			MiniRouletteResultAction rra = new MiniRouletteResultAction(1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		// Without move details the result is built from the keno result with the current run id
		// and chips, and a null in the second argument.
		MiniRouletteResultAction rra = null;
		rra = new MiniRouletteResultAction(1009, null, ge.getKenoResult(), _grid, _chips);

		addAction(rra);

		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Same flow as the mini roulette handler, and it also sets _gameId to 12, so the two cannot be
	 * told apart by that field.
	 */
	public void processRoulChakraGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 12;

		if (ge == null)
		{
			return;
		}

		int newMsgId = Integer.parseInt(ge.get("msgId"));

		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		String[] cpd = ge.getKenoPlayer();

		if (cpd != null)
		{
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String playerDetails = "";
		// This branch does not return, so control goes on to the movedetails check and, failing
		// that, to the plain result path; an event with player details therefore queues two result
		// actions and can queue two bet request groups.
		if (ge.get("player-details") != null && !ge.get("player-details").isEmpty())
		{
			
			playerDetails = ge.get("player-details");
			
			RoulChakraResultAction rra = new RoulChakraResultAction(1009, "" , playerDetails);
			addAction(rra);
			
			BetRequestAction bra = getNextMove(ge);
			if (bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
		}
		
		
		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			// The player details collected above travel with the move details here; they stay
			// empty when the event had none.
			RoulChakraResultAction rra = new RoulChakraResultAction(1009, movedetails, playerDetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}

		RoulChakraResultAction rra = null;
		rra = new RoulChakraResultAction(1009, null, ge.getKenoResult(), _grid, _chips);

		addAction(rra);

		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * There is no msgId check here, so repeated events are handled each time, and this handler
	 * leaves the shared prevMsgId unchanged.
	 */
	public void processRoulette18GameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 39;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		String[] cpd = ge.getKenoPlayer();

		if (cpd != null)
		{
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		
		Roulette18ResultAction rra = null;
		// This game has no move-details path; every result event builds its action from the keno
		// result.
		rra = new Roulette18ResultAction(1009, null, ge.getKenoResult(), _grid, _chips);

		addAction(rra);

		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Same flow as the Roulette18 handler, but guarded by the shared msgId check.
	 */
	public void processRoulette18NewGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 45;

		if (ge == null)
		{
			return;
		}

		int newMsgId = Integer.parseInt(ge.get("msgId"));
		
		if (prevMsgId >= newMsgId)
		{
			return;
		}
		prevMsgId = newMsgId;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		String[] cpd = ge.getKenoPlayer();

		if (cpd != null)
		{
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		Roulette18NewResultAction rra = null;
		rra = new Roulette18NewResultAction(1009, null, ge.getKenoResult(), _grid, _chips);

		addAction(rra);

		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}
	
	/**
	 * No msgId check here; a result arrives either as move details with optional history or as a
	 * keno result flagged for a dropped message.
	 */
	public void processAmRouletteGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 40;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				if (pm[i] instanceof CasinoModel) {
					
				}
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		String[] cpd = ge.getKenoPlayer();

		if (cpd != null)
		{
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		// Only presence is checked, so unlike the other handlers an empty movedetails string still
		// takes this branch and skips the keno result.
		if (ge.get("movedetails") != null )
		{
			String hist = null;
			// history is optional; null is passed on when the key is absent.
			if (ge.get("history")!=null) {
				hist = ge.get("history");
			}
			String moveDet = ge.get("movedetails");
			AmRouletteResultAction rra = new AmRouletteResultAction(1009, moveDet, hist);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}
		
		boolean flagDrop = false;
		// Only the presence of MsgDropped matters, not its value; the resulting flag goes to the
		// result action.
		if (ge.get("MsgDropped") != null)
		{
			flagDrop = true;
		}

		AmRouletteResultAction rra = null;
		rra = new AmRouletteResultAction(1009, null, ge.getKenoResult(), _grid, _chips, flagDrop);
		addAction(rra);

		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Same flow as the American roulette handler, but guarded by the shared msgId check.
	 */
	public void processAmRouletteNewGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 44;

		if (ge == null)
		{
			return;
		}

		int newMsgId = Integer.parseInt(ge.get("msgId"));

		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_player = ServerProxy.getInstance();

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);

			for (int i = 0; i < pm.length; i++)
			{
				if (pm[i] instanceof CasinoModel) {
					
				}
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		else
		{
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		String[] cpd = ge.getKenoPlayer();

		if (cpd != null)
		{
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		if (ge.get("movedetails") != null )
		{
			String hist = null;
			if (ge.get("history")!=null) {
				hist = ge.get("history");
			}
			String moveDet = ge.get("movedetails");
			AmRouletteNewResultAction rra = new AmRouletteNewResultAction(1009, moveDet, hist);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}
		
		boolean flagDrop = false;
		if (ge.get("MsgDropped") != null)
		{
			flagDrop = true;
		}

		AmRouletteNewResultAction rra = null;
		rra = new AmRouletteNewResultAction(1009, null, ge.getKenoResult(), _grid, _chips, flagDrop);
		addAction(rra);

		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}
	
	public void storeDeltaTime(int nwDelay)
	{
		_nwDelay = nwDelay;
	}

	/**
	 * Timer variant of mini roulette. It puts a timer on the casino model and drops result events
	 * that arrive too soon after the last accepted one.
	 */
	public void processRouletteMiniTimerGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 25;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		int newMsgId = Integer.parseInt(ge.get("msgId"));

		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;

			for (int i = 0; i < pm.length; i++)
			{
				// Only CasinoModel entries get the timer. The key is read again for each such
				// entry, and a missing or non-numeric value throws. For example, a timer of "20"
				// is stored as 20000.
				if (pm[i] instanceof CasinoModel)
				{
					// timer arrives in seconds, the model keeps milliseconds
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
				}

				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);

			}

		}
		else
		{
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		String[] cpd = ge.getKenoPlayer();

		if (cpd != null)
		{
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			RouletteMiniTimerResultAction rra = new RouletteMiniTimerResultAction(1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}
		boolean flagDrop = false;
		if (ge.get("MsgDropped") != null)
		{
			flagDrop = true;
		}
		// The time window applies only to events carrying a result key. If the last result was
		// accepted at T, one at T+30000 ms is dropped, and one at T+45000 ms is accepted and
		// becomes the new T. The check runs after the player model was queued, so a dropped result
		// still updates the chips.
		if(ge.get("result")!=null) {
			long currTs = System.currentTimeMillis();
			// The value -1 means nothing has been accepted yet, so the first result always passes.
			if(prevMsgRcvdTime!=-1 && ((currTs-prevMsgRcvdTime) < 40000)) {
				return;
			}else {
				prevMsgRcvdTime = System.currentTimeMillis();
			}
		}
		
		RouletteMiniTimerResultAction rra = null;
		// The argument order differs from the non-timer actions: the drop flag comes before the
		// chip count.
		rra = new RouletteMiniTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
		addAction(rra);

		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Same flow as the mini timer handler, but with a 60000 ms window, and here the window check
	 * runs before MsgDropped is read.
	 */
	public void processRouletteTimerGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 5;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		int newMsgId = Integer.parseInt(ge.get("msgId"));

		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;

			for (int i = 0; i < pm.length; i++)
			{
				if (pm[i] instanceof CasinoModel)
				{
					// timer arrives in seconds, the model keeps milliseconds
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
				}

				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);

			}

		}
		else
		{
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		String[] cpd = ge.getKenoPlayer();

		if (cpd != null)
		{
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			RouletteTimerResultAction rra = new RouletteTimerResultAction(1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}
		
		// Move-details events return above and never reach this window; only keno results are
		// throttled.
		if(ge.get("result")!=null) {
			long currTs = System.currentTimeMillis();
			// After a result accepted at T, one at T+59999 is dropped, and one at T+60000 is
			// accepted and resets T.
			if(prevMsgRcvdTime!=-1 && ((currTs-prevMsgRcvdTime) < 60000)) {
				return;
			}else {
				prevMsgRcvdTime = System.currentTimeMillis();
			}
		}
		
		boolean flagDrop = false;
		if (ge.get("MsgDropped") != null)
		{
			flagDrop = true;
		}
		
		RouletteTimerResultAction rra = null;
		rra = new RouletteTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
		addAction(rra);

		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Timer handler that follows the same path as the roulette timer handler, with a 50000 ms
	 * result window and its own result action type.
	 */
	public void processAmRouletteNewTimerGameEvent(GameEvent ge, int event)
	{
		boolean lm_shown = false;
		_gameId = 46;

		if (ge == null)
		{
			return;
		}

		_player = ServerProxy.getInstance();

		int newMsgId = Integer.parseInt(ge.get("msgId"));

		if (prevMsgId >= newMsgId)
		{
			return;
		}

		prevMsgId = newMsgId;

		_cat.debug("Grid = " + _grid);

		if (ge.get("grid") == null)
		{
			init(ge);

			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;

			for (int i = 0; i < pm.length; i++)
			{
				if (pm[i] instanceof CasinoModel)
				{
					// timer arrives in seconds, the model keeps milliseconds
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
				}

				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);

			}

		}
		else
		{
			_grid = ge.getGameRunId();
		}

		_grid = ge.getGameRunId();

		String[] cpd = ge.getKenoPlayer();

		if (cpd != null)
		{
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;

		}
		_client = cpd;

		if (event != 7)
		{
			return;
		}

		String movedetails = "";
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
		{
			movedetails = ge.get("movedetails");
			AmRouletteNewTimerResultAction rra = new AmRouletteNewTimerResultAction(1009, movedetails);
			addAction(rra);
			BetRequestAction bra = getNextMove(ge);
			if (bra != null)
			{
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
			return;
		}
		
		if(ge.get("result")!=null) {
			long currTs = System.currentTimeMillis();
			// With the last result accepted at T, one at T+49999 is dropped, and one at T+50000 is
			// accepted and becomes the new T.
			if(prevMsgRcvdTime!=-1 && ((currTs-prevMsgRcvdTime) < 50000)) {
				return;
			}else {
				prevMsgRcvdTime = System.currentTimeMillis();
			}
		}
		
		boolean flagDrop = false;
		if (ge.get("MsgDropped") != null)
		{
			flagDrop = true;
		}
		
		AmRouletteNewTimerResultAction rra = null;
		rra = new AmRouletteNewTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
		addAction(rra);

		BetRequestAction bra = getNextMove(ge);
		if (bra != null)
		{
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

    /**
     * Handles AmRouletteMiniNewTimer events; unlike most handlers it drops repeated msgIds,
     * throttles result events, stores the next hand id in the table model and passes a hand id
     * into its result action.
     */
    public void processAmRouletteMiniNewTimerGameEvent(GameEvent ge, int event)
    {
    	boolean lm_shown = false;
    	_gameId = 48;
		if (ge == null)
		{
		    return;
		}
		_player = ServerProxy.getInstance();
        
        //Checking the msgId to remove duplicate messages
        int newMsgId = Integer.parseInt(ge.get("msgId"));
        // Events whose msgId is not greater than the last accepted one are dropped whole: with 41
        // accepted, 40 or 41 is ignored, while 42 goes through and becomes the new mark.
        if(prevMsgId >= newMsgId) return;
        prevMsgId = newMsgId;
        _cat.debug("Grid = " + _grid);
		
		// An event with no grid entry is treated as a full table state: init runs on it, and the
		// StageAction is queued ahead of every model so the client receives them in that order.
		if(ge.get("grid") == null)
		{
			int timer = 0;
			init(ge);
			Object []pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++)
		    {
				if(pm[i] instanceof CasinoModel)
				{
				    // The timer entry is required on this path; its value is scaled by 1000, so 30
				    // becomes 30000 in the table model.
				    timer = Integer.parseInt(ge.get("timer"));
				    ((CasinoModel)pm[i]).setTimer(timer * 1000);
				    
				    // NextHand is also required here, whereas the result path below treats it as
				    // optional and falls back to -1.
				    int idHand = Integer.parseInt(ge.get("NextHand"));
				    ((CasinoModel)pm[i]).setIdForHand(idHand);
				}
		        addAction(pm[i]);
		        _cat.debug("UPDATING POKER MODEL " + pm[i]);
		    }
        }
		else
		{
		    _grid = ge.getGameRunId();
		}
        // The run id is read again after both branches, so _grid is the current event's run id
        // from here on.
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           // Player data must hold at least two entries with a numeric second one, which becomes
           // the chips balance.
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        // Assigned even when cpd is null, so _client mirrors the latest event exactly.
        _client = cpd;
        
        // Only event code 7 goes on to produce a result; any other code ends after the table and
        // player state above.
        if(event != 7)
            return;
        
        String movedetails = "";
        // A non-empty movedetails entry takes precedence: the result action is built from that
        // string alone, and the method returns without reading result, MsgDropped or NextHand and
        // without touching the result throttle.
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            AmRouletteMiniNewTimerResultAction rra = new AmRouletteMiniNewTimerResultAction(1009, movedetails);
            addAction(rra);
            
            // The bet request, if any, is queued after the result, followed by UPDATE() and
            // DELAY(); nothing more is queued when getNextMove returns null.
            BetRequestAction bra = getNextMove(ge);
            if (bra != null)
            {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            
            return;
        }
        
        if(ge.get("result") != null)
        {
        	long currTs = System.currentTimeMillis();
        	// A result event within 40000 ms of the last accepted one is dropped whole: with one
        	// accepted at t=0, one at t=25000 is ignored, and one at t=40000 is accepted and
        	// resets the mark. The mark starts at -1, so the first result always passes.
        	if(prevMsgRcvdTime != -1 && ((currTs - prevMsgRcvdTime) < 40000)) return;
        	prevMsgRcvdTime = System.currentTimeMillis();
        }
        
        boolean flagDrop = false;
        // The MsgDropped entry counts only by its presence; its value is never read.
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        int idForHand = -1;
        // idForHand stays -1 when the event has no NextHand entry.
        if(ge.get("NextHand") != null) idForHand = Integer.parseInt(ge.get("NextHand"));
        
        AmRouletteMiniNewTimerResultAction rra = new AmRouletteMiniNewTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips, idForHand);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles Roulette18NewTimer events in the same way as the AmRouletteMiniNewTimer handler,
     * except that the result window is 30000 ms and no hand id is read or passed on.
     */
    public void processRoulette18NewTimerGameEvent(GameEvent ge, int event)
    {
    	boolean lm_shown = false;
    	_gameId = 47;
		if (ge == null)
		{
		    return;
		}
		_player = ServerProxy.getInstance();
        
        //Checking the msgId to remove duplicate messages
        int newMsgId = Integer.parseInt(ge.get("msgId"));
        // Shares prevMsgId with the AmRouletteMiniNewTimer handler, so a msgId accepted there also
        // raises the bar here.
        if(prevMsgId >= newMsgId) return;
        prevMsgId = newMsgId;
        _cat.debug("Grid = " + _grid);
		
		if(ge.get("grid") == null)
		{
			int timer = 0;
			init(ge);
			Object []pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++)
		    {
				if(pm[i] instanceof CasinoModel)
				{
				    // The timer entry is required and is scaled by 1000 with no _nwDelay
				    // adjustment.
				    timer = Integer.parseInt(ge.get("timer"));
				    ((CasinoModel)pm[i]).setTimer(timer * 1000);
				}
		        addAction(pm[i]);
		        _cat.debug("UPDATING POKER MODEL " + pm[i]);
		    }
        }
		else
		{
		    _grid = ge.getGameRunId();
		}
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        
        if(event != 7)
            return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            Roulette18NewTimerResultAction rra = new Roulette18NewTimerResultAction(1009, movedetails);
            addAction(rra);
            
            BetRequestAction bra = getNextMove(ge);
            if (bra != null)
            {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            
            return;
        }
        
        if(ge.get("result") != null)
        {
        	long currTs = System.currentTimeMillis();
        	// Same throttle as the mini handler but with a 30000 ms window: with the last accepted
        	// result at t=0, one at t=25000 is dropped and one at t=35000 is accepted.
        	if(prevMsgRcvdTime != -1 && ((currTs - prevMsgRcvdTime) < 30000)) return;
        	prevMsgRcvdTime = System.currentTimeMillis();
        }
        
        boolean flagDrop = false;
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        Roulette18NewTimerResultAction rra = new Roulette18NewTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles RouletteFiveMinTimer events; it neither filters by msgId nor throttles results, and
     * it has no movedetails path, so every event with code 7 builds a result from the full result
     * data.
     */
    public void processRouletteFiveMinTimerGameEvent(GameEvent ge, int event)
    {
    	boolean lm_shown = false;
    	_gameId = 16;
		if (ge == null)
		{
		    return;
		}
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if(ge.get("grid") == null)
		{
			int timer = 0;
			init(ge);
			Object []pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++)
		    {
				if(pm[i] instanceof CasinoModel)
				{
				    timer = Integer.parseInt(ge.get("timer"));
				    // The countdown is reduced by _nwDelay, and when that would reach zero or
				    // below it wraps by adding 309. With timer 120 and _nwDelay 3 the stored value
				    // is 117000; with timer 2 and _nwDelay 3 it is 308000.
				    if((timer - _nwDelay) > 0)
				        timer = timer - _nwDelay;
				    else
				        timer = 309 + timer - _nwDelay;
				    ((CasinoModel)pm[i]).setTimer(timer * 1000);
				}
		        addAction(pm[i]);
		        _cat.debug("UPDATING POKER MODEL " + pm[i]);
		    }
        }
		else
		{
		    _grid = ge.getGameRunId();
		}
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
        	return;
        
        boolean flagDrop = false;
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        RouletteFiveMinTimerResultAction rra = new RouletteFiveMinTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles Chakra events; it does no msgId filtering, sets no timer in the table models and
     * builds its full result from the raw result string rather than from getKenoResult.
     */
    public void processChakraGameEvent(GameEvent ge, int event)
    {
        _gameId = 24;
    	boolean lm_shown = false;
        if (ge == null)
        {
            return;
        }
        _player = ServerProxy.getInstance();
        _cat.debug("Grid = " + _grid);
        if(ge.get("grid") == null)
        {
            init(ge);
            Object []pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; i++)
            {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        }
        else
        {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
        	return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            ChakraResultAction rra = new ChakraResultAction(1009, movedetails);
            addAction(rra);
            
            BetRequestAction bra = getNextMove(ge);
            if (bra != null)
            {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            
            return;
        }
        
        // The result entry may be null here; it is printed to standard output and passed on as it
        // is, together with _grid, without chips or a dropped flag.
        String result = ge.get("result");
        System.out.println("Rresult in action factory==========" + result);
        ChakraResultAction rra = new ChakraResultAction(1009, null, result, _grid);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles ChakraTimer events with the same flow as the five-minute roulette handler, plus a
     * movedetails shortcut and a wrap value of 84.
     */
    public void processChakraTimerGameEvent(GameEvent ge, int event)
    {
    	boolean lm_shown = false;
    	_gameId = 43;
		if (ge == null)
		{
		    return;
		}
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if(ge.get("grid") == null)
		{
			int timer = 0;
			init(ge);
			Object []pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++)
		    {
				if(pm[i] instanceof CasinoModel)
				{
				    timer = Integer.parseInt(ge.get("timer"));
				    // With timer 10 and _nwDelay 3 the stored value is 7000; with timer 3 and
				    // _nwDelay 3 the difference is 0, so it wraps to 84 + 0 = 84 and 84000 is
				    // stored.
				    if((timer - _nwDelay) > 0)
				        timer = timer - _nwDelay;
				    else
				        timer = 84 + timer - _nwDelay;
				    ((CasinoModel)pm[i]).setTimer(timer * 1000);
				}
		        addAction(pm[i]);
		        _cat.debug("UPDATING POKER MODEL " + pm[i]);
		    }
        }
		else
		{
		    _grid = ge.getGameRunId();
		}
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
        	return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            ChakraTimerResultAction rra = new ChakraTimerResultAction(1009, movedetails);
            addAction(rra);
            
            BetRequestAction bra = getNextMove(ge);
            if (bra != null)
            {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            
            return;
        }
        
        boolean flagDrop = false;
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        ChakraTimerResultAction chra = new ChakraTimerResultAction(1009, null, ge.getKenoResult(), _grid, flagDrop, _chips);
        addAction(chra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles CardRoulette events; besides the run id and chips, its full result carries the
     * cardHistory entry, the lowestBetPast5Hands entry and the winning numbers.
     */
    public void processCardRouletteGameEvent(GameEvent ge, int event)
    {
        boolean lm_shown = false;
        _gameId = 15;
        if (ge == null)
        {
            return;
        }
        _player = ServerProxy.getInstance();
        _cat.debug("Grid = " + _grid);
        if(ge.get("grid") == null)
        {
            init(ge);
            Object []pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; i++)
            {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        }
        else
        {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
            return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            CardRouletteResultAction rra = new CardRouletteResultAction(1009, movedetails);
            addAction(rra);
            
            BetRequestAction bra = getNextMove(ge);
            if (bra != null)
            {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            
            return;
        }
        
        String winString = ge.get("winnerNos");
        // A non-empty winnerNos value loses its final character, so "4,9," becomes "4,9"; a
        // missing or empty value is passed on as null.
        if(winString != null && !winString.isEmpty())
        {
            StringBuffer winStrBuf = new StringBuffer(winString);
        	winStrBuf.deleteCharAt(winStrBuf.length()-1);
        	winString = winStrBuf.toString();
        }
        else
        	winString = null;
        
        // cardHistory and lowestBetPast5Hands are passed through unparsed and may be null.
        CardRouletteResultAction rra = new CardRouletteResultAction(1009, null, ge.getKenoResult(), _grid, ge.get("cardHistory"), _chips, ge.get("lowestBetPast5Hands"), winString);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles DoPaase events under game id 8: the timer wraps by 25 and goes into the dice timer,
     * and since there is no movedetails path, every event with code 7 builds a result with the
     * dealer dice.
     */
    public void processDoPaaseGameEvent(GameEvent ge, int event)
    {
    	boolean lm_shown = false;
    	_gameId = 8;
		if (ge == null)
		{
		    return;
		}
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if(ge.get("grid") == null)
		{
			int timer = 0;
			init(ge);
			Object []pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++)
		    {
				if(pm[i] instanceof CasinoModel)
				{
				    timer = Integer.parseInt(ge.get("timer"));
				    // With timer 20 and _nwDelay 3 the stored dice timer is 17000; with timer 1
				    // and _nwDelay 3 it wraps to 25 + 1 - 3 = 23, stored as 23000.
				    if((timer - _nwDelay) > 0)
				        timer = timer - _nwDelay;
				    else
				        timer = 25 + timer - _nwDelay;
				    ((CasinoModel)pm[i]).setDiceTimer(timer * 1000);
				}
		        addAction(pm[i]);
		        _cat.debug("UPDATING POKER MODEL " + pm[i]);
		    }
        }
		else
		{
		    _grid = ge.getGameRunId();
		}
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
        	return;
        
        String ddice = ge.getDealerDice();
        boolean flagDrop = false;
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        DoPaaseResultAction rra = new DoPaaseResultAction(1009, ddice, ge.getKenoResult(), _grid, flagDrop, _chips);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }
    
    /**
     * Handles plain DoPaase events under game id 7: the table models are queued without any timer
     * being set, and a movedetails shortcut comes before the dealer-dice result.
     */
    public void processPlainDoPaaseGameEvent(GameEvent ge, int event)
    {
    	_gameId = 7;
    	if (ge == null)
    	{
    		return;
    	}
    	_player = ServerProxy.getInstance();
    	_cat.debug("Grid = " + _grid);
    	
    	if(ge.get("grid") == null)
    	{
    		init(ge);
    		Object []pm = getKenoCasinoModel(ge);
    		StageAction sa = new StageAction(1);
    		addAction(sa);
    		
    		for (int i = 0; i < pm.length; i++)
    		{
    			addAction(pm[i]);
    			_cat.debug("UPDATING POKER MODEL " + pm[i]);
    		}
    	}
    	else
    	{
    		_grid = ge.getGameRunId();
    	}
    	
    	_grid = ge.getGameRunId();
    	String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        
        if(event != 7)
    		return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            DoPaaseResultAction rra = new DoPaaseResultAction(1009, movedetails);
            addAction(rra);
            
            BetRequestAction bra = getNextMove(ge);
            if (bra != null)
            {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            
            return;
        }
        
        String ddice = ge.getDealerDice();
        boolean flagDrop = false;
        if(ge.get("MsgDropped") != null) flagDrop = true;
        
        DoPaaseResultAction rra = new DoPaaseResultAction(1009, ddice, ge.getKenoResult(), _grid, flagDrop, _chips);
        addAction(rra);
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }

    }

    /**
     * Handles Queen events; a jackpot broadcast is handled before anything else and needs neither
     * a grid entry nor event code 7.
     */
    public void processQueenGameEvent(GameEvent ge, int event)
    {
        boolean lm_shown = false;
        _gameId = 10;
        // The ge != null test guards this early check; a broadcast queues only the jackpot result
        // and UPDATE() and leaves _player, _grid and the player fields unchanged.
        if (ge != null && ge.get("jackpotBroadcast") != null)
        {
            QueenResultAction rra = new QueenResultAction(1009, Double.parseDouble(ge.get("jackpotBroadcast")));
            addAction(rra);
            addAction(UPDATE());
            return;
        }
        if (ge == null)
        {
            return;
        }
        _player = ServerProxy.getInstance();
        _cat.debug("Grid = " + _grid);
        if(ge.get("grid") == null)
        {
            init(ge);
            Object []pm = getKenoCasinoModel(ge);
            StageAction sa = new StageAction(1);
            addAction(sa);
            for (int i = 0; i < pm.length; i++)
            {
                addAction(pm[i]);
                _cat.debug("UPDATING POKER MODEL " + pm[i]);
            }
        }
        else
        {
            _grid = ge.getGameRunId();
        }
        _grid = ge.getGameRunId();
        String[] cpd = ge.getKenoPlayer();
        if (cpd != null)
        {
           _chips = Double.parseDouble(cpd[1]);
            PlayerModel pm = new PlayerModel(cpd);
            addAction(pm);
            _joined = true;
        }
        _client = cpd;
        if(event != 7)
            return;
        
        String movedetails = "";
        if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty())
        {
           movedetails = ge.get("movedetails");
            QueenResultAction rra = new QueenResultAction(1009, movedetails);
            addAction(rra);
            
            BetRequestAction bra = getNextMove(ge);
            if (bra != null)
            {
                addAction(bra);
                addAction(UPDATE());
                addAction(DELAY());
            }
            
            return;
        }
        // JPwon and sideBetWon default to 0 when their entries are missing; the jackpot itself
        // comes from getJackpot and the hand from getQueenHand.
        double jackpot = ge.getJackpot();
        double JPwon = 0;
        if(ge.get("jackpotWon") != null) JPwon = Double.parseDouble(ge.get("jackpotWon"));
        double sideBetWon = 0;
        if(ge.get("sideBetWon") != null) sideBetWon = Double.parseDouble(ge.get("sideBetWon"));
        Card []phand = ge.getQueenHand();
        QueenResultAction rra = new QueenResultAction(1009, phand, ge.getKenoResult(), _grid, jackpot, JPwon, sideBetWon, _chips);
        addAction(rra);
        // UPDATE() is queued directly after the result here, and once more after the bet request
        // when getNextMove returns one.
        addAction(UPDATE());
        
        BetRequestAction bra = getNextMove(ge);
        if (bra != null)
        {
            addAction(bra);
            addAction(UPDATE());
            addAction(DELAY());
        }
    }

	/**
	 * Handles 3Paase events; id 1 selects game id 9 and any other id selects 11, and _gameId is
	 * set even when ge is null.
	 */
	public void process3PaaseGameEvent(GameEvent ge, int event, int id) {
		boolean lm_shown = false;
		if (id == 1)
			_gameId = 9;
		else
			_gameId = 11;
		if (ge == null)
			return;

		// skip messages that are not newer than the last one handled
		int newMsgId = (Integer.parseInt(ge.get("msgId")));
		if (prevMsgId >= newMsgId)
			return;
		prevMsgId = newMsgId;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		// A message without "grid" is treated as a fresh table state, so the StageAction is queued
		// before the models from getKenoCasinoModel.
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		// Whichever branch ran, _grid ends as this message's run id, and the result actions below
		// read it.
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			// cpd must have at least two entries, and entry 1 must parse as a double, or this
			// throws before the PlayerModel is queued.
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			// A non-empty "movedetails" selects the move branch, which queues the move result and
			// then, only if getNextMove returns one, the bet request followed by UPDATE and DELAY.
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				TeenPaaseResultAction rra = new TeenPaaseResultAction(1009, movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {
				boolean flagDrop = false;
				// Only the presence of "MsgDropped" counts; its value is never read.
				if (ge.get("MsgDropped") != null)
					flagDrop = true;
				String winningBet = "";
				if (ge.get("winningBets") != null)
					winningBet = ge.get("winningBets");
				// The result branch queues the result and UPDATE but no bet request and no DELAY.
				TeenPaaseResultAction rra = new TeenPaaseResultAction(1009, ge.getKenoResult(), _grid,
						flagDrop, _chips, winningBet);
				addAction(rra);
				addAction(UPDATE());
			}
		}
	}

	/**
	 * Same flow as process3PaaseGameEvent, but with no msgId check and no _gameId assignment, and
	 * with the CasinoModel countdown adjusted by _nwDelay.
	 */
	public void process3PaaseTimerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid + "   " + ge);
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;
			for (int i = 0; i < pm.length; i++) {
				if (pm[i] instanceof CasinoModel) {
					// "timer" must be numeric or parseInt throws; the value is read again for
					// every CasinoModel in the array.
					timer = Integer.parseInt(ge.get("timer"));
					// Example: timer 10 with _nwDelay 3 gives 7; timer 2 with _nwDelay 5 is not
					// positive, so it becomes 69 + 2 - 5 = 66. The result is then multiplied by
					// 1000 before setTimer.
					if ((timer - _nwDelay) > 0) {
						timer -= _nwDelay;
					} else {
						timer = 69 + timer - _nwDelay;
					}
					((CasinoModel) pm[i]).setTimer(timer * 1000);
				}
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_cat.debug("Grid = " + _grid);
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				TeenPaaseTimerResultAction rra = new TeenPaaseTimerResultAction(1009, movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {
				boolean flagDrop = false;
				if (ge.get("MsgDropped") != null)
					flagDrop = true;
				String winningBet = "";
				if (ge.get("winningBets") != null)
					winningBet = ge.get("winningBets");
				TeenPaaseTimerResultAction rra = new TeenPaaseTimerResultAction(1009, ge.getKenoResult(),
						_grid, flagDrop, _chips, winningBet);
				addAction(rra);
				addAction(UPDATE());
			}
		}
	}

	/**
	 * Combo game handler, game id 13; it has no msgId or time-based filtering, so repeated
	 * messages are each processed.
	 */
	public void processComboGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 13;
		if (ge == null)
			return;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				ComboResultAction rra = new ComboResultAction(1009, movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {
				boolean flagDrop = false;
				if (ge.get("MsgDropped") != null)
					flagDrop = true;
				String winningBet = "";
				if (ge.get("winningBets") != null)
					winningBet = ge.get("winningBets");
				ComboResultAction rra = new ComboResultAction(1009, ge.getKenoResult(), _grid, flagDrop,
						_chips, winningBet);
				addAction(rra);
				addAction(UPDATE());
			}
		}
	}

	/**
	 * Mini roulette handler, game id 14; prevMsgId is checked only after the proxy is fetched.
	 */
	public void processMiniRouletteTimerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 14;
		if (ge == null)
			return;

		_player = ServerProxy.getInstance();
		// skip messages that are not newer than the last one handled
		int newMsgId = (Integer.parseInt(ge.get("msgId")));
		if (prevMsgId >= newMsgId)
			return;
		prevMsgId = newMsgId;

		_cat.debug("Grid = " + _grid);
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;
			for (int i = 0; i < pm.length; i++) {
				if (pm[i] instanceof CasinoModel) {
					// Unlike the 3Paase timer path, no _nwDelay adjustment is made, so a timer of
					// 25 reaches setTimer as 25000.
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
				}
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();

		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				MiniRouletteTimerResultAction rra = new MiniRouletteTimerResultAction(1009,
						movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {

				// ignore a result that arrives within 30 seconds of the previous one
				if (ge.get("result") != null) {
					long currTs = System.currentTimeMillis();
					// Example: a result accepted at t and another arriving at t + 12000 ms is
					// discarded. The stored time is not refreshed on discard, so the window always
					// counts from the last accepted result. The msgId has already been consumed by
					// then.
					if (prevMsgRcvdTime != -1 && (currTs - prevMsgRcvdTime) < 30000)
						return;
					prevMsgRcvdTime = System.currentTimeMillis();
				}

				boolean flagDrop = false;
				if (ge.get("MsgDropped") != null)
					flagDrop = true;
				MiniRouletteTimerResultAction rra = new MiniRouletteTimerResultAction(1009, null,
						ge.getKenoResult(), _grid, flagDrop, _chips);
				addAction(rra);
				// Here the result branch also asks getNextMove, so a bet request with UPDATE and
				// DELAY can follow a result, which the 3Paase and Combo handlers do not do.
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			}
		}

	}

	/**
	 * Card roulette handler, game id 18; it shares the static msgId filter but has no 30-second
	 * result guard.
	 */
	public void processCardRouletteTimerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 18;
		if (ge == null)
			return;

		_player = ServerProxy.getInstance();
		// skip messages that are not newer than the last one handled
		int newMsgId = (Integer.parseInt(ge.get("msgId")));
		if (prevMsgId >= newMsgId)
			return;
		prevMsgId = newMsgId;

		_cat.debug("Grid = " + _grid);
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			int timer = 0;
			for (int i = 0; i < pm.length; i++) {
				if (pm[i] instanceof CasinoModel) {
					timer = Integer.parseInt(ge.get("timer"));
					((CasinoModel) pm[i]).setTimer(timer * 1000);
				}
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();

		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				CardRouletteTimerResultAction rra = new CardRouletteTimerResultAction(1009, movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {
				boolean flagDrop = false;
				if (ge.get("MsgDropped") != null)
					flagDrop = true;

				// drop the trailing separator from the winning numbers
				String winString = ge.get("winnerNos");
				// Removes exactly the last character, so "12,5," becomes "12,5". A missing or
				// empty value is passed on as null rather than "".
				if (winString != null && !winString.isEmpty()) {
					StringBuffer winStrBuf = new StringBuffer(winString);
					winStrBuf.deleteCharAt(winStrBuf.length() - 1);
					winString = winStrBuf.toString();
				} else {
					winString = null;
				}
				System.out.println("ge>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + ge);
				// "cardHistory" and "lowestBetPast5Hands" are passed through unparsed and may be
				// null.
				CardRouletteTimerResultAction rra = new CardRouletteTimerResultAction(1009, null,
						ge.getKenoResult(), _grid, ge.get("cardHistory"), flagDrop, _chips,
						ge.get("lowestBetPast5Hands"), winString);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			}
		}

	}

	/**
	 * Head-or-tail handler, game id 17; its flow matches processComboGameEvent, with only the
	 * result action type differing.
	 */
	public void processHeadOrTailGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 17;
		if (ge == null)
			return;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			String movedetails = "";
			if ((ge.get("movedetails") != null) && (!ge.get("movedetails").isEmpty())) {
				movedetails = ge.get("movedetails");
				HeadOrTailResultAction rra = new HeadOrTailResultAction(1009, movedetails);
				addAction(rra);
				BetRequestAction bra = getNextMove(ge);
				if (bra != null) {
					addAction(bra);
					addAction(UPDATE());
					addAction(DELAY());
				}
			} else {
				boolean flagDrop = false;
				if (ge.get("MsgDropped") != null)
					flagDrop = true;
				String winningBet = "";
				if (ge.get("winningBets") != null)
					winningBet = ge.get("winningBets");
				HeadOrTailResultAction rra = new HeadOrTailResultAction(1009, ge.getKenoResult(), _grid,
						flagDrop, _chips, winningBet);
				addAction(rra);
				addAction(UPDATE());
			}
		}
	}

	/**
	 * Twins handler, game id 41; "slotResult" is read first so it can be passed into the result
	 * action later, and it defaults to "".
	 */
	public void processTwinsGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 41;
		String Result = "";
		if (ge.get("slotResult") != null) {
			Result = ge.get("slotResult");
			System.out.println("slot value is :" + Result);

		}

		// A jackpot broadcast needs both keys. It queues its own action and UPDATE and returns
		// before the proxy, grid or player fields are touched, and before the ge null check that
		// other handlers do first.
		if (ge.get("jackpotBroadcast") != null && ge.get("jackpotValue") != null) {
			TwinsResultAction tra = new TwinsResultAction(1009, ge.get("jackpotBroadcast"),
					Double.parseDouble(ge.get("jackpotValue")));
			addAction(tra);
			addAction(UPDATE());
			return;
		}

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {
			System.out.println("Twins ---------------------- action factory");
			int bonusImg = 0;
			double bonusamt = 0;
			// -1 marks "not supplied" for each of these fields, while bonusImg and bonusamt
			// default to 0.
			int winOn = -1;
			int winOnSlots = -1;
			int bonus = -1;
			int suite = -1;

			if (ge.get("bonusImage") != null) {
				bonusImg = Integer.parseInt(ge.get("bonusImage"));
			}
			if (ge.get("bonusamt") != null) {
				bonusamt = Double.parseDouble(ge.get("bonusamt"));
			}

			String strWinOn = ge.get("winOn");
			// An empty "winOn" is treated like a missing one and leaves -1.
			if (strWinOn != null && !strWinOn.equals("")) {
				winOn = Integer.parseInt(strWinOn);
			}
			String strWinOnSlots = ge.get("onSlots");
			if (strWinOnSlots != null && !strWinOnSlots.equals("")) {
				// Only the text before the first apostrophe is parsed, so "4'2" gives 4. A parsed
				// 0 is mapped to -1, the same as absent.
				winOnSlots = Integer.parseInt(strWinOnSlots.split("'")[0]);
				if (winOnSlots == 0) {
					winOnSlots = -1;
				}

			}
			String strBonus = ge.get("bonus");
			if (strBonus != null && !strBonus.equals("")) {
				bonus = Integer.parseInt(strBonus);
			}

			String strSuite = ge.get("suite");
			if (strSuite != null) {
				suite = Integer.parseInt(strSuite);
			}

			String hand = ge.get("cards");
			// The result action is queued only when "cards" is present, but the next-move request
			// below runs on every event 7.
			if (hand != null) {
				TwinsResultAction rra = new TwinsResultAction(1009, hand, ge.get("HoldString"),
						ge.getKenoResult(), _grid, bonusImg, winOn, suite, bonus, _chips, bonusamt, Result, winOnSlots);
				addAction(rra);
				addAction(UPDATE());
			}
			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
		}
	}

	/**
	 * Wheel of riches handler, game id 40; on event 7 it always queues one result action, whether
	 * or not move details exist.
	 */
	public void processWheelOfRichesGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 40;
		if (ge == null)
			return;

		_player = ServerProxy.getInstance();
		_cat.debug("Grid = " + _grid);
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event == 7) {

			String hist = null;
			if (ge.get("history") != null)
				hist = ge.get("history");

			String freeSpinDet = null;
			if (ge.get("FreeSpinsRes") != null)
				freeSpinDet = ge.get("FreeSpinsRes");
			int spins = 0;
			if (ge.get("FreeSpins") != null)
				spins = Integer.parseInt(ge.get("FreeSpins"));
			double bonus = 0;
			if (ge.get("BonusTag") != null)
				bonus = Double.parseDouble(ge.get("BonusTag"));

			// May be null; it is passed through without the empty check the other handlers use to
			// choose a branch.
			String moveDet = ge.get("movedetails");

			WheelOfRichesResultAction rra = new WheelOfRichesResultAction(1009, ge.getKenoResult(),
					_grid, _chips, moveDet, hist, spins, bonus, freeSpinDet);
			addAction(rra);

			BetRequestAction bra = getNextMove(ge);
			if (bra != null) {
				addAction(bra);
				addAction(UPDATE());
				addAction(DELAY());
			}
		}
	}    
        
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
                else if( ge.get("KenoRat") != null)
                {
                    _lobbyTable = new LobbyKenoRatModel(ge);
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
                else if( ge.get("MagicWheelNew") != null)
                {
                    _lobbyTable = new LobbyMagicWheelNewModel(ge);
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
                else if(ge.get("RummyPool201Server") != null)
                {
                    _lobbyTable = new LobbyPoolRummy201Model(ge);
                }
                else if(ge.get("Rummy2Pool201Server") != null)
                {
                    _lobbyTable = new LobbyPoolRummy201Model2(ge);
                }
                else if(ge.get("RummyBotsServer") != null)
                {
                    _lobbyTable = new LobbyRummyBotsModel(ge);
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
                else if(ge.get("TicTacToe") != null)
                {
                    _lobbyTable = new LobbyCheckerModel(ge);
                }
                else if(ge.get("TripleWheel") != null)
                {
                    // This is the last key. An event of these type codes that matches none of the
                    // keys returns normally with _lobbyTable still holding its earlier value,
                    // which is null on a fresh instance.
                    _lobbyTable = new LobbyTripleWheelModel(ge);    
                }
                else if (ge.get("CaribbeanPoker") != null) {
                    _lobbyTable = new LobbyCaribPokerModel(ge);
                }
                else if (ge.get("CasinoWar") != null) {
                    _lobbyTable = new LobbyCasinoWarModel(ge);
                }
                else if (ge.get("EuroNewRoulette") != null) {
                    _lobbyTable = new LobbyEuroNewRouletteModel(ge);
                }
                else if (ge.get("AarYaPaar") != null) {
                    _lobbyTable = new LobbyAarPaarModel(ge);
                }
                else if (ge.get("MiniSlot") != null) {
                    _lobbyTable = new LobbySlots3ReelsModel(ge);
                }
                else if (ge.get("MiniSlots8Lines") != null) {
                    _lobbyTable = new LobbySlots8LineModel(ge);
                }
                else if (ge.get("SlotsLuxor") != null) {
                    _lobbyTable = new LobbySlotsLuxorModel(ge);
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

    /**
     * Returns {CasinoModel, PlayerModel} with one seat: this client under ServerProxy._name,
     * holding the real bankroll when the event type is "524288" and the play bankroll otherwise;
     * the bet starts at 0.0.
     */
    public Object[] getKenoCasinoModel(GameEvent ge) {
        Object[] models = new Object[2];
        _cat.debug(ge);

        double bet = 0.0;
        double chips = 0;
        // check if it is for play or real
        if (ge.get("type").equals("524288")) {
            // real money
            chips = _player.realBankRoll();
        } else {
            // play money
            chips = _player.playBankRoll();
        }

        // PlayerModel takes a string row of name and chips, so the chip count is stringified by
        // concatenation, e.g. 250.0 becomes "250.0".
        String[] plmar = {ServerProxy._name, chips + ""};
        PlayerModel plm = new PlayerModel(plmar);

        PlayerModel[] plms = new PlayerModel[1];
        plms[0] = plm;

        CasinoModel pm = new CasinoModel(plms, _lobbyTable, bet);
        // The event's game run id becomes the hand id, tying the model to the current round.
        pm.setHandId(ge.getGameRunId());

        models[0] = pm;
        models[1] = plm;

        this._pokerModel = pm;

        return models;
    }

    /**
     * Builds two seats, the client at index 0 and "dealer" with "0" chips at index 1; models[1] is
     * a separate PlayerModel built from the same row as players[0], not the same object.
     */
    public Object[] getBaccaratCasinoModel(GameEvent ge) {
        Object[] models = new Object[2];
        _cat.debug(ge);

        double bet = 0.0;

        double chips = 0;

        // check if it is for play or real
        if (ge.get("type").equals("524288")) {
            // real money
            chips = _player.realBankRoll();
        } else {
            // play money
            chips = _player.playBankRoll();
        }

        String[][] plrs = {{ServerProxy._name, chips + ""}, {"dealer", "0"}};

        PlayerModel plm = null;
        PlayerModel[] players = new PlayerModel[2];

        // plrs is an array literal here, so this test always passes.
        if (plrs != null) {
            plm = new PlayerModel(plrs[0]);
            players[0] = new PlayerModel(plrs[0]);
            players[1] = new PlayerModel(plrs[1]);
        }

        CasinoModel pm = new CasinoModel(players, _lobbyTable, bet);
        pm.setHandId(ge.getGameRunId());

        models[0] = pm;
        models[1] = plm;

        this._pokerModel = pm;

        return models;
    }

    /**
     * Returns the CasinoModel with a two-slot player array that this method leaves unfilled, and
     * null as the client model in models[1].
     */
    public Object[] getPokerModel(GameEvent ge) {
        Object[] models = new Object[2];
        String[][] plrs = ge.getPlayerDetails();
        PlayerModel plm = null;
        SimpleAction plr_waits_dealer_passes = null;
        PlayerModel[] players = new PlayerModel[2];

        // pot
        String[][] pts = ge.getPot();
        // The pot is read from the second column of the first pot row, or 0.0 when the event
        // carries no pot.
        double pot = (pts == null) ? 0.0 : Double.parseDouble(pts[0][1]);

        // rake
        ge.getRake();

        double bet = 0.0;

        CasinoModel pm = new CasinoModel(players, _lobbyTable, bet);
        pm.setHandId(ge.getGameRunId());

        models[0] = pm;
        models[1] = plm;

        this._pokerModel = pm;

        return models;
    }

    /**
     * Each player row holds the seat in column 0 and a status code in column 4; models[0] gets the
     * row whose seat equals _pos, or null if none matches, and models[1] stays null.
     */
    public Object[] getPlayerModels(GameEvent ge) {

        Object[] models = new Object[2];
        String[][] plrs = ge.getPlayerDetails();
        PlayerModel plm = null;
        SimpleAction plr_waits_dealer_passes = null;
        PlayerModel[] players = new PlayerModel[2];

        for (int i = 0; plrs != null && i < plrs.length; i++) {
            int pos = Integer.parseInt(plrs[i][0]);
            int status = Integer.parseInt(plrs[i][4]);
            // A status between blinds produces a SimpleAction with id 221 for that seat; it is
            // kept only in a local variable.
            if (PlayerStatus.isBetweenBlinds(status)) {
                plr_waits_dealer_passes = new SimpleAction(221, pos);
            }
            // The seat indexes the two-slot array directly, so only seats 0 and 1 fit; a higher
            // seat throws ArrayIndexOutOfBoundsException.
            players[pos] = new PlayerModel(plrs[i]);
            if (pos == _pos) {
                plm = new PlayerModel(plrs[i]);
            }
        }

        // pot
        ge.getPot();

        models[0] = plm;

        return models;
    }

    /**
     * Seat is parsed from the first cell of the first move row; -1 means the event carries no move
     * data.
     */
    public int getNextMovePos(GameEvent ge) {
        int pos = -1;
        String[][] nm = ge.getMove();
        if (nm != null) {
            pos = Integer.parseInt(nm[0][0]);
        }
        return pos;
    }

    public BetRequestAction getNextMove(GameEvent ge) {
        // A missing target-position defaults to 0 and a missing grid leaves the hand id at 0.
        int targetPos = Integer.parseInt(ge.get("target-position") == null ? "0" : ge.get("target-position"));
        int handid = 0;
        if (ge.get("grid") != null) {
            handid = Integer.parseInt(ge.get("grid"));
        }
        String[][] nm = ge.getMove();
        if (nm != null) {
            int pos = 0;
            // Only the first cell decides whether any request is built: a name getAction does not
            // know maps to 409 and yields null.
            int move = getAction(nm[0][0]);
            _cat.debug("CHECK2 " + move);
            if (move == 409) {
                return null;

            }
            int actions[] = new int[nm[0].length];
            double amount[] = new double[nm[0].length];
            double amount_limit[] = new double[nm[0].length];


            _cat.debug("Next move " + move
                    + ", pos=" + _pos + ", targetPos= " + targetPos
                    + ", joined=" + _joined);
            // Moves are offered only after this client has joined; otherwise null is returned.
            if (_joined) {
                for (int i = 0; i < nm[0].length; i++) {
                    // Null cells become action -1 with amount -1; named cells are mapped through
                    // getAction with amount 0.0, and amount_limit stays all zeros.
                    if (nm[0][i] == null) {
                        actions[i] = -1;
                        amount[i] = -1;
                    } else {
                        actions[i] = getAction(nm[0][i]);
                        amount[i] = 0.0d;
                    }
                }
                BetRequestAction bra = new BetRequestAction(200,
                        0, _minBet, _maxBet, actions, amount, amount_limit, handid);
                String movedetails = "";
                // Move details are attached only when the event carries a non-empty movedetails
                // value.
                if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
                    movedetails = ge.get("movedetails");
                    bra.setMoveDetailsString(movedetails);
                    bra.setMoveDetails(true);
                }
                return bra;
            }
        }
        return null;
    }

    /**
     * The last-move string is pipe-separated as seat|name|move|amount; for example "2|p1|hit|10.0"
     * gives pos 2, move 118 and amt 10.0. A null string or "khali" means there is no last move and
     * null is returned.
     */
    public Object[] getLastMove(GameEvent ge) {
        String plrs[][] = ge.getPlayerDetails();
        Object results[] = new Object[1];
        String lm = ge.getLastMoveString();
        if (lm == null || lm.equals("khali")) {

            return null;
        }
        String lml[] = lm.split("\\|");
        int pos = Integer.parseInt(lml[0]);
        int move = getAction(lml[2]);
        double amt = Double.parseDouble(lml[3]);
        _cat.debug(lml[1] + ", position=" + pos + ", Last Move = " + lml[2] + ", amount =" + amt);
        String lmp[] = null;
        int i = -1;
        // Finds the row of the player who moved; if no row matches, lmp stays null and i ends at
        // plrs.length.
        for (i = 0; i < plrs.length; i++) {
            if (pos == Integer.parseInt(plrs[i][0])) {
                _cat.info(" Player " + plrs[i][3] + " makes the last move");
                lmp = plrs[i];
                break;
            }
        }
        // Move 302 is a join: when the client's name ends with the mover's name, the seat and
        // joined flag are updated before the PlayerJoinAction is built, so its own-seat flag comes
        // out true.
        if (move == 302) {
            if (ServerProxy._name.endsWith(lml[1])) {
                _pos = pos;
                _joined = true;
            }
            results[0] = new PlayerJoinAction(pos, new PlayerModel(lmp), pos == _pos);
            return results;
        } else if (move == 303) {
            // 303 is the id getAction gives "leave"; it becomes a TableServerAction for that seat.
            results[0] = new TableServerAction(303, pos);
            return results;
        } else if (move == 400) {
            // A move id of 400 returns null to the caller rather than the results array.
            results[0] = new ErrorAction(400, pos);

            return null;
        }

        // The total pot sums the second column of every pot row, e.g. rows of 10 and 5.5 give
        // 15.5.
        String pots[][] = ge.getPot();
        double total_pot = 0;
        if (pots != null) {
            for (int k = 0; k < pots.length; k++) {
                total_pot += Double.parseDouble(pots[k][1]);
            }
        }
        // Columns 2 and 1 of the mover's row, found by the loop above, are parsed as doubles and
        // passed along with the rake and the own-seat flag.
        LastMoveAction ba = new LastMoveAction(move, pos, amt, total_pot, ge.getRake(),
                Double.parseDouble(plrs[i][2]), Double.parseDouble(plrs[i][1]), pos == _pos);
        _cat.info("Last Move = " + ba + " pos " + pos);
        results[0] = ba;
        return results;
    }

    /**
     * Returns the first player row, or null when the event has no player details.
     */
    public String[] getClientPlayer(GameEvent ge) {
        String[][] pd = ge.getPlayerDetails();
        if (pd == null) {
            return null;
        }
        return pd[0];
    }

    /*
     * move names -> action ids
     */
    public static int getAction(String mov) {
        _cat.debug("getAction(String mov) = " + mov);
        int mov_id;

        // Branches are tried in order and the first match wins; "ante" and "wait" share 117, and
        // mov must be non-null because equals is called on it.
        if (mov.equals("join")) {
            mov_id = 302;
        } else if (mov.equals("ante") || mov.equals("wait")) {
            mov_id = 117;
        } else if (mov.equals("stand")) {
            mov_id = 119;
        } else if (mov.equals("hit")) {
            mov_id = 118;
        } else if (mov.equals("surrender")) {
            mov_id = 120;
        } else if (mov.equals("insurance")) {
            mov_id = 121;
        } else if (mov.equals("double-down")) {
            mov_id = 122;
        } else if (mov.equals("split")) {
            mov_id = 123;
        } else if (mov.equals("cancel")) {
            mov_id = 124;
        } else if (mov.equals("bring-in-high")) {
            mov_id = 125;
        } else if (mov.equals("play-seen")) {
            mov_id = 126;
        } else if (mov.equals("call-show")) {
            mov_id = 127;
        } else if (mov.equals("open-one")) {
            mov_id = 128;
        } else if (mov.equals("open-two")) {
            mov_id = 129;
        } else if (mov.equals("open-three")) {
            mov_id = 130;
        } else if (mov.equals("ping")) {
            mov_id = 131;
        } else if (mov.equals("dd")) {
            mov_id = 132;
        } else if (mov.equals("half")) {
            mov_id = 133;
        } else if (mov.equals("full")) {
            mov_id = 134;
        } else if (mov.equals("leave")) {
            mov_id = 303;
        } else if (mov.equals("sit-in")) {
            mov_id = 304;
        } else if (mov.equals("opt-out")) {
            mov_id = 305;
        } else if (mov.equals("join")) {
            mov_id = 323;
        } else if (mov.equals("none")) {
            mov_id = 329;
        } else {
            // Any name not listed becomes 409, which getNextMove treats as no move to offer.
            mov_id = 409;
        }
        return mov_id;
    }

    /*
     * actions -> move ids
     */
    public static int getMove(int action) {
        // Maps action ids to move ids by exact match, e.g. 118 gives 22; both 302 and 304 map to
        // 8.
        _cat.debug("############################################# action = " + action);
        int mov_id;
        if (action == 302) {
            mov_id = 8;
        } else if (action == 100) {
            mov_id = 4;
        } else if (action == 303) {
            mov_id = 9;
        } else if (action == 304) {
            mov_id = 8;
        } else if (action == 305) {
            _cat.debug("#################### else if (action == ActionConstants.PLAYER_SITOUT) #################################");
            mov_id = 11;
        } else if (action == 117) {
            mov_id = 21;
        } else if (action == 119) {
            mov_id = 23;
        } else if (action == 118) {
            mov_id = 22;
        } else if (action == 120) {
            mov_id = 24;
        } else if (action == 122) {
            mov_id = 26;
        } else if (action == 121) {
            mov_id = 25;
        } else if (action == 123) {
            mov_id = 27;
        } else if (action == 124) {
            mov_id = 28;
        } else if (action == 125) {
            mov_id = 29;
        } else if (action == 127) {
            mov_id = 31;
        } else if (action == 128) {
            mov_id = 32;
        } else if (action == 129) {
            mov_id = 33;
        } else if (action == 130) {
            mov_id = 34;
        } else if (action == 131) {
            mov_id = 35;
        } else if (action == 132) {
            mov_id = 36;
        } else if (action == 133) {
            mov_id = 37;
        } else if (action == 134) {
            mov_id = 38;
        } else if (action == 135) {
            mov_id = 50;
        } else if (action == 136) {
            mov_id = 51;
        } else if (action == 137) {
            mov_id = 52;
        } else if (action == 138) {
            mov_id = 53;
        } else if (action == 139) {
            mov_id = 54;
        }

        // SL - 181, DL = 182, CR=183
        else if (action == 181) {
            mov_id = 81;
        } else if (action == 182) {
            mov_id = 82;
        } else if (action == 183) {
            mov_id = 83;
        }

        // MB - 162, MBB = 163, MBP=161
        else if (action == 162) {
            mov_id = 61;
        } else if (action == 163) {
            mov_id = 62;
        } else if (action == 161) {
            mov_id = 63;
        }

        // RB - 172, RBB = 173, RBP=171
        else if (action == 172) {
            mov_id = 71;
        } else if (action == 173) {
            mov_id = 72;
        } else if (action == 171) {
            mov_id = 73;
        }

        // BR - 192, BRB = 193, BRP=191
        else if (action == 192) {
            mov_id = 91;
        } else if (action == 193) {
            mov_id = 92;
        } else if (action == 191) {
            mov_id = 93;
        } else {
            // Any action id not listed maps to 999.
            mov_id = 999;
        }
        _cat.debug("move id = " + mov_id);
        return mov_id;

    }

	/**
	 * Aar-paar. It does not set `_gameId`, so `updateChipsRealTime` keeps using the id of the
	 * previously processed game. Event 7 queues a result when either the player's or the dealer's
	 * hand is present.
	 */
	public void processAarPaarGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
			}

		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		switch (event) {
		default:
			return;

		case 7: // '\007'
			Card phand[] = ge.getAarPaarHand("PlayerCards");
			
			Card dhand[] = ge.getAarPaarHand("DealerCards");
			if (phand != null || dhand != null) {
				AarPaarResultAction rra = new AarPaarResultAction(1009, phand,
						dhand, ge.getKenoResult(), _grid, _chips);
				addAction(rra);
				addAction(UPDATE());
			}
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Caribbean poker. A jackpot broadcast short-circuits processing with the amount and a third
	 * argument of 1. On event 7, "result" is a single numeric win amount here, not a delimited
	 * string.
	 */
	public void processCaribPokerGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge.get("jackpotBroadcast") != null) {
			CaribPokerResultAction rra = new CaribPokerResultAction(1009,
					Double.parseDouble(ge.get("jackpotBroadcast")), 1);
			addAction(rra);
			addAction(UPDATE());
			return;
		}
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
			}

		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		switch (event) {
		default:
			return;

		case 7: // '\007'
			String phand = ge.get("PlayerCards");
			String dhand = ge.get("DealerCards");
			int validDealerHand = -1;
			if (ge.get("dealerCardsValid") != null) {
				validDealerHand = Integer.parseInt(ge.get("dealerCardsValid"));
			}
			int winOn = -1;
			if (ge.get("winOn") != null) {
				winOn = Integer.parseInt(ge.get("winOn"));
			}
			double wonJackpot = 0;
			if (ge.get("JackpotAmtWon") != null) {
				wonJackpot = Double.parseDouble(ge.get("JackpotAmtWon"));
			}

			// A missing "state" defaults to 0, "winOn" and "dealerCardsValid" default to -1, and
			// amounts default to 0.
			int state = 0;
			if (ge.get("state") != null) {
				state = Integer.parseInt(ge.get("state"));
			}

			double winAmt = 0;
			if (ge.get("result") != null) {
				winAmt = Double.parseDouble(ge.get("result"));
			}

			CaribPokerResultAction rra = new CaribPokerResultAction(1009, _grid,
					phand, dhand, validDealerHand, winOn, wonJackpot, state,
					winAmt, _chips);
			addAction(rra);
			addAction(UPDATE());
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Casino war. Single cards are read for the player, the dealer and the tie round. The result
	 * is queued only when the player's card is present. The optional fields use the same
	 * empty-as-absent rule as three-card poker.
	 */
	public void processCasinoWarGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		if (ge == null)
			return;
		_gameId = 64;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object perm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < perm.length; i++) {
				addAction(perm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(perm[i]).toString());
			}

		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		switch (event) {
		default:
			return;

		case 7: // '\007'
			String winningBet = "";
			if (ge.get("winningBets") != null) {
				winningBet = ge.get("winningBets") + "";
			}
			Card phand = ge.getCasinoWarHand("PlayerCards", 1);
			Card dhand = ge.getCasinoWarHand("DealerCards", 1);
			Card pWhand = ge.getCasinoWarHand("PlayerTieCards", 1);
			Card dWhand = ge.getCasinoWarHand("DealerTieCards", 1);
			String result = null;
			if (ge.getKenoResult() != null && !("".equals(ge.getKenoResult())))
				result = ge.getKenoResult();
			boolean gameOver = false;
			// `Boolean.parseBoolean` yields true only for "true" in any letter case. Any other
			// text gives false.
			if (ge.get("gameOverFlag") != null
					&& !("".equals(ge.get("gameOverFlag"))))
				gameOver = Boolean.parseBoolean(ge.get("gameOverFlag"));
			int pairWinOn = -1;
			if (ge.get("PairPlusWonOn") != null
					&& !("".equals(ge.get("PairPlusWonOn"))))
				pairWinOn = Integer.parseInt(ge.get("PairPlusWonOn"));
			double pairWin = 0.0D;
			if (ge.get("PairPlusWon") != null
					&& !("".equals(ge.get("PairPlusWon"))))
				pairWin = Double.parseDouble(ge.get("PairPlusWon"));
			int anteBonusWinOn = -1;
			if (ge.get("AnteBonusWonOn") != null
					&& !("".equals(ge.get("AnteBonusWonOn"))))
				anteBonusWinOn = Integer.parseInt(ge.get("AnteBonusWonOn"));
			double anteBonusWin = 0.0D;
			if (ge.get("AnteBonusWon") != null
					&& !("".equals(ge.get("AnteBonusWon"))))
				anteBonusWin = Double.parseDouble(ge.get("AnteBonusWon"));

			int dealerCardsValid = -1;
			if (ge.get("dealerCardsValid") != null
					&& !("".equals(ge.get("dealerCardsValid"))))
				dealerCardsValid = Integer.parseInt(ge.get("dealerCardsValid"));

			if (phand != null) {
				CasinoWarResultAction rra = new CasinoWarResultAction(1009,
						phand, dhand, result, _grid, winningBet, _chips,
						gameOver, pairWinOn, pairWin, anteBonusWinOn,
						anteBonusWin, dealerCardsValid, pWhand, dWhand);
				addAction(rra);
			}
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Three-reel slots. It shares the broadcast short-circuit. On event 7 it passes the raw result
	 * with `getJackpot` and the optional won amount. `_gameId` 65 is routed by
	 * `updateChipsRealTime` to Slots3ReelsResultAction.
	 */
	public void processSlots3ReelsGameEvent(GameEvent ge, int event) {
		_gameId = 65;
		boolean lm_shown = false;
		if (ge.get("jackpotBroadcast") != null) {
			Slots3ReelsResultAction rra = new Slots3ReelsResultAction(1009,
					Double.parseDouble(ge.get("jackpotBroadcast")));
			addAction(rra);
			addAction(UPDATE());
			return;
		}
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
			}

		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		switch (event) {
		default:
			return;

		case 7: // '\007'
			double jackpot = ge.getJackpot();
			double JPwon = 0.0D;
			if (ge.get("jackpotWon") != null)
				JPwon = Double.parseDouble(ge.get("jackpotWon"));
			Slots3ReelsResultAction rra = new Slots3ReelsResultAction(1009,
					ge.getKenoResult(), _grid, jackpot, JPwon, _chips);
			addAction(rra);
			addAction(UPDATE());
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Same flow as the roulette handler. It sets `_gameId` to 62 so that `updateChipsRealTime`
	 * routes balances to EuroNewRouletteResultAction.
	 */
	public void processEuroNewRouletteGameEvent(GameEvent ge, int event) {
		boolean lm_shown = false;
		_gameId = 62;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
			}

		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		switch (event) {
		default:
			return;

		case 7: // '\007'
			EuroNewRouletteResultAction rra = null;
			rra = new EuroNewRouletteResultAction(1009, null,
					ge.getKenoResult(), _grid, _chips);
			addAction(rra);
			break;
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Eight-line slots. The grid is three rows of three cells. An optional jackpot pair is read
	 * from "jackPot" and "jackPotAmt".
	 */
	public void processSlots8LineGameEvent(GameEvent ge, int event) {
		_gameId = 67;
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
			}

		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		switch (event) {
		default:
			return;
		case 7: // '\007'
			
			String result = null;
			if (ge.get("result") != null) {
				result = ge.get("result");
			}
			String winOn = ge.get("winOn");
			int winNos[] = null;
			int winLength[] = null;
			double winAmt[] = null;
			int resultIcons[] = new int[15];
			double winAmount = 0.0D;
			double jackpot = 0.0D;
			double jackPotAmt = 0.0D;
			
			int numScatter = 0;
			double winScatter = 0.0D;
			int posScatter[] = null;
			String strWinOnpayBlink[] = null;

			if (winOn != null) {
				String[] strWinOn = winOn.split("\\|");
				winAmount = Double.parseDouble(strWinOn[1]);
				strWinOnpayBlink = strWinOn[0].split("%");
			}
			if (result != null && !(result.isEmpty())) {
				String resultSplit[] = result.split("\\@");
				String randomIcons[] = resultSplit[0].split("\\'");
				int k = 0;
				for (int i = 0; i < 3; i++) {
					String randomLineIcons[] = randomIcons[i].split("\\`");
					// Only the first nine of the fifteen slots are filled. Example: rows "1`2`S",
					// "3`4`5", "6`7`8" give 1,2,15,3,4,5,6,7,8, and slots 9 to 14 stay 0.
					for (int j = 0; j < 3; j++) {
						if (!(randomLineIcons[j].equals("S"))) {
							resultIcons[k++] = Integer
									.parseInt(randomLineIcons[j]);
						} else {
							resultIcons[k++] = 15;
						}
					}
				}
				if (resultSplit[1].length() > 1) {
					String winResults[] = resultSplit[1].split("\\'");
					winNos = new int[winResults.length];
					winAmt = new double[winResults.length];
					winLength = new int[winResults.length];
					
					for (int i = 0; i < winResults.length; i++) {
						String tempResult[] = winResults[i].split("\\-");
						winNos[i] = Integer.parseInt(tempResult[0]);
						winLength[i] = Integer.parseInt(tempResult[1]);
						winAmt[i] = Double.parseDouble(tempResult[2]);
					}
				}
				if (resultSplit[2].length() > 1) {
					String scatterResults[] = resultSplit[2].split("\\'");
					numScatter = Integer.parseInt(scatterResults[0]);
					if (numScatter > 0) {
						winScatter = Double.parseDouble(scatterResults[1]);
						String scatRes[] = scatterResults[2].split("\\`");
						posScatter = new int[scatRes.length];
						for (int j = 0; j < scatRes.length; j++) {
							posScatter[j] = Integer.parseInt(scatRes[j]);

						}
					}
				}
			}
			// When "jackPot" is present, "jackPotAmt" must be present too, because
			// `Double.parseDouble` of null throws NullPointerException.
			if(ge.get("jackPot")!=null){
				jackpot = Double.parseDouble(ge.get("jackPot"));
				jackPotAmt = Double.parseDouble(ge.get("jackPotAmt"));
			}
			Card c = ge.getSlotGambleCard();
			Slots8LineResultAction rra1 = null;
			if (result != null) {
				rra1 = new Slots8LineResultAction(1009, resultIcons, winNos,
						winLength, winAmt, winAmount, _grid, _chips,
						numScatter, winScatter, posScatter, strWinOnpayBlink,
						c,jackpot,jackPotAmt);
			} else {
				rra1 = new Slots8LineResultAction(1009, result, _grid, _chips,
						winAmount);
			}
			addAction(rra1);
			break;
		}
		BetRequestAction bra1 = getNextMove(ge);
		if (bra1 != null) {
			addAction(bra1);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Luxor slots. The result layout matches the rain-forest handler, but only S maps to 15, and
	 * each line win has three fields. It queues SlotsLuxorResultAction, and `_gameId` 66 has no
	 * case in `updateChipsRealTime`.
	 */
	public void processSlotsLuxorGameEvent(GameEvent ge, int event) {
		_gameId = 66;
		boolean lm_shown = false;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		_cat.debug((new StringBuilder("Grid = ")).append(_grid).toString());
		if (ge.get("grid") == null) {
			init(ge);
			Object pm[] = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug((new StringBuilder("UPDATING POKER MODEL "))
						.append(pm[i]).toString());
			}

		} else {
			_grid = ge.getGameRunId();
		}
		_grid = ge.getGameRunId();
		String cpd[] = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		switch (event) {
		default:
			return;

		case 7: // '\007'
			String result = null;
			if (ge.get("result") != null) {
				result = ge.get("result");
			}
			String winOn = ge.get("winOn");
			int winNos[] = null;
			int winLength[] = null;
			double winAmt[] = null;
			int resultIcons[] = new int[15];
			double winAmount = 0.0D;
			int numScatter = 0;
			double winScatter = 0.0D;
			int posScatter[] = null;
			String strWinOnpayBlink[] = null;
			if (winOn != null) {
				String[] strWinOn = winOn.split("\\|");
				winAmount = Double.parseDouble(strWinOn[1]);
				strWinOnpayBlink = strWinOn[0].split("%");
			}
			if (result != null && !(result.isEmpty())) {
				String resultSplit[] = result.split("\\@");
				String randomIcons[] = resultSplit[0].split("\\'");
				int k = 0;
				for (int i = 0; i < 3; i++) {
					String randomLineIcons[] = randomIcons[i].split("\\`");
					for (int j = 0; j < 5; j++) {
						if (!(randomLineIcons[j].equals("S"))) {
							resultIcons[k++] = Integer
									.parseInt(randomLineIcons[j]);
						} else {
							resultIcons[k++] = 15;
						}
					}
				}
				if (resultSplit[1].length() > 1) {
					String winResults[] = resultSplit[1].split("\\'");
					winNos = new int[winResults.length];
					winAmt = new double[winResults.length];
					winLength = new int[winResults.length];
					for (int i = 0; i < winResults.length; i++) {
						String tempResult[] = winResults[i].split("\\-");
						winNos[i] = Integer.parseInt(tempResult[0]);
						winLength[i] = Integer.parseInt(tempResult[1]);
						winAmt[i] = Double.parseDouble(tempResult[2]);
					}
				}
				if (resultSplit[2].length() > 1) {
					String scatterResults[] = resultSplit[2].split("\\'");
					numScatter = Integer.parseInt(scatterResults[0]);
					if (numScatter > 0) {
						winScatter = Double.parseDouble(scatterResults[1]);
						String scatRes[] = scatterResults[2].split("\\`");
						posScatter = new int[scatRes.length];
						for (int j = 0; j < scatRes.length; j++) {
							posScatter[j] = Integer.parseInt(scatRes[j]);

						}
					}
				}
			}
			Card c = ge.getSlotGambleCard();
			SlotsLuxorResultAction rra1 = null;
			if (result != null) {
				rra1 = new SlotsLuxorResultAction(1009, resultIcons, winNos,
						winLength, winAmt, winAmount, _grid, _chips,
						numScatter, winScatter, posScatter, strWinOnpayBlink, c);
			} else {
				rra1 = new SlotsLuxorResultAction(1009, result, _grid, _chips,
						winAmount);
			}
			addAction(rra1);
			break;
		}
		BetRequestAction bra1 = getNextMove(ge);
		if (bra1 != null) {
			addAction(bra1);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Handles one rummy-with-bots event ("RummyBotsServer" tables), in the flow of the Rummy21
	 * handler: a "RummyBotsTables" list or a kick-out each queue their result and return;
	 * otherwise event code 7 queues the table state as a RummyBotsResultAction, followed by the
	 * next move.
	 */
	public void processRummyBotsGameEvent(GameEvent ge, int event) {
		if (ge == null)
			return;
		_gameId = 16;
		_player = ServerProxy.getInstance();
		if (ge.get("grid") == null) {
			init(ge);
			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		_grid = ge.getGameRunId();
		_joined = true;
		_chips = ServerProxy._real_chips;
		if (ge.get("PlayerWorth") != null)
			_chips = Double.parseDouble(ge.get("PlayerWorth"));
		_client = ge.getKenoPlayer();

		String gameDetails = ge.get("RummyBotsTables");
		String kickedout = ge.get("KickedOut");
		RummyBotsResultAction rra = null;
		if (gameDetails != null) {
			rra = new RummyBotsResultAction(1009, gameDetails);
		} else if (kickedout != null) {
			rra = new RummyBotsResultAction(1009, Integer.parseInt(kickedout), ge.get("KickReason"));
		} else if (event == 7) {
			int gid = ge.get("gid") != null ? Integer.parseInt(ge.get("gid")) : -1;
			int tid = ge.get("TID") != null ? Integer.parseInt(ge.get("TID")) : -1;
			int playerPos = ge.get("PlayerPos") != null ? Integer.parseInt(ge.get("PlayerPos")) : -1;
			int rummygrid = ge.get("rummygrid") != null ? Integer.parseInt(ge.get("rummygrid")) : _grid;
			// PlayerDetails is apostrophe-separated with the count first: "2'x'y" gives {"x","y"}.
			int nCount = 0;
			String[] playerDetails = null;
			if (ge.get("PlayerDetails") != null) {
				String[] strPlayers = ge.get("PlayerDetails").split("\\'");
				nCount = Integer.parseInt(strPlayers[0]);
				if (nCount > 0) {
					playerDetails = new String[nCount];
					for (int i = 0; i < nCount; i++)
						playerDetails[i] = strPlayers[i + 1];
				}
			}
			int winner = -1;
			String winnerCards = "";
			String penaltyString = "";
			String WinnerCardsString = "";
			if (ge.get("Winner") != null && !ge.get("Winner").isEmpty()) {
				winner = Integer.parseInt(ge.get("Winner"));
				if (ge.get("WinnerCards") != null)
					winnerCards = ge.get("WinnerCards");
				if (ge.get("Penalty") != null)
					penaltyString = ge.get("Penalty");
				if (ge.get("WinnerCardsString") != null)
					WinnerCardsString = ge.get("WinnerCardsString");
			}
			rra = new RummyBotsResultAction(1009, gid, _grid, tid,
					ge.get("NextMovePos") != null ? Integer.parseInt(ge.get("NextMovePos")) : -1,
					ge.get("NextMoveId") != null ? Integer.parseInt(ge.get("NextMoveId")) : -1,
					ge.get("LastMove") != null ? Integer.parseInt(ge.get("LastMove")) : -1,
					ge.get("LastMovePos") != null ? Integer.parseInt(ge.get("LastMovePos")) : -1,
					nCount, playerDetails, playerPos, rummygrid, winner,
					ge.get("Dealer") != null ? Integer.parseInt(ge.get("Dealer")) : -1,
					ge.get("RummyPlayer") != null ? Integer.parseInt(ge.get("RummyPlayer")) : -1,
					ge.get("LastMoveType") != null ? ge.get("LastMoveType") : "",
					ge.get("GameOn") != null && Boolean.parseBoolean(ge.get("GameOn")),
					ge.get("RummyBotsServer"), ge.get("RummyJoker"), ge.get("DiscardCard"), ge.get("Cards"),
					_chips, winnerCards, penaltyString, ge.get("NewCardAdded"), ge.get("DealingOrder"),
					ge.get("FixDealerProcess") != null ? Integer.parseInt(ge.get("FixDealerProcess")) : -1,
					ge.get("FixDealerCards"), ge.get("MsgDropped"), ge.get("PenalCards"),
					ge.get("WinPoints") != null ? (int) Double.parseDouble(ge.get("WinPoints")) : 0,
					ge.get("ValidDecPlyr"), WinnerCardsString);
		}
		if (rra == null)
			return;
		addAction(rra);
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Handles one checker event ("TicTacToe" tables), in the flow of the KenoKing handler. The
	 * reply to a star bonus comes as "movedetails" with "checkerStar" and "bonusAmt"; a result
	 * carries the drawn symbols ("KenoNew", "a'b@c"), the result ("result", ending in "|" and the
	 * amount won), the jackpot amount ("jackPotAmt") and the int fields "doubleup", "state",
	 * "jackpot", "bonusWheel", "halftake" and "dbbonuswheel" (absent: -1, state 0). `_gameId` 68
	 * routes updateChipsRealTime to CheckerResultAction.
	 */
	public void processCheckerGameEvent(GameEvent ge, int event) {
		_gameId = 68;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		if (ge.get("grid") == null) {
			init(ge);
			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		_grid = ge.getGameRunId();
		String[] cpd = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event != 7)
			return;

		CheckerResultAction cra;
		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
			cra = new CheckerResultAction(1009,
					ge.get("checkerStar") != null ? Integer.parseInt(ge.get("checkerStar")) : -1,
					ge.get("bonusAmt") != null ? Integer.parseInt(ge.get("bonusAmt")) : -1,
					ge.get("movedetails"));
		} else if (ge.getKenoResult() != null) {
			cra = new CheckerResultAction(1009, ge.getKenoNos(), ge.getKenoResult(), _grid, _chips,
					ge.get("jackPotAmt") != null ? Double.parseDouble(ge.get("jackPotAmt")) : 0.0,
					ge.get("doubleup") != null ? Integer.parseInt(ge.get("doubleup")) : -1,
					ge.get("state") != null ? Integer.parseInt(ge.get("state")) : 0,
					ge.get("jackpot") != null ? Integer.parseInt(ge.get("jackpot")) : -1,
					ge.get("bonusWheel") != null ? Integer.parseInt(ge.get("bonusWheel")) : -1,
					ge.get("halftake") != null ? Integer.parseInt(ge.get("halftake")) : -1,
					ge.get("dbbonuswheel") != null ? Integer.parseInt(ge.get("dbbonuswheel")) : -1);
		} else {
			return;
		}
		addAction(cra);
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}

	/**
	 * Handles one video joker event: the 001 client's form of the "JokerPoker" table, in the flow of
	 * processJokerPokerGameEvent. The table's lobby row is the video joker one, so the room gets its
	 * video joker model. A reply with "movedetails" is passed on alone; a result carries the hand
	 * ("cards"), the suggested holds ("HoldString"), the win ("result") and the int fields
	 * "bonusImage", "winOn", "suite", "bonus" (absent: 0, -1, -1, -1) and the amounts "bonusamt" and
	 * "bonusbet" (absent: 0, -1). `_gameId` 69 routes updateChipsRealTime to VideoJokerResultAction.
	 */
	public void processVideoJokerGameEvent(GameEvent ge, int event) {
		_gameId = 69;
		if (ge == null)
			return;
		_player = ServerProxy.getInstance();
		if (ge.get("grid") == null) {
			init(ge);
			_lobbyTable = new LobbyVideoJokerModel(ge);
			Object[] pm = getKenoCasinoModel(ge);
			StageAction sa = new StageAction(1);
			addAction(sa);
			for (int i = 0; i < pm.length; i++) {
				addAction(pm[i]);
				_cat.debug("UPDATING POKER MODEL " + pm[i]);
			}
		}
		_grid = ge.getGameRunId();
		String[] cpd = ge.getKenoPlayer();
		if (cpd != null) {
			_chips = Double.parseDouble(cpd[1]);
			addAction(new PlayerModel(cpd));
			_joined = true;
		}
		_client = cpd;
		if (event != 7)
			return;

		if (ge.get("movedetails") != null && !ge.get("movedetails").isEmpty()) {
			addAction(new VideoJokerResultAction(1009, ge.get("movedetails")));
		} else if (ge.get("cards") != null) {
			addAction(new VideoJokerResultAction(1009, ge.get("cards"), ge.get("HoldString"), ge.getKenoResult(), _grid,
					ge.get("bonusImage") != null ? Integer.parseInt(ge.get("bonusImage")) : 0,
					ge.get("winOn") != null && !ge.get("winOn").equals("") ? Integer.parseInt(ge.get("winOn")) : -1,
					ge.get("suite") != null ? Integer.parseInt(ge.get("suite")) : -1,
					ge.get("bonus") != null && !ge.get("bonus").equals("") ? Integer.parseInt(ge.get("bonus")) : -1,
					_chips,
					ge.get("bonusamt") != null ? Double.parseDouble(ge.get("bonusamt")) : 0,
					ge.get("bonusbet") != null ? Double.parseDouble(ge.get("bonusbet")) : -1));
			addAction(UPDATE());
		}
		BetRequestAction bra = getNextMove(ge);
		if (bra != null) {
			addAction(bra);
			addAction(UPDATE());
			addAction(DELAY());
		}
	}
}
