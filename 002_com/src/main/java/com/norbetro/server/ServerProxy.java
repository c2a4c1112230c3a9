/*
 * Client side of a game server connection, shared as one instance whose connection state is mostly
 * static. It opens a non-blocking socket and performs a session handshake. Commands are sent as
 * Base64 text frames, and the replies are parsed into Response objects. login starts a thread
 * running run(), which polls the selector, reassembles frames through read/readHeader/readBody and
 * dispatches each response by its name. Those responses go to per-table ActionFactory instances
 * (keyed by table id) and to lobby and table listeners. Each pass of run() then drains the
 * factories' queued actions to their table listeners. A timer task sends heartbeats and the first
 * table-list request, and reconnect reopens the socket after read or write failures.
 */
package com.norbetro.server;

import com.telmetro.util.Base64;
import com.telmetro.util.BingoUtils;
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
import com.norbetro.actions.AarPaarPlayAction;
import com.norbetro.actions.Action;
import com.norbetro.actions.BJPlayAction;
import com.norbetro.actions.BaccaratPlayAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.CaribPokerPlayAction;
import com.norbetro.actions.CashierAction;
import com.norbetro.actions.CasinoWarPlayAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.CrapsPlayAction;
import com.norbetro.actions.ErrorAction;
import com.norbetro.actions.EuroNewRoulettePlayAction;
import com.norbetro.actions.HeadOrTailPlayAction;
import com.norbetro.actions.KenoPlayAction;
import com.norbetro.actions.LottoSlotsPlayAction;
import com.norbetro.actions.MessageAction;
import com.norbetro.actions.RainForestPlayAction;
import com.norbetro.actions.RoulettePlayAction;
import com.norbetro.actions.Slots3ReelsPlayAction;
import com.norbetro.actions.Slots8LinePlayAction;
import com.norbetro.actions.SlotsCityGoldPlayAction;
import com.norbetro.actions.SlotsLuxorPlayAction;
import com.norbetro.actions.SlotsPlayAction;
import com.norbetro.actions.SuperTimesPokerPlayAction;
import com.norbetro.actions.TarzanSlotsPlayAction;
import com.norbetro.actions.TeenPattiNewPlayAction;
import com.norbetro.actions.ThreeCardPokerPlayAction;
import com.norbetro.actions.TreasureSlotsPlayAction;
import com.norbetro.actions.WishSlotPlayAction;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.lobby.SplashWindow;
import com.norbetro.models.LobbyAarPaarModel;
import com.norbetro.models.LobbyBaccaratModel;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyCaribPokerModel;
import com.norbetro.models.LobbyCasinoWarModel;
import com.norbetro.models.LobbyCrapsModel;
import com.norbetro.models.LobbyEuroNewRouletteModel;
import com.norbetro.models.LobbyHeadOrTailModel;
import com.norbetro.models.LobbyKenoModel;
import com.norbetro.models.LobbyLottoSlotModel;
import com.norbetro.models.LobbyQueenModel;
import com.norbetro.models.LobbyRainForestModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbySlots3ReelsModel;
import com.norbetro.models.LobbySlots8LineModel;
import com.norbetro.models.LobbySlotsCityGoldModel;
import com.norbetro.models.LobbySlotsLuxorModel;
import com.norbetro.models.LobbySlotsModel;
import com.norbetro.models.LobbySuperTimesPokerModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTarzanSlotsModel;
import com.norbetro.models.LobbyTeenPattiNewModel;
import com.norbetro.models.LobbyThreeCardPokerModel;
import com.norbetro.models.LobbyTreasureSlotsModel;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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

public class ServerProxy implements Runnable 
{
	static int counterMsgSpades=0;
	
	static boolean blindBidDone=false;

	/**
	 * Password kept from login or registerUser; register() sends it again together with _name.
	 */
	static String _password;

	/**
	 * Login name. It appears in logs and is matched against entries in bingo "player-details" to
	 * pick out this player's balance.
	 */
	public static String _name;

	/**
	 * Set true by a login result of 1 or 12. connect clears it except during a reconnect, so a
	 * reconnected session keeps its logged-in state.
	 */
	static boolean _authenticated;

	/**
	 * Marks the connection as lost. While set, read returns null at once and write refuses
	 * anything except commands containing "&CN=1". A complete frame or a successful write clears
	 * it.
	 */
	static boolean _dead;
	
	/**
	 * Stamped at the start of every read call.
	 */
	static long _last_read_time;
	
	/**
	 * Time the last complete frame was read. The 30-second checks in read and write measure from
	 * here.
	 */
	static long _read_idle_start;
	
	/**
	 * Time of the last IOException in read. reconnect compares it with _read_idle_start to choose
	 * its recovery path.
	 */
	static long _read_idle_end;
	
	static long _last_write_time;
	
	
	/**
	 * Stamped each time a response monitor is started.
	 */
	public static long _last_alive_time;

	/**
	 * Stamped by addObserver when a table-detail request goes out.
	 */
	static long _tabledetail_write_time;
	
	/**
	 * Balances are first filled from the login reply and later replaced by buy-chips replies and
	 * bingo player details. _buyin_worth comes from game events with result 37.
	 */
	public static double _play_chips = 0, _real_chips = 0,_buyin_worth=0;

	public static double _net_worth = 0;

	/**
	 * Bingo values parsed from room and game events. _prize is truncated to two decimals when it
	 * comes from the room list.
	 */
	public static double _ticket, _bingojackpot,_prize,_state;

	/**
	 * Number of cards in the last buyBingoTickets call. When the purchase succeeds, that count
	 * times _ticket is deducted from _real_chips.
	 */
	public static double _bingoTktCount = 0;

	/**
	 * Preference bits from the login reply; stays -1 until login. loadClientSettings builds
	 * ClientSettings from it.
	 */
	static int _preferences = -1;

	/**
	 * 0 becomes 'M' in getPlayerModel; every other value, including the initial -1, becomes 'F'.
	 */
	public static int _gender = -1;

	/**
	 * Period of the heartbeat timer in milliseconds (10 s).
	 */
	static long HTBT_INTERVAL = 10000;

	static ResponseTableList _rtl = null;

	static ResponseBingoRoomList _brtl = null;
	
	public static ClientSettings _settings = null;
	
	/**
	 * "FLASH" selects terminator framing with no header; any other value selects the 8-byte
	 * length-prefixed framing.
	 */
	protected static String _ctype = "NORMAL";

	/**
	 * Bytes appended after each outgoing payload in FLASH mode. Its length must stay equal to
	 * TERMINATOR_SIZE.
	 */
	private static final byte[] TERMINATOR = { 0x26, 0x54, 0x3D, 0x5A, 0x0D,
			0x0A, 0x00 };

	/**
	 * Equals TERMINATOR.length; it is used to size the outgoing buffer.
	 */
	private static final int TERMINATOR_SIZE = 7;

	/**
	 * Largest initial body buffer. Longer bodies grow by doubling, capped at the frame length.
	 */
	private static final int READ_CHUNK_SIZE = 8192;
	
	/**
	 * Limit of reconnect attempts on the dead path. readFull also marks the link dead after
	 * reccCount * 2 empty polls: 10 polls of 500 ms, about 5 s.
	 */
	int reccCount=5;
	/**
	 * Counts quick-path reconnects; the client exits when it reaches 20.
	 */
	int initReccCount=0;
	
	static Logger _cat = Logger.getLogger(ServerProxy.class.getName());

	/**
	 * Lock for creating the singleton in getInstance.
	 */
	static Object _instanceLock = new Object();

	/**
	 * Selector with this proxy registered for reads. It is replaced on every reconnect and
	 * redirect, because the old key belongs to the closed channel.
	 */
	static Selector _selector;

	static Command _out;

	static SocketChannel _channel;

	/**
	 * Session id returned by the last handshake and included in every command; null before the
	 * first connect.
	 */
	static String _session = null;

	/**
	 * Header, body and outgoing buffers. _h and _b persist between calls only while a frame is
	 * partly read; resetRead nulls them.
	 */
	static ByteBuffer _h, _b, _o;

	/**
	 * _wseq is written into each outgoing header and then incremented. _rlen holds the body length
	 * from the current header, and -1 means no header has been parsed yet. _rseq holds the peer's
	 * sequence number.
	 */
	static int _wlen = -1, _wseq = 0, _rlen = -1, _rseq = -1;

	/**
	 * Body of the last complete frame, still Base64 text; read returns it.
	 */
	static String _comstr;

	/**
	 * Table ids, as strings, added by addToWaiters and tested by isWait.
	 */
	static Vector _waiters;
	
	public String _ip ;
	
	/**
	 * Affiliate sent with login, registration and table-list commands. A non-empty _redirectAff
	 * overrides the constructor argument.
	 */
	String affiliateId;
	
	/**
	 * Set when a game event's text contains one of three timer markers; cleared when a
	 * table-detail response arrives.
	 */
	boolean timer=false; 

	static ServerProxy _serverProxy;

	/**
	 * Maps a table id written as a decimal string (tid + "") to its ActionFactory. Every lookup
	 * must use that same string form.
	 */
	static Hashtable _action_registry;

	/**
	 * Guards against nested reconnects. read and write call reconnect only while it is false, and
	 * beforeWrite drops messages while it is true.
	 */
	public boolean _isReconnecting = false;
	
	/**
	 * Raw Base64 text of the last frame read by readFull.
	 */
	static String _buffer;
	
	/**
	 * Lobby handed in by login, used to look up ClientRoom objects by table id.
	 */
	public LobbyUserImp mainLobby;
	
	/**
	 * flagRespAwaited is true while a MonitorThread waits for a server reply, and several response
	 * handlers clear it. sendTableListReq makes the next timer tick request the table list once.
	 */
	public static boolean flagRespAwaited=false,sendTableListReq=false;
	
	/**
	 * While true, every TLThread tick returns without sending. login sets it during a redirect and
	 * clears it on success.
	 */
	public static boolean stopSendingMessages=false;
	
	private static Configuration _conf;
	
	/**
	 * Host to reconnect to when the server answers a login or registration with result 48.
	 */
	private static String _redirectIP = "lobby.example";
	
	/**
	 * When non-empty, replaces the affiliate passed to the constructor.
	 */
	private static String _redirectAff = "";
	
	
	/**
	 * Server port for every connection, including redirects and reconnects.
	 */
	private static int _port = 8901;
	
	private static BottomPanel _bottomPanel=null;
	
	/**
	 * Table id of the last buy-chips reply whose factory had _gameId 0; setInstantChips uses it
	 * while _flagInstantChipsBJ is set.
	 */
	private static int _tableIDBJ=0;
	public static boolean _flagInstantChipsBJ=false;

	/**
	 * Set by run when a response named 53 arrives: the response itself if its result is 1 or 12,
	 * otherwise null. readResponse hands it out.
	 */
	protected Response loginResponse;
	
	
	/**
	 * Opens the connection and runs the handshake, so a session exists before login. The selector
	 * is created here but only registered later, by setSelectorForRead.
	 */
	public ServerProxy(String ip, String affiliate) throws Exception
	{
		// A configured redirect affiliate takes precedence over the argument.
		if(_redirectAff!= null && _redirectAff.length()>0)
			affiliateId = _redirectAff;
		else
		affiliateId = affiliate;
			// Only the preceding assignment belongs to the else; everything from here runs in both
			// cases.
			_cat.debug("ip address "+ ip);
			_ip = ip;
			_buffer=new String();
			// The connect blocks until the socket is established; the channel is then switched to
			// non-blocking, so readFull must poll for the handshake reply.
			_channel = SocketChannel.open(new InetSocketAddress(ip, _port));
			_channel.configureBlocking(false);
			// The handshake runs before the selector exists, because readFull reads the channel
			// directly and does not go through the selector.
			_session = connect(_channel);
			_selector = Selector.open();
			_action_registry = new Hashtable();
			// These fields are static, so constructing a proxy resets the registry and waiters for
			// the whole process.
			_waiters= new Vector();
			sendTableListReq = false; 
			
	}

	/**
	 * Lazily creates the single proxy with double-checked locking. ip and affiliate matter only on
	 * the first call; later calls return the existing instance and ignore them.
	 */
	public static ServerProxy getInstance(String ip, String affiliate) throws Exception
	{
		
		if (_serverProxy == null)
		{
			synchronized (_instanceLock)
			{
				if (_serverProxy == null)
				{
					_serverProxy = new ServerProxy(ip, affiliate);
				}
			}
		}

		return _serverProxy;
	}

	/**
	 * The assertion is checked only when assertions are enabled; otherwise this returns null
	 * before the first getInstance(ip, affiliate).
	 */
	public static ServerProxy getInstance()
	{
		assert _serverProxy != null : "Server Proxy is not appropriately initialized";
		return _serverProxy;
	}
	
	public void addBottomPanel(BottomPanel bp)
	{
		_bottomPanel=bp;
	}
	
	public BottomPanel getBottomPanel()
	{
		return _bottomPanel;
	}

	public void reconnect(String msg)
	{
		
		// Two recovery paths. The quick path applies when the last read failure came less than 30
		// s after the last complete frame: for example, a frame at t=100000 and a failure at
		// t=112000 give a gap of 12000. The retry path applies when the link is marked dead and no
		// reconnect is running.
		SplashWindow splash = null;
		

		//Check if the idle time is less than 30 seconds
		if((_read_idle_end - _read_idle_start) < (30 * 1000) && (_read_idle_end - _read_idle_start) > 0 && initReccCount <20)
		{
			// Quick path: reopen the socket and selector, register for reads, then redo the
			// handshake with the old session id.
			_cat.debug("In if ------------ ");
			try 
			{
				
				// The old socket is closed first, and the selector is recreated because its key
				// belongs to the closed channel.
				_channel.socket().close();
				_channel = SocketChannel.open(new InetSocketAddress(_ip, _port));
				_channel.configureBlocking(false);
				_selector.close();
				_selector = Selector.open();
				setSelectorForRead();

				if(splash==null)
				{
					splash = new SplashWindow(null, 30 * 1000);
					splash.setAlwaysOnTop(true);
				}
				// Reuses the handshake from the constructor; a non-null session means the server
				// accepted it.
				_session = connect(_channel);
				
				// After a success the counter is reset and then incremented below, ending at 1.
				// Failed handshakes keep raising it until 20 ends the process.
				if (_session != null )
					initReccCount = 0;
						
				if(splash!=null)
					splash.dispose();
				
				//Increment the count and when count reaches the max value, give up and tell the user 
				initReccCount++;
				if (initReccCount == 20)
				{
					JOptionPane.showMessageDialog(null, "Can't connect, try after some time");
					System.exit(0);
				}
				// Left true; read clears it once the next complete frame arrives.
				_isReconnecting = true;
			} 
			catch (Exception e1) 
			{
				e1.printStackTrace();
			}
			
		}
		else if (_dead && !_isReconnecting)
		{
			// Retry path: up to reccCount attempts, each preceded by a 6-second pause, so about 30
			// s with the default of 5 before giving up.
			int attemt = 0;
			
			_cat.debug("In if dead ------------ ");
			while(attemt<reccCount && _dead)
			{
				_isReconnecting = true;
				try 
				{
					// The pause comes before the first attempt too, giving the server time to come
					// back.
					Thread.currentThread().sleep(6 * 1000);
					if(splash==null)
					{
						splash = new SplashWindow(null, 30 * 1000);
						splash.setAlwaysOnTop(true);
					}
					_channel.socket().close();
					_channel = SocketChannel.open(new InetSocketAddress(_ip, _port));
					_channel.configureBlocking(false);
					_selector.close();
					_selector = Selector.open();
					setSelectorForRead();
					
					// A returned session clears _dead, which also ends the while condition.
					_session = connect(_channel);
					if (_session != null)
					{
						_dead = false;
						break;
					}
						

				} 
				catch (Exception e)
				{
				}
				attemt++;
			
			}
			// Every attempt failed: tell the user and terminate through exit.
			if(_dead)
			{
				exit("Connection Lost");
				
			}				
			else
				_isReconnecting = false;
			
			if(splash!=null)
				splash.dispose();	
			
		}
		
	}

	/**
	 * Expects a factory already registered for tid; the lookup result is used without a null
	 * check.
	 */
	void reset(int tid)
	{
		((ActionFactory) _action_registry.get(tid + "")).reset();
	}

	/**
	 * Returns null when no factory exists for the table, that is, before its detail or bingo room
	 * detail has arrived or after stopWatchOnTable.
	 */
	public ActionFactory getPresence(int tid)
	{
		return ((ActionFactory) _action_registry.get(tid + ""));
	}

	/**
	 * The bankroll is taken from the real or play balance depending on type.isReal(); chips is the
	 * amount the player brings to the table.
	 */
	public PlayerModel getPlayerModel(int state, GameType type, double chips)
	{
		PlayerModel pm = null;
		_cat.debug("getPlayerModel(): _chips=" + chips + "; _bank_roll="
				+ (type.isReal() ? _real_chips : _play_chips));
			pm = new PlayerModel(_name, state, (_gender == 0 ? 'M' : 'F'),
					(type.isReal() ? _real_chips : _play_chips), chips,
					new Cards());

		return pm;
	}
	
	/**
	 * Handshake: sends command type 1 carrying the current session (null on first connect) and
	 * returns the session id from the reply. It writes and reads through the static _channel,
	 * which callers set to the same channel they pass.
	 */
	public String connect(SocketChannel _channel) throws Exception 
	{
		Command ge = new Command(_session, 1);
		_cat.debug("Connect req " + ge.toString());
		write(ge.toString());
		String s = readFull();
		Response r = new Response(s);
		
		// A reconnect keeps _authenticated, so the client stays logged in after a successful
		// re-handshake.
		if(!_isReconnecting)_authenticated = false;
			
		return r.session();
	}


	/**
	 * Synchronous login. The reply is read with readFull on the caller's thread, because the
	 * reader thread is only started after a successful login.
	 */
	public Response login(String name, String pass, LobbyUserImp mainLobby) throws Exception
	{
		_name = name;
		_password = pass;
		this.mainLobby = mainLobby;
		
		// The empty field and affiliateId are passed to the login command as they are.
		CommandLogin ge = new CommandLogin(_session, _name, _password, "", affiliateId);
		_cat.debug(_name + " Login Command");
		write(ge.toString());		
		_last_write_time = System.currentTimeMillis();
		
		ResponseFactory rf = new ResponseFactory(readFull());
		
		Response gr = rf.getResponse();
		// Results 1 and 12 are both treated as success, the same test run applies to response 53.
		if (gr.getResult() == 1 || gr.getResult() == 12) 
		{
			_play_chips = ((ResponseLogin) gr).getPlayWorth();
			_real_chips = ((ResponseLogin) gr).getRealWorth();
			_gender = ((ResponseLogin) gr).getGender();
			_preferences =  ((ResponseLogin) gr).getPreferences();
			_authenticated = true;
			
			_cat.debug(_name + " Login Response " + gr);
			// Register the channel for reads and only then start the reader thread, so run() finds
			// a key to poll.
			_channel.configureBlocking(false);
			setSelectorForRead();
			Thread _runner = new Thread(this);
			_runner.start();
			// The first timer tick after login requests the table list once, and TLThread then
			// clears this flag.
			sendTableListReq = true; 
			stopSendingMessages = false;
		}
		else if(gr.getResult() == 48 )
		{
			// Result 48 redirects the client: connect to _redirectIP, redo the handshake and
			// repeat the login there. The recursion ends when the redirected server answers with
			// anything but 48.
			if(_redirectIP==null || _redirectIP.length()==0)
				exit("Wrong configuration");
			
			// Timer traffic is paused while the socket is swapped; the recursive login clears the
			// pause on success.
			_channel.socket().close();
			stopSendingMessages = true;
			_ip = _redirectIP;
			_channel = SocketChannel.open(new InetSocketAddress(_ip, _port));
			_channel.configureBlocking(false);
			_session = connect(_channel);
			_selector.close();
			_selector = Selector.open();
			
			// Short pause before retrying the login on the new connection.
			Thread.currentThread().sleep(700);
			//re-login - If login is success all are initialised above
			gr = login(name, pass,mainLobby);
		}
			
			
		return gr;
	}

	/**
	 * Synchronous registration, with the same result-48 redirect and retry as login.
	 */
	public Response registerUser(String user, String password, String email,
			int gender, String bc, String sc) throws Exception
	{
		_name = user;
		_password = password;
		// Blocking mode lets readFull wait for the reply; login switches the channel back to
		// non-blocking.
		_channel.configureBlocking(true);
		CommandRegister ge = new CommandRegister(_session, _name, _password, email, gender, bc, sc, affiliateId);
		_cat.debug(_name + " Register Command");
		write(ge.toString());		
		_last_write_time = System.currentTimeMillis();

		ResponseFactory rf = new ResponseFactory(readFull());
		Response gr = rf.getResponse();
		_cat.debug(_name + " Register Response " + gr);
		
		// Result 1 is success and is returned at once; other results except 48 are returned
		// unchanged after the redirect check.
		if(gr.getResult() == 1)
			return gr;
		else if(gr.getResult() == 48 )
		{
			if(_redirectIP==null || _redirectIP.length()==0)
				exit("Wrong configuration");
			
			_channel.socket().close();
			stopSendingMessages = true;
			_ip = _redirectIP;
			_channel = SocketChannel.open(new InetSocketAddress(_ip, _port));
			_channel.configureBlocking(false);
			_session = connect(_channel);
			_selector.close();
			_selector = Selector.open();
			
			Thread.currentThread().sleep(700);
			gr = registerUser(user,password,email,gender,bc,sc);
		}
		return gr;
	
	}

	/**
	 * Returns the server's result, or 2 when the command was not sent (during a reconnect) or no
	 * usable response came back.
	 */
	public int changePassword(String oldPwd,String newPwd,String confirmPwd)
	{
		
		CommandChangePassword ge = new CommandChangePassword(_session, _name, oldPwd, newPwd, confirmPwd);
		// beforeWrite drops the command while a reconnect is in progress.
		if (beforeWrite(ge.toString())) 
		{
			// The reply is matched by response name 53. If run already stored one, readResponse
			// returns it, which is null when its result was not 1 or 12.
			Response gr = readResponse(53);
			if (gr == null)
				return 2;
			return gr.getResult();
		}
		else
			return 2;
		
	}
	
	/**
	 * Shows a modal message, waits one second and terminates the JVM. It is static so
	 * MonitorThread can use it too.
	 */
	private static void exit(String msg)
	{
		JOptionPane.showMessageDialog(new JFrame(), msg);
		try
		{
			Thread.sleep(1000);
			System.exit(0);
		}
		catch (Exception x)
		{
			x.printStackTrace();
		}
	}
	
	protected boolean isLoginResponse=false;
	
	/**
	 * Waits for a response named type. If run has already flagged a login-type response, that
	 * stored response is returned. Otherwise this polls the selector itself and parses readable
	 * frames until one matches. There is no timeout; the loop ends only on a match or the flag.
	 */
	private Response readResponse(int type)
	{
		_last_write_time = System.currentTimeMillis();
		ServerProxy p = null;
		SelectionKey key = null;
		ResponseFactory rf = null;
		Response gr = null;
		int loop = 0;

		while (loop == 0) 
		{
			// run sets isLoginResponse on its own thread, so each pass checks it first.
			if(isLoginResponse)
			{
				gr = loginResponse;
				loop = 1;
			}
			else
			{
			try
			{
				// selectNow does not block, so this loop spins until data arrives.
				_selector.selectNow();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
	
			Set keys = _selector.selectedKeys();
	
			synchronized (keys)
			{
	
				for (Iterator i = keys.iterator(); i.hasNext();)
				{
	
					key = (SelectionKey) i.next();
	
					synchronized (i)
					{
						i.remove();
					}
	
					if (key.isReadable())
					{
						p = (ServerProxy) key.attachment();
	
						// Frames from read() are still Base64, unlike readFull's output, so they
						// are decoded below.
						String response = p.read();
	
						if (response == null)
							continue;
								
						response = new String(Base64.decode(response));
						rf = new ResponseFactory(response);
						gr = rf.getResponse();
						// Frames of other types read here are parsed and then dropped.
						if (gr.responseName() == type) 
						{
							
							// The matching frame is parsed a second time and that new object is
							// returned.
							rf = new ResponseFactory(response);
							gr = rf.getResponse();
							loop = 1;
						}
					}
				}
			}
		}

		}
		// Cleared so the next call does not return the same stored response again.
		isLoginResponse=false;
		return gr;
	}

	/**
	 * Sends logout (command 15), waits 200 ms for it to leave, then closes the socket.
	 */
	public void logout() throws Exception
	{
		Command ge = new Command(_session, 15);
		_cat.debug (_name + " Logout Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());

		try {			
			Thread.currentThread().sleep(200);
		} catch (Exception e) {
			e.printStackTrace();
		}
		_channel.socket().close();
	}
	

	
	/**
	 * Watchdog for one awaited reply. It checks flagRespAwaited once a second. If a response
	 * handler clears the flag, the thread ends. After 30 checks (about 30 s) with the flag still
	 * set, it clears the flag and exits the client. Each startMonitorThread call starts another
	 * instance with its own counter.
	 */
	private class MonitorThread implements Runnable
	{
		int counter=0;
		
		public void run() 
		{
			while(flagRespAwaited)
			{
				try
				{
					Thread.currentThread().sleep(1000);
				}
				catch(Exception e){e.printStackTrace();}
				
				counter++;
				// counter counts one-second sleeps, so 30 is about 30 s.
				if(counter >= 30) //30 seconds
				{
					_isReconnecting = true;
					flagRespAwaited = false;
					exit("Client disconnected. Please logout and try login again");
				}
					
			}
		}
		
		
	}

	/**
	 * Reader loop, started by login. Each pass selects without blocking, reads and parses a frame
	 * for each ready key, and dispatches on the response name. It then drains the queued actions
	 * of every registered ActionFactory to its table listener and sleeps 10 ms. The loop stops
	 * after a logout response (15).
	 */
	public void run() 
	{	
		_cat.debug("Starting the run loop");
		boolean keepLooking = true;

		ServerProxy p = null;
		SelectionKey key = null;
		while (keepLooking) 
		{
			
			try {

				// The 10 ms sleep at the end of each pass keeps this non-blocking select from
				// spinning.
				_selector.selectNow();

				Set keys = _selector.selectedKeys();
				ResponseFactory rf;
				for (Iterator i = keys.iterator(); i.hasNext();) 
				{
					key = (SelectionKey) i.next();
					i.remove();
					p = (ServerProxy) key.attachment();
					// readFull decodes the Base64 frame. If only part of a frame is available, it
					// keeps polling every 500 ms, holding this loop until the frame completes.
					String response = p.readFull();
					
					if (response == null)
						continue;
					rf = new ResponseFactory(response);
					Response r = rf.getResponse();
					
					// Stores the login-type response for readResponse, keeping it only for results
					// 1 or 12, the same success codes login uses.
					if (r._response_name == 53)
					{
						if(r.getResult() == 1 || r.getResult() == 12)
							loginResponse = r;
						else
							loginResponse = null;
						
						isLoginResponse=true;
					}	
					
					// Table list: one lobby model per game event. createGameModel returns null for
					// unrecognised kinds, so entries can be null. The bingo room list is requested
					// right after, so the lobby fills from two consecutive replies.
					if (r._response_name == 4) 
					{
						_rtl = (ResponseTableList) r;
						LobbyTableModel[] ltm = new LobbyTableModel[_rtl.getGameCount()];
						for (int v = 0; v < _rtl.getGameCount(); v++) 
						{
							GameEvent ge = _rtl.getGameEvent(v);
							ltm[v] = createGameModel(ge);							
							
						}
						
						fireLobbyModelChangeEvent(ltm);
						getBingoRoomList();
					} 
					else if (r._response_name == 22) 
					{
						_brtl = (ResponseBingoRoomList) r;
						LobbyBingoModel[] lbm = new LobbyBingoModel[_brtl.getBingoRoomCount()];
						for (int v = 0; v < _brtl.getBingoRoomCount(); v++)
						{
							BingoRoomEvent be = _brtl.getBingoRoom(v);
							if(be.get("prize-money")!=null)
							{
								// Truncates the prize to two decimals: "12.349" becomes 1234.9,
								// then int 1234, then 12.34. It does not round.
								_prize =Double.parseDouble(be.get("prize-money"));
								_prize = _prize * 100;
								int test =(int) _prize;
								_prize = test;
								_prize = _prize / 100;
								
							}
							if(be.get("state")!=null)
								_state =Double.parseDouble(be.get("state"));
							lbm[v] = new LobbyBingoModel(be);
						}
						// The bingo room list ends any wait started by a response monitor.
						flagRespAwaited = false;	
						fireLobbyModelChangeEvent(lbm);
						
					} 
					else if (r._response_name == 23) 
					{
						// Bingo room detail: marks the room as active (status 1) and creates its
						// factory on first sight. The room id comes from the event's "brid".
						ResponseBingoRoomDetail _brd = (ResponseBingoRoomDetail) r;
						flagRespAwaited = false;
						GameEvent ge = new GameEvent(_brd.getBingoRoomEvent(), _brd.getBingoEvent());
						_cat.debug("bingoevent="+_brd.getBingoEvent()+";bingoroomevent="+_brd.getBingoRoomEvent());
						
						int tid = Integer.parseInt(ge.getBrid());
						ClientRoom cr = mainLobby.getClientRoom(tid);
						if(cr != null)
							cr.setTableStatus(1);
					
						ActionFactory af = (ActionFactory) getPresence(tid);
						if (af == null)
						{
							af = new ActionFactory(tid);
							_action_registry.put(tid + "", af);
						}
						
						// Each value is updated only when its key is present, so missing keys keep
						// the previous values.
						if(ge.get("ticket")!=null)
							_ticket =Double.parseDouble(ge.get("ticket"));
						if(ge.get("jackpot")!=null)
							_bingojackpot =Double.parseDouble(ge.get("jackpot"));
						if(ge.get("prize-money")!=null)
							_prize =Double.parseDouble(ge.get("prize-money"));
						if(ge.get("state")!=null)
							_state =Double.parseDouble(ge.get("state"));
							af.processBingoGameEvent(ge, 23);
							
					} 
					else if (r._response_name == 24)
					{

						// Tickets reach the room's factory only if that room is being watched;
						// otherwise they are dropped after the wait flag is cleared.
						ResponseTicket _brt = (ResponseTicket) r;
						ActionFactory af = (ActionFactory) getPresence(_brt.getBingoRoomId());
						
						flagRespAwaited = false;
						
						if (af != null)
						{
							GameEvent ge = new GameEvent(_brt.getBingoTickets());
							
							ge.setBingoCards(_brt.getBingoCards());
							af.processBingoGameEvent(ge, 24);
						}
					} 
					
					else if (r._response_name == 25) 
					{
						// Ticket purchase confirmed: deduct count × price. For example, 3 cards at
						// a ticket of 2.0 take 6.0 off _real_chips.
						if (r.getResult() == 1) 
						{
							_real_chips = _real_chips - _bingoTktCount * _ticket;
						}
					}
					else if (r._response_name == 6) 
					{
						
						// Table detail: joins the table at seat 0 with the whole real balance,
						// creates the factory if needed, then hands the event to the handler for
						// its game kind.
						timer = false;
						flagRespAwaited = false;
						ResponseTableDetail rtd = (ResponseTableDetail) r;
						GameEvent ge = new GameEvent();
						ge.init(rtd.getGameEvent());
						int tid = ge.getGameId();
						// join also starts a response monitor, so a join reply is awaited after
						// every table detail.
						join(tid, 0,_real_chips);
						
						ActionFactory af = (ActionFactory) getPresence(tid);
						if (af == null) 
						{
							af = new ActionFactory(tid);
							_action_registry.put(tid + "", af);
						}
						// Types 65536 and 131072 share the generic handler. 262144 and 524288 are
						// told apart by marker keys, and the first key present decides, so an
						// event with two markers goes to the earlier branch.
						if( (ge.getType() == 65536) ||			
								(ge.getType() == 131072) )
							af.processGameEvent(ge, 6);
						else if((ge.getType() == 262144) || 
							(ge.getType() == 524288)) {
							if(ge.get("Baccarat") !=null)
								af.processBaccaratGameEvent(ge,6);
							else if(ge.get("HeadOrTail") !=null)
							{
								System.out.println("-------HeadOrTail table detail ---------");
								af.processHeadOrTailGameEvent(ge,6);
							}
							else if(ge.get("Slots") !=null)
								af.processSlotsGameEvent(ge,6);
							else if(ge.get("ThreeCardPoker") !=null)
								af.processThreeCardPokerGameEvent(ge,6);
							else if(ge.get("TeenPattiServer")!=null)
								af.processTeenPattiNewGameEvent(ge,6);
							else if(ge.get("CaribbeanPoker") !=null)
								af.processCaribPokerGameEvent(ge,6);
							else if(ge.get("CasinoWar") !=null)
								af.processCasinoWarGameEvent(ge,6);
							else if(ge.get("Roulette") !=null)
								af.processRouletteGameEvent(ge,6);
							else if(ge.get("MiniSlot") !=null)
							{
								System.out.println("-------------Mini Slots-----------");
								af.processSlots3ReelsGameEvent(ge,6);
							}
							else if(ge.get("EuroRoulette") !=null)
								af.processEuroRouletteGameEvent(ge,6);
							else if(ge.get("EuroNewRoulette") !=null)
								af.processEuroNewRouletteGameEvent(ge,6);
							else if(ge.get("MiniSlots8Lines") !=null)
								af.processSlots8LineGameEvent(ge,6);
							else if(ge.get("RainForest") !=null)
								af.processRainForestGameEvent(ge,6);
							else if(ge.get("SlotsLotto") !=null)
								af.processLottoSlotsGameEvent(ge,6);
							else if(ge.get("TreasureIslandSlots") !=null)
								af.processTreasureIslandSlotsGameEvent(ge,6);
							else if(ge.get("SlotsLuxor") !=null)
								af.processSlotsLuxorGameEvent(ge,6);
							else if(ge.get("SlotsCityGold") !=null)
								af.processSlotsCityGoldGameEvent(ge,6);
							else if(ge.get("WishSlot") !=null)
								af.processWishSlotGameEvent(ge,6);
							else if(ge.get("Tarzan") !=null)
								af.processTarzanSlotsGameEvent(ge,6);
							else if(ge.get("SuperTimePoker") !=null)
								af.processSuperTimesPokerGameEvent(ge,6);
							else if(ge.get("AarYaPaar") !=null)
								af.processAarPaarGameEvent(ge,6);
						}
						
					}
					
					
					else if (r._response_name == 7) 
					{
						
						// Result 15 sends error 401 to the table, 26 forces a re-login, 1 and 37
						// are normal events, and anything else sends error 409.
						if(r.getResult() == 15)
						{
							
							ResponseGameEvent rge = (ResponseGameEvent) r;
							GameEvent ge = new GameEvent();
							ge.init(rge.getGameEvent());
							int tid = ge.getGameId();
							ActionFactory af = (ActionFactory) getPresence(tid);
							Object a[] = { new ErrorAction(401) };
							if (af != null)
							{
								fireServerMessagesEvent(tid, a);
							}
					                        
						}
						
						else if (r.getResult() == 26) 
						{
							exit("Please close the client and re-login");
						}
						
						else if (r.getResult() == 1 || r.getResult() == 37) 
						{
							
							ResponseGameEvent rge = (ResponseGameEvent) r;
							GameEvent ge = new GameEvent();
							String ge1 = rge.getGameEvent();
							// The timer flag is set from the raw event text before it is parsed.
							if(ge1.contains("RealRouletteTimer"))
								timer = true;
							else if(ge1.contains("LuckyMiniRoulTimer"))
								timer = true;
							else if(ge1.contains("Lucky365Mins"))
								timer = true;
							
							ge.init(ge1);
							int tid = ge.getGameId();
							// Result 37 confirms a buy-in. It ends the wait, records "buyin_worth"
							// and marks the table active; the event is then handled like result 1.
							if(r.getResult() == 37)
							{
								flagRespAwaited = false;
								_buyin_worth =Double.parseDouble(ge.get("buyin_worth"));
								ClientRoom cr = mainLobby.getClientRoom(tid);
								if(cr != null)
									cr.setTableStatus(1);
							}
							
							ActionFactory af = (ActionFactory) getPresence(tid);
							
							if (af != null)
							{
								// Only these two types clear the wait flag in this branch.
								if( (ge.getType() == 65536) ||			
										(ge.getType() == 131072) )
								{
									flagRespAwaited = false;
									af.processGameEvent(ge, 7);
								}
								else if((ge.getType() == 262144) || 
									(ge.getType() == 524288)) {
									if(ge.get("AarYaPaar") !=null){
										System.out.println("-------------Aar Ya Paar-----------");
										af.processAarPaarGameEvent(ge, 7);}
									else if (ge.get("HeadOrTail") !=null)
									{
										System.out.println("head or tail");
										af.processHeadOrTailGameEvent(ge, 7);
									}
									
									else if(ge.get("Baccarat") !=null || ge.get("banker-details")!=null)
									{
											System.out.println("-------------Baccarat-----------");
											af.processBaccaratGameEvent(ge, 7);
									}
									else if(ge.get("ThreeCardPoker") !=null)
									{
										System.out.println("-------------ThreeCardPoker-----------");
										af.processThreeCardPokerGameEvent(ge, 7);
									}
									else if(ge.get("CaribbeanPoker") !=null)
										af.processCaribPokerGameEvent(ge, 7);
									else if(ge.get("CasinoWar") !=null)
									{
										System.out.println("-------------CasinoWar-----------");
										af.processCasinoWarGameEvent(ge, 7);
									}
									else if(ge.get("Slots") !=null)
									{
										System.out.println("-------------Slots-----------");
										af.processSlotsGameEvent(ge, 7);
									}
									else if(ge.get("MiniSlot") !=null)
									{
										SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
										Date now = new Date();
										String strDate = sdf.format(now);
										System.out.println("Before getting server response " + "Current Time is : "
										               + strDate);

										
										System.out.println("-------------Slots-----------");
										af.processSlots3ReelsGameEvent(ge, 7);
									}
									else if(ge.get("Roulette") !=null)
									{
										System.out.println("-------------roulette-----------");
										af.processRouletteGameEvent(ge, 7);
									}
									else if(ge.get("EuroRoulette") !=null)
									{
										System.out.println("--------euro roulette-----------");
										af.processEuroRouletteGameEvent(ge, 7);
									}
									else if(ge.get("EuroNewRoulette") !=null)
									{
										System.out.println("--------euro New roulette-----------");
										af.processEuroNewRouletteGameEvent(ge, 7);
									}
									else if(ge.get("MiniSlots8Lines") !=null)
									{
										af.processSlots8LineGameEvent(ge, 7);
									}
									
									else if(ge.get("RainForest") !=null)
									{
										af.processRainForestGameEvent(ge, 7);
									}
									else if(ge.get("SlotsLotto") !=null)
									{
										af.processLottoSlotsGameEvent(ge, 7);
									}
								
									else if(ge.get("TreasureIslandSlots") !=null)
									{
										
										af.processTreasureIslandSlotsGameEvent(ge, 7);
									}
									else if(ge.get("SlotsLuxor") !=null)
									{
										
										af.processSlotsLuxorGameEvent(ge, 7);
									}
									else if(ge.get("SlotsCityGold") !=null)
									{
										
										af.processSlotsCityGoldGameEvent(ge, 7);
									}	
									else if(ge.get("WishSlot") !=null)
									{
										af.processWishSlotGameEvent(ge, 7);
									}
									else if(ge.get("Tarzan") !=null)
									{
										
										af.processTarzanSlotsGameEvent(ge, 7);
									}	
									else if(ge.get("SuperTimePoker") !=null)
									{
										
										af.processSuperTimesPokerGameEvent(ge, 7);
									}	
									else if(ge.get("TeenPattiServer")!=null)
									{
										af.processTeenPattiNewGameEvent(ge,7);
									}
									
								}
							}
							else if(ge.getType() == 1048576)
							{
								// Reached only when no factory exists under the event's game id.
								// Bingo events are routed by the room id in "brid" instead.
								System.out.println("-------------BINGO-----------");
								ge.setBingoGameId(ge.getGameId());
								if (ge.get("jackpot") != null)
									_bingojackpot = Double.parseDouble(ge.get("jackpot"));

								if(ge.get("player-details")!=null)
								{
									// "player-details" is a comma list of '|' separated fields. If
									// any field equals _name, field 1 becomes the real balance;
									// for example, with _name "p1", the entry "p1|50.0" sets 50.0.
									String[] temp= ge.get("player-details").split(",");
									for(int k=0; k< temp.length;k++)
									{
										String[] temp2 = temp[k].split("\\|");
										if(Arrays.asList(temp2).contains(_name))
										{
											_real_chips = Double.parseDouble(temp2[1]);						
										}
									}
																	
								}
								if(ge.get("cards")!=null)
									ge.setBingoCards(BingoUtils.getBingoCardsFromString(ge.get("cards")));
								// The event is dropped when its bingo room is not being watched.
								int bid = Integer.parseInt(ge.get("brid"));
								ActionFactory bf = (ActionFactory) getPresence(bid);
								if (bf != null)
								{
									bf.processBingoGameEvent(ge, 7);
								}
							}
						}
						else
						{
							// Any other result becomes error 409 for the table, shown only if the
							// table is watched.
							_cat.info("r.getResult()----------else--333---->" + r.getResult());
							ResponseGameEvent rge = (ResponseGameEvent) r;
							GameEvent ge = new GameEvent();
							ge.init(rge.getGameEvent());
							int tid = ge.getGameId();
							ActionFactory af = (ActionFactory) getPresence(tid);
							Object a[] = { new ErrorAction(409) };
							if (af != null)
							{
								fireServerMessagesEvent(tid, a);
							}
						}
							
					}
					else if (r._response_name == 16) 
					{
						ResponseMessage rm = (ResponseMessage) r;
						Object o[] = new Object[1];
						int tid = rm.getGameId();
						// Chat goes straight to the table listener. Other messages are queued on
						// the table's factory, or shown in a dialog when there is no such factory
						// or the table id is -1.
						if(rm.getType().equals("chat"))
						{
							
							o[0] = new ChatAction(rm.getMessage());
							if(tid!=-1)
								fireServerMessagesEvent(tid, o[0]);
						}
						else
						{
							_cat.debug(" Message Received "+rm);
							o[0] = new MessageAction(rm.getMessage());
							if(tid != -1)
							{
								ActionFactory af = (ActionFactory) getPresence(tid);
								if (af != null)
									af.addAction(o[0]);
								else
									JOptionPane.showMessageDialog(new JFrame(), rm.getMessage().trim());
							}
							else
							{	
								JOptionPane.showMessageDialog(new JFrame(), rm.getMessage().trim());
							}
							
						}
					}
					else if (r._response_name == 20) 
					{
						
						ResponseBuyChips rbc = (ResponseBuyChips) r;
						int tid = rbc.getGameId();
						ActionFactory af = (ActionFactory) getPresence(tid);
						_cat.debug(" Buy chips response  "+rbc);
						// A successful purchase replaces both balances with the server's figures.
						if (r.getResult() == 1) 
						{
							_real_chips = rbc.getRealWorth();
							_play_chips = rbc.getPlayWorth();
							// If the table's reported bankroll is higher than the new real
							// balance, the difference is at the table, so the table is updated in
							// place.
							double bankroll = rbc.getRealBankRoll();
							//Instant chips added to the table
							if(af!=null && bankroll>_real_chips)
							{
								// For factories with _gameId 0 the table is also recorded for
								// setInstantChips.
								if(af._gameId == 0)
								{
									_tableIDBJ = tid; // identifying the request came from which panel
									_flagInstantChipsBJ = true;
								}
								af.updateChipsRealTime(bankroll);
							}
						}
						else
						{
							// A failed purchase is reported to the lobby listeners as error 401.
							Object a[] = { new ErrorAction(401) };
							fireLobbyInfoListener((ErrorAction)a[0]);
						}
					} 
					else if (r._response_name == 29) 
					{
						
						ResponseGetChipsIntoGame rbc = (ResponseGetChipsIntoGame) r;
						int tid = rbc.getGameId();
						ActionFactory af = (ActionFactory) getPresence(tid);
						if (af != null)
						{
							// Sets the factory's chip count and queues a cashier action at the
							// player's seat, so the table shows the amount brought in.
							af._chips = rbc.getAmount();
							Object a = new CashierAction(af._pos, rbc.getAmount());			
							af.addAction(a);
						}
					} 
					else if (r._response_name == 15) 
					{
						// Logout acknowledged: the key is cancelled and the loop ends after this
						// pass; the action drain below still runs once.
						_cat.debug(" Logged out "+p);
						key.cancel();
						keepLooking = false;
					}
					else if (r._response_name == 30) 
					{
						ResponseInt rint = (ResponseInt) r;
						_cat.warn(" Waiting response "+rint);
						// Result 18 reports code 330 to the lobby, and any other result reports
						// 311, the joined-waiting-list case.
						if(rint.getResult() == 18)
						{
							fireLobbyInfoListener(new ErrorAction(330));
						}
						else
						{
							_cat.warn("Successfuly added to the waiting list");
							fireLobbyInfoListener(new ErrorAction(311));
						}
					}
				}
				// Drains every factory on every pass. fetchAction may return null, which
				// fireServerMessagesEvent ignores.
				Enumeration en = _action_registry.elements();

				while (en.hasMoreElements()) 
				{
					ActionFactory af = (ActionFactory) en.nextElement();
					
						fireServerMessagesEvent(af.getTid(), af.fetchAction());
				}	
				Thread.currentThread().sleep(10);
			}
			catch (Throwable ex) {
				ex.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Call only while _flagInstantChipsBJ is set; _tableIDBJ must name a watched table, since the
	 * factory is used without a null check.
	 */
	public void setInstantChips()
	{
		ActionFactory af = (ActionFactory) getPresence(_tableIDBJ);
		af.doInstantChipsUpdateBJ();
		_flagInstantChipsBJ = false;
	}
	
	/**
	 * Picks the lobby model class from the event type and, for types 262144 and 524288, from the
	 * first marker key found. Returns null for anything unmatched.
	 */
	public LobbyTableModel createGameModel(GameEvent ge) 
	{
		if((ge.getType() == 65536) || 			
				(ge.getType() == 131072) ) 
			return new LobbyBlackJackModel(ge);
			
		else if((ge.getType() == 262144) || 
				(ge.getType() == 524288) ) {
			// Order matters: an event carrying several markers gets the model of the first one
			// checked.
			if(ge.get("StreetQueen") !=null)
				return new LobbyQueenModel(ge);
			else if(ge.get("Baccarat") !=null)
				return new LobbyBaccaratModel(ge);
			
			else if(ge.get("AarYaPaar") !=null)
				return new LobbyAarPaarModel(ge);
			else if(ge.get("Slots") !=null)
				return new LobbySlotsModel(ge);
			else if(ge.get("CrapsNew") !=null)
				return new LobbyCrapsModel(ge);
			else if(ge.get("Keno") !=null)
				return new LobbyKenoModel(ge);
			else if(ge.get("Roulette") !=null)
				return new LobbyRouletteModel(ge);
			else if(ge.get("ThreeCardPoker") !=null)
				return new LobbyThreeCardPokerModel(ge);
			else if(ge.get("CaribbeanPoker") !=null)
				return new LobbyCaribPokerModel(ge);
			else if(ge.get("CasinoWar") !=null)
				return new LobbyCasinoWarModel(ge);
			else if(ge.get("MiniSlot") !=null)
				return new LobbySlots3ReelsModel(ge);
			else if(ge.get("EuroNewRoulette") !=null)
				return new LobbyEuroNewRouletteModel(ge);
			else if(ge.get("MiniSlots8Lines") !=null)
				return new LobbySlots8LineModel(ge);
			else if(ge.get("RainForest") !=null)
				return new LobbyRainForestModel(ge);
			else if(ge.get("SlotsLuxor") !=null)
				return new LobbySlotsLuxorModel(ge);
			else if(ge.get("TreasureIslandSlots") !=null)
				return new LobbyTreasureSlotsModel(ge);
			else if(ge.get("SlotsLotto") !=null)
				return new LobbyLottoSlotModel(ge);
			else if(ge.get("SlotsCityGold") !=null)
				return new LobbySlotsCityGoldModel(ge);
			else if(ge.get("WishSlot") !=null)
				return new LobbyWishSlotModel(ge);
			else if(ge.get("HeadOrTail") !=null)
				return new LobbyHeadOrTailModel(ge);
			else if(ge.get("Tarzan") !=null)
				return new LobbyTarzanSlotsModel(ge);
			else if(ge.get("SuperTimePoker") !=null)
				return new LobbySuperTimesPokerModel(ge);
			else if(ge.get("TeenPattiServer") !=null)
				return new LobbyTeenPattiNewModel(ge);
		}
		else if(ge.getType() == 1048576)
			return new LobbyBingoModel(ge);
		// Unknown kinds yield null, and the table-list handler puts that null into its array.
		return null;
	}

	/**
	 * Lobby listeners, notified on the reader thread with the full model array.
	 */
	private List lobbyModelChangeListener = new ArrayList();

	/**
	 * One listener per table, keyed by table id string; adding a second listener for a table
	 * replaces the first.
	 */
	private Hashtable serverMessagesListener = new Hashtable();

	/**
	 * Receive lobby-level results such as waiting-list and buy-chips errors.
	 */
	private List lobbyInfoListener = new ArrayList();

	/**
	 * Listener lists are locked so registration from the UI thread does not clash with firing from
	 * the reader thread.
	 */
	public final void addLobbyModelChangeListener( LobbyModelsChangeListener changesListener) 
	{
		synchronized (lobbyModelChangeListener)
		{
			lobbyModelChangeListener.add(changesListener);
		}
	}

	public final void removeLobbyModelChangeListener(
			LobbyModelsChangeListener changesListener)
	{
		synchronized (lobbyModelChangeListener)
		{
			lobbyModelChangeListener.remove(changesListener);
		}
	}

	/**
	 * Runs on the reader thread while holding the list lock; listeners must hand UI work to the
	 * event thread themselves.
	 */
	private void fireLobbyModelChangeEvent(LobbyTableModel[] changes)
	{
		
		synchronized (lobbyModelChangeListener)
		{
			for (Iterator i = lobbyModelChangeListener.iterator(); i.hasNext();) 
			{
				LobbyModelsChangeListener listner = (LobbyModelsChangeListener) i
						.next();
				
				listner.tableListUpdated(changes);
			}
		}
	}

	public final void addLobbyInfoListenerListener(
			LobbyInfoListener changesListener)
	{
		synchronized (lobbyInfoListener)
		{
			lobbyInfoListener.add(changesListener);
		}

	}

	public final void removeLobbyInfoListenerListener(
			LobbyInfoListener changesListener)
	{
		synchronized (lobbyInfoListener)
		{
			lobbyInfoListener.remove(changesListener);
		}
	}

	/**
	 * Same locking and threading as the lobby model notification.
	 */
	private void fireLobbyInfoListener(Action resp)
	{
		
		synchronized (lobbyInfoListener)
		{
			for (Iterator i = lobbyInfoListener.iterator(); i.hasNext();) 
			{
				LobbyInfoListener listner = (LobbyInfoListener) i.next();
				
				listner.serverLobbyResponse(resp);
			}
		}
	}
	
	/**
	 * Tells the server to stop sending updates for the table and forgets its factory; the table's
	 * message listener stays registered. Errors are ignored.
	 */
	public void stopWatchOnTable(int tid)
	{
	
		try 
		{	
			removeObserver(tid);
			_action_registry.remove(tid + "");
			
		}
		catch (Exception e) 
		{
		
		}
	}
	
	/**
	 * Does the same for every watched table.
	 */
	public void stopWatchOnTable()
	{
		try 
		{
			Enumeration enumer =  _action_registry.elements();
			
			while(enumer.hasMoreElements())
			{
				ActionFactory af = (ActionFactory)enumer.nextElement();
				removeObserver(af._tid);
				_action_registry.remove(af._tid + "");
			}
			
		}
		catch (Exception e) {}
	}
	
	/**
	 * Waits one second, then asks for the table's details. Ids below 10000 are treated as bingo
	 * rooms (for example, 42 goes to addBingoObserver and 10005 to addObserver). Resets _prize.
	 * Failures are ignored.
	 */
	public void watchOnTable(int tid)
	{
		try
		{
			Thread.currentThread().sleep(1000);
			// The threshold 10000 separates bingo room ids from table ids.
			if(tid <10000)
				addBingoObserver(tid);
			else
				addObserver(tid);
			_prize=0;
		}
		catch (Exception e)
		{
		}		
			
	}

	/**
	 * Registers the table listener before requesting details, so the first detail reply finds it.
	 * The caller waits about one second inside watchOnTable.
	 */
	public final void addServerMessageListener(int tid, ServerMessagesListener changesListener)
	{
		
		serverMessagesListener.put(tid + "", changesListener);
		
		try 
		{
			watchOnTable(tid);
		}
		catch (Exception e) {}

	}

	/**
	 * Null action batches are dropped. Otherwise the table's registered listener receives them.
	 */
	private void fireServerMessagesEvent(int tid, Object actions) {
		if (actions == null)
			return;
		ServerMessagesListener listner = (ServerMessagesListener) serverMessagesListener
				.get(tid + "");
		listner.serverMessageReceived(actions);
	}

	/**
	 * Builds settings from the preference bits received at login.
	 */
	public ClientSettings loadClientSettings() 
	{
		_cat.debug("Client Settings preferences "+PlayerPreferences.stringValue(_preferences));
		_settings = new ClientSettings(_preferences);
		return _settings;
	}

	/**
	 * Sends the new value to the server (command 28) before storing it locally.
	 */
	public void storeClientSettings(ClientSettings settings)
	{
		updateClientSettingsAtServer(settings.intVal());
		_settings = settings;
	}

	public double realBankRoll() 
	{
		return _real_chips;
	}

	public double playBankRoll()
	{
		return _play_chips;
	}

	public String getTicket()
	{
		return _session;
	}

	public String getAd() 
	{
		new Exception().printStackTrace();		
		return "";
	}

	/**
	 * Membership uses the string form of tid, as addToWaiters stores it.
	 */
	public boolean isWait(int tid) 
	{
		if (_waiters.contains(tid + "")) 
		{
			return true;
		} 
		else 
		{
			return false;
		}

	}

	public boolean isLoggedIn() 
	{
		return _authenticated;
	}
	

	public boolean isRegistered() 
	{
		new Exception().printStackTrace();
		return true;
	}

	/**
	 * Sends command 24 with the room and bingo ids. No reply is awaited here; one is handled by
	 * run if it arrives.
	 */
	public void registerBingo(int brid, int bid)
	{
		BingoRegisterUser ge = new BingoRegisterUser(_session,
				24, brid, bid);
		_cat.debug(_name + " Register Bingo Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());		
	}

	/**
	 * Records the number of cards so a successful purchase reply (25) can deduct their cost.
	 */
	public void buyBingoTickets(int brid, int bingoid,BingoCard[] bingoCards)
	{
		
		CommandBuyTicket ge = new CommandBuyTicket(_session, brid, bingoid,
				bingoCards);		
		
		_cat.debug(_name + " Buy Bingo Tickets Command " + ge);
		_last_write_time = System.currentTimeMillis();
		_bingoTktCount = bingoCards.length;
		write(ge.toString());
	}

	/**
	 * Leave is sent as move code 9 with a zero amount.
	 */
	public void leaveTable(int tid)
	{
		CommandMove ge = new CommandMove(_session, 9, 0.0, tid);
		_cat.debug(_name + " Leave Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
	}
	
	/**
	 * Command 30. The reply is handled in run as a waiting-list result.
	 */
	public void waitTable(int tid)
	{
		CommandInt ge = new CommandInt(_session, 30,tid);
		_cat.debug(_name + " Wait Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
	}
	
	/**
	 * Same as join, but exceptions are swallowed.
	 */
	public void joinTable(int tid, int pos, double value)
	{
		_cat.debug("Joining "+tid);
		try
		{
			_serverProxy.join(tid, pos, value);
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * sitOut and sitIn send commands 26 and 27 for the table.
	 */
	public void sitOutTable(int tid)
	{	
		CommandInt ge = new CommandInt(_session, 26, tid);
		_cat.debug(_name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
	}
	
	public void sitInTable(int tid)
	{
		CommandInt ge = new CommandInt(_session, 27, tid);
		_cat.debug(_name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
	}
	
	/**
	 * The flag is set before the thread starts, so the watchdog's loop does not end at once.
	 */
	public void startMonitorThread()
	{
		flagRespAwaited = true;
		_last_alive_time = System.currentTimeMillis();
		Thread _tmsg = new Thread(new MonitorThread());
		_tmsg.start();
	}
	
	/**
	 * Turns a UI action into a command, choosing by runtime type; the first matching instanceof
	 * wins. Unknown types are ignored.
	 */
	public void sendToServer(int tid, Object o) 
	{
		_cat.debug("Action received " + o);
		// Plain bets carry their amount in the command. The game play actions below send 0.0 and
		// put the details in their move string.
		if (o instanceof BettingAction) 
		{
			BettingAction ba = (BettingAction) o;
			
			_cat.debug("Bet in BettingAction  = "+ba.getBet());
	        double actualBet = ba.getBet();
            
			_cat.debug("actualBet  = "+actualBet);
			
			// The protocol move code comes from ActionFactory.getMove for the action's id, and the
			// target seat is set separately.
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(ba.getId()), actualBet, tid);
			ge.setPlayerPosition(ba.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof BJPlayAction) 
		{
			BJPlayAction bpa = (BJPlayAction) o;
			
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(bpa.getId()), 0.0, tid,0,bpa.getMoveDetails());
			ge.setPlayerPosition(bpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			
			
			write(ge.toString());
			
			// Only blackjack play also starts a response monitor; the other games send without
			// one.
			startMonitorThread();
		} else if(o instanceof BaccaratPlayAction){
			
			BaccaratPlayAction bapa = (BaccaratPlayAction) o;
	        double actualBet = bapa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(bapa.getId()), 0.0, tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}else if(o instanceof ThreeCardPokerPlayAction){
			
			ThreeCardPokerPlayAction rpa = (ThreeCardPokerPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}else if(o instanceof CasinoWarPlayAction){
			
			CasinoWarPlayAction rpa = (CasinoWarPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}else if(o instanceof CaribPokerPlayAction){
			
			CaribPokerPlayAction rpa = (CaribPokerPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}else if(o instanceof SlotsPlayAction){
			
			SlotsPlayAction rpa = (SlotsPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if(o instanceof HeadOrTailPlayAction){
			
			HeadOrTailPlayAction rpa = (HeadOrTailPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name +"Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		
		else if(o instanceof Slots3ReelsPlayAction){
			
			Slots3ReelsPlayAction rpa = (Slots3ReelsPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if(o instanceof TeenPattiNewPlayAction){
			
			TeenPattiNewPlayAction rpa = (TeenPattiNewPlayAction) o;
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}else if(o instanceof KenoPlayAction){
			
			KenoPlayAction bapa = (KenoPlayAction) o;
	        double actualBet = bapa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(bapa.getId()), 0.0, tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}else if(o instanceof RoulettePlayAction){
			
			RoulettePlayAction rpa = (RoulettePlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = null;
			try
			{
				ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			_cat.debug(ge);
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}else if(o instanceof EuroNewRoulettePlayAction){
			
			EuroNewRoulettePlayAction rpa = (EuroNewRoulettePlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = null;
			try
			{
				ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			_cat.debug(ge);
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
		else if(o instanceof Slots8LinePlayAction){
			
			Slots8LinePlayAction rpa = (Slots8LinePlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if(o instanceof RainForestPlayAction){
			
			RainForestPlayAction bapa = (RainForestPlayAction) o;
	        double actualBet = bapa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(bapa.getId()), 0.0, tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		
		else if(o instanceof LottoSlotsPlayAction){
			
			LottoSlotsPlayAction rpa = (LottoSlotsPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if(o instanceof TreasureSlotsPlayAction){
			
			TreasureSlotsPlayAction rpa = (TreasureSlotsPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if(o instanceof SlotsLuxorPlayAction){
			
			SlotsLuxorPlayAction rpa = (SlotsLuxorPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if(o instanceof SlotsCityGoldPlayAction){
			
			SlotsCityGoldPlayAction rpa = (SlotsCityGoldPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if(o instanceof WishSlotPlayAction){
			
			WishSlotPlayAction bapa = (WishSlotPlayAction) o;
	        double actualBet = bapa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(bapa.getId()), 0.0, tid,0,bapa.getMoveDetails());
			ge.setPlayerPosition(bapa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if(o instanceof SuperTimesPokerPlayAction){
			
			SuperTimesPokerPlayAction rpa = (SuperTimesPokerPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if(o instanceof TarzanSlotsPlayAction){
			
			TarzanSlotsPlayAction rpa = (TarzanSlotsPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if(o instanceof CrapsPlayAction){
			
			CrapsPlayAction rpa = (CrapsPlayAction) o;
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if(o instanceof AarPaarPlayAction){
			
			AarPaarPlayAction rpa = (AarPaarPlayAction) o;
	        double actualBet = rpa.getBet();
	        
			_cat.debug("actualBet  = "+actualBet);
			CommandMove ge = new CommandMove(_session, ActionFactory.getMove(rpa.getId()), 0.0, tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			
			_cat.debug(_name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		
		}
		else if (o instanceof ChatAction)
		{
			// Chat text is Base64-encoded into the message, and write then encodes the whole
			// command again.
			CommandMessage cm = new CommandMessage(_session,Base64.encode(((ChatAction) o).getChatString()),tid);
			_cat.debug(_name + " Chat Command " + cm);
			_last_write_time = System.currentTimeMillis();
			write(cm.toString());
		}
		else if (o instanceof CashierAction)
		{
			// Asks the server to move the given amount onto the table; the reply (29) is handled
			// in run.
			CommandGetChipsIntoGame ge = new CommandGetChipsIntoGame(_session, tid,((CashierAction) o).getAmount());
			_cat.debug(_name + " get Chips  Command " + ge);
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
	 * Starts heartbeats: the first tick runs at once, then every HTBT_INTERVAL ms. Each call
	 * creates a new Timer and thread.
	 */
	public void startTLThread()
	{
		TLThread hb = new TLThread();
		Timer t = new Timer();
		t.schedule(hb, 0, HTBT_INTERVAL);
	}
	
	/**
	 * Records the table locally before sending the wait request, so isWait reports true
	 * immediately.
	 */
	public void addToWaiters(int tid)
	{
		_waiters.add(tid + "");
		waitTable(tid);
	}
	

	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Player=[");
		sb.append("Name=");
		sb.append(_name);
		sb.append(", ");
		sb.append("Session=");
		sb.append(_session);
		sb.append(", ");
		sb.append("Game count=");
		sb.append(_action_registry.size());
		sb.append(", ");
		sb.append("Worth=");
		sb.append(_play_chips);
		sb.append(":");
		sb.append(_real_chips);
		return sb.toString();
	}

	/**
	 * Timer task: skipped while sending is paused. Otherwise it requests the table list when
	 * sendTableListReq is set and sends a heartbeat. Exceptions are swallowed because an exception
	 * thrown from a TimerTask cancels its Timer.
	 */
	public class TLThread extends TimerTask
	{

		public void run()
		{
			try 
			{
				if(stopSendingMessages)
					return;

				// sendTableListReq is true only after a successful login, so the list is requested
				// once per login.
				if(sendTableListReq)
					_serverProxy.getTableList(0);
				_serverProxy.heartBeat();			
					
				// Cleared even if the request failed; a failed request is not retried.
				sendTableListReq = false; 
			}
			catch (Exception e) 
			{
				
				
			}
		}	
	}
	
	/**
	 * Synchronous configuration request (command 14) in blocking mode. The reply is cast to
	 * ResponseConfig.
	 */
	public Response config() throws Exception {
		_channel.configureBlocking(true);
		Command ge = new Command(_session, 14);
		_cat.debug(_name + " Config Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());		

		ResponseFactory rf = new ResponseFactory(readFull());
		ResponseConfig gr = (ResponseConfig) rf.getResponse();
		_cat.debug(_name + " Config Response " + gr);
		
		return gr;
		
	}

	/**
	 * Registers with the stored name and password and an address derived from the name. The reply
	 * is parsed as a plain Response.
	 */
	public Response register() throws Exception {
		_channel.configureBlocking(true);
		CommandRegister ge = new CommandRegister(_session, _name, _password,
				_name + "@test.com", 0, "", "");
		_cat.debug(_name + " Register Command");
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		

		Response gr = new Response(readFull());
		_cat.debug(_name + " Register Response " + gr);
		return gr;
	}

	/**
	 * Requests table details. The reply (6) makes run join the table and create its factory.
	 */
	public void addObserver(int tid) throws Exception {
		CommandTableDetail ge = new CommandTableDetail(_session, tid);
		_cat.debug(_name + " Add Observer Command " + ge);
		_last_write_time = System.currentTimeMillis();
		_tabledetail_write_time = System.currentTimeMillis();
		write(ge.toString());		
	}

	/**
	 * Bingo rooms are joined right after the detail request, with seat 0 and the whole real
	 * balance.
	 */
	public void addBingoObserver(int tid) throws Exception 
	{
		CommandBingoRoomDetail ge = new CommandBingoRoomDetail(_session, tid + "");
		_cat.debug(_name + " Add Observer Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		join(tid,  0,_real_chips);
	}



	/**
	 * Command 11 stops updates for the table.
	 */
	public void removeObserver(int tid) throws Exception 
	{
		CommandInt ge = new CommandInt(_session, 11, tid);
		_cat.debug(_name + " Remove Observer Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());		
	}

	/**
	 * Join is move code 10 with the buy-in as the amount. The monitor starts before the write, so
	 * the flag is already set when a fast reply clears it.
	 */
	public void join(int tid, int pos, double value) throws Exception {
		CommandMove ge = new CommandMove(_session, 10, value, tid);
		ge.setPlayerPosition(pos);
		_cat.debug(_name + " Join Command " + ge);
		_last_write_time = System.currentTimeMillis();
		startMonitorThread();
		write(ge.toString());

		
	}

	/**
	 * Fire and forget; the reply (20) updates balances in run.
	 */
	public void buyChips(double playchips,double realChips)
	{
		
		CommandBuyChips ge = new CommandBuyChips(_session, playchips, realChips);
		_cat.debug(_name + " Buy Chips  Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		
	}

	/**
	 * Reads the reply synchronously with readFull on the caller's thread.
	 */
	public Response getMoneyIntoGame(int tid, double value) 
	{
		
		CommandGetChipsIntoGame ge = new CommandGetChipsIntoGame(_session, tid, value);
		_cat.debug(_name + " Get Chips  Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		

		Response gr = new Response(readFull());
		_cat.debug(_name + " Get Chips Response " + gr);
		return gr;
	}

	/**
	 * Command 28 carries the preference bits as an int.
	 */
	public void updateClientSettingsAtServer(int settings)
	{
		CommandInt ci = new CommandInt(_session, 28, settings);
		_cat.debug(PlayerPreferences.stringValue(settings));
		write(ci.toString());
		
	}


	/**
	 * Attaches this proxy to the key; run and readResponse get it back through key.attachment().
	 */
	public void setSelectorForRead() throws Exception {
		_channel.configureBlocking(false);
		_channel.register(_selector, SelectionKey.OP_READ, this);
	}

	/**
	 * The type and affiliate are sent as given; the reply (4) rebuilds the lobby models in run.
	 */
	public void getTableList(int type) throws IOException
	{
		System.out.println("gettablelist())))))))))))))))))))))))))))))))))))))0");
			CommandTableList ge = new CommandTableList(_session, type, affiliateId);
			
			
			_cat.debug("TableList Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
			
	}

	
	/**
	 * Command 22; the reply (22) rebuilds the bingo lobby models.
	 */
	public void getBingoRoomList() throws IOException {
		Command ge = new Command(_session, 22);
		_cat.debug("TableList Bingo Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		
	}

	/**
	 * Sends command 3 once a session exists. It goes through beforeWrite, so heartbeats are
	 * skipped during a reconnect.
	 */
	public void heartBeat() throws Exception 
	{
		if(_session !=null)
		{
			Command ge = new Command(_session, 3);
			_cat.debug("HTBT" + ge.toString());	
			beforeWrite(ge.toString());			
		}
	}

	/**
	 * Reads the 8-byte header: a big-endian sequence int and then a body-length int. The header
	 * can arrive across several calls, so _h is kept between them. Returns true once _rlen is
	 * known; for example, the bytes 00 00 00 05 00 00 00 40 give sequence 5 and length 64.
	 */
	public boolean readHeader() throws IOException 
	{
		// FLASH framing has no header.
		if(_ctype.equals ("FLASH"))
			return true;

		int r = 0;

		// A header from an earlier call is still waiting for its body.
		if (_rlen != -1) 
		{
			return true;
		}
		if (_h == null) 
		{
			_h = ByteBuffer.allocate(8);
			_h.clear();
		}
			r = _channel.read(_h);
			

		if (_h.hasRemaining()) 
		{
			// End of stream before the header completed means the peer closed the connection.
			if (r == -1) 
			{
				_dead = true;
				if(!_isReconnecting)
					reconnect("Connection Lost");
			}
			return false;
		}
		
		_h.flip();
		_rseq = _h.getInt();
		_rlen = _h.getInt();
		// Dropped so the next frame starts a fresh header buffer.
		_h = null;
	
		return true;
	
	}

	/**
	 * Reads the body for the header just parsed, resuming across calls until _rlen bytes are in
	 * _b. Returns true and sets _comstr when the body is complete.
	 */
	public boolean readBody() throws IOException 
	{
		int r = 0;
		
		// FLASH mode reads one byte at a time into a 1024-byte array until a zero byte or end of
		// stream. The two bytes before the zero are dropped.
		if (_ctype.equals ("FLASH"))
		{
			_b = ByteBuffer.allocate(1);
			_b.clear();
			byte buf[] = new byte[1024];
			int i = 0;
			
			r = 0;
			while ((r = _channel.read(_b)) != -1) 
			{
				if ((buf[i] = _b.array()[0]) == 0)
					break;
				i++;
				_b.clear();
			}
			if (r == -1) 
			{
				_dead = true;
			}
			if (i > 0) 
			{
				String str = new String(buf, 0, i - 2, "UTF-8");
				_comstr = str;
			}
			
			resetRead();
			return true;
		}
		
		// A negative length cannot be read, so the link is marked dead.
		if (_rlen < 0)
		{
			_dead = true;
			resetRead();
			return false;
		}
		
		// The first buffer holds at most READ_CHUNK_SIZE bytes.
		if (_b == null) 
		{
			_b = ByteBuffer.allocate(Math.min(_rlen, READ_CHUNK_SIZE));
			_b.clear();
		}
		
		// A full buffer smaller than the frame doubles, capped at _rlen. For example, a 20000-byte
		// body grows 8192 → 16384 → 20000.
		if (!_b.hasRemaining() && _b.capacity() < _rlen)
		{
			// The doubling uses long arithmetic so it cannot overflow int.
			int size = (int) Math.min((long) _rlen, 2L * _b.capacity());
			ByteBuffer grown = ByteBuffer.allocate(size);
			_b.flip();
			grown.put(_b);
			_b = grown;
		}
		
		r = _channel.read(_b);

		// An incomplete body keeps _b for the next call; end of stream here marks the link dead.
		if (_b.position() < _rlen) 
		{
			if (r == -1) 
			{
				_dead = true;
			
			}
			return false;
		} 
		_b.flip();
		// The capacity equals _rlen at this point, so the whole backing array is the body. It is
		// decoded with the platform default charset.
		_comstr = new String(_b.array());
		
		resetRead();
	
		
		return true;
	
	}

	
	/**
	 * Blocks until a full frame arrives, polling read() every 500 ms. It returns the
	 * Base64-decoded text. After reccCount * 2 empty polls it marks the link dead, runs reconnect,
	 * resets the count and keeps polling.
	 */
	public String readFull() {
		String decodedBuffer = new String();
		int attempt=0;

		_buffer = read();
		// The loop has no other exit: it ends only when a frame arrives or reconnect terminates
		// the process.
		while(_buffer == null)
		{
			try
			{
				Thread.currentThread().sleep(500);
				
			}
			catch (Exception e) {}
			
			if(_buffer == null)
				_buffer = read();
			
			if(_buffer == null)
			{
				attempt++;
				if(attempt >= (reccCount * 2))
				{
				_dead= true;
				attempt = 0;
				
				// With a session, the reconnecting flag is cleared first so reconnect's dead-path
				// branch can run even if a reconnect was marked as running.
				if (_session != null)
				{
					_isReconnecting = false;
					reconnect("Connection Lost");
				}
				else
				{
					if(!_isReconnecting)
						reconnect("Connection Lost");
					
				}
				}
			}
		}
		
		if (_buffer != null) 
		{
			// An empty string is returned only if no frame was read; every loop exit sets _buffer.
			decodedBuffer = new String(Base64.decode(_buffer));
		}

		return decodedBuffer;
	
	}

	/**
	 * Returns the raw Base64 body of one complete frame, or null if the link is dead or the frame
	 * is incomplete. It is synchronized on the proxy, like write.
	 */
	public synchronized String read() 
	{
		try {
			if (_dead) 
			{
				return null;
			}
			
			_last_read_time = System.currentTimeMillis();
			
			if (!readHeader())
				return null;
			if (!readBody())
				return null;
			else
			{
				// A complete frame proves the link is alive: it restarts the idle clock and clears
				// the dead and reconnecting flags.
				_read_idle_start = System.currentTimeMillis();
				_isReconnecting = false;
				_dead = false;
				return _comstr;
			}
		} 
		catch (IOException e) 
		{
			// The failure time is recorded for reconnect's quick-path test.
			_read_idle_end = System.currentTimeMillis();
			
			// If more than 30 s passed since the last complete frame, the link is marked dead and
			// the reconnecting flag cleared, so reconnect takes the retry path. For example, a
			// last frame at 0 and a failure at 45000 go that way.
			if((_read_idle_end - _read_idle_start) > (30 * 1000)) //30 seconds
			{
				_dead = true;
				_isReconnecting = false;
			}
			
			if(!_isReconnecting)
				reconnect("Connection Lost");
			
		}
		catch (Exception e) 
		{
			// Any other exception marks the link dead without attempting a reconnect here.
			_dead = true;
		}
		return null;
	}

	/**
	 * Clears the partial-frame state so the next read starts with a new header.
	 */
	private void resetRead() 
	{
		_h = null;
		_b = null;
		_rlen = -1;
		_rseq = -1;
	}
	
	/**
	 * Drops the message and returns false while a reconnect is in progress.
	 */
	private boolean beforeWrite(String str)
	{
		if(_isReconnecting)
			return false;
		
			return write(str);
	} 

	/**
	 * Sends one command frame and returns whether it went out. It is synchronized so frames from
	 * the UI, timer and reader threads do not interleave and _wseq stays in order.
	 */
	public synchronized boolean  write(String str) 
	{
		try 
		{
			// While dead, only commands containing "&CN=1" are sent.
			if (_dead && !str.contains("&CN=1")) 
				return false;
		
			// Always true: every payload is Base64-encoded before framing.
			if (true)
			{
				 str = Base64.encode(str.getBytes());
			}
		     // FLASH frames are the payload followed by TERMINATOR. Other frames get a header of
		     // sequence and length.
		     if (_ctype.equals ("FLASH")) 
			{
				_o = ByteBuffer.allocate(str.length() + TERMINATOR_SIZE);
				_o.put(str.getBytes());
				_o.put(TERMINATOR);
			} 
			else
			{
				// Base64 text is ASCII, so its length equals its byte count. A 12-character
				// payload gives a 20-byte frame.
				_o = ByteBuffer.allocate(8 + str.length());
				_o.putInt(_wseq++);
				_o.putInt(str.length());
				_o.put(str.getBytes());
			}

			_o.flip();
			
			// A non-blocking write may send only part of the buffer, so the loop repeats until
			// nothing remains.
			_channel.write(_o);
			while (_o.remaining() != 0) 
			{
				_channel.write(_o);
			}

			_o = null;
			// A completed write clears the dead flag.
			_dead = false;
			
		} 
		catch (IOException e) 
		{
			// A write failure marks the link dead only if no frame has been read for over 30 s. It
			// then starts a reconnect unless one is already running.
			if((System.currentTimeMillis() - _read_idle_start) > (30 * 1000)) //30 seconds
			{
				_dead = true;
			}
			
			if(!_isReconnecting)
				reconnect("Connection Lost");
			else
				_cat.warn(_name +" Marking client as dead because of IOException during write");
		
			e.printStackTrace();
			return false;
		}
		return true;
	
	}

}
