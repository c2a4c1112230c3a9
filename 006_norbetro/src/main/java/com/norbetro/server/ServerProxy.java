/*
 * Client-side link to the game server: one shared TCP socket carries Base64 text commands out and
 * responses back, and responses become lobby models, balances and per-table actions. Each outgoing
 * frame gets an 8-byte sequence/length header, or a terminator when _ctype is "FLASH". The first
 * steps are synchronous: connect, login, registration and config write a command, then poll
 * readFull until a reply arrives. A successful login registers the channel with a selector and
 * starts run on its own thread, which then reads every message, switches on its numeric response
 * name, updates the static balances and feeds the per-table ActionFactory objects kept in
 * _action_registry. At the end of every pass, run hands each factory's queued actions to the
 * listener registered for that table. Outgoing play goes through sendToServer, a timer-driven
 * TLThread sends heartbeats, and MonitorThread ends the client when an awaited reply is late by
 * about 60 seconds.
 */
package com.norbetro.server;

import com.telmetro.util.Base64;
import com.telmetro.util.Configuration;
import com.alredor.common.message.BingoRegisterUser;
import com.alredor.common.message.BingoRoomEvent;
import com.alredor.common.message.Command;
import com.alredor.common.message.CommandBingoRoomDetail;
import com.alredor.common.message.CommandBuyChips;
import com.alredor.common.message.CommandBuyTicket;
import com.alredor.common.message.CommandChangePassword;
import com.alredor.common.message.CommandGetChipsIntoGame;
import com.alredor.common.message.CommandInt;
import com.alredor.common.message.CommandLogin;
import com.alredor.common.message.CommandMessage;
import com.alredor.common.message.CommandMove;
import com.alredor.common.message.CommandRegister;
import com.alredor.common.message.CommandTableDetail;
import com.alredor.common.message.CommandTableList;
import com.alredor.common.message.GameEvent;
import com.alredor.common.message.Response;
import com.alredor.common.message.ResponseBingoRoomDetail;
import com.alredor.common.message.ResponseBingoRoomList;
import com.alredor.common.message.ResponseBuyChips;
import com.alredor.common.message.ResponseConfig;
import com.alredor.common.message.ResponseFactory;
import com.alredor.common.message.ResponseGameEvent;
import com.alredor.common.message.ResponseGetChipsIntoGame;
import com.alredor.common.message.ResponseInt;
import com.alredor.common.message.ResponseLogin;
import com.alredor.common.message.ResponseMessage;
import com.alredor.common.message.ResponseTableDetail;
import com.alredor.common.message.ResponseTableList;
import com.alredor.common.message.ResponseTicket;
import com.alredor.game.GameType;
import com.alredor.game.PlayerPreferences;
import com.alredor.game.util.BingoCard;
import com.alredor.game.util.Cards;
import com.norbetro.BottomPanel;
import com.norbetro.ClientRoom;
import com.norbetro.ClientSettings;
import com.norbetro.actions.Action;
import com.norbetro.actions.AmRouletteMiniNewTimerPlayAction;
import com.norbetro.actions.AmRouletteNewPlayAction;
import com.norbetro.actions.AmRouletteNewTimerPlayAction;
import com.norbetro.actions.AmRoulettePlayAction;
import com.norbetro.actions.AstroSlotsPlayAction;
import com.norbetro.actions.BJPlayAction;
import com.norbetro.actions.BaccaratPlayAction;
import com.norbetro.actions.BadaBingoPlayAction;
import com.norbetro.actions.BeachSlotPlayAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.CardRoulettePlayAction;
import com.norbetro.actions.CardRouletteTimerPlayAction;
import com.norbetro.actions.CashierAction;
import com.norbetro.actions.ChakraPlayAction;
import com.norbetro.actions.ChakraTimerPlayAction;
import com.norbetro.actions.ChampionPokerPlayAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.ComboPlayAction;
import com.norbetro.actions.CrazyEightsPlayAction;
import com.norbetro.actions.CricketSlotsPlayAction;
import com.norbetro.actions.DoPaasePlayAction;
import com.norbetro.actions.ErrorAction;
import com.norbetro.actions.ExtraDrawerPlayAction;
import com.norbetro.actions.FunTargetPlayAction;
import com.norbetro.actions.GemsSlotsPlayAction;
import com.norbetro.actions.GinRummyPlayAction;
import com.norbetro.actions.GoldenWheelPlayAction;
import com.norbetro.actions.HeadOrTailPlayAction;
import com.norbetro.actions.JokerBonusPlayAction;
import com.norbetro.actions.JokerPokerPlayAction;
import com.norbetro.actions.JokerWildPlayAction;
import com.norbetro.actions.KatiPlayAction;
import com.norbetro.actions.KenoKingPlayAction;
import com.norbetro.actions.KenoPlayAction;
import com.norbetro.actions.KenoRatPlayAction;
import com.norbetro.actions.LottoSlotsPlayAction;
import com.norbetro.actions.Lucky74PlayAction;
import com.norbetro.actions.Lucky7SlotsPlayAction;
import com.norbetro.actions.MagicForestSlotsPlayAction;
import com.norbetro.actions.MagicTimerNewPlayAction;
import com.norbetro.actions.MagicTimerPlayAction;
import com.norbetro.actions.MagicWheelPlayAction;
import com.norbetro.actions.MessageAction;
import com.norbetro.actions.MillionairePlayAction;
import com.norbetro.actions.MiniRoulettePlayAction;
import com.norbetro.actions.MiniRouletteTimerPlayAction;
import com.norbetro.actions.NoHoldPlayAction;
import com.norbetro.actions.QueenPlayAction;
import com.norbetro.actions.RainForestPlayAction;
import com.norbetro.actions.Roulette18NewPlayAction;
import com.norbetro.actions.Roulette18NewTimerPlayAction;
import com.norbetro.actions.Roulette18PlayAction;
import com.norbetro.actions.RouletteFiveMinTimerPlayAction;
import com.norbetro.actions.RouletteMiniTimerPlayAction;
import com.norbetro.actions.RoulettePlayAction;
import com.norbetro.actions.RouletteTimerPlayAction;
import com.norbetro.actions.Royal74PlayAction;
import com.norbetro.actions.Rummy21PlayAction;
import com.norbetro.actions.Rummy500PlayAction;
import com.norbetro.actions.RummyBotsPlayAction;
import com.norbetro.actions.RummyOklahomaGinPlayAction;
import com.norbetro.actions.RummyPlayAction;
import com.norbetro.actions.SevenUpSevenDownPlayAction;
import com.norbetro.actions.SlotsCityGoldPlayAction;
import com.norbetro.actions.SlotsCleoPlayAction;
import com.norbetro.actions.SlotsFSPlayAction;
import com.norbetro.actions.SlotsPlayAction;
import com.norbetro.actions.SlotsSpacePlayAction;
import com.norbetro.actions.SlotsTeenPattiPlayAction;
import com.norbetro.actions.SpinJokerPokerPlayAction;
import com.norbetro.actions.SuperTimesPokerPlayAction;
import com.norbetro.actions.TargetNoTimerPlayAction;
import com.norbetro.actions.TargetPlayAction;
import com.norbetro.actions.TarzanSlotsPlayAction;
import com.norbetro.actions.TeenPaasePlayAction;
import com.norbetro.actions.TeenPaaseTimerPlayAction;
import com.norbetro.actions.TeenPattiNewPlayAction;
import com.norbetro.actions.TenJacksNBetterPlayAction;
import com.norbetro.actions.TreasureSlotsPlayAction;
import com.norbetro.actions.TwinsOrigPlayAction;
import com.norbetro.actions.TwinsPlayAction;
import com.norbetro.actions.TwoPairPlayAction;
import com.norbetro.actions.VideoPokerPlayAction;
import com.norbetro.actions.WishSlotPlayAction;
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
import com.norbetro.models.LobbyBeachSlotModel;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyCardRouletteModel;
import com.norbetro.models.LobbyCardRouletteTimerModel;
import com.norbetro.models.LobbyChakraModel;
import com.norbetro.models.LobbyChakraTimerModel;
import com.norbetro.models.LobbyChampionPokerModel;
import com.norbetro.models.LobbyComboModel;
import com.norbetro.models.LobbyCrapsModel;
import com.norbetro.models.LobbyCrazyEightsModel;
import com.norbetro.models.LobbyCricketSlotsModel;
import com.norbetro.models.LobbyDiceColorModel;
import com.norbetro.models.LobbyDoPaaseModel;
import com.norbetro.models.LobbyDoPaaseTimerModel;
import com.norbetro.models.LobbyExtraDrawerModel;
import com.norbetro.models.LobbyFunTargetModel;
import com.norbetro.models.LobbyGemsSlotsModel;
import com.norbetro.models.LobbyGinRummyModel;
import com.norbetro.models.LobbyGoldenWheelModel;
import com.norbetro.models.LobbyHeadOrTailModel;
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
import com.norbetro.models.LobbyQueenModel;
import com.norbetro.models.LobbyRainForestModel;
import com.norbetro.models.LobbyRoulette18Model;
import com.norbetro.models.LobbyRoulette18NewModel;
import com.norbetro.models.LobbyRoulette18NewTimerModel;
import com.norbetro.models.LobbyRouletteFiveMinTimerModel;
import com.norbetro.models.LobbyRouletteMiniTimerModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbyRouletteTimerModel;
import com.norbetro.models.LobbyRoyal74Model;
import com.norbetro.models.LobbyRummy21Model;
import com.norbetro.models.LobbyRummy500Model;
import com.norbetro.models.LobbyRummyBotsModel;
import com.norbetro.models.LobbyRummyModel;
import com.norbetro.models.LobbyRummyOklahomaGinModel;
import com.norbetro.models.LobbySevenUpSevenDownModel;
import com.norbetro.models.LobbySlotsCityGoldModel;
import com.norbetro.models.LobbySlotsCleoModel;
import com.norbetro.models.LobbySlotsFSModel;
import com.norbetro.models.LobbySlotsModel;
import com.norbetro.models.LobbySlotsSpaceModel;
import com.norbetro.models.LobbySlotsTeenPattiModel;
import com.norbetro.models.LobbySpinJokerPokerModel;
import com.norbetro.models.LobbySuperTimesPokerModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTargetModel;
import com.norbetro.models.LobbyTargetNoTimerModel;
import com.norbetro.models.LobbyTarzanSlotsModel;
import com.norbetro.models.LobbyTeenPattiNewModel;
import com.norbetro.models.LobbyTenJacksNBetterModel;
import com.norbetro.models.LobbyTreasureSlotsModel;
import com.norbetro.models.LobbyTwinsModel;
import com.norbetro.models.LobbyTwinsOrigModel;
import com.norbetro.models.LobbyTwoPairModel;
import com.norbetro.models.LobbyVideoPokerModel;
import com.norbetro.models.LobbyWishSlotModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.LobbyInfoListener;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.proxies.ServerMessagesListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Most fields are static, so every instance shares one channel, session, selector and set of
 * balances; getInstance keeps a single instance, and run, read and write all act on the static
 * channel whichever instance calls them.
 */
public class ServerProxy implements Runnable{
	/**
	 * Set by login and used by run for getClientRoom and updateChips; responses 20, 23 and result
	 * 37 of response 7 need it to be non-null when they arrive.
	 */
	LobbyUserImp mainLobby;
	/**
	 * Stored by login and registerUser so a redirect can send the same credentials again to the
	 * new server.
	 */
	static String _password;
	/**
	 * Besides naming the player, used to find this user's entry in bingo "player-details" so the
	 * real balance can be taken from it.
	 */
	public static String _name;
	/**
	 * Becomes true only after a login whose result is 1 or 12; connect clears it again unless a
	 * reconnect is in progress.
	 */
	static boolean _authenticated;
	/**
	 * While true, read returns null at once and write refuses any text without "&CN=1". It is set
	 * after 30 seconds without a successful read and by readFull after 20 empty polls, and a
	 * successful read or write clears it.
	 */
	static boolean _dead;
	/**
	 * Time stamps kept by read and write; _read_idle_start holds the time of the last whole
	 * message and stays 0 until the first one, so an I/O error before any message already counts
	 * as more than 30 seconds idle.
	 */
	static long _last_read_time;
	static long _read_idle_start;
	static long _read_idle_end;
	static long _last_write_time;
	/**
	 * Time the last table-detail request went out; when the matching detail response arrives for a
	 * timer game, the elapsed time is turned into the delta passed to storeDeltaTime.
	 */
	static long _tabledetail_write_time;
	/**
	 * Play and real chip balances; login, buy-chips responses, bingo player details and ticket
	 * purchases overwrite or reduce them, and getPlayerModel picks one according to
	 * GameType.isReal.
	 */
	public static double _play_chips=0;
	public static double _real_chips=0;
	/**
	 * Filled from the "buyin_worth" field of a response 7 with result 37.
	 */
	public static double _buyin_worth=0;
	public static double _net_worth=0;
	/**
	 * Bingo figures taken from responses 22, 23 and 7; _ticket and _bingoTktCount together give
	 * the deduction made when response 25 reports success.
	 */
	public static double _ticket;
	public static double _bingojackpot;
	public static double _prize;
	public static double _state;
	public static double _bingoTktCount=0;
	/**
	 * Stays -1 until login fills it; loadClientSettings turns it into a ClientSettings object.
	 */
	static int _preferences=-1;
	/**
	 * 0 maps to 'M' in getPlayerModel, and any other value, the unset -1 included, maps to 'F'.
	 */
	public static int _gender=-1;
	/**
	 * Period in milliseconds between the heartbeats scheduled by startTLThread.
	 */
	static long HTBT_INTERVAL = 10000; // Default to 10 seconds
	/**
	 * Last table list and bingo room list received, kept after their models have been sent to the
	 * lobby listeners.
	 */
	static ResponseTableList _rtl = null;
	static ResponseBingoRoomList _brtl = null;
	public static ClientSettings _settings = null;
	/**
	 * "FLASH" switches reading and writing to terminator-delimited frames; any other value uses
	 * the 8-byte sequence and length header.
	 */
	protected static String _ctype="NORMAL";
	// "&T=Z\r\n" followed by a zero byte
	private static final byte [] TERMINATOR = {(byte)'&',(byte)'T',(byte)'=',(byte)'Z',(byte)'\r',(byte)'\n',(byte)0};
	/**
	 * Must stay equal to TERMINATOR.length, because write sizes the output buffer as the Base64
	 * length plus this value before it copies in the terminator.
	 */
	private static final int TERMINATOR_SIZE = 7;
	// initial body buffer size; the buffer grows as the body actually arrives
	private static final int READ_CHUNK_SIZE = 8192;

	/**
	 * readFull treats reccCount*2 empty polls, 20 × 800 ms or about 16 seconds, as a lost
	 * connection.
	 */
	int reccCount = 10;
	int initReccCount = 0;
	static Logger _cat = Logger.getLogger(ServerProxy.class.getName());
	/**
	 * Lock used only by the double-checked creation in getInstance.
	 */
	static Object _instanceLock = new Object();
	/**
	 * Replaced during a login or registration redirect, after which setSelectorForRead must
	 * register the channel again.
	 */
	static Selector _selector;
	static Command _out ;
	static SocketChannel _channel;
	/**
	 * Null until connect returns the session that the server assigns; every later command carries
	 * it.
	 */
	static String _session = null;
	/**
	 * _h holds a partly read 8-byte header and _b a partly read body, both kept across read calls
	 * until a message is whole; _o holds the frame being written.
	 */
	static ByteBuffer _h, _b,_o;
	static int _wlen = -1;
	/**
	 * Incremented once for each frame write builds, so each header carries the next number.
	 */
	static int _wseq = 0;
	/**
	 * -1 means the header for the next message has not been read in full; once it has, it holds
	 * the body length until resetRead.
	 */
	static int _rlen = -1;
	static int _rseq = -1;

	/**
	 * Text of the last complete body, returned by read before Base64 decoding.
	 */
	static String _comstr;
	/**
	 * Holds table ids as strings, which isWait matches against.
	 */
	static Vector _waiters;

	public String _ip;
	String affiliateId;
	/**
	 * Set when a response 7 event contains one of the listed roulette timer names and cleared by
	 * each table-detail response.
	 */
	boolean timer=false;
	static ServerProxy _serverProxy;
	/**
	 * Maps table id, stored as the string ""+tid, to its ActionFactory; bingo factories are keyed
	 * by room id.
	 */
	static Hashtable _action_registry;
	/**
	 * While true, beforeWrite refuses to send and connect leaves _authenticated unchanged; read
	 * and write skip reconnect while it is set.
	 */
	public boolean _isReconnecting = false;
	/**
	 * Base64 text returned by the last read inside readFull, before decoding.
	 */
	static String _buffer;
	/**
	 * Set by startMonitorThread and cleared when an awaited reply arrives (responses 6, 22, 23,
	 * 24, blackjack events and result 37 of response 7); MonitorThread counts seconds while it
	 * stays true.
	 */
	public static boolean flagRespAwaited = false;
	/**
	 * Set after login and cleared by TLThread on its next run.
	 */
	public static boolean sendTableListReq = false;
	/**
	 * Makes TLThread skip its heartbeat; set while a redirect reconnects and cleared when login
	 * succeeds.
	 */
	public static boolean stopSendingMessages = false;

	private static Configuration _conf;
	/**
	 * Target server and affiliate used instead of the given ones; an empty or null redirect IP
	 * makes result 48 end the client.
	 */
	private static String _redirectIP="";
	private static String _redirectAff="";
	/**
	 * Port used for both the first connection and any redirect.
	 */
	private static int _port = 8934;
	private static BottomPanel _bottomPanel = null;
	/**
	 * Table recorded by response 20 for a blackjack chip top-up, which setInstantChips later
	 * applies while _flagInstantChipsBJ is true.
	 */
	private static int _tableIDBJ = 0;
	public static boolean _flagInstantChipsBJ =false;

	/**
	 * Message id of the last non-blackjack game event handled, used to drop a repeat that arrives
	 * straight after it.
	 */
	public static int _msgId=-1;
	/**
	 * Sent with the leave command and emptied whenever a table-detail response arrives.
	 */
	public String lastMoveDetails = "" ;
	/**
	 * Response 53 as seen by run; readResponse returns it when isLoginResponse is set.
	 */
	protected Response loginResponse;
	/**
	 * Opens the connection and gets a session at once, so a constructed proxy already has a live
	 * non-blocking channel, a selector and empty action registry and waiter list.
	 */
	public ServerProxy(
			String ip,
			String affiliate) throws Exception {
		
		// A configured redirect affiliate takes the place of the affiliate passed in.
		if(_redirectAff!=null && _redirectAff.length()>0)
			affiliateId = _redirectAff;
		else
			affiliateId = affiliate;
		_ip = ip;
		_buffer = new String();
		_cat.debug("ip address " + ip + " port " + _port);
		// SocketChannel.open with an address connects before it returns; only then is the channel
		// made non-blocking, so connect's readFull has to poll for the reply.
		_channel = SocketChannel.open(new InetSocketAddress(_ip,_port));
		_channel.configureBlocking(false);
		// The session is fetched before the selector exists, because nothing reads through the
		// selector until login registers the channel.
		_session = connect(_channel);
		_selector = Selector.open();
		_action_registry = new Hashtable();
		_waiters = new Vector();
		sendTableListReq = false;
	}

	/**
	 * Double-checked creation under _instanceLock, so concurrent first calls build only one proxy. Later
	 * arguments are ignored once an instance exists.
	 */
	public static ServerProxy getInstance(
			String ip,
			String affiliate) throws Exception {
		if (_serverProxy == null) {
			synchronized (_instanceLock) {
				if (_serverProxy == null) {
					_serverProxy = new ServerProxy(ip, affiliate);
				}
			}
		}
		return _serverProxy;
	}

	/**
	 * The assert runs only with assertions enabled; without them this returns null when no
	 * instance has been built.
	 */
	public static ServerProxy getInstance() {
		assert(_serverProxy != null) : "Server Proxy is not appropriately initialized";
		return _serverProxy;
	}

	public void addBottomPanel(BottomPanel bp){
		_bottomPanel = bp;
	}

	public BottomPanel getBottomPanel(){
		return _bottomPanel;
	}

	public void reconnect(String msg) {
	}
	/**
	 * Expects a factory to be registered for tid; with none, the cast result is null and reset
	 * throws NullPointerException.
	 */
	void reset(int tid) {
		((ActionFactory) _action_registry.get("" + tid)).reset();
	}

	/**
	 * Returns null when no factory is registered for tid; run creates one on the first table or
	 * room detail response.
	 */
	public ActionFactory getPresence(int tid) {
		return ((ActionFactory) _action_registry.get("" + tid));
	}

	/**
	 * The bankroll comes from real or play chips according to type.isReal, while chips is the
	 * amount brought to the table; the new player starts with an empty Cards hand.
	 */
	public PlayerModel getPlayerModel(int state, GameType type, double chips) {
		PlayerModel pm = null;
		_cat.debug("getPlayerModel(): _chips=" + chips + "; _bank_roll=" + (type.isReal() ? _real_chips : _play_chips));
		pm = new PlayerModel(_name, state, _gender == 0 ? 'M' : 'F', type.isReal() ? _real_chips : _play_chips, chips, new Cards());
		return pm;
	}

	/**
	 * Sends command code 1 with the current session, null on a first connect, then blocks in
	 * readFull until a framed reply arrives and returns the session named in it.
	 */
	public String connect( SocketChannel _channel) throws Exception {
		Command ge = new Command( _session,  1);
		_cat.debug( "Connect req " + ge.toString());
		write(ge.toString());
		String s = readFull();
		Response r = new Response(s);
		// During a reconnect the authenticated state is kept, so the existing login stays valid.
		if(!_isReconnecting) {
			_authenticated = false;
		}
		return r.session();
	}

	/**
	 * Results 1 and 12 count as success, result 48 moves to the redirect server and tries again,
	 * and any other result is returned without starting the receive thread.
	 */
	public Response login( String name,  String pass, LobbyUserImp mainLobby) throws Exception {
		_name = name;
		_password = pass;
		this.mainLobby = mainLobby;
		CommandLogin ge = new CommandLogin( _session, _name,  _password,"",affiliateId);
		_cat.debug( _name + " Login Command ");
		write(ge.toString());
		// Stamped when the command is sent so write-time tracking reflects the login.
		_last_write_time = System.currentTimeMillis();
		ResponseFactory rf = new ResponseFactory(readFull());
		Response gr = rf.getResponse();
		if(gr.getResult()!= 1 && gr.getResult() != 12){
			// The old socket is closed and a fresh session and selector are made on the redirect
			// host before login calls itself again; stopSendingMessages halts heartbeats until
			// that login succeeds.
			if(gr.getResult()== 48){
				// With no redirect host configured, exit shows the message and ends the JVM, so
				// the lines after it are only reached when a redirect host exists.
				if(_redirectIP==null || _redirectIP.length()==0){
					exit("Wrong configuration");

				}
				_channel.socket().close();
				stopSendingMessages = true;
				_ip = _redirectIP;
				_channel = SocketChannel.open(new InetSocketAddress(_ip,_port));
				_channel.configureBlocking(false);
				_session = connect(_channel);
				_selector.close();
				_selector = Selector.open();
				// A 700 ms pause before logging in again on the new connection.
				Thread.currentThread().sleep(700);
				gr = login(name, pass, mainLobby);
			}
			return gr;
		}
		// The casts assume a successful login reply is a ResponseLogin; balances, gender and
		// preferences all come from it.
		_play_chips = ((ResponseLogin) gr).getPlayWorth();
		_real_chips = ((ResponseLogin) gr).getRealWorth();
		_gender = ((ResponseLogin) gr).getGender();
		_preferences = ((ResponseLogin) gr).getPreferences();
		_authenticated = true;
		_cat.debug( _name + " Login Response " + gr);
		// The channel has to be non-blocking and registered with the selector before run starts,
		// since run only reads through selected keys.
		_channel.configureBlocking(false);
		setSelectorForRead();
		Thread _runner = new Thread(this);
		_runner.start();
		// Heartbeats resume only after the receive thread is running.
		sendTableListReq = true;
		stopSendingMessages = false;
		return gr;
	}

	/**
	 * Result 1 returns at once and result 48 redirects and registers again exactly as login does;
	 * any other result is handed back to the caller unchanged.
	 */
	public Response registerUser(String user, String password,String email, int gender, String bc ,String sc) throws Exception {
		_name = user;
		_password = password;
		_channel.configureBlocking(false);
		CommandRegister ge = new CommandRegister( _session, _name, _password, email, gender,bc,sc, affiliateId);
		_cat.debug( _name + " Register Command ");
		write(ge.toString());
		_last_write_time = System.currentTimeMillis();
		ResponseFactory rf = new ResponseFactory(readFull());
		Response gr = rf.getResponse();
		_cat.debug( _name + " Register Response " + gr);
		if(gr.getResult()==1)
			return gr;
		else if(gr.getResult()== 48){
			if(_redirectIP==null || _redirectIP.length()==0){
				exit("Wrong configuration");

			}
			_channel.socket().close();
			stopSendingMessages = true;
			_ip = _redirectIP;
			_channel = SocketChannel.open(new InetSocketAddress(_ip,_port));
			_channel.configureBlocking(false);
			_session = connect(_channel);
			_selector.close();
			_selector = Selector.open();
			Thread.currentThread().sleep(700);
			gr = registerUser(user,password,email,gender,bc ,sc);
		}

		return gr;
	}

	/**
	 * Sends the change and waits through readResponse for response 53; 2 comes back when
	 * beforeWrite refuses, that is while reconnecting or when the write fails.
	 */
	public int changePassword(String oldPwd, String newPwd, String confirmPwd){
		CommandChangePassword ge = new CommandChangePassword(_session ,_name,oldPwd, newPwd, confirmPwd);
		if(beforeWrite(ge.toString())){
			Response gr = readResponse(53);
			return gr.getResult();
		}
		else
			return 2;

	}

	/**
	 * showMessageDialog blocks the calling thread until the dialog is closed, so calling this from
	 * run stops all receiving until the user answers; the JVM then ends after a one-second pause.
	 */
	private static void exit(String msg) {
		JOptionPane.showMessageDialog(new JFrame(),msg);
		try {
			Thread.currentThread().sleep(1000);
			System.exit(0);
		} catch (Exception x) {
			x.printStackTrace();
		}
	}


	/**
	 * Set by run when response 53 arrives, which lets readResponse stop waiting even though run
	 * consumed that message.
	 */
	protected boolean isLoginResponse = false;
	/**
	 * Polls the selector without blocking until a response of the given name is read or run flags
	 * response 53. Responses of other names read here go no further than the type check, so run
	 * does not dispatch them. It spins without sleeping until one of the two stop conditions
	 * holds.
	 */
	private Response readResponse(int type){
		_last_write_time = System.currentTimeMillis();
		ServerProxy p = null;
		SelectionKey key = null;
		ResponseFactory rf = null;
		Response gr = null;
		int loop =0;
		while(loop == 0){
			// Set by the run loop when it sees response 53; loginResponse then holds that
			// response.
			if(isLoginResponse){
				gr = loginResponse;
				loop =1;
				continue;
			}
			try {
				// selectNow never blocks, so with nothing ready the outer loop checks the flag
				// again at once.
				_selector.selectNow();
			} catch (IOException e) {
				e.printStackTrace();
			}
			Set keys = _selector.selectedKeys();
			synchronized (keys) {
				Iterator i = keys.iterator();
				while (i.hasNext()) {
					key = (SelectionKey) i.next();
					synchronized (i) {
						i.remove();
					}
					if (key.isReadable()) {
						p = (ServerProxy) key.attachment();
						// read, unlike readFull, returns null when only part of a frame has
						// arrived, so the loop moves on and finishes it on a later pass.
						String response = p.read();	
						if(response == null)
							continue;
						// read returns the still-encoded body, so it is decoded here before
						// parsing.
						response = new String(Base64.decode(response));    
							rf = new ResponseFactory(response);
							gr = rf.getResponse() ;
							if(gr.responseName() == type){
								rf = new ResponseFactory(response);
								gr = rf.getResponse() ;
								loop = 1;
							}
					}
				}
			}	
		}
		// Cleared on every return so a later call does not pick up an old response 53.
		isLoginResponse = false;
		return 	gr;
	}

	/**
	 * Sends command code 15 and waits 200 ms for it to go out before closing the socket; run stops
	 * its loop when it reads a response named 15.
	 */
	public void logout() throws Exception {
		Command ge = new Command( _session,  15);
		_cat.debug( _name + " Logout Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		try{
			Thread.currentThread().sleep(200);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		_channel.socket().close();
	}

	/**
	 * Watchdog started for each awaited reply: it wakes once a second while flagRespAwaited stays
	 * true and ends the client after 60 seconds. Each startMonitorThread call makes a new one with
	 * its own counter.
	 */
	private class MonitorThread implements Runnable {

		int counter;
		MonitorThread() {
			counter = 0;
		}

		public void run() {

			while(flagRespAwaited) {
				try {
					Thread.currentThread().sleep(1000);

				} catch(Exception e) {
					e.printStackTrace();
				}
				counter++;
				// After 60 wake-ups with the flag still set, the reply is taken as lost and the
				// application is closed.
				if(counter>=60) {
					_isReconnecting = true;
					flagRespAwaited = false;
					exit("Client disconnected.... Please logout and try login again");
				}
			}
		}
	}

	/**
	 * Receive loop run on the thread started by login. Each pass drains the ready keys, reads one
	 * whole message per key and switches on its response name, then hands every factory's queued
	 * actions to its table listener and sleeps 10 ms. Only response 15 ends the loop.
	 */
	public void run() {
		_cat.debug("Starting the run loop");
		boolean keepLooking = true;
		ServerProxy p = null;
		SelectionKey key = null;
		while (keepLooking) {
			try {
				// Non-blocking select, so a pass with no ready keys still delivers queued actions
				// and the thread polls about every 10 ms.
				_selector.selectNow();
				Set keys = _selector.selectedKeys();
				Iterator i = keys.iterator();
				while (i.hasNext()) {
					key = (SelectionKey) i.next();
					// A selected key stays in the selected set until removed, so it is removed
					// here to be reported again only once new data arrives.
					i.remove();
					// The attachment is the proxy given in setSelectorForRead.
					p = (ServerProxy) key.attachment();
					// readFull waits in 800 ms steps until a whole frame is in, so a partly
					// arrived message holds up this thread until the rest comes.
					String response = p.readFull();	
					if(response == null)
						continue;
					ResponseFactory rf = new ResponseFactory(response);
					Response r = rf.getResponse();
					// Both branches store the same response; the flag is what lets a waiting
					// readResponse return it.
					if(r._response_name == 53){
						if(r.getResult() == 1 || r.getResult() == 12)
							loginResponse = r;
						else
							loginResponse = r;
						isLoginResponse = true;
					}
					// Response 4 carries the table list: one lobby model per game event, sent to
					// the lobby model listeners in list order. createGameModel can return null, so
					// listeners must accept null entries.
					if(r._response_name == 4){
						
						_rtl = (ResponseTableList) r ;
						LobbyTableModel[] ltm = new LobbyTableModel[_rtl.getGameCount()];
						for (int v = 0; v < _rtl.getGameCount(); v++) {
							GameEvent ge = _rtl.getGameEvent(v);
							ltm[v] = createGameModel(ge);							 
						}
						fireLobbyModelChangeEvent(ltm);
					}else if(r._response_name == 22){						
						// Response 22 is the bingo room list; each room also overwrites the shared
						// _prize and _state, so the last room in the list decides their values.
						_brtl = (ResponseBingoRoomList) r;
						LobbyBingoModel[] lbm = new LobbyBingoModel[_brtl.getBingoRoomCount()];

						for (int v = 0; v < _brtl.getBingoRoomCount(); v++) {							
							BingoRoomEvent be = _brtl.getBingoRoom(v);
							// Prize money is cut to two decimals by truncation: 12.3456 × 100 =
							// 1234.56, cast to 1234, divided by 100 gives 12.34.
							if(be.get("prize-money")!=null){
								_prize = Double.parseDouble(be.get("prize-money"));					
								_prize *= 100;
								int test = (int)_prize;
								_prize = test;
								_prize /= 100;
							}
							if(be.get("state")!=null)
								_state = Double.parseDouble(be.get("state"));
							lbm[v] = new LobbyBingoModel(be);
						}
						ServerProxy.flagRespAwaited = false;						
						fireLobbyModelChangeEvent(lbm);
					}

					// Response 23 is a bingo room detail; its factory is keyed by the room id from
					// getBrid, not by a game id.
					if(r._response_name == 23){
						ResponseBingoRoomDetail _brd = (ResponseBingoRoomDetail)r ;
						flagRespAwaited = false;
						GameEvent ge = new GameEvent(_brd.getBingoRoomEvent(),_brd.getBingoEvent());
						_cat.debug("bingoevent="+_brd.getBingoEvent()+";bingoroomevent="+_brd.getBingoRoomEvent());
						int tid = Integer.parseInt(ge.getBrid());
						ClientRoom cr = mainLobby.getClientRoom(tid);
						// Table status 1 is set on the lobby room that matches this room id.
						if(cr != null)
							cr.setTableStatus(1);
						// The first detail for a room creates and registers its factory, so later
						// messages for that room find it.
						ActionFactory af = getPresence(tid);
						if (af == null) {
							af = new ActionFactory(tid);
							_action_registry.put("" + tid, af);
						}
						// Each figure is taken only when its key is present; any present value
						// must parse as a double, or the outer catch ends this pass.
						if(ge.get("ticket")!= null)
							_ticket = Double.parseDouble(ge.get("ticket"));
						if(ge.get("jackpot")!= null)
							_bingojackpot = Double.parseDouble(ge.get("jackpot"));
						if(ge.get("prize-money")!= null)
							_prize = Double.parseDouble(ge.get("prize-money"));
						if(ge.get("state")!= null)
							_state = Double.parseDouble(ge.get("state"));
						af.processBingoGameEvent(ge,23);
					}
					else if(r._response_name == 24){
						// Response 24 delivers bingo tickets; they are dropped when no factory
						// exists for the room.
						ResponseTicket _brt = (ResponseTicket)r ;
						ActionFactory af = getPresence(_brt.getBingoRoomId());
						flagRespAwaited = false;
						if(af != null) {
							GameEvent ge = new GameEvent(_brt.getBingoTickets());
							af.processBingoGameEvent(ge,24);
						}
					}

					else if(r._response_name == 25){
						// Response 25 with result 1 takes the tickets bought in buyBingoTickets
						// off the real balance: 3 tickets at a ticket price of 2.5 remove 7.5.
						if(r.getResult() == 1){
							_real_chips = _real_chips - (_bingoTktCount*_ticket);
						}
					}


					else if(r._response_name == 6){

						// Response 6 is a table detail; it creates the table's factory on first
						// sight and routes by game type and by which game key the event carries.
						timer = false;
						flagRespAwaited = false;
						lastMoveDetails = "";
						ResponseTableDetail rtd = (ResponseTableDetail) r ;
						GameEvent ge = new GameEvent();
						ge.init(rtd.getGameEvent());
						int tid = ge.getGameId();
						ActionFactory af = getPresence(tid);
						if (af == null) {
							af = new ActionFactory(tid);
							_action_registry.put("" + tid, af);
						}
						// Type codes 65536 and 131072 go to processGameEvent as a group, while
						// 262144 and 524288 are split by game key; other types are ignored here.
						if(ge.getType() == 65536 || ge.getType() == 131072)
							af.processGameEvent(ge,6);
						else if(ge.getType() == 262144 || ge.getType() == 524288){

							// Keys are matched exactly and the first one present wins, so order
							// only matters when an event carries more than one of these keys.
							if(ge.get("Keno") != null)
								af.processKenoGameEvent(ge,6);
							else if(ge.get("HeadOrTail") != null){
								System.out.println("-------HeadOrTail table detail ---------");
								af.processHeadOrTailGameEvent(ge,6);
							}

							else if(ge.get("Roulette") != null)
								af.processRouletteGameEvent(ge,6);
							else if(ge.get("RouletteTimer")!=null) {

								// For timer games the delay is half the time since the detail
								// request, in whole seconds: a reply 5000 ms after addObserver
								// gives 5000/2000 = 2.
								af.storeDeltaTime((int)((System.currentTimeMillis() - _tabledetail_write_time)/2000));
								af.processRouletteTimerGameEvent(ge,6);
							}
							else if(ge.get("AmRouletteNewTimer")!=null) {

								af.storeDeltaTime((int)((System.currentTimeMillis() - _tabledetail_write_time)/2000));
								af.processAmRouletteNewTimerGameEvent(ge,6);
							}
							else if(ge.get("AmRouletteMiniNewTimer")!=null) {

								af.storeDeltaTime((int)((System.currentTimeMillis() - _tabledetail_write_time)/2000));
								af.processAmRouletteMiniNewTimerGameEvent(ge,6);
							}
							else if(ge.get("Roulette18NewTimer")!=null) {

								af.storeDeltaTime((int)((System.currentTimeMillis() - _tabledetail_write_time)/2000));
								af.processRoulette18NewTimerGameEvent(ge,6);
							}					
							else if(ge.get("RouletteMiniTimer")!=null) {

								af.storeDeltaTime((int)((System.currentTimeMillis() - _tabledetail_write_time)/2000));
								af.processRouletteMiniTimerGameEvent(ge,6);
							}
							else if(ge.get("Lucky365Mins")!=null) {

								af.storeDeltaTime((int)((System.currentTimeMillis() - _tabledetail_write_time)/2000));
								af.processRouletteFiveMinTimerGameEvent(ge,6);
							}
							else if(ge.get("LuckyMiniRouletteTimer")!=null) {

								af.storeDeltaTime((int)((System.currentTimeMillis() - _tabledetail_write_time)/2000));
								af.processMiniRouletteTimerGameEvent(ge,6);
							}
							else if(ge.get("Baccarat") != null)
								af.processBaccaratGameEvent(ge,6);
							else if(ge.get("Craps") != null)
								af.processCrapsGameEvent(ge,6);
							else if(ge.get("VideoPoker") != null)
								af.processVideoPokerGameEvent(ge,6);
							else if(ge.get("RaniPeJito") != null){
								af.processQueenGameEvent(ge,6);
							}
							else if(ge.get("LuckyDiceTimer") != null) {

								af.storeDeltaTime((int)((System.currentTimeMillis() - _tabledetail_write_time)/2000));
								af.processDoPaaseGameEvent(ge,6);
							}
							else if(ge.get("Lucky52Timer")!=null) {

								af.storeDeltaTime((int)((System.currentTimeMillis() - _tabledetail_write_time)/2000));
								af.processCardRouletteTimerGameEvent(ge,6);
							}
							else   if((ge.get("LuckyDice") != null)){ 
								af.processPlainDoPaaseGameEvent(ge,6);
							}
							else if(ge.get("LuckyDiceTwister") != null || ge.get("LuckyDiceColor") != null){
								// The same handler serves two games, told apart by id: 1 for
								// "LuckyDiceTwister", 0 for "LuckyDiceColor".
								int id=0;
								if(ge.get("LuckyDiceTwister") != null) 	id=1;
								af.process3PaaseGameEvent(ge,6,id);

							}		

							else if(ge.get("DiceTwisterTimer") != null) {

								af.storeDeltaTime((int)((System.currentTimeMillis() - _tabledetail_write_time)/2000));
								af.process3PaaseTimerGameEvent(ge,6);
							}
							else if(ge.get("LuckyMiniRoulette")!=null)
								af.processMiniRouletteGameEvent(ge,6);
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

								af.storeDeltaTime((int)((System.currentTimeMillis() - _tabledetail_write_time)/2000));
								af.processChakraTimerGameEvent(ge,6);
							}
							else if(ge.get("SlotsCleo")!=null){
								af.processSlotsCleoGameEvent(ge,6);
							}
							else if(ge.get("SlotsCityGold")!=null){
								af.processSlotsCityGoldGameEvent(ge,6);
							}
							else if(ge.get("SlotsFS")!=null){
								af.processSlotsFSGameEvent(ge,6);
							}
							else if(ge.get("CricketSlots")!=null){
								af.processCricketSlotsGameEvent(ge,6);
							}
							else if(ge.get("SlotsSpace")!=null){
								af.processSlotsSpaceGameEvent(ge,6);
							}
							else if(ge.get("RainForest")!=null){
								af.processRainForestGameEvent(ge,6);
							}
							else if(ge.get("SlotsLotto")!=null ||ge.get("LottoSlots")!=null){
								af.processLottoSlotsGameEvent(ge,6);
							}
							else if(ge.get("KatiServer")!=null){
								af.processKatiGameEvent(ge,6);
							}
							else if(ge.get("RummyServer")!=null){
								af.processRummyGameEvent(ge,6);
							}
							else if(ge.get("RummyBotsServer")!=null){
								af.processRummyBotsGameEvent(ge,6);
							}
							else if(ge.get("Rummy21Server")!=null){
								af.processRummy21GameEvent(ge,6);
							}
							else if(ge.get("RummyGinServer")!=null){
								af.processGinRummyGameEvent(ge,6);
							}
							else if(ge.get("RummyOklaGinServer")!=null){
								af.processRummyOklahomaGinGameEvent(ge,6);
							}
							else if(ge.get("Rummy500Server")!=null){
								af.processRummy500GameEvent(ge,6);
							}
							else if(ge.get("CrazyEights")!=null){
								af.processCrazyEightsGameEvent(ge,6);
							}
							else if(ge.get("SlotsTeenPatti")!=null){
								af.processSlotsTeenPattiGameEvent(ge,6);
							}
							else if(ge.get("Lucky7Slots")!=null){
								af.processLucky7SlotsGameEvent(ge,6);
							}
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

						}
					} else if(r._response_name == 7){
						// Result 15 turns into ErrorAction 401 for the table's listener, sent only
						// when a factory exists for that table.
						if(r.getResult() == 15){
							ResponseGameEvent rge = (ResponseGameEvent) r ;
							GameEvent ge = new GameEvent();					
							ge.init(rge.getGameEvent());
							int tid = ge.getGameId();
							ActionFactory af = getPresence(tid);
							Object [] actions = new Object[1];
							actions[0] = new ErrorAction(401);
							if(af != null)
								fireServerMessagesEvent(tid,actions);
							continue;
						}
						else if(r.getResult() == 26){
							// Result 26 ends the client through exit; the continue is only reached
							// if exit returns.
							exit("Please close the client and re-login");
							continue;
						}
						else if(r.getResult() == 1 || r.getResult()==37){
							ResponseGameEvent rge = (ResponseGameEvent) r ;
							GameEvent ge = new GameEvent();
							String ge1=rge.getGameEvent();
							// A plain substring test on the raw event text, made before parsing,
							// marks the table as a timer roulette.
							if(ge1.contains("AmRouletteNewTimer") || ge1.contains("AmRouletteMiniNewTimer") || ge1.contains("Roulette18NewTimer") || ge1.contains("RealRouletteTimer") || ge1.contains("LuckyMiniRoulTimer") || ge1.contains("Lucky365Mins"))
								timer=true;
							ge.init(ge1);
							
							// non-blackjack events already seen (same message id) are skipped
							if(!(ge.getType() == 65536 || ge.getType() == 131072))
								{
								// Only the last message id is kept, so a duplicate is dropped only
								// when it follows straight after the original; blackjack events
								// are never checked.
								if (_msgId==ge.getMsgId())
								continue;
								else _msgId=ge.getMsgId();
								}
							int tid = ge.getGameId();
							// Result 37 also ends the awaited reply, needs a numeric "buyin_worth"
							// field, and marks the lobby room as status 1.
							if(r.getResult()==37){
								flagRespAwaited = false;
								_buyin_worth = Double.parseDouble(ge.get("buyin_worth"));
								ClientRoom cr = mainLobby.getClientRoom(tid);
								if(cr != null)
									cr.setTableStatus(1);
							}
							ActionFactory af = getPresence(tid);
							if (af != null) {

								// Blackjack events also clear the awaited-reply flag that join and
								// blackjack moves set.
								if(ge.getType() == 65536 || ge.getType() == 131072) {
									flagRespAwaited = false;
									af.processGameEvent(ge,7);
								}
								else if(ge.getType() == 262144 || ge.getType() == 524288){

									// In this chain "KenoNew" is tested before "Keno", the reverse
									// of the table-detail order; with exact key matching this only
									// matters for an event holding both keys.
									if(ge.get("KenoNew") != null)
										af.processKenoKingGameEvent(ge,7);
									else if(ge.get("Keno") != null){
										System.out.println("-------------keno-----------");
										af.processKenoGameEvent(ge,7);
									}
									else if(ge.get("HeadOrTail") != null){
										System.out.println("head or tail");
										af.processHeadOrTailGameEvent(ge,7);
									}
									else if(ge.get("Target") != null)
										af.processTargetGameEvent(ge,7);
									else if(ge.get("JokerPoker") != null)
										af.processJokerPokerGameEvent(ge,7);
									else if(ge.get("Baccarat")!=null||ge.get("banker-details")!=null) {
										System.out.println("-------------Baccarat-----------");
										af.processBaccaratGameEvent(ge,7);
									}
									else if(ge.get("VideoPoker") != null){
										System.out.println("-------------VideoPoker-----------");
										af.processVideoPokerGameEvent(ge,7);
									}
									else if(ge.get("Craps") != null){
										System.out.println("-------------Craps-----------");
										af.processCrapsGameEvent(ge,7);
									}
									else if(ge.get("LuckyDiceTimer") != null){
										System.out.println("-------------LuckyDice-----------");
										// "LuckyDiceTimer" checks the "MsgDropped" key while the
										// other timer games check "MsgDroppedFlag"; the dialog is
										// modal and halts this thread until closed.
										if(ge.get("MsgDropped") != null)
											JOptionPane.showMessageDialog(null, "Play request did not reach the server in time,Play amount not deducted");
										af.processDoPaaseGameEvent(ge,7);
									}
									else if(ge.get("Lucky52Timer") != null){
										if(ge.get("MsgDroppedFlag") != null)
											JOptionPane.showMessageDialog(null, "Play request did not reach the server in time,Play amount not deducted");
										af.processCardRouletteTimerGameEvent(ge,7);
									}
									else if(ge.get("LuckyDice") != null) {
										System.out.println("-------------LuckyDice-----------");
										af.processPlainDoPaaseGameEvent(ge,7);
									} 
									else if(ge.get("RaniPeJito") != null){
										System.out.println("-------------queen-----------");
										af.processQueenGameEvent(ge,7);
									}
									else if(ge.get("RouletteTimer") != null){
										System.out.println("-------------roulette timer-----------");
										if(ge.get("MsgDroppedFlag") != null)
											JOptionPane.showMessageDialog(null, "Play request did not reach the server in time,Play amount not deducted");
										af.processRouletteTimerGameEvent(ge,7);
									}
									else if(ge.get("AmRouletteNewTimer") != null){
										System.out.println("-------------roulette timer-----------");
										if(ge.get("MsgDroppedFlag") != null)
											JOptionPane.showMessageDialog(null, "Play request did not reach the server in time,Play amount not deducted");
										af.processAmRouletteNewTimerGameEvent(ge,7);
									}
									else if(ge.get("AmRouletteMiniNewTimer") != null){
										System.out.println("-------------roulette timer-----------");
										if(ge.get("MsgDroppedFlag") != null)
											JOptionPane.showMessageDialog(null, "Play request did not reach the server in time,Play amount not deducted");
										af.processAmRouletteMiniNewTimerGameEvent(ge,7);
									}
									else if(ge.get("Roulette18NewTimer") != null){
										System.out.println("-------------roulette timer-----------");
										if(ge.get("MsgDroppedFlag") != null)
											JOptionPane.showMessageDialog(null, "Play request did not reach the server in time,Play amount not deducted");
										af.processRoulette18NewTimerGameEvent(ge,7);
									}
									else if(ge.get("RouletteMiniTimer") != null){
										System.out.println("-------------roulette mini timer-----------");
										if(ge.get("MsgDroppedFlag") != null)
											JOptionPane.showMessageDialog(null, "Play request did not reach the server in time,Play amount not deducted");
										af.processRouletteMiniTimerGameEvent(ge,7);
									}
									else if(ge.get("Lucky365Mins") != null){
										System.out.println("-------------roulette Lucky365Mins-----------");
										if(ge.get("MsgDroppedFlag") != null)
											JOptionPane.showMessageDialog(null, "Play request did not reach the server in time,Play amount not deducted");
										af.processRouletteFiveMinTimerGameEvent(ge,7);
									}
									else if(ge.get("LuckyMiniRouletteTimer") != null){
										System.out.println("------------mini-roulette timer-----------");
										if(ge.get("MsgDroppedFlag") != null)
											JOptionPane.showMessageDialog(null, "Play request did not reach the server in time,Play amount not deducted");
										af.processMiniRouletteTimerGameEvent(ge,7);
									}
									else if (ge.get("Roulette") != null){
										System.out.println("-------------roulette-----------");
										af.processRouletteGameEvent(ge,7);
									}						
									else if((ge.get("LuckyDiceTwister") != null) || ge.get("LuckyDiceColor")!=null) {
										System.out.println("-------------LuckyDiceTwister-----------");
										// The same id rule as in table detail: 1 for
										// "LuckyDiceTwister", 0 for "LuckyDiceColor".
										int id=0;
										if(ge.get("LuckyDiceTwister") != null) 	id=1;
										af.process3PaaseGameEvent(ge,7,id);
									}					
									else if(ge.get("DiceTwisterTimer") != null)
										af.process3PaaseTimerGameEvent(ge,7);
									else if(ge.get("LuckyMiniRoulette")!=null) {
										af.processMiniRouletteGameEvent(ge,7);
									}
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
									else if(ge.get("SlotsLotto")!=null ||ge.get("LottoSlots")!=null)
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
									else if(ge.get("KatiServer")!=null) {
										af.processKatiGameEvent(ge,7);
									}
									else if(ge.get("RummyServer")!=null)
										af.processRummyGameEvent(ge,7);
									else if(ge.get("RummyBotsServer")!=null)
										af.processRummyBotsGameEvent(ge,7);
									else if(ge.get("RummyGinServer")!=null)
										af.processGinRummyGameEvent(ge,7);
									else if(ge.get("RummyOklaGinServer")!=null)
										af.processRummyOklahomaGinGameEvent(ge,7);
									else if(ge.get("Rummy500Server")!=null)
										af.processRummy500GameEvent(ge,7);
									else if(ge.get("Rummy21Server")!=null)
										af.processRummy21GameEvent(ge,7);
									else if(ge.get("CrazyEights")!=null)
										af.processCrazyEightsGameEvent(ge,7);
									else if(ge.get("SlotsTeenPatti")!=null)
										af.processSlotsTeenPattiGameEvent(ge,7);
								}
							}
							else if(ge.getType() == 1048576){
								System.out.println("-------------BINGO-----------");
								// The game id is copied into the bingo game id before the handler
								// sees the event.
								ge.setBingoGameId(ge.getGameId());
								if(ge.get("jackpot")!= null)
									_bingojackpot = Double.parseDouble(ge.get("jackpot"));
								// Player details are entries separated by single quotes, each with
								// "|"-separated fields. For the entry whose first field is this
								// user's name, the second field becomes the real chip balance.
								if(ge.get("player-details")!=null){
									// Example: "u1|120.5'u2|30" splits into "u1|120.5" and
									// "u2|30"; with _name "u1" the real balance becomes 120.5, and
									// entries for other players leave it alone.
									String[] temp = ge.get("player-details").split("'");
									for(int k =0;k<temp.length;k++){
										String[] temp2 = temp[k].split("\\|");
										if(temp2[0].equals(_name)) {
											_real_chips = Double.parseDouble(temp2[1]);
										}

									}
								}
								// "brid" must be present and numeric; a missing value throws and
								// the outer catch ends this pass.
								int bid = Integer.parseInt(ge.get("brid"));
								ActionFactory bf = getPresence(bid);
								if(bf!=null)
									bf.processBingoGameEvent(ge,7);

							}
						}
						else {
							// Any other result is sent to the table listener as ErrorAction 409,
							// again only when a factory exists.
							_cat.info("r.getResult()----------else--333---->"+r.getResult());
							ResponseGameEvent rge = (ResponseGameEvent) r ;
							GameEvent ge = new GameEvent();
							ge.init(rge.getGameEvent());
							int tid = ge.getGameId();
							ActionFactory af = getPresence(tid);
							Object [] actions = new Object[1];
							actions[0] = new ErrorAction(409);
							if(af != null)
								fireServerMessagesEvent(tid,actions);
						}
					}
					else     if(r._response_name == 16)  {
						// Response 16: chat messages go straight to the table listener, and other
						// messages either open a dialog (table -1) or wait in the table's factory
						// for the next action delivery.
						ResponseMessage rm = (ResponseMessage) r ;
						Object    o = new Object[1] ;
						int tid = rm.getGameId();
						if(rm.getType().equals("chat")){
							o = new ChatAction(rm.getMessage());
							// Chat without a table (id -1) is not shown anywhere.
							if(tid != -1)
								fireServerMessagesEvent(tid, o);
						} else {
							_cat.debug( " Message Received " + rm);
							o = new MessageAction(rm.getMessage());
							if(tid == -1) {
								JOptionPane.showMessageDialog(new JFrame(),rm.getMessage().trim());	
							} else {
								ActionFactory af = getPresence(tid);
								// Expects a factory for this table; the action waits there until
								// the end-of-pass loop fetches it.
								af.addAction(o);
							}
						}
					}else if(r._response_name == 20) {
						// Response 20 answers buyChips: success replaces both balances and
						// refreshes the lobby, and failure sends ErrorAction 401 to the lobby info
						// listeners.
						ResponseBuyChips rbc = (ResponseBuyChips)r ;
						int tid = rbc.getGameId();
						ActionFactory af = getPresence(tid);
						_cat.debug( " Buy chips response  " + rbc);
						if(r.getResult() == 1) {
							_real_chips = rbc.getRealWorth();
							_play_chips = rbc.getPlayWorth();
							mainLobby.updateChips();
							double bankroll = rbc.getRealBankRoll();
							// The table is updated only when the returned bankroll is above the
							// new real balance and the table has a factory.
							if(af != null && bankroll>_real_chips){
								// A factory with _gameId 0 has its table recorded for
								// setInstantChips, which applies the top-up later.
								if(af._gameId==0){
									_tableIDBJ = tid;
									_flagInstantChipsBJ = true;
								}
								af.updateChipsRealTime(bankroll);
							}
						} else {
							fireLobbyInfoListener(new ErrorAction(401));   
						}
					} else if(r._response_name == 29) {
						// Response 29 places the granted amount in the table factory's chip count;
						// a factory must exist for the table.
						ResponseGetChipsIntoGame rbc = (ResponseGetChipsIntoGame)r ;
						int tid = rbc.getGameId();
						ActionFactory af = getPresence(tid);
						af._chips = rbc.getAmount();
						new CashierAction(af._pos,rbc.getAmount());
					} else if(r._response_name == 15) {
						// Response 15 confirms logout: the key is cancelled and this pass is the
						// last one.
						_cat.debug(" Logged out " + p);
						key.cancel();
						keepLooking = false;
					} else if(r._response_name == 30) {
						// Response 30 answers waitTable: result 18 becomes ErrorAction 330 and any
						// other result ErrorAction 311, both for the lobby info listeners.
						ResponseInt rint = (ResponseInt)r ;
						_cat.warn( " Waiting response " + rint );
						if(rint.getResult() == 18){
							fireLobbyInfoListener(new ErrorAction(330));   
						} else {
							_cat.warn( "Successfuly added to the waiting list");
							fireLobbyInfoListener(new ErrorAction(311));   
						}
					}                       
				}                   
				// Actions queued in factories during this pass, including messages from response
				// 16, are delivered here; fireServerMessagesEvent skips a null fetch.
				Enumeration en = _action_registry.elements();
				while(en.hasMoreElements())     {
					ActionFactory af = (ActionFactory) en.nextElement();
					fireServerMessagesEvent(af.getTid(),af.fetchAction());
				}
				Thread.currentThread().sleep(10);
			} catch(Throwable ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Applies the top-up recorded by response 20; call it only while _flagInstantChipsBJ is true,
	 * since the recorded table needs a factory.
	 */
	public void setInstantChips(){
		ActionFactory af = getPresence(_tableIDBJ);
		af.doInstantChipsUpdateBJ();
		_flagInstantChipsBJ = false;
	}

	/**
	 * Chooses a lobby model by game type and then by game key, in the same first-match-wins way as
	 * the dispatch in run. Types 65536 and 131072 give a blackjack model, 1048576 a bingo model,
	 * and types or keys not listed give null.
	 */
	public LobbyTableModel createGameModel(GameEvent ge) {
		if(ge.getType() == 65536 || ge.getType() == 131072){
			return new LobbyBlackJackModel(ge);
		}
		else if(ge.getType() == 262144 ||  ge.getType() == 524288){

			// Order decides the model only for events holding more than one of these keys.
			if(ge.get("Keno")!=null) 
				return  new LobbyKenoModel(ge);
			else if(ge.get("Baccarat")!=null)
				return new LobbyBaccaratModel(ge);
			else if(ge.get("Craps") != null)
				return new LobbyCrapsModel(ge);
			else if (ge.get("Roulette") != null) 
				return new LobbyRouletteModel(ge);
			else if (ge.get("RouletteTimer") != null) 
				return new LobbyRouletteTimerModel(ge);
			else if (ge.get("AmRouletteNewTimer") != null) 
				return new LobbyAmRouletteNewTimerModel(ge);
			else if (ge.get("AmRouletteMiniNewTimer") != null) 
				return new LobbyAmRouletteMiniNewTimerModel(ge);
			else if (ge.get("Roulette18NewTimer") != null) 
				return new LobbyRoulette18NewTimerModel(ge);
			else if (ge.get("RouletteMiniTimer") != null) 
				return new LobbyRouletteMiniTimerModel(ge);
			else if (ge.get("Lucky365Mins") != null) 
				return new LobbyRouletteFiveMinTimerModel(ge);
			else if (ge.get("LuckyMiniRouletteTimer") != null) 
				return new LobbyMiniRouletteTimerModel(ge);
			else if (ge.get("Lucky52Timer") != null) 
				return new LobbyCardRouletteTimerModel(ge);
			else if(ge.get("VideoPoker") != null) {
				return new LobbyVideoPokerModel(ge);
			}
			else if(ge.get("LuckyDice") != null) {
				return  new  LobbyDoPaaseModel(ge);				 
			}
			else if(ge.get("LuckyDiceTimer") != null) {
				return  new  LobbyDoPaaseTimerModel(ge);				 
			}
			else if (ge.get("RaniPeJito") != null) 
				return new LobbyQueenModel(ge);
			else if (ge.get("LuckyDiceTwister") != null) 
				return new Lobby3PaaseModel(ge);
			else if (ge.get("DiceTwisterTimer") != null) 
				return new Lobby3PaaseTimerModel(ge);    
			else if (ge.get("LuckyMiniRoulette") != null) 
				return new LobbyMiniRouletteModel(ge);  
			else if (ge.get("LuckyDiceColor") != null) 
				return new LobbyDiceColorModel(ge);   
			else if (ge.get("LuckyCombo") != null) 
				return new LobbyComboModel(ge);  
			else if (ge.get("LuckyCardRoulette") != null) 
				return new LobbyCardRouletteModel(ge);  
			else if (ge.get("Slots") != null) 
				return new LobbySlotsModel(ge);  
			else if (ge.get("AstroSlots") != null) 
				return new LobbyAstroSlotsModel(ge);  
			else if (ge.get("GemsSlots") != null) 
				return new LobbyGemsSlotsModel(ge);  
			else if (ge.get("JokerPoker") != null) 
				return new LobbyJokerPokerModel(ge);  
			else if (ge.get("Target") != null) 
				return new LobbyTargetModel(ge);  
			else if (ge.get("BingoGame") != null) 
				return new LobbyBadaBingoModel(ge);  
			else if (ge.get("KenoNew") != null) 
				return new LobbyKenoKingModel(ge);
			else if (ge.get("LuckyCard") != null) 
				return new LobbyChakraModel(ge); 
			else if (ge.get("LuckyCardTimer") != null) 
				return new LobbyChakraTimerModel(ge); 
			else if (ge.get("SlotsCleo") != null) 
				return new LobbySlotsCleoModel(ge); 
			else if (ge.get("SlotsCityGold") != null) 
				return new LobbySlotsCityGoldModel(ge); 
			else if (ge.get("SlotsFS") != null) 
				return new LobbySlotsFSModel(ge);
			else if (ge.get("CricketSlots") != null)
				return new LobbyCricketSlotsModel(ge);
			else if (ge.get("SlotsSpace") != null)
				return new LobbySlotsSpaceModel(ge);
			else if (ge.get("RainForest") != null) 		         
				return new LobbyRainForestModel(ge);
			else if (ge.get("SlotsLotto") != null ||ge.get("LottoSlots") != null) {
				System.out.println("hellooooooooooooooooooooooooooo lottttttttttttto");
				return new LobbyLottoSlotModel(ge);
			}
			else if (ge.get("Lucky7Slots") != null) 
				return new LobbyLucky7SlotsModel(ge);
			else if (ge.get("KatiServer") != null) 
				return new LobbyKatiModel(ge);
			else if (ge.get("RummyServer") != null) 
				return new LobbyRummyModel(ge);
			else if (ge.get("RummyBotsServer") != null) 
				return new LobbyRummyBotsModel(ge);
			else if (ge.get("SlotsTeenPatti") != null) 
				return new LobbySlotsTeenPattiModel(ge);
			else if (ge.get("Rummy21Server") != null) 
				return new LobbyRummy21Model(ge);
			else if (ge.get("RummyGinServer") != null) 
				return new LobbyGinRummyModel(ge);
			else if (ge.get("RummyOklaGinServer") != null) 
				return new LobbyRummyOklahomaGinModel(ge);
			else if (ge.get("Rummy500Server") != null) 
				return new LobbyRummy500Model(ge);
			else if (ge.get("CrazyEights") != null) 
				return new LobbyCrazyEightsModel(ge);
			else if (ge.get("Tarzan") != null) 
				return new LobbyTarzanSlotsModel(ge);
			else if(ge.get("MagicalForestSlots")!=null){
				System.out.println("helloooooooooooooooooooo enchanted");
				return new LobbyMagicForestSlotsModel(ge);
			}
			else if (ge.get("TreasureIslandSlots") != null){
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
			else if(ge.get("casinotype")!=null && ge.get("casinotype").equals("Roulette")) {
				_cat.debug("GEEEEEEEEEE`1 " + ge);
				return new LobbyRouletteModel(ge);
			}

			else 
				return null;
		}
		else if(ge.getType() == 1048576){
			return  new LobbyBingoModel(ge);
		}
		return null;
	}
	/**
	 * Guarded by its own monitor; listeners run on the receive thread while this lock is held.
	 */
	private List lobbyModelChangeListener = new ArrayList();

	public final void addLobbyModelChangeListener(LobbyModelsChangeListener changesListener) {
		synchronized(lobbyModelChangeListener) {
			lobbyModelChangeListener.add(changesListener);
		}
	} 


	public final void removeLobbyModelChangeListener(LobbyModelsChangeListener changesListener) {
		synchronized(lobbyModelChangeListener) {
			lobbyModelChangeListener.remove(changesListener);
		}
	} 

	/**
	 * Listeners must not add or remove lobby model listeners from inside tableListUpdated, because
	 * that changes the list while it is being iterated.
	 */
	private void fireLobbyModelChangeEvent(LobbyTableModel[] changes) {

		synchronized(lobbyModelChangeListener) {

			for (Iterator i = lobbyModelChangeListener.iterator(); i.hasNext();){
				LobbyModelsChangeListener listner = (LobbyModelsChangeListener)i.next();
				listner.tableListUpdated(changes);
			}
		}
	}


	/**
	 * One listener per table, keyed by the table id as a string; registering again for the same
	 * table replaces the earlier one.
	 */
	private Hashtable serverMessagesListener = new Hashtable();

	private List lobbyInfoListener = new ArrayList();

	public final void addLobbyInfoListenerListener(LobbyInfoListener changesListener) {
		synchronized(lobbyInfoListener) {
			lobbyInfoListener.add(changesListener);
		}
	} 


	public final void removeLobbyInfoListenerListener(LobbyInfoListener changesListener) {
		synchronized(lobbyInfoListener) {
			lobbyInfoListener.remove(changesListener);
		}
	} 

	/**
	 * Called on the receive thread with the list locked, in the same way as
	 * fireLobbyModelChangeEvent.
	 */
	private void fireLobbyInfoListener(Action resp) {

		synchronized(lobbyInfoListener) {
			for (Iterator i = lobbyInfoListener.iterator(); i.hasNext();){
				LobbyInfoListener listner = (LobbyInfoListener)i.next();
				listner.serverLobbyResponse(resp);
			}
		}
	}

	/**
	 * Tells the server to stop sending updates for the table and forgets its factory; any
	 * exception is swallowed, and the table's message listener stays registered.
	 */
	public void stopWatchOnTable(int tid){
		try {
			removeObserver(tid);
			_action_registry.remove("" + tid);

		} catch (Exception e) {}
	}
	/**
	 * Stops watching every registered table by sending a remove-observer command for each
	 * factory's table and dropping it from the registry.
	 */
	public void stopWatchOnTable() {
		try {                   
			Enumeration enumer  = _action_registry.elements();
			while(enumer.hasMoreElements()){
				ActionFactory af = (ActionFactory) enumer.nextElement();
				removeObserver(af._tid);
				_action_registry.remove("" + af._tid);
			}}
		catch (Exception e) {}
	}
	/**
	 * Waits 200 ms, then requests table detail and joins; the shared bingo prize is reset so a
	 * previous room's value does not show.
	 */
	public void watchOnTable( int tid) {
		try {
			Thread.currentThread().sleep(200);
			addObserver(tid);
			_prize = 0;
		} catch ( Exception e) {
		}
	}

	/**
	 * The listener must be in place before watchOnTable asks for table detail, because the actions
	 * that reply produces are delivered to it.
	 */
	public final void addServerMessageListener(int tid, ServerMessagesListener changesListener) {
		serverMessagesListener.put("" + tid, changesListener);
		try {
			watchOnTable(tid);
		} catch ( Exception e) {
		}
	}



	/**
	 * Null action results are skipped; otherwise a listener must be registered for tid, or the
	 * lookup returns null and the call throws.
	 */
	private void fireServerMessagesEvent(int tid, Object actions) {

		if(actions == null)
			return;
		ServerMessagesListener listner = (ServerMessagesListener)serverMessagesListener.get("" + tid);
		listner.serverMessageReceived(actions);
	}

	/**
	 * Builds settings from the preference bits received at login, -1 if no login has happened.
	 */
	public ClientSettings loadClientSettings() {
		_cat.debug("Client Settings preferences " + PlayerPreferences.stringValue(_preferences));
		_settings = new ClientSettings(_preferences);
		return _settings;
	}

	/**
	 * The server is sent the new value before the local copy changes.
	 */
	public void storeClientSettings(ClientSettings settings) {
		updateClientSettingsAtServer(settings.intVal());
		_settings = settings;
	}

	public double realBankRoll() {
		return _real_chips;
	}

	public double playBankRoll() {
		return _play_chips;
	}

	/**
	 * Returns the session string, which every command sends to identify the connection.
	 */
	public String getTicket() {
		return _session;
	}

	public String getAd() {
		new Exception().printStackTrace();
		return "";
	}

	/**
	 * Waiters are stored as strings, so tid is turned into one before the lookup.
	 */
	public boolean isWait( int tid) {
		if(_waiters.contains(tid + ""))
			return true;
		return false;
	}

	public boolean isLoggedIn() {
		return _authenticated;
	}

	public boolean isRegistered()	{
		new Exception().printStackTrace();
		return true;
	}

	/**
	 * Sent as a BingoRegisterUser with code 24 for the given room and bingo id; no reply is
	 * awaited here.
	 */
	public void registerBingo(int brid,int bid){
		BingoRegisterUser ge = new BingoRegisterUser(_session, 24,brid,bid);
		_cat.debug( _name + " Register Bingo Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
	}

	/**
	 * The card count is stored before sending so that a later response 25 success can charge count
	 * × ticket price.
	 */
	public void buyBingoTickets(int brid,int bingoid,BingoCard[] bingoCards){
		CommandBuyTicket ge = new CommandBuyTicket(_session, brid,bingoid,bingoCards);
		_cat.debug( _name + " Buy Bingo Tickets Command " + ge);
		_last_write_time = System.currentTimeMillis();
		_bingoTktCount = bingoCards.length;
		write(ge.toString());
	}

	/**
	 * Leave is move code 9 sent with the last move details, which a table-detail response resets
	 * to "".
	 */
	public void leaveTable( int tid) {
		CommandMove ge = new CommandMove( _session, 9, 0, tid,0,lastMoveDetails);
		_cat.debug( _name + " Leave Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
	}

	/**
	 * Code 30 puts the player on the table's waiting list; run answers with ErrorAction 330 or
	 * 311.
	 */
	public void waitTable( int tid) {
		CommandInt ge = new CommandInt( _session,  30,  tid);
		_cat.debug( _name + " Wait Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
	}

	/**
	 * Goes through the singleton; any exception from join is swallowed, so the caller gets no
	 * failure signal.
	 */
	public  void  joinTable ( int tid,  int pos, double value) {
		_cat.debug("Joining " + tid);
		try {
			_serverProxy.join(tid, pos, value);
		} catch(Exception e){
		}
	}

	/**
	 * Codes 26 and 27 sit the player out of and back into the table.
	 */
	public  void sitOutTable ( int tid) {
		CommandInt ge = new CommandInt( _session, 26,  tid);
		_cat.debug( _name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());

	}

	public  void sitInTable(int tid) {
		CommandInt ge = new CommandInt( _session, 27,  tid);
		_cat.debug( _name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
	}

	/**
	 * Each call sets the flag and starts a new watchdog thread; the flag is shared, so one awaited
	 * reply clears it for every running watchdog.
	 */
	public void startMonitorThread() {
		flagRespAwaited = true;
		new Thread(new MonitorThread()).start();
	}

	/**
	 * Turns a UI action into a server command by its class, checking classes in the order written;
	 * an object matching none of them is ignored. Most game actions send the move code from
	 * ActionFactory.getMove, amount 0, and the action's move details, with the action's target as
	 * player position.
	 */
	public void sendToServer(int tid, Object o) {
		_cat.debug( "Action received " + o);
		// Betting actions are the only case that sends the bet as the command amount; the other
		// game branches log the bet and send 0.
		if(o instanceof BettingAction) {
			BettingAction ba = (BettingAction) o;
			_cat.debug( "Bet in BettingAction  = " + ba.getBet());
			double actualBet = ba.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(ba.getId()),actualBet,tid);
			ge.setPlayerPosition(ba.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof BJPlayAction) {
			BJPlayAction bpa = (BJPlayAction) o;
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(bpa.getId()),0 , tid ,0,bpa.getMoveDetails());
			ge.setPlayerPosition(bpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
			startMonitorThread();
		}

		else if(o instanceof KenoPlayAction) {
			KenoPlayAction kpa = (KenoPlayAction) o;
			double actualBet = kpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(kpa.getId()),0,tid,0,kpa.getMoveDetails());
			ge.setPlayerPosition(kpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}


		else if(o instanceof KatiPlayAction) {
			KatiPlayAction rpa = (KatiPlayAction) o;       
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof RummyPlayAction) {
			RummyPlayAction rpa = (RummyPlayAction) o;       
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof RummyBotsPlayAction) {
			RummyBotsPlayAction rpa = (RummyBotsPlayAction) o;       
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof SlotsTeenPattiPlayAction) {
			SlotsTeenPattiPlayAction rpa = (SlotsTeenPattiPlayAction) o;       
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			System.out.println("geeeeee= " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof Rummy21PlayAction) {
			Rummy21PlayAction rpa = (Rummy21PlayAction) o;       
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof GinRummyPlayAction) {
			GinRummyPlayAction rpa = (GinRummyPlayAction) o;       
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof RummyOklahomaGinPlayAction) {
			RummyOklahomaGinPlayAction rpa = (RummyOklahomaGinPlayAction) o;       
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof Rummy500PlayAction) {
			Rummy500PlayAction rpa = (Rummy500PlayAction) o;       
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof CrazyEightsPlayAction) {
			CrazyEightsPlayAction rpa = (CrazyEightsPlayAction) o;       
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof QueenPlayAction) {
			QueenPlayAction rpa = (QueenPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof MagicTimerNewPlayAction) {
			MagicTimerNewPlayAction trgt = (MagicTimerNewPlayAction) o;
			double actualBet = trgt.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(trgt.getId()),0,tid,0,trgt.getMoveDetails());
			ge.setPlayerPosition(trgt.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			System.out.println("BETS sent -"+ge.toString());
			write(ge.toString());
		} else if(o instanceof DoPaasePlayAction) {
			DoPaasePlayAction rpa = (DoPaasePlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof TeenPaasePlayAction) {
			TeenPaasePlayAction rpa = (TeenPaasePlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof TeenPaaseTimerPlayAction) {
			TeenPaaseTimerPlayAction rpa = (TeenPaaseTimerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof HeadOrTailPlayAction) {
			HeadOrTailPlayAction rpa = (HeadOrTailPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails()); 
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + "Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof FunTargetPlayAction) {
			FunTargetPlayAction rpa = (FunTargetPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails()); 
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + "Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof TargetNoTimerPlayAction) {
			TargetNoTimerPlayAction rpa = (TargetNoTimerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails()); 
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + "Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof TeenPattiNewPlayAction)
		{
			TeenPattiNewPlayAction  rpa = (TeenPattiNewPlayAction) o;
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof Roulette18PlayAction) {
			Roulette18PlayAction rpa = (Roulette18PlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails()); 
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + "Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof Roulette18NewPlayAction) {
			Roulette18NewPlayAction rpa = (Roulette18NewPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails()); 
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + "Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof AmRoulettePlayAction) {
			AmRoulettePlayAction rpa = (AmRoulettePlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails()); 
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + "Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof AmRouletteNewPlayAction) {
			AmRouletteNewPlayAction rpa = (AmRouletteNewPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails()); 
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + "Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof ComboPlayAction) {
			ComboPlayAction rpa = (ComboPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof RoulettePlayAction) {
			RoulettePlayAction rpa = (RoulettePlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = null;

			try{
				ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			}catch(Exception e){ e.printStackTrace();}		   
			_cat.debug(ge);		    
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof MiniRoulettePlayAction) {
			MiniRoulettePlayAction rpa = (MiniRoulettePlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = null;

			try{
				ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			}catch(Exception e){ e.printStackTrace();}		   
			_cat.debug(ge);		    
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof RouletteTimerPlayAction) {
			RouletteTimerPlayAction rpa = (RouletteTimerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			// Timer roulette actions without move details are dropped before any command is built.
			if(rpa.getMoveDetails()==null)
				return;

			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof AmRouletteNewTimerPlayAction) {
			AmRouletteNewTimerPlayAction rpa = (AmRouletteNewTimerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			if(rpa.getMoveDetails()==null)
				return;

			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof AmRouletteMiniNewTimerPlayAction) {
			AmRouletteMiniNewTimerPlayAction rpa = (AmRouletteMiniNewTimerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			if(rpa.getMoveDetails()==null)
				return;

			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof Roulette18NewTimerPlayAction) {
			Roulette18NewTimerPlayAction rpa = (Roulette18NewTimerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			if(rpa.getMoveDetails()==null)
				return;

			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof RouletteMiniTimerPlayAction) {
			RouletteMiniTimerPlayAction rpa = (RouletteMiniTimerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			if(rpa.getMoveDetails()==null)
				return;

			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}          

		else if(o instanceof CardRouletteTimerPlayAction) {
			CardRouletteTimerPlayAction rpa = (CardRouletteTimerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof RouletteFiveMinTimerPlayAction) {
			RouletteFiveMinTimerPlayAction rpa = (RouletteFiveMinTimerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof MiniRouletteTimerPlayAction) {
			MiniRouletteTimerPlayAction rpa = (MiniRouletteTimerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof CardRoulettePlayAction) {
			CardRoulettePlayAction rpa = (CardRoulettePlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof BaccaratPlayAction) {
			BaccaratPlayAction bapa = (BaccaratPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}else if(o instanceof VideoPokerPlayAction) {
			VideoPokerPlayAction bapa = (VideoPokerPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof SlotsPlayAction) {
			SlotsPlayAction rpa = (SlotsPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof AstroSlotsPlayAction) {
			AstroSlotsPlayAction rpa = (AstroSlotsPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof GemsSlotsPlayAction) {
			GemsSlotsPlayAction rpa = (GemsSlotsPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof JokerPokerPlayAction) {
			JokerPokerPlayAction bapa = (JokerPokerPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			System.out.println("sending over socket - "+bapa.getMoveDetails());
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof TargetPlayAction) {
			TargetPlayAction rpa = (TargetPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof BadaBingoPlayAction) {
			BadaBingoPlayAction rpa = (BadaBingoPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof KenoRatPlayAction) {
			KenoRatPlayAction bapa = (KenoRatPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof KenoKingPlayAction) {
			KenoKingPlayAction bapa = (KenoKingPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof ChakraPlayAction) {
			ChakraPlayAction bapa = (ChakraPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof ChakraTimerPlayAction) {
			ChakraTimerPlayAction bapa = (ChakraTimerPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof SlotsCleoPlayAction) {
			SlotsCleoPlayAction rpa = (SlotsCleoPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof SlotsCityGoldPlayAction) {
			SlotsCityGoldPlayAction rpa = (SlotsCityGoldPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof SlotsFSPlayAction) {
			SlotsFSPlayAction rpa = (SlotsFSPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof CricketSlotsPlayAction) {
			CricketSlotsPlayAction rpa = (CricketSlotsPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof SlotsSpacePlayAction) {
			SlotsSpacePlayAction rpa = (SlotsSpacePlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof RainForestPlayAction) {
			RainForestPlayAction bapa = (RainForestPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof LottoSlotsPlayAction) {
			LottoSlotsPlayAction rpa = (LottoSlotsPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof Lucky7SlotsPlayAction) {
			Lucky7SlotsPlayAction rpa = (Lucky7SlotsPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof TarzanSlotsPlayAction) {
			TarzanSlotsPlayAction rpa = (TarzanSlotsPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof MagicForestSlotsPlayAction) {
			MagicForestSlotsPlayAction rpa = (MagicForestSlotsPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof TreasureSlotsPlayAction) {
			TreasureSlotsPlayAction rpa = (TreasureSlotsPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof WishSlotPlayAction) {
			WishSlotPlayAction rpa = (WishSlotPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof BeachSlotPlayAction) {
			BeachSlotPlayAction rpa = (BeachSlotPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof MagicTimerPlayAction) {
			MagicTimerPlayAction trgt = (MagicTimerPlayAction) o;
			double actualBet = trgt.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(trgt.getId()),0,tid,0,trgt.getMoveDetails());
			ge.setPlayerPosition(trgt.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			System.out.println("BETS sent -"+ge.toString());
			write(ge.toString());
		} else if(o instanceof MagicWheelPlayAction) {
			MagicWheelPlayAction trgt = (MagicWheelPlayAction) o;
			double actualBet = trgt.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(trgt.getId()),0,tid,0,trgt.getMoveDetails());
			ge.setPlayerPosition(trgt.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			System.out.println("BETS sent -"+ge.toString());
			write(ge.toString());
		}	
		else if(o instanceof SpinJokerPokerPlayAction) {
			SpinJokerPokerPlayAction bapa = (SpinJokerPokerPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof TwinsOrigPlayAction) {
			TwinsOrigPlayAction bapa = (TwinsOrigPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		} else if(o instanceof Lucky74PlayAction) {
			Lucky74PlayAction bapa = (Lucky74PlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof ChampionPokerPlayAction) {
			ChampionPokerPlayAction bapa = (ChampionPokerPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof JokerWildPlayAction) {
			JokerWildPlayAction bapa = (JokerWildPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			System.out.println("sending over socket - "+bapa.getMoveDetails());
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof SuperTimesPokerPlayAction) {
			SuperTimesPokerPlayAction rpa = (SuperTimesPokerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof TenJacksNBetterPlayAction) {
			TenJacksNBetterPlayAction rpa = (TenJacksNBetterPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}

		else if(o instanceof MillionairePlayAction) {
			MillionairePlayAction rpa = (MillionairePlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof ExtraDrawerPlayAction) {
			ExtraDrawerPlayAction rpa = (ExtraDrawerPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof NoHoldPlayAction) {
			NoHoldPlayAction rpa = (NoHoldPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof TwoPairPlayAction) {
			TwoPairPlayAction rpa = (TwoPairPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof JokerBonusPlayAction) {
			JokerBonusPlayAction rpa = (JokerBonusPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof SevenUpSevenDownPlayAction) {
			SevenUpSevenDownPlayAction bapa = (SevenUpSevenDownPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof Royal74PlayAction) {
			Royal74PlayAction rpa = (Royal74PlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof GoldenWheelPlayAction) {
			GoldenWheelPlayAction rpa = (GoldenWheelPlayAction) o;
			double actualBet = rpa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof ChatAction) {
			// The chat text is Base64-encoded on its own before write encodes the whole command
			// again.
			CommandMessage cm = new CommandMessage(_session, Base64.encode(((ChatAction)o).getChatString()) ,tid);
			_cat.debug( "" + _name + " Chat Command " + cm);
			_last_write_time = System.currentTimeMillis();
			write(cm.toString());
		}
		else if(o instanceof CashierAction) {
			// Cashier actions ask for chips to be moved into the game; run handles the reply as
			// response 29.
			CommandGetChipsIntoGame ge = new CommandGetChipsIntoGame( _session, tid, ((CashierAction)o).getAmount());
			_cat.debug( _name + " get Chips  Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof TwinsPlayAction) {
			TwinsPlayAction bapa = (TwinsPlayAction) o;
			double actualBet = bapa.getBet();
			_cat.debug( "actualBet  = " + actualBet);
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(bapa.getId()),0,tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
	}

	public static void removeFromWaiters() {
		new Exception().printStackTrace();
	}
	public static void removeAllWaiters() {
	}

	/**
	 * Schedules heartbeats every HTBT_INTERVAL ms starting at once, on a new Timer each call, so
	 * calling it twice sends two streams of heartbeats.
	 */
	public void startTLThread() {
		TLThread hb = new TLThread();
		Timer t = new Timer();
		t.schedule( hb, 0, HTBT_INTERVAL);
	}

	/**
	 * Only sends the wait command; the waiter list is not changed here.
	 */
	public void addToWaiters(int tid) {
		waitTable(tid);  
	}

	/**
	 * Example: "Player=[Name=u1, Session=s, Game count=2, Worth=100.0:50.0", play chips before the
	 * colon and real chips after it.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("Player=[Name=");
		sb.append(_name); sb.append(", Session="); sb.append(_session); sb.append(", Game count="); sb.append(_action_registry.size()); sb.append(", Worth="); sb.append(_play_chips);
		sb.append(":"); sb.append(_real_chips);
		return sb.toString();
	}

	/**
	 * Timer task for heartbeats; it catches everything because an exception escaping a TimerTask
	 * stops its Timer for good.
	 */
	public class TLThread extends TimerTask{
		public void run() {
			try {
				if(stopSendingMessages)
					return;
				// The flag is only cleared here; no table list request is sent.
				if(sendTableListReq){
					sendTableListReq = false;
				}
				_serverProxy.heartBeat();
			}catch ( Exception e) { }
		}
	}

	/**
	 * Puts the channel in blocking mode, which is not allowed once the channel is registered with
	 * a selector, so this has to run before login registers it.
	 */
	public Response config() throws Exception {
		_channel.configureBlocking(true);
		Command ge = new Command( _session,  14);
		_cat.debug( _name + " Config Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		ResponseFactory rf = new ResponseFactory(readFull());
		ResponseConfig gr = (ResponseConfig) rf.getResponse();
		_cat.debug( _name + " Config Response " + gr);
		return gr;
	}

	/**
	 * Same blocking-mode rule as config; the account uses the stored name and password, an address
	 * made from the name, gender 0 and empty extra fields.
	 */
	public Response register() throws Exception {
		_channel.configureBlocking(true);
		CommandRegister ge = new CommandRegister( _session, _name,  _password, _name + "@test.com", 0, "", "");
		_cat.debug( _name + " Register Command ");
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		Response gr = new Response(readFull());
		_cat.debug( _name + " Register Response " + gr);
		return gr;
	}

	/**
	 * Requests table detail, stamping the time used for the timer delay, then joins at position 0
	 * with the whole real balance.
	 */
	public void addObserver(  int tid) throws Exception {
		CommandTableDetail ge = new CommandTableDetail( _session, tid);
		_cat.debug( _name + " Add Observer Command " + ge);
		_last_write_time = System.currentTimeMillis();
		_tabledetail_write_time = System.currentTimeMillis();
		write(ge.toString());
		join(tid, 0,_real_chips);
	}

	/**
	 * Bingo version of addObserver: requests room detail by room id and joins with the real
	 * balance, without stamping the detail time.
	 */
	public void addBingoObserver(  int tid) throws Exception {
		CommandBingoRoomDetail ge = new CommandBingoRoomDetail( _session,tid+"");
		_cat.debug( _name + " Add Observer Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		join(tid, 0,_real_chips);
	}
	 
	/**
	 * Code 11 tells the server to stop sending updates for this table.
	 */
	public void removeObserver(  int tid) throws Exception {
		CommandInt ge = new CommandInt( _session,  11,  tid);
		_cat.debug( _name + " Remove Observer Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
	}

	/**
	 * Join is move code 10 with value as the amount; the watchdog starts before the write, so a
	 * reply has to arrive within about 60 seconds.
	 */
	public  void join(  int tid,  int pos, double value) throws Exception {
		CommandMove ge = new CommandMove( _session,  10,  value, tid);
		ge.setPlayerPosition(pos);
		_cat.debug(  _name + " Join Command " + ge);
		_last_write_time = System.currentTimeMillis();
		startMonitorThread();
		write(ge.toString());
	}

	/**
	 * Fire-and-forget; the result arrives later as response 20 in run.
	 */
	public  void buyChips(   double playchips,  double realChips) {
		CommandBuyChips ge = new CommandBuyChips( _session, playchips, realChips);
		_cat.debug( _name + " Buy Chips  Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
	}

	/**
	 * Reads the reply itself through readFull and parses it as a plain Response, whatever message
	 * comes next.
	 */
	public  Response getMoneyIntoGame(  int tid,    double value) {
		CommandGetChipsIntoGame ge = new CommandGetChipsIntoGame( _session, tid, value);
		_cat.debug( _name + " Get Chips  Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		Response gr = new Response(readFull());
		_cat.debug( _name + " Get Chips Response " + gr);
		return gr;
	}

	/**
	 * Code 28 carries the preference bits as one integer.
	 */
	public void updateClientSettingsAtServer(int settings) {
		CommandInt ci = new CommandInt( _session, 28, settings);
		_cat.debug(PlayerPreferences.stringValue(settings));
		write(ci.toString());
	}

	/**
	 * Attaches this proxy to the key so run can get it back with key.attachment().
	 */
	public void setSelectorForRead() throws Exception {
		_channel.configureBlocking(false);
		_channel.register(_selector, SelectionKey.OP_READ, this);
	}

	/**
	 * The list comes back as response 4, which run turns into lobby models.
	 */
	public void getTableList(int type) throws IOException{
		CommandTableList ge = new CommandTableList(_session,type,affiliateId);
		_cat.debug( "TableList Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());	
	}

	/**
	 * Code 22; the reply is response 22, the bingo room list.
	 */
	public void getBingoRoomList() throws IOException{
		Command ge = new Command(_session,22);
		_cat.debug( "TableList Bingo Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
	}

	/**
	 * Heartbeat is command code 3, sent through beforeWrite so it is skipped during a reconnect;
	 * nothing is sent before a session exists.
	 */
	public void heartBeat() throws Exception {
		if(_session != null) {
			Command ge = new Command( _session,  3);
			_cat.debug("HTBT" + ge.toString());
			beforeWrite(ge.toString());
		}
	}

	/**
	 * Collects the 8-byte header over as many calls as needed: false means it is not all here yet,
	 * and the partial bytes stay in _h for the next call. Once whole, the first int is the
	 * sequence and the second the body length.
	 */
	public boolean readHeader() throws IOException {
		// FLASH frames have no header; readBody finds the end of the message itself.
		if (_ctype.equals("FLASH")) {
			return true;
		}
		int r = 0;
		// The header of the current message is already read, so only the body is still missing.
		if (_rlen != -1) {
			return true;
		}
		if (_h == null) {
			_h = ByteBuffer.allocate(8);
			_h.clear();
		}
		r = _channel.read(_h); // Has to be read by entire size
		if(_h.hasRemaining())
			return false;
		// ByteBuffer reads big-endian by default, matching the putInt calls in write.
		_h.flip();
		_rseq = _h.getInt();
		_rlen = _h.getInt();
		_h = null;
		return true;
	}

	/**
	 * Fills the body buffer until it holds _rlen bytes, keeping progress across calls in _b; false
	 * means more bytes are needed. FLASH mode reads single bytes up to a zero byte instead.
	 */
	public boolean readBody() throws IOException {
		int r = 0;
		if (_ctype.equals("FLASH")) {
			// One byte is read at a time into a 1024-byte array until a zero byte or end of
			// stream.
			_b = ByteBuffer.allocate(1);
			_b.clear();
			byte [] buf = new byte[1024];
			int i = 0;
			r = 0;
			while((r = _channel.read(_b)) != -1) {
				if((buf[i] = _b.array()[0]) == 0)
					break;
				i++;
				_b.clear();
			}
			if (i > 0) {
				// The two bytes just before the zero byte are left out of the text.
				_comstr = new String(buf, 0, i - 2, "UTF-8");
			}
			resetRead();
			return true;
		}
		// A negative length from the header cannot be allocated, so it is rejected with an
		// exception, which read turns into _dead.
		if (_rlen < 0) {
			throw new IllegalArgumentException("Invalid message length " + _rlen);
		}
		if (_b == null) {
			// Starts with at most 8192 bytes, so a large declared length does not reserve memory
			// before the data arrives.
			_b = ByteBuffer.allocate(Math.min(_rlen, READ_CHUNK_SIZE));
			_b.clear();
		}
		// Growth doubles the capacity but never past _rlen: for _rlen 20000 the sizes are 8192,
		// 16384, then 20000. The last size equals _rlen, so the backing array holds exactly the
		// body.
		while (_b.position() < _rlen) {
			if (!_b.hasRemaining()) {
				ByteBuffer grown = ByteBuffer.allocate((int) Math.min((long) _rlen, 2L * _b.capacity()));
				_b.flip();
				grown.put(_b);
				_b = grown;
			}
			// A read of 0 means nothing more is available now and -1 means end of stream; either
			// way the partial body is kept and false is returned.
			r = _channel.read(_b);
			if (r <= 0)
				break;
		}
		if(_b.position() < _rlen)
			return false;
		_b.flip();
		// Uses the whole backing array, which the capacity cap makes exactly _rlen bytes long; a
		// zero-length body gives an empty string.
		_comstr = new String(_b.array());
		resetRead();
		return true;
	}

	/**
	 * Polls read every 800 ms until a whole message arrives and returns it Base64-decoded. After
	 * reccCount*2 (20) empty polls it marks the connection dead, calls reconnect and starts
	 * counting again.
	 */
	public String readFull() {

		String decodedBuffer = new String();
		int attempt = 0;
		_buffer = read();
		while(_buffer == null) {
			try{
				Thread.currentThread().sleep(800);	
			} catch (Exception ex) {
			}
			if(_buffer == null)
				_buffer  = read();
			if(_buffer == null) {
				attempt++;
				if(attempt >= reccCount*2){
					_dead = true;
					attempt = 0;
					_isReconnecting = false;
					reconnect("Connection Lost");
				}
			}
		}
		if(_buffer != null) {
			decodedBuffer = new String(Base64.decode(_buffer));
		}
		return decodedBuffer;
	}

	/**
	 * Synchronized on the instance so header and body state are never shared by two reads at once.
	 * Null covers an incomplete frame, a dead connection or an error, and a complete message
	 * returns the still-encoded body.
	 */
	public synchronized String read() {
		try {
			if(_dead)
				return null;
			_last_read_time = System.currentTimeMillis();
			if (!readHeader())  {
				return null;
			}
			if(!readBody())  {
				return null;
			}
			// A whole message restarts the idle clock used for the 30-second dead check and clears
			// the dead and reconnecting flags.
			_read_idle_start = System.currentTimeMillis();
			_isReconnecting = false;
			_dead = false;
			return _comstr;
		} catch (java.io.IOException io) {
			_read_idle_end = System.currentTimeMillis();
			// An I/O error marks the connection dead only after more than 30 seconds without a
			// whole message, so short errors during steady traffic leave it usable.
			if(_read_idle_end - _read_idle_start > 30000) {
				_dead = true;
				_isReconnecting = false;
			}
			if(!_isReconnecting) {
				reconnect("Connection Lost");
			}
		} catch (Exception e) {
			// Errors other than I/O, such as a negative length from readBody, mark the connection
			// dead at once.
			_dead = true;
		}
		return null;
	}

	/**
	 * Called after each complete body so the next read starts with a fresh header.
	 */
	private void resetRead() {
		_h = null;
		_b = null;
		_rlen = -1;
		_rseq = -1;
	}


	/**
	 * Refuses to send while a reconnect is in progress; otherwise returns whatever write returns.
	 */
	private boolean beforeWrite(String str) {
		if(_isReconnecting)
			return false;
		return write(str);
	}

	/**
	 * Base64-encodes the text and sends it as one frame, looping until the non-blocking channel
	 * has taken every byte. The frame is the sequence number and length as two big-endian ints
	 * followed by the text, or the text followed by the terminator in FLASH mode. Synchronized so
	 * frames from different threads do not interleave.
	 */
	public synchronized boolean write(String str) {
		try {
			if(_dead && !str.contains("&CN=1"))
				return false;
			// Base64 output is ASCII, so str.length() equals the byte count and can serve as the
			// frame length: "abc" becomes "YWJj", sent as a 12-byte frame with length 4.
			str = Base64.encode(str.getBytes());

			if (_ctype.equals("FLASH")) {
				_o = ByteBuffer.allocate(str.length() + TERMINATOR_SIZE);
				_o.put(str.getBytes());
				_o.put(ServerProxy.TERMINATOR);
			} else{
				_o = ByteBuffer.allocate(8 + str.length());
				_o.putInt(_wseq++);
				_o.putInt(str.length());
				_o.put(str.getBytes());
			}
			_o.flip();
			_channel.write(_o);
			// On a non-blocking channel one write may send only part of the buffer, so it repeats
			// until nothing is left.
			while(_o.remaining() !=0)
				_channel.write(_o);
			_o = null;
			_dead = false;
			return true;
		} catch (IOException io) {
			// As in read, a failed write marks the connection dead only if no whole message has
			// arrived for more than 30 seconds.
			if(System.currentTimeMillis() - _read_idle_start > 30000)
				_dead = true;
			if(!_isReconnecting) {
				reconnect("Connection Lost");
			} else {
				_cat.warn( _name + " Marking client as dead because of IOException during write");
			}
			io.printStackTrace();
		}
		return false;
	}
}
