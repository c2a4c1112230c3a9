/*
 * Holds one table's client-side state and two FIFO queues: incoming game events, and outgoing
 * actions such as stage changes, models, per-game result actions and bet requests, which a caller
 * drains by polling fetchAction. The game-specific process methods read a GameEvent's string
 * fields, refresh the grid, chips and player data, then queue a result action and, if getNextMove
 * returns one, a bet request followed by UPDATE and DELAY markers. fetchAction treats a
 * SimpleAction with id 420 as a pause of about one second before the queue moves on.
 * updateChipsRealTime picks its result action from _gameId, which each process method sets on
 * entry. Adding to either queue is synchronized; fetching is not.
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

/**
 * Queues game events, actions and chip updates for a table and builds the
 * per-game result actions.
 */
public class ActionFactory {
	


	static Logger _cat = Logger.getLogger(ActionFactory.class.getName());
	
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
	public ServerProxy _player;
	public boolean _joined;
	public String [] _client;
	public CasinoModel _pokerModel;
	
	public double _chips;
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
	private long _startDelay;
	private int _nwDelay;
	
	static int prevMsgId =0;
	static long prevMsgRcvdTime = -1;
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
		 * Not synchronized and uses removeFirst, so calling it on an empty queue throws
		 * NoSuchElementException instead of returning null.
		 */
		public GameEvent fetchGameEvent(){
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
		public Object fetchAction() {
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
				
} // End of Class ActionFactory
