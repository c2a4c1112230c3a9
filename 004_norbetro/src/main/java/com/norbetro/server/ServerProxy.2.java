package com.norbetro.server;

import com.alredor.common.message.BingoRoomEvent;
import com.alredor.common.message.GameEvent;
import com.alredor.common.message.Response;
import com.alredor.common.message.ResponseBingoRoomDetail;
import com.alredor.common.message.ResponseBingoRoomList;
import com.alredor.common.message.ResponseBuyChips;
import com.alredor.common.message.ResponseFactory;
import com.alredor.common.message.ResponseGameEvent;
import com.alredor.common.message.ResponseGetChipsIntoGame;
import com.alredor.common.message.ResponseInt;
import com.alredor.common.message.ResponseMessage;
import com.alredor.common.message.ResponseTableDetail;
import com.alredor.common.message.ResponseTableList;
import com.alredor.common.message.ResponseTicket;
import com.norbetro.ClientRoom;
import com.norbetro.actions.CashierAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.ErrorAction;
import com.norbetro.actions.MessageAction;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyTableModel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/*
 * Client-side proxy to the game server. The run loop polls the selector,
 * parses each incoming response and routes it to the matching lobby,
 * bingo or table handler.
 */
public class ServerProxy implements Runnable{

	LobbyUserImp mainLobby;
	public static String _name; //user name
	

	static long _tabledetail_write_time;
	public static double _play_chips=0,_real_chips=0,_buyin_worth=0;
	public static double _ticket;
	public static double _bingojackpot;
	public static double _prize;
	public static double _state;
	public static double _bingoTktCount=0;
	static ResponseTableList _rtl=null;
	static ResponseBingoRoomList _brtl=null;
	static Logger _cat;
	static Selector _selector;
	boolean timer=false;
	static Hashtable _action_registry;
	public static boolean flagRespAwaited=false;
	private static int _tableIDBJ;
	public static boolean _flagInstantChipsBJ=false;
	public static int _msgId=0;
	public String lastMoveDetails="";
	protected Response loginResponse;
	
	protected boolean isLoginResponse=false;
	/**
	 * Loop that runs for the life of the client. keepLooking is never cleared, so the loop never
	 * ends, and a Throwable only prints its trace and goes on to the next poll. Each key's
	 * attachment must be a ServerProxy, because its readFull supplies the raw response text.
	 */
	public void run() {
		System.out.println("Starting the run loop");
		boolean keepLooking=true;
		ServerProxy p=null;
		SelectionKey key = null;
		while(keepLooking){
			try{
				_selector.selectNow();
				Set keys=_selector.selectedKeys();
				Iterator i=keys.iterator();
				while(i.hasNext()){
					key=(SelectionKey) i.next();
					// The selector never clears its selected-key set, so each key is removed here;
					// without this the same key would come back on the next poll and be read
					// again.
					i.remove();
					p=(ServerProxy) key.attachment();
					String response=p.readFull();
					// A null read means no complete response is available for this key yet, so
					// nothing is parsed and the next key is tried.
					if(response==null) continue;
					ResponseFactory rf=new ResponseFactory(response);
					Response r=rf.getResponse();
					System.out.println("Response ======== "+r);
					// A login response is kept only when the result is 1 or 12; any other result
					// stores null. Either way the flag below is set, so code waiting on it must
					// check loginResponse for null.
					if(r._response_name == 53){
						if(r.getResult() == 1 || r.getResult() == 12) {
							loginResponse = r;
						}else {
							loginResponse = null;
						}
					isLoginResponse = true;
					}
					// A table list rebuilds the whole lobby model in list order, one model per
					// game event. An empty list fires an empty array.
					if(r._response_name == 4){
						_rtl=(ResponseTableList)r;
						LobbyTableModel[] ltm=new LobbyTableModel[_rtl.getGameCount() ];
						for(int v=0;v<_rtl.getGameCount() ;v++){
							GameEvent ge=_rtl.getGameEvent(v);
							ltm[v]=createGameModel(ge);
						}
						fireLobbyModelChangeEvent(ltm);
					}
					else if(r._response_name == 22){
						_brtl=(ResponseBingoRoomList)r;
						LobbyBingoModel[] lbm=new LobbyBingoModel[_brtl.getBingoRoomCount() ];
						for(int v=0;v<_brtl.getBingoRoomCount() ;v++){

							BingoRoomEvent be=_brtl.getBingoRoom(v);
							if( be.get("prize-money")!=null)
							{
								// Keeps the prize to two decimal places by cutting off the rest,
								// not rounding: 12.349 becomes 1234.9, then 1234, then 12.34. A
								// negative value is cut toward zero, so -1.239 becomes -1.23.
								_prize=Double.parseDouble(be.get("prize-money"));
								_prize=_prize*100;
								int test=(int)_prize;
								_prize=test;
								_prize = _prize/100;
							}
							if(be.get("state")!=null)
								_state=Double.parseDouble(be.get("state"));
							lbm[v]=new LobbyBingoModel(be);
						}
						// The awaited flag is cleared before the lobby is told, so a listener can
						// send a new request straight away.
						flagRespAwaited=false;
						fireLobbyModelChangeEvent(lbm);
					}
					else if(r._response_name == 23){
						ResponseBingoRoomDetail _brd = (ResponseBingoRoomDetail)r;
						flagRespAwaited=false;
						GameEvent ge=new GameEvent(_brd.getBingoRoomEvent(),_brd.getBingoEvent());
						System.out.println("bingoevent="+_brd.getBingoEvent()+";bingoroomevent="+_brd.getBingoRoomEvent());
						// The room id must be numeric; otherwise the parse throws and the outer
						// catch drops this poll.
						int tid=Integer.parseInt(ge.getBrid());
						ClientRoom cr = mainLobby.getClientRoom(tid);
						if(cr!=null)
							cr.setTableStatus(1);
						// A factory is created and registered under the room id as a string the
						// first time a detail arrives. Later lookups through getPresence depend on
						// that key form.
						ActionFactory af=getPresence(tid);
						if(af==null){
							af=new ActionFactory(tid);
							_action_registry.put(""+tid,af);
						}
						// Each field is only updated when it is present, so a missing field keeps
						// the value from the previous room.
						if(ge.get("ticket")!=null)
							_ticket=Double.parseDouble(ge.get("ticket"));
						if(ge.get("jackpot")!=null)
							_bingojackpot=Double.parseDouble(ge.get("jackpot"));
						if(ge.get("prize-money")!=null)
							_prize=Double.parseDouble(ge.get("prize-money"));
						if(ge.get("state")!=null)
							_state=Double.parseDouble(ge.get("state"));
						af.processBingoGameEvent(ge,23);
					}
					else if(r._response_name == 24){

						ResponseTicket _brt = (ResponseTicket)r;
						// Tickets for a room with no registered factory are dropped, but the
						// awaited flag is still cleared.
						ActionFactory af=getPresence(_brt.getBingoRoomId());
						flagRespAwaited=false;
						if(af!=null)
						{
							GameEvent ge=new GameEvent(_brt.getBingoTickets());
							af.processBingoGameEvent(ge,24);
						}
					}
					else if(r._response_name == 25){
						// On success the cost of the tickets is taken from the real chips locally,
						// as ticket count times ticket price: 3 tickets at 10.0 take off 30.0.
						if(r.getResult()==1)
						{
							
							_real_chips-=ServerProxy._bingoTktCount*ServerProxy._ticket; 
						}
					}
					else if(r._response_name == 6){
						// A table detail resets the timer flag and the move text before routing.
						timer=false;
						flagRespAwaited=false;
						lastMoveDetails="";
						ResponseTableDetail rtd=(ResponseTableDetail)r;
						GameEvent ge=new GameEvent();
						ge.init(rtd.getGameEvent());
						int tid=ge.getGameId();

						// As with bingo rooms, the first detail for a table creates and registers
						// its factory, so the later game events (response 7) for that table find a
						// handler.
						ActionFactory af=getPresence(tid);
						if(af==null){
							af=new ActionFactory(tid);
							_action_registry.put(""+tid,af);
						}
						// Types 65536 and 131072 go to the generic handler. Types 262144 and
						// 524288 are routed by the first game-name key the event carries, tested
						// in the order written. An event matching no name, or of any other type,
						// is ignored.
						if(ge.getType()==65536 || ge.getType()==131072){

							af.processGameEvent(ge,6);
						}
						else if(ge.getType()==262144 || ge.getType()==524288) {
							if(ge.get("Keno")!=null) 
								af.processKenoGameEvent(ge,6);
							else if(ge.get("HeadOrTail")!=null) {
								System.out.println("-------HeadOrTail table detail ---------");
								af.processHeadOrTailGameEvent(ge,6);
							}
							else if(ge.get("Roulette")!=null)
								af.processRouletteGameEvent(ge,6);
							else if(ge.get("RouletteTimer")!=null) {
								// The time since the table detail was requested is passed on in
								// whole 2000 ms steps, with the remainder dropped: a gap of 5100
								// ms gives 2 and a gap of 1999 ms gives 0. The same sum is
								// repeated for every timer game below.
								af.storeDeltaTime((int)((System.currentTimeMillis()-_tabledetail_write_time)/2000));
								af.processRouletteTimerGameEvent(ge,6);
							}
							else if(ge.get("AmRouletteNewTimer")!=null) {
								af.storeDeltaTime((int)((System.currentTimeMillis()-_tabledetail_write_time)/2000));
								af.processAmRouletteNewTimerGameEvent(ge,6);
							}
							else if(ge.get("AmRouletteMiniNewTimer")!=null) {
								af.storeDeltaTime((int)((System.currentTimeMillis()-_tabledetail_write_time)/2000));
								af.processAmRouletteMiniNewTimerGameEvent(ge,6);
							}
							else if(ge.get("Roulette18NewTimer")!=null) {
								af.storeDeltaTime((int)((System.currentTimeMillis()-_tabledetail_write_time)/2000));
								af.processRoulette18NewTimerGameEvent(ge,6);
							}
							else if(ge.get("RouletteMiniTimer")!=null) {
								af.storeDeltaTime((int)((System.currentTimeMillis()-_tabledetail_write_time)/2000));
								af.processRouletteMiniTimerGameEvent(ge,6);
							}
							else if(ge.get("Lucky365Mins")!=null) {
								af.storeDeltaTime((int)((System.currentTimeMillis()-_tabledetail_write_time)/2000));
								af.processRouletteFiveMinTimerGameEvent(ge,6);
							}
							else if(ge.get("LuckyMiniRouletteTimer")!=null) {

								af.storeDeltaTime((int)((System.currentTimeMillis()-_tabledetail_write_time)/2000));
								af.processMiniRouletteTimerGameEvent(ge,6);
							}
							else if(ge.get("Baccarat")!=null)
								af.processBaccaratGameEvent(ge,6);
							else if(ge.get("Craps")!=null) 
								af.processCrapsGameEvent(ge,6);
							else if(ge.get("VideoPoker")!=null)
								af.processVideoPokerGameEvent(ge,6);
							else if(ge.get("RaniPeJito")!=null) 
								af.processQueenGameEvent(ge,6);
							else if(ge.get("LuckyDiceTimer")!=null) {

								af.storeDeltaTime((int)((System.currentTimeMillis()-_tabledetail_write_time)/2000));
								af.processDoPaaseGameEvent(ge,6);
							}
							else if(ge.get("Lucky52Timer")!=null) {
								af.storeDeltaTime((int)((System.currentTimeMillis()-_tabledetail_write_time)/2000));
								af.processCardRouletteTimerGameEvent(ge,6);
							}
							else if(ge.get("LuckyDice")!=null)
								af.processPlainDoPaaseGameEvent(ge,6);
							else if((ge.get("LuckyDiceTwister")!=null) || (ge.get("LuckyDiceColor")!=null))  
							{
								// A LuckyDiceTwister event passes variant 1 and a LuckyDiceColor
								// event passes 0. Twister is tested first, so an event with both
								// keys counts as Twister.
								int id=0; if(ge.get("LuckyDiceTwister")!=null) id=1;
								af.process3PaaseGameEvent(ge,6, id);
							}
							else if(ge.get("DiceTwisterTimer")!=null) {
								af.storeDeltaTime((int)((System.currentTimeMillis()-_tabledetail_write_time)/2000));
								af.process3PaaseTimerGameEvent(ge,6);
							}
							else if(ge.get("LuckyMiniRoulette")!=null)
								af.processMiniRouletteGameEvent(ge,6);
							else if(ge.get("RoulChakra")!=null) 
								af.processRoulChakraGameEvent(ge,6);
							else if(ge.get("LuckyCombo")!=null) 
								af.processComboGameEvent(ge,6);
							else if(ge.get("LuckyCardRoulette")!=null) 
								af.processCardRouletteGameEvent(ge,6);
							else if(ge.get("Slots")!=null)  
								af.processSlotsGameEvent(ge,6);
							else if(ge.get("AstroSlots")!=null)
								af.processSlotsGameEvent(ge,6);
							else if(ge.get("GemsSlots")!=null) 
								af.processSlotsGameEvent(ge,6);
							else if(ge.get("Target")!=null)	
								af.processTargetGameEvent(ge,6);
							else if(ge.get("JokerPoker")!=null)  
								af.processJokerPokerGameEvent(ge,6);
							else if(ge.get("TeenPattiServer")!=null) 
								af.processTeenPattiNewGameEvent(ge,6);
							else if(ge.get("SpinJokerPoker")!=null) 
								af.processSpinJokerPokerGameEvent(ge,6);
							else if(ge.get("JokerWild")!=null) 
								af.processJokerWildGameEvent(ge,6);
							else if(ge.get("Twins")!=null) 
								af.processTwinsOrigGameEvent(ge,6);
							else if(ge.get("Lucky74")!=null) 
								af.processLucky74GameEvent(ge,6);
							else if(ge.get("ChampionPoker")!=null) 
								af.processChampionPokerGameEvent(ge,6);
							else if(ge.get("SevenUpSevenDown")!=null) 
								af.processSevenUpSevenDownGameEvent(ge,6);
							else if(ge.get("SuperTimePoker")!=null) 
								af.processSuperTimesPokerGameEvent(ge,6);
							else if(ge.get("VideoPoker10Hands")!=null) 
								af.processTenJacksNBetterGameEvent(ge,6);
							else if(ge.get("ExtraDraw")!=null) 
								af.processExtraDrawerGameEvent(ge,6);
							else if(ge.get("NoHolds")!=null) 
								af.processNoHoldGameEvent(ge,6);
							else if(ge.get("TwoPairs")!=null) 
								af.processTwoPairGameEvent(ge,6);
							else if(ge.get("JokerBonus")!=null) 
								af.processJokerBonusGameEvent(ge,6);
							else if(ge.get("Royal74")!=null) 
								af.processRoyal74GameEvent(ge,6);
							else if(ge.get("BingoGame")!=null) 
								af.processBadaBingoGameEvent(ge,6);
							else if(ge.get("KenoNew")!=null) 
								af.processKenoKingGameEvent(ge,6);
							else if(ge.get("LuckyCard")!=null) 
								af.processChakraGameEvent(ge,6);
							else if(ge.get("LuckyCardTimer")!=null) {
								af.storeDeltaTime((int)((System.currentTimeMillis()-_tabledetail_write_time)/2000));
								af.processChakraTimerGameEvent(ge,6); }
							else if(ge.get("SlotsCleo")!=null) 
								af.processSlotsCleoGameEvent(ge,6);
							else if(ge.get("SlotsCityGold")!=null) 
								af.processSlotsCityGoldGameEvent(ge,6);
							else if(ge.get("SlotsFS")!=null) 
								af.processSlotsFSGameEvent(ge,6);
							else if(ge.get("CricketSlots")!=null) 
								af.processCricketSlotsGameEvent(ge,6);
							else if(ge.get("SlotsSpace")!=null) 
								af.processSlotsSpaceGameEvent(ge,6);
							else if(ge.get("RainForest")!=null) 
								af.processRainForestGameEvent(ge,6); 
							else if((ge.get("SlotsLotto")!=null) || (ge.get("LottoSlots")!=null)) 
								af.processLottoSlotsGameEvent(ge,6); 
							else if(ge.get("KatiServer")!=null)
								af.processKatiGameEvent(ge,6);      
							else if(ge.get("RummyServer")!=null)
								af.processRummyGameEvent(ge,6); 
							else if(ge.get("RummyPool101Server")!=null)
								af.processPoolRummyGameEvent(ge,6); 
							else if(ge.get("SpadesServer")!=null)
								af.processSpadesGameEvent(ge,6); 
							else if(ge.get("HeartsServer")!=null)
								af.processHeartsGameEvent(ge,6); 
							else if(ge.get("RummyDealServer")!=null)
								af.processDealsGameEvent(ge,6);  
							else if(ge.get("RummyTournyServer")!=null)
								af.processRummyTournamentGameEvent(ge,6); 
							else if(ge.get("GinTournyServer")!=null)
								af.processGinTournyGameEvent(ge,6); 
							else if(ge.get("Rummy21Server")!=null)
								af.processRummy21GameEvent(ge,6); 
							else if(ge.get("RummyGinServer")!=null)
								af.processGinRummyGameEvent(ge,6); 
							else if(ge.get("RummyOklaGinServer")!=null)
								af.processRummyOklahomaGinGameEvent(ge,6); 
							else if(ge.get("RummyOklaGin2Server")!=null)
								af.processRummyOklahomaGin2GameEvent(ge,6); 
							else if(ge.get("Rummy500Server")!=null)
								af.processRummy500GameEvent(ge,6); 
							else if(ge.get("RummyContractServer")!=null)
								af.processContractRummyGameEvent(ge,6); 
							else if(ge.get("RummyContMayIServer")!=null)
								af.processContractMayIGameEvent(ge,6); 
							else if(ge.get("Rummy2Server")!=null)
								af.processRummy2GameEvent(ge,6); 
							else if(ge.get("Rummy221Server")!=null)
								af.processRummy221GameEvent(ge,6); 
							else if(ge.get("Rummy2Pool101Server")!=null)
								af.processPoolRummy2GameEvent(ge,6); 
							else if(ge.get("Rummy2DealServer")!=null)
								af.processDeals2GameEvent(ge,6); 
							else if(ge.get("RummyAmericanServer")!=null)
								af.processBasicRummyGameEvent(ge,6); 
							else if(ge.get("CrazyEights")!=null)
								af.processCrazyEightsGameEvent(ge,6); 
							else if(ge.get("SlotsTeenPatti")!=null)
								af.processSlotsTeenPattiGameEvent(ge,6); 
							else if(ge.get("Lucky7Slots")!=null) 
								af.processLucky7SlotsGameEvent(ge,6);
							else if(ge.get("Tarzan")!=null) 
								af.processTarzanSlotsGameEvent(ge,6);
							else if(ge.get("MagicTimerNew")!=null) 
								af.processMagicTimerNewGameEvent(ge,6); 
							else if(ge.get("MagicalForestSlots")!=null) 
								af.processMagicForestSlotsGameEvent(ge,6); 
							else if(ge.get("TreasureIslandSlots")!=null) 
								af.processTreasureIslandSlotsGameEvent(ge,6);
							else if(ge.get("WishSlot")!=null) 
								af.processWishSlotGameEvent(ge,6); 
							else if(ge.get("NewSlots")!=null) 
								af.processBeachSlotGameEvent(ge,6); 
							else if(ge.get("MagicTimer")!=null) 
								af.processMagicTimerGameEvent(ge,6); 
							else if(ge.get("LuckyDoubleChance")!=null) 
								af.processMagicWheelGameEvent(ge,6); 
							else if(ge.get("Wheel")!=null) 
								af.processGoldenWheelGameEvent(ge,6); 
							else if(ge.get("TargetTimer")!=null) 
								af.processFunTargetGameEvent(ge,6); 
							else if(ge.get("TargetNoTimer")!=null) 
								af.processTargetNoTimerGameEvent(ge,6); 
							else if(ge.get("Roulette18")!=null) 
								af.processRoulette18GameEvent(ge,6);  
							else if(ge.get("Roulette18New")!=null) 
								af.processRoulette18NewGameEvent(ge,6);   
							else if(ge.get("AmRoulette")!=null) 
								af.processAmRouletteGameEvent(ge,6);   
							else if(ge.get("AmRouletteNew")!=null) 
								af.processAmRouletteNewGameEvent(ge,6);  
							else if(ge.get("NewTwins")!=null) 
								af.processTwinsGameEvent(ge,6);
							else if(ge.get("TripleRoulette")!=null) 
								af.processTripleRouletteGameEvent(ge,6);
							else if(ge.get("WheelOfRiches")!=null) 
								af.processWheelOfRichesGameEvent(ge,6);
							else if(ge.get("ThreeCardPoker")!=null) 
								af.processThreeCardPokerGameEvent(ge,6);
							else if(ge.get("UnderSeaSlots")!=null) 
								af.processUnderTheSeaGameEvent(ge,6);  
							else if(ge.get("TripleWheel")!=null) 
								af.processTripleWheelGameEvent(ge,6);  
	

						}
					}
					else if(r._response_name == 7){

						// Result 15 becomes error 401 on that table, but only if the table has a
						// factory.
						if(r.getResult()==15)
						{
							ResponseGameEvent rge=(ResponseGameEvent)r;
							GameEvent ge=new GameEvent();
							ge.init(rge.getGameEvent());
							int tid=ge.getGameId();
							ActionFactory af=getPresence(tid);									
							Object[] a=new Object[1];
							a[0]=new ErrorAction(401);
							if(af!=null)
								fireServerMessagesEvent(tid,a);
						}
						else if(r.getResult()==26)
						{
							// Result 26 ends the session; the user has to log in again.
							exit("Please close the client and re-login");
						}
						else if((r.getResult()==1)||(r.getResult()==37)){
							ResponseGameEvent rge=(ResponseGameEvent)r;
							GameEvent ge=new GameEvent();
							String ge1=rge.getGameEvent();
							// This looks for the timer names anywhere in the raw event text,
							// before it is parsed, so a name that appears inside any value also
							// sets the timer flag.
							if(ge1.contains("AmRouletteNewTimer") || ge1.contains("AmRouletteMiniNewTimer") || ge1.contains("Roulette18NewTimer") ||ge1.contains("RealRouletteTimer") || ge1.contains("LuckyMiniRoulTimer") || ge1.contains("Lucky365Mins")){
								timer=true;
							}
							ge.init(ge1);
							// skip an event whose message id was already handled
							if(ge.getType()!=65536 && ge.getType()!=131072)
							{
								// An event with the same message id as the last one is skipped,
								// and so is everything after it for this key. This check only
								// covers types other than 65536 and 131072, and only the single
								// most recent id is kept, so a repeat that arrives after some
								// other message gets through. The registry is still drained after
								// the key loop.
								if( _msgId==ge.getMsgId())
									continue;
								_msgId = ge.getMsgId();
							}
							int tid=ge.getGameId();

							// Result 37 also carries the buy-in worth and marks the lobby room as
							// active. A missing "buyin_worth" throws here.
							if(r.getResult()==37)
							{
								flagRespAwaited=false;
								_buyin_worth=Double.parseDouble(ge.get("buyin_worth"));
								ClientRoom cr = mainLobby.getClientRoom(tid);
								if(cr!=null)
									cr.setTableStatus(1);
							}

							ActionFactory af=getPresence(tid);
							if(af!=null) {
								// Events for a table the client never opened (no factory) only go
								// on if they are bingo events (type 1048576); all others are
								// dropped.
								if(ge.getType()==65536 || ge.getType()==131072)
								{
									{
										flagRespAwaited=false;
									}
									af.processGameEvent(ge,7);
								}
								else if(ge.getType()==262144 || ge.getType()==524288) {

									// The order of the tests below differs from the table-detail
									// branch. When an event carries several game keys, the first
									// match in this list decides.
									if(ge.get("KenoNew")!=null)
										af.processKenoKingGameEvent(ge,7);
									else if(ge.get("Keno")!=null) {
										System.out.println("-------------keno-----------");
										af.processKenoGameEvent(ge,7);
									}
									else if(ge.get("HeadOrTail")!=null) {
										System.out.println("head or tail");
										af.processHeadOrTailGameEvent(ge, 7);
									}	
									else if(ge.get("Target")!=null)
										af.processTargetGameEvent(ge,7);
									else if(ge.get("JokerPoker")!=null)  
										af.processJokerPokerGameEvent(ge,7);
									else if((ge.get("Baccarat")!=null)||(ge.get("banker-details")!=null)) {
										System.out.println("-------------Baccarat-----------");
										af.processBaccaratGameEvent(ge,7);
									}
									else if(ge.get("VideoPoker")!=null) {
										System.out.println("-------------VideoPoker-----------");
										af.processVideoPokerGameEvent(ge,7);
									}
									else if(ge.get("Craps")!=null) {
										System.out.println("-------------Craps-----------");
										af.processCrapsGameEvent(ge,7);
									}
									else if(ge.get("LuckyDiceTimer")!=null) {
										System.out.println("-------------LuckyDice-----------");
										// These flags mean the server dropped a play request that
										// came too late. The dialog is modal and runs on this
										// network thread, so no responses are read until the user
										// closes it.
										if(ge.get("MsgDropped")!=null)
											JOptionPane.showMessageDialog(null,"Play request did not reach the server in time,Play amount not deducted");

										af.processDoPaaseGameEvent(ge,7);
									}
									else if(ge.get("Lucky52Timer")!=null){
										if(ge.get("MsgDroppedFlag")!=null)
											JOptionPane.showMessageDialog(null,"Play request did not reach the server in time,Play amount not deducted");	

										af.processCardRouletteTimerGameEvent(ge,7);
									}	
									else if(ge.get("LuckyDice")!=null) {
										System.out.println("-------------LuckyDice-----------");
										af.processPlainDoPaaseGameEvent(ge,7);
									}
									else if(ge.get("RaniPeJito")!=null) {
										System.out.println("-------------queen-----------");
										af.processQueenGameEvent(ge,7);
									}
									else if(ge.get("RouletteTimer")!=null) {
										System.out.println("-------------roulette timer-----------");
										if(ge.get("MsgDroppedFlag")!=null)
											JOptionPane.showMessageDialog(null,"Play request did not reach the server in time,Play amount not deducted");

										af.processRouletteTimerGameEvent(ge,7);
									}
									else if(ge.get("AmRouletteNewTimer")!=null) {
										System.out.println("-------------roulette timer-----------");
										if(ge.get("MsgDroppedFlag")!=null)
											JOptionPane.showMessageDialog(null,"Play request did not reach the server in time,Play amount not deducted");

										af.processAmRouletteNewTimerGameEvent(ge,7);
									}
									else if(ge.get("AmRouletteMiniNewTimer")!=null) {
										System.out.println("-------------roulette timer-----------");
										if(ge.get("MsgDroppedFlag")!=null)
											JOptionPane.showMessageDialog(null,"Play request did not reach the server in time,Play amount not deducted");

										af.processAmRouletteMiniNewTimerGameEvent(ge,7);
									}
									else if(ge.get("Roulette18NewTimer")!=null) {
										System.out.println("-------------roulette timer-----------");
										if(ge.get("MsgDroppedFlag")!=null)
											JOptionPane.showMessageDialog(null,"Play request did not reach the server in time,Play amount not deducted");

										af.processRoulette18NewTimerGameEvent(ge,7);
									}
									else if(ge.get("RouletteMiniTimer")!=null) {
										System.out.println("-------------roulette mini timer-----------");
										if(ge.get("MsgDroppedFlag")!=null)
											JOptionPane.showMessageDialog(null,"Play request did not reach the server in time,Play amount not deducted");

										af.processRouletteMiniTimerGameEvent(ge,7);
									}
									else if(ge.get("Lucky365Mins")!=null) {
										System.out.println("-------------roulette Lucky365Mins-----------");
										if(ge.get("MsgDroppedFlag")!=null)
											JOptionPane.showMessageDialog(null,"Play request did not reach the server in time,Play amount not deducted");

										af.processRouletteFiveMinTimerGameEvent(ge,7);
									}	
									else if(ge.get("LuckyMiniRouletteTimer")!=null) {
										System.out.println("------------mini-roulette timer-----------");
										if(ge.get("MsgDroppedFlag")!=null)
											JOptionPane.showMessageDialog(null,"Play request did not reach the server in time,Play amount not deducted");

										af.processMiniRouletteTimerGameEvent(ge,7);
									}
									else if(ge.get("Roulette")!=null) {
										System.out.println("-------------roulette-----------");
										af.processRouletteGameEvent(ge,7);
									}
									else if(ge.get("TripleRoulette")!=null) 
										af.processTripleRouletteGameEvent(ge,7);
									else if((ge.get("LuckyDiceTwister")!=null) || (ge.get("LuckyDiceColor")!=null))  {
										System.out.println("-------------LuckyDiceTwister-----------");
										int id=0; if(ge.get("LuckyDiceTwister")!=null) id=1;
										af.process3PaaseGameEvent(ge,7, id);
									}
									else if(ge.get("DiceTwisterTimer")!=null) 
										af.process3PaaseTimerGameEvent(ge,7);
									else if(ge.get("LuckyMiniRoulette")!=null) 
										af.processMiniRouletteGameEvent(ge,7);
									else if(ge.get("RoulChakra")!=null) 
										af.processRoulChakraGameEvent(ge,7);
									else if(ge.get("LuckyCombo")!=null) 
										af.processComboGameEvent(ge,7);
									else if(ge.get("LuckyCardRoulette")!=null) 
										af.processCardRouletteGameEvent(ge,7);
									else if(ge.get("Slots")!=null) {  
										System.out.println("-------------Slots-----------");
										af.processSlotsGameEvent(ge,7);
									}
									else if(ge.get("AstroSlots")!=null) {
										System.out.println("-------------Astro Slots-----------");
										af.processAstroSlotsGameEvent(ge,7);
									}
									else if(ge.get("GemsSlots")!=null) { 
										System.out.println("-------------Gems Slots-----------");
										af.processGemsSlotsGameEvent(ge,7);
									}
									else if(ge.get("BingoGame")!=null)
										af.processBadaBingoGameEvent(ge,7);
									else if(ge.get("LuckyCard")!=null)  
										af.processChakraGameEvent(ge,7);
									else if(ge.get("LuckyCardTimer")!=null)  
										af.processChakraTimerGameEvent(ge,7);
									else if(ge.get("SlotsCleo")!=null) 
										af.processSlotsCleoGameEvent(ge,7);
									else if(ge.get("SlotsCityGold")!=null) 
										af.processSlotsCityGoldGameEvent(ge,7);
									else if(ge.get("SlotsFS")!=null) 
										af.processSlotsFSGameEvent(ge,7);
									else if(ge.get("CricketSlots")!=null) 
										af.processCricketSlotsGameEvent(ge,7);
									else if(ge.get("SlotsSpace")!=null) 
										af.processSlotsSpaceGameEvent(ge,7);
									else if(ge.get("RainForest")!=null) 
										af.processRainForestGameEvent(ge,7);
									else if(ge.get("Lucky7Slots")!=null) 
										af.processLucky7SlotsGameEvent(ge,7);
									else if((ge.get("SlotsLotto")!=null) || (ge.get("LottoSlots")!=null)) 
										af.processLottoSlotsGameEvent(ge,7);
									else if(ge.get("Tarzan")!=null) 
										af.processTarzanSlotsGameEvent(ge,7);
									else if(ge.get("MagicalForestSlots")!=null) 
										af.processMagicForestSlotsGameEvent(ge,7);
									else if(ge.get("TreasureIslandSlots")!=null) 
										af.processTreasureIslandSlotsGameEvent(ge,7);
									else if(ge.get("WishSlot")!=null) 
										af.processWishSlotGameEvent(ge,7);
									else if(ge.get("NewSlots")!=null) 
										af.processBeachSlotGameEvent(ge,7);
									else if(ge.get("MagicTimer")!=null) 
										af.processMagicTimerGameEvent(ge,7);

									else if(ge.get("LuckyDoubleChance")!=null) 
										af.processMagicWheelGameEvent(ge,7);

									else if(ge.get("Wheel")!=null) 
										af.processGoldenWheelGameEvent(ge,7);

									else if(ge.get("TargetTimer")!=null) 
										af.processFunTargetGameEvent(ge,7);
									else if(ge.get("TargetNoTimer")!=null) 
										af.processTargetNoTimerGameEvent(ge,7);
									else if(ge.get("Roulette18")!=null) 
										af.processRoulette18GameEvent(ge,7);  
									else if(ge.get("Roulette18New")!=null) 
										af.processRoulette18NewGameEvent(ge,7);   
									else if(ge.get("AmRoulette")!=null) 
										af.processAmRouletteGameEvent(ge,7);  
									else if(ge.get("MagicTimerNew")!=null) 
										af.processMagicTimerNewGameEvent(ge,7); 
									else if(ge.get("AmRouletteNew")!=null) 
										af.processAmRouletteNewGameEvent(ge,7);   
									else if(ge.get("NewTwins")!=null) 
										af.processTwinsGameEvent(ge,7);
									else if(ge.get("SpinJokerPoker")!=null) 
										af.processSpinJokerPokerGameEvent(ge,7);
									else if(ge.get("JokerWild")!=null) 
										af.processJokerWildGameEvent(ge,7);
									else if(ge.get("Twins")!=null) 
										af.processTwinsOrigGameEvent(ge,7);
									else if(ge.get("Lucky74")!=null) 
										af.processLucky74GameEvent(ge,7);
									else if(ge.get("ChampionPoker")!=null) 
										af.processChampionPokerGameEvent(ge,7);
									else if(ge.get("SevenUpSevenDown")!=null) 
										af.processSevenUpSevenDownGameEvent(ge,7);
									else if(ge.get("TeenPattiServer")!=null) 
										af.processTeenPattiNewGameEvent(ge,7);
									else if(ge.get("SuperTimePoker")!=null) 
										af.processSuperTimesPokerGameEvent(ge,7);
									else if(ge.get("VideoPoker10Hands")!=null) 
										af.processTenJacksNBetterGameEvent(ge,7);
									else if(ge.get("ExtraDraw")!=null) 
										af.processExtraDrawerGameEvent(ge,7);
									else if(ge.get("NoHolds")!=null) 
										af.processNoHoldGameEvent(ge,7);
									else if(ge.get("TwoPairs")!=null) 
										af.processTwoPairGameEvent(ge,7);
									else if(ge.get("JokerBonus")!=null) 
										af.processJokerBonusGameEvent(ge,7);
									else if(ge.get("Royal74")!=null) 
										af.processRoyal74GameEvent(ge,7);
									else if(ge.get("KatiServer")!=null)
										af.processKatiGameEvent(ge,7);      
									else if(ge.get("RummyServer")!=null)
										af.processRummyGameEvent(ge,7); 
									else if(ge.get("RummyPool101Server")!=null)
										af.processPoolRummyGameEvent(ge,7); 
									else if(ge.get("RummyAmericanServer")!=null)
										af.processBasicRummyGameEvent(ge,7); 
									else if(ge.get("SpadesServer")!=null)
										af.processSpadesGameEvent(ge,7); 
									else if(ge.get("HeartsServer")!=null)
										af.processHeartsGameEvent(ge,7); 
									else if(ge.get("RummyDealServer")!=null)
										af.processDealsGameEvent(ge,7);  
									else if(ge.get("RummyTournyServer")!=null)
										af.processRummyTournamentGameEvent(ge,7); 
									else if(ge.get("GinTournyServer")!=null)
										af.processGinTournyGameEvent(ge,7); 
									else if(ge.get("RummyGinServer")!=null)
										af.processGinRummyGameEvent(ge,7); 
									else if(ge.get("RummyOklaGinServer")!=null)
										af.processRummyOklahomaGinGameEvent(ge,7); 
									else if(ge.get("RummyOklaGin2Server")!=null)
										af.processRummyOklahomaGin2GameEvent(ge,7); 
									else if(ge.get("Rummy500Server")!=null)
										af.processRummy500GameEvent(ge,7); 
									else if(ge.get("RummyContractServer")!=null)
										af.processContractRummyGameEvent(ge,7); 
									else if(ge.get("RummyContMayIServer")!=null)
										af.processContractMayIGameEvent(ge,7); 
									else if(ge.get("Rummy21Server")!=null)
										af.processRummy21GameEvent(ge,7); 
									else if(ge.get("Rummy2Server")!=null)
										af.processRummy2GameEvent(ge,7); 
									else if(ge.get("Rummy221Server")!=null)
										af.processRummy221GameEvent(ge,7); 
									else if(ge.get("Rummy2Pool101Server")!=null)
										af.processPoolRummy2GameEvent(ge,7); 
									else if(ge.get("Rummy2DealServer")!=null)
										af.processDeals2GameEvent(ge,7); 
									else if(ge.get("CrazyEights")!=null)
										af.processCrazyEightsGameEvent(ge,7); 
									else if(ge.get("SlotsTeenPatti")!=null)
										af.processSlotsTeenPattiGameEvent(ge,7);  
									else if(ge.get("WheelOfRiches")!=null)
										af.processWheelOfRichesGameEvent(ge,7);
									else if(ge.get("ThreeCardPoker")!=null)
										af.processThreeCardPokerGameEvent(ge,7);
									else if(ge.get("UnderSeaSlots")!=null)
										af.processUnderTheSeaGameEvent(ge,7); 
									else if(ge.get("TripleWheel")!=null)
										af.processTripleWheelGameEvent(ge,7); 
								}
							}
							else{
								if(ge.getType()==1048576) {
									System.out.println("-------------BINGO-----------");
									ge.setBingoGameId(ge.getGameId());
									if(ge.get("jackpot")!=null)
										_bingojackpot=Double.parseDouble(ge.get("jackpot"));
									if(ge.get("player-details")!=null)
									{
										// Player entries are split on apostrophes and each entry's
										// fields on pipes, with field 1 taken as the chip count.
										// Every entry whose text contains the user name updates
										// the chips, so when several match the last one wins. An
										// entry with no pipe throws here, and the outer catch then
										// drops the rest of this poll.
										String[] temp = ge.get("player-details").split("'");
										for(int k=0;k<temp.length;k++)
										{
											if(temp[k].contains(_name)) {
												String[] temp2=temp[k].split("\\|");
												_real_chips=Double.parseDouble(temp2[1]);
											}
										}
									}
									// A bingo event is routed by its "brid" field, not the game
									// id, because it only gets here when no factory is registered
									// under the game id.
									int bid=Integer.parseInt(ge.get("brid"));
									ActionFactory bf=getPresence(bid);
									if(bf!=null)
										bf.processBingoGameEvent(ge,7);
								}
							}
						}
						else{
							// Any other result becomes error 409 on that table, if a factory
							// exists for it.
							_cat.info("r.getResult()----------else--333---->"+r.getResult());
							ResponseGameEvent rge=(ResponseGameEvent)r;
							GameEvent ge=new GameEvent();
							ge.init(rge.getGameEvent());
							int tid=ge.getGameId();
							ActionFactory af=getPresence(tid);
							Object[] a=new Object[1];
							a[0]=new ErrorAction(409);
							if(af!=null)
								fireServerMessagesEvent(tid,a);
						}
					}
					else if(r._response_name == 16){
						ResponseMessage rm=(ResponseMessage)r;
						// The action replaces this placeholder before it is used.
						Object o=new Object[1];
						int tid=rm.getGameId();
						if(rm.getType().equals("chat")){
							o=new ChatAction(rm.getMessage());
							// A game id of -1 means the message is not tied to a table. A chat for
							// -1 is dropped, and any other message type for -1 is shown in a
							// dialog.
							if(tid!=-1){
								fireServerMessagesEvent(tid,o);

							}
						}
						else{
							System.out.println(" Message Received "+rm);
							o=new MessageAction(rm.getMessage());
							if(tid!=-1){
								// For a table-bound message this assumes the factory exists. A
								// null here throws, and the outer catch drops the rest of this
								// poll.
								ActionFactory af=getPresence(tid);							 
								af.addAction(o);
							}
							else
								JOptionPane.showMessageDialog(new JFrame(), rm.getMessage().trim());
						}

					}
					else if(r._response_name == 20){
						ResponseBuyChips rbc=(ResponseBuyChips)r;
						int tid=rbc.getGameId();
						ActionFactory af=getPresence(tid);
						System.out.println(" Buy chips response  "+rbc);
						// On success both balances are replaced with the server's values and the
						// lobby display is refreshed.
						if(r.getResult()==1){
							_real_chips=rbc.getRealWorth();
							_play_chips=rbc.getPlayWorth();
							mainLobby.updateChips();
							double bankroll=rbc.getRealBankRoll();
							if(af!=null)
							{
								// The table is only pushed a new bankroll when it is above the
								// current real chips. A factory with game id 0 also records the
								// table id and raises the instant-chips flag.
								if(bankroll>_real_chips)
								{
									if(af._gameId==0){
										_tableIDBJ=tid;
										_flagInstantChipsBJ=true;
									}
									af.updateChipsRealTime(bankroll);
								}
							}
						}
						else{            
							// A failed purchase is reported to the lobby as error 401.
							fireLobbyInfoListener(new ErrorAction(401));
						}

					}
					else if(r._response_name == 29){
						ResponseGetChipsIntoGame rbc=(ResponseGetChipsIntoGame)r;
						int tid=rbc.getGameId();
						// The factory for this table must already be registered, since its chips
						// and seat position are used directly.
						ActionFactory af=getPresence(tid);
						af._chips=rbc.getAmount();
						new CashierAction(af._pos,rbc.getAmount());
					}
					else if(r._response_name == 15){
						System.out.println(" Logged out " +  p );
						// Cancelling the key stops the selector from reporting this connection
						// again; the loop itself keeps running.
						key.cancel();
					}
					else if(r._response_name == 30){
						ResponseInt rint=(ResponseInt)r;
						_cat.warn(" Waiting response "+rint);

						// Result 18 means the waiting-list request failed (error 330); any other
						// result is treated as success (311).
						if(rint.getResult()==18){	//failed 
							fireLobbyInfoListener(new ErrorAction(330));
						}
						else{	//confirmed
							_cat.warn("Successfuly added to the waiting list");
							fireLobbyInfoListener(new ErrorAction(311));
						}
					}			
				} 
				// Runs after every poll, even when no key was ready, so that actions queued in any
				// factory are sent out without waiting for new input.
				Enumeration en=_action_registry.elements();
				while(en.hasMoreElements()){
					ActionFactory af=(ActionFactory)en.nextElement(); 
					fireServerMessagesEvent(af.getTid(),af.fetchAction());
				}
				// selectNow never blocks, so this short sleep is the only thing that stops the
				// loop from using a full core.
				Thread.currentThread().sleep(10);
			} catch (Throwable ex) {ex.printStackTrace();
			}
		}
	}
}
