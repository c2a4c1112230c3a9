/*
 * Runs the client side of a game server protocol over one non-blocking socket, held as a
 * process-wide singleton whose connection, session and balance fields are static and shared by UI
 * threads, a heartbeat timer, reply monitors and the run loop. Each command is turned into text,
 * Base64-encoded and framed either with an 8-byte sequence/length header or, in FLASH mode, with a
 * terminator, and replies come back the same way through read and readFull. Connect, login,
 * registration and config wait in readFull for their reply, and login must succeed before the
 * channel is registered with the selector and the run thread starts. From then on run reads each
 * reply, acts on it by its numeric type, updates balances and lobby models, routes game events by
 * table id to ActionFactory entries in _action_registry, and hands password, pin and transfer
 * replies to readResponse. Failed reads lead to reconnect, which retries at once or after 6-second
 * pauses and exits the program when its retries run out.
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
import com.alredor.common.message.CommandChangePin;
import com.alredor.common.message.CommandFindFriend;
import com.alredor.common.message.CommandGetChipsIntoGame;
import com.alredor.common.message.CommandInt;
import com.alredor.common.message.CommandLogin;
import com.alredor.common.message.CommandMessage;
import com.alredor.common.message.CommandMove;
import com.alredor.common.message.CommandReceiveAccept;
import com.alredor.common.message.CommandReceiveQuery;
import com.alredor.common.message.CommandReceiveReject;
import com.alredor.common.message.CommandRegister;
import com.alredor.common.message.CommandTableDetail;
import com.alredor.common.message.CommandTableList;
import com.alredor.common.message.CommandTransferAmt;
import com.alredor.common.message.GameEvent;
import com.alredor.common.message.Response;
import com.alredor.common.message.ResponseBingoRoomDetail;
import com.alredor.common.message.ResponseBingoRoomList;
import com.alredor.common.message.ResponseBuyChips;
import com.alredor.common.message.ResponseConfig;
import com.alredor.common.message.ResponseFactory;
import com.alredor.common.message.ResponseFindFriend;
import com.alredor.common.message.ResponseGameEvent;
import com.alredor.common.message.ResponseGetChipsIntoGame;
import com.alredor.common.message.ResponseInt;
import com.alredor.common.message.ResponseLogin;
import com.alredor.common.message.ResponseMessage;
import com.alredor.common.message.ResponseReceiveQuery;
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
import com.norbetro.actions.AmRoulettePlayAction;
import com.norbetro.actions.BJPlayAction;
import com.norbetro.actions.BadaBingoPlayAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.CashierAction;
import com.norbetro.actions.ChampionPokerPlayAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.CheckerPlayAction;
import com.norbetro.actions.Deals2PlayAction;
import com.norbetro.actions.DealsPlayAction;
import com.norbetro.actions.ErrorAction;
import com.norbetro.actions.FunTargetPlayAction;
import com.norbetro.actions.GinRummyPlayAction;
import com.norbetro.actions.GoldenWheelPlayAction;
import com.norbetro.actions.KenoKingPlayAction;
import com.norbetro.actions.MagicTimerNewPlayAction;
import com.norbetro.actions.MagicTimerPlayAction;
import com.norbetro.actions.MagicWheelNewPlayAction;
import com.norbetro.actions.MagicWheelPlayAction;
import com.norbetro.actions.MessageAction;
import com.norbetro.actions.MiniRouletteTimerPlayAction;
import com.norbetro.actions.PoolRummy201PlayAction;
import com.norbetro.actions.PoolRummy201_2PlayAction;
import com.norbetro.actions.PoolRummy2PlayAction;
import com.norbetro.actions.PoolRummyPlayAction;
import com.norbetro.actions.RainForestPlayAction;
import com.norbetro.actions.RoulettePlayAction;
import com.norbetro.actions.RouletteTimerPlayAction;
import com.norbetro.actions.Rummy21PlayAction;
import com.norbetro.actions.Rummy221PlayAction;
import com.norbetro.actions.Rummy2PlayAction;
import com.norbetro.actions.Rummy500PlayAction;
import com.norbetro.actions.RummyOklahomaGin2PlayAction;
import com.norbetro.actions.RummyOklahomaGinPlayAction;
import com.norbetro.actions.RummyPlayAction;
import com.norbetro.actions.RummyTournamentPlayAction;
import com.norbetro.actions.SpinJokerPokerPlayAction;
import com.norbetro.actions.TargetNoTimerPlayAction;
import com.norbetro.actions.TwinsPlayAction;
import com.norbetro.actions.VideoJokerPlayAction;
import com.norbetro.actions.VideoPokerPlayAction;
import com.norbetro.lobby.LobbyFrame;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.lobby.SplashWindow;
import com.norbetro.models.LobbyAmRouletteModel;
import com.norbetro.models.LobbyBadaBingoModel;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyBlackJackModel;
import com.norbetro.models.LobbyChampionPokerModel;
import com.norbetro.models.LobbyCheckerModel;
import com.norbetro.models.LobbyDealsModel;
import com.norbetro.models.LobbyDealsModel2;
import com.norbetro.models.LobbyFunTargetModel;
import com.norbetro.models.LobbyGinRummyModel;
import com.norbetro.models.LobbyGoldenWheelModel;
import com.norbetro.models.LobbyKenoKingModel;
import com.norbetro.models.LobbyMagicTimerModel;
import com.norbetro.models.LobbyMagicTimerNewModel;
import com.norbetro.models.LobbyMagicWheelModel;
import com.norbetro.models.LobbyMagicWheelNewModel;
import com.norbetro.models.LobbyMiniRouletteTimerModel;
import com.norbetro.models.LobbyPoolRummy201Model;
import com.norbetro.models.LobbyPoolRummy201Model2;
import com.norbetro.models.LobbyPoolRummyModel;
import com.norbetro.models.LobbyPoolRummyModel2;
import com.norbetro.models.LobbyRainForestModel;
import com.norbetro.models.LobbyRouletteModel;
import com.norbetro.models.LobbyRouletteTimerModel;
import com.norbetro.models.LobbyRummy21Model;
import com.norbetro.models.LobbyRummy221Model;
import com.norbetro.models.LobbyRummy2Model;
import com.norbetro.models.LobbyRummy500Model;
import com.norbetro.models.LobbyRummyModel;
import com.norbetro.models.LobbyRummyOklahomaGin2Model;
import com.norbetro.models.LobbyRummyOklahomaGinModel;
import com.norbetro.models.LobbyRummyTournamentModel;
import com.norbetro.models.LobbySpinJokerPokerModel;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.models.LobbyTargetNoTimerModel;
import com.norbetro.models.LobbyTwinsModel;
import com.norbetro.models.LobbyVideoJokerModel;
import com.norbetro.models.LobbyVideoPokerModel;
import com.norbetro.models.PlayerModel;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.proxies.ReceivablesListener;
import com.norbetro.proxies.ServerMessagesListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Arrays;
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

public class ServerProxy implements Runnable {

  static int counterMsgSpades=0; 
  static boolean blindBidDone = false;
/**
 * Credentials from the latest login or registerUser call; _name also identifies the player's own
 * entry in bingo player-details and is sent as the owner in receivable commands.
 */
public static String _password;
public static String _name;
/**
 * Account figures copied from the login reply and refreshed by each successful buy-chips reply
 * (type 20); each is stored as text by appending the number to an empty string.
 */
public static String _bonusAmt;
public static String _redeemedAmt;
public static String _noOfHands;
public static String _avgBetAmt;

/**
 * Sent unchanged as the tracker field of every login command.
 */
public static String _tracker = "";
/**
 * Set only by a successful login; connect clears it when no reconnect is in progress, so a
 * reconnect keeps the player logged in while a fresh connect does not. isLoggedIn reports it.
 */
public static boolean _authenticated;
public static boolean _sendOnlyOnce;
/**
 * Marks the connection as unusable: set when a read meets end of stream, hits an unexpected
 * exception, fails after 30 idle seconds, or readFull runs out of polls. While set, read returns
 * null at once and write sends only connect commands; any complete read or successful write clears
 * it.
 */
static boolean _dead;
static long _last_read_time;
/**
 * _read_idle_start is stamped after each complete message and _read_idle_end when a read throws;
 * their difference lets reconnect choose between the immediate retry path (under 30 s) and the
 * slower dead-connection path.
 */
static long _read_idle_start;
static long _read_idle_end;
static long _last_write_time;
public static long _last_alive_time;
/**
 * Stamped by addObserver when a table detail request goes out.
 */
static long _tabledetail_write_time;

/**
 * Bank rolls shown in the lobby: set from the login and buy-chips replies, overwritten from bingo
 * player-details, and reduced locally when a ticket purchase (type 25) succeeds. getPlayerModel
 * picks one of the two by the game type's real flag.
 */
public static double _play_chips = 0.0D;
public static double _real_chips = 0.0D;
public static double _buyin_worth = 0.0D;
public static double _net_worth = 0.0D;
/**
 * _ticket, _bingojackpot, _prize and _state come from the latest bingo room list or detail that
 * carried them; with several rooms in one list, the last room's values win.
 */
public static double _ticket;
public static double _bingojackpot;
public static double _prize;

public static double _state;

/**
 * Number of cards in the most recent buyBingoTickets call; multiplied by _ticket to charge the
 * purchase once the server confirms it.
 */
public static double _bingoTktCount = 0.0D;

/**
 * Preference bits from the login reply, -1 until then; loadClientSettings builds ClientSettings
 * from this value.
 */
static int _preferences = -1;
/**
 * Gender code from login; getPlayerModel maps 0 to 'M' and every other value, including the
 * initial -1, to 'F'.
 */
public static int _gender = -1;

/**
 * Heartbeat period in milliseconds for the TLThread timer.
 */
static long HTBT_INTERVAL = 10000;

/**
 * Latest table list (type 4) and bingo room list (type 22) replies, kept after the lobby models
 * are built from them.
 */
static ResponseTableList _rtl = null;
static ResponseBingoRoomList _brtl = null;

public static ClientSettings _settings = null;
/**
 * Framing mode: "FLASH" uses a terminator and byte-by-byte reads, and any other value uses the
 * 8-byte header. Reading and writing both check it, so it must match the server's mode.
 */
protected static String _ctype = "NORMAL";

 // "&T=Z\r\n" followed by a null byte, ends a message in FLASH mode
 private final static byte[] TERMINATOR =
	 new byte[] { (byte)'&', (byte)'T',(byte)'=',(byte)'Z',(byte)'\r',(byte)'\n',(byte)0};
 /**
  * Must equal TERMINATOR.length, because write sizes the output buffer with it; a smaller value
  * makes put throw BufferOverflowException.
  */
 private final static int TERMINATOR_SIZE = 7;

 // initial body buffer size; the buffer grows as more of the body arrives
 private final static int READ_CHUNK = 8192;

	 /**
	  * reccCount is the number of 6-second retries in the dead-connection path of reconnect. Twice
	  * its value is the number of 500 ms empty polls readFull tolerates: 10 polls, about 5 s, at
	  * the default of 5.
	  */
	 int reccCount = 5;
	 /**
	  * Counts immediate reconnect attempts; reaching 20 shows a dialog and exits the program.
	  */
	 int initReccCount = 0;
	 
	 static Logger _cat;
	/**
	 * Lock for creating the singleton in getInstance.
	 */
	static Object _instanceLock;
	/**
	 * Selector, channel and session are replaced on every reconnect and redirect; the channel is
	 * registered for reads with this instance attached, which run and readResponse cast back to
	 * ServerProxy.
	 */
	static Selector _selector;
	 static Command _out;
	 static SocketChannel _channel;
	 /**
	  * Session id returned by connect; every command carries it, and it is null before the first
	  * connect reply.
	  */
	 public static String _session = null;
	 /**
	  * Read and write buffers live across calls, so a message that arrives in pieces resumes where
	  * the last read stopped; resetRead drops _h and _b after each complete message.
	  */
	 static ByteBuffer _h;
	 static ByteBuffer _b;
	 static ByteBuffer _o;
	 /**
	  * _wseq numbers outgoing header-framed messages starting at 0; _rlen and _rseq hold the
	  * parsed header of the message being read, with -1 meaning no header yet.
	  */
	 static int _wlen = -1;
	 static int _wseq = 0;
	 static int _rlen = -1;
	 static int _rseq = -1;
	 /**
	  * Text of the last complete message body, still Base64-encoded; read returns it.
	  */
	 static String _comstr;

	 /**
	  * Table ids stored as decimal strings; isWait checks membership by the same string form.
	  */
	 static Vector _waiters;

	 public String _ip;
	 String affiliateId;


	/**
	 * Cleared whenever a table detail reply arrives.
	 */
	boolean timer = false;
  
   static ServerProxy _serverProxy;
	 /**
	  * Maps a table or bingo room id, as a decimal string, to its ActionFactory; run creates
	  * entries on the first table or bingo room detail and stopWatchOnTable removes them. Type 7
	  * events for ids with no entry are dropped unless they are bingo events.
	  */
	 static Hashtable _action_registry;

	 /**
	  * True while a reconnect is under way or pending; beforeWrite refuses to send while it is
	  * set, and a complete read clears it.
	  */
	 public boolean _isReconnecting = false;
	 /**
	  * Raw Base64 text of the last message obtained by readFull.
	  */
	 static String _buffer;
	 public static LobbyUserImp mainLobby;

	/**
	 * True while a reply is awaited after join or a blackjack move; table detail, bingo room
	 * replies and some game event replies clear it. A MonitorThread keeps counting only while it
	 * is set.
	 */
	public static boolean flagRespAwaited = false;
	
	/**
	 * Set after a login that needs no first-time changes, cleared by the first heartbeat tick and
	 * for login results 51 and 52; changePassword and changePin set it again once both have
	 * completed.
	 */
	public static boolean sendTableListReq = false;

	/**
	 * While set, TLThread skips heartbeats; redirects set it and a successful login clears it.
	 */
	public static boolean stopSendingMessages = false;
	
	/**
	 * First-login progress: -1 when nothing is pending, 0 after login result 51 or 52, 1 after the
	 * password change and 2 after the pin change. Whichever change comes second sees the other's
	 * value, resets this to -1 and turns table list requests back on. For example, changePin first
	 * leaves 2, then changePassword sees 2 and resets.
	 */
	public static int firstTimeLogin = -1;
	
	
	private static Configuration _conf;
  
	 /**
	  * _redirectIP replaces _ip when the server answers a login or registration with result 48;
	  * _redirectAff, when non-empty, overrides the affiliate given to the constructor. Every
	  * connection uses _port.
	  */
	 private static String _redirectIP = "203.0.113.35";
    private static String _redirectAff = "";
    private static int _port=8982;

    /**
     * Move details of the player's last move at the current table; cleared by each table detail
     * reply and sent with the leave command.
     */
    public String lastMoveDetails ="";
    /**
     * Client version sent in every login command.
     */
    public static int VERSION_NO = 59 ; 

	private static BottomPanel _bottomPanel = null;
	/**
	 * Table id and flag recorded when a buy-chips reply raises the bank roll of a table whose
	 * ActionFactory has _gameId 0; setInstantChips consumes them.
	 */
	private static int _tableIDBJ = 0;
	public static boolean _flagInstantChipsBJ = false;

	public static LobbyFrame _frame = null;

	/**
	 * Cleared again by each successful login.
	 */
	public static boolean logoutPressed = false;
	
  static {
	 _cat = Logger.getLogger(ServerProxy.class.getName());
	 _instanceLock = new Object();
  }

  /**
   * Opens a socket to ip and _port, switches it to non-blocking, and gets a session at once
   * through connect, which polls in readFull until the reply arrives. The selector is opened after
   * that reply, and the channel is not registered with it until login calls setSelectorForRead.
   */
  public ServerProxy(String ip, String affiliate) throws Exception {
      if (_redirectAff != null && _redirectAff.length() > 0) {
	      affiliateId = _redirectAff;
      } else
	      affiliateId = affiliate;
	 _cat.debug("ip address " + ip);
	 _ip = ip;
	 _buffer = new String();
	 System.out.println("ip : " + _ip +", port : " + _port);
	 _channel = SocketChannel.open(new InetSocketAddress(_ip,_port));
       _channel.configureBlocking(false);
	 _session = connect(_channel);
      _selector = Selector.open();

	 _action_registry = new Hashtable();

	 _waiters = new Vector();

	 sendTableListReq = false;
	 
	 _sendOnlyOnce = false;
  }

  /**
   * Double-checked creation of the single instance; ip and affiliate matter only on the first
   * call, and later calls return the existing instance whatever they pass.
   */
  public static ServerProxy getInstance(String ip, String affiliate) throws Exception {
	 if (_serverProxy == null) {
		  synchronized(_instanceLock) {
			  if (_serverProxy == null) {
				  _serverProxy = new ServerProxy(ip, affiliate);
			  }
		  }
	  }	  
	 return _serverProxy;
  }

	/**
	 * Returns null if the two-argument form has not run yet, unless assertions are enabled with
	 * -ea, in which case the assert fails.
	 */
	public static ServerProxy getInstance() {
		assert _serverProxy != null : "Server Proxy is not appropriately initialized";
		return _serverProxy;
	}

	public static void setLobbyFrame(LobbyFrame frame) {
		_frame = frame;
	}

	public void addBottomPanel(BottomPanel bp) {
		_bottomPanel = bp;
	}

	public BottomPanel getBottomPanel() {
		return _bottomPanel;
	}

	/**
	 * Builds a fresh channel and selector after logout closed the socket; unlike reconnect, it
	 * registers for reads before connect runs, and any exception is only printed.
	 */
	public void reconnectAfterLogout() {

		try {
			_channel = SocketChannel.open(new InetSocketAddress(_ip,_port));
			_channel.configureBlocking(false);
			_selector = Selector.open();
			setSelectorForRead();
			_session = connect(_channel);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Chooses between two recovery paths. If the last read error came within 30 s of the last
	 * complete message and fewer than 20 quick attempts have been made, it reconnects once, at
	 * once. Otherwise, if the connection is dead and no reconnect is running, it retries up to
	 * reccCount times, each after 6 s, and exits the program when all of them fail. For example, a
	 * complete read at 1000 ms and an error at 21000 ms give a gap of 20000 ms and take the first
	 * path.
	 */
	public void reconnect(String msg) {
		SplashWindow splash = null;
		if ((_read_idle_end - _read_idle_start < 30000) && (_read_idle_end - _read_idle_start > 0) && (initReccCount < 20)) {
			_cat.debug("In if ------------ ");
			try {
				_channel.socket().close();
				_channel = SocketChannel.open(new InetSocketAddress(_ip,_port));
				_channel.configureBlocking(false);
				_selector.close();
				_selector = Selector.open();
				setSelectorForRead();
				_session = connect(_channel);
				if (_session != null) {
					initReccCount = 0;
				}
				// Resetting and then incrementing leaves the counter at 1 after a successful
				// connect, so only consecutive attempts that return a null session reach 20;
				// attempts that throw do not count.
				initReccCount++;
				if (initReccCount == 20) {
					javax.swing.JOptionPane.showMessageDialog(null,"Can't connect, try after some time");
					System.exit(0);
				}
				// Marked as reconnecting so read and readFull do not start another recovery on top
				// of this one; the next complete read clears it.
				_isReconnecting = true;				
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} else if (_dead && !_isReconnecting) {
			_cat.debug("In if dead ------------ ");
			int attemt = 0;
			// The loop stops early as soon as connect returns a session, which also clears _dead.
			while ((attemt < reccCount) && _dead) {
				_isReconnecting = true;
				try {					
					Thread.currentThread().sleep(6000);
					_channel.socket().close();
					_channel = SocketChannel.open(new InetSocketAddress(_ip,_port));
					_channel.configureBlocking(false);
					_selector.close();
					_selector = Selector.open();
					setSelectorForRead();
					_session = connect(_channel);
					if (_session != null) {
						_dead = false;
						break;
					}
				} catch (Exception e) {
				}
				
				attemt++;
			}
			// With the default reccCount of 5, this point is reached after about 30 s of waiting.
			if (_dead) {
				exit("Connection Lost");
				return;
			}
			
			_isReconnecting = false;
		}
	}

  /**
   * Requires an entry for tid; an unknown id throws NullPointerException.
   */
  void reset(int tid) {
	 ( (ActionFactory) (_action_registry.get(tid + ""))).reset();
  }
  
  /**
   * Looks up by the decimal string form of tid, the same key run uses when it creates entries;
   * returns null if the table is not registered.
   */
  public ActionFactory getPresence(int tid) {
	return(ActionFactory)_action_registry.get(tid + "");
  }
  
  /**
   * Builds the player's seat model from static state: the bank roll is _real_chips for real-money
   * game types and _play_chips otherwise, and chips is the amount brought to the table.
   */
  public PlayerModel getPlayerModel(int state, GameType type, double chips) {
	  PlayerModel pm = null;
	  _cat.debug("getPlayerModel(): " + "_chips=" + chips + "; " + "_bank_roll=" + (type.isReal() ? _real_chips : _play_chips));
	  pm = new PlayerModel(_name, (int)state, (_gender == 0 ? 'M' : 'F'), (type.isReal() ? _real_chips : _play_chips), chips, new Cards());
	  return pm;
  }

/**
 * Sends command type 1 with the current session, null on the first connect, and polls in readFull
 * until the reply arrives; callers store the returned session in _session. Authentication is
 * cleared only when this is not part of a reconnect.
 */
public String connect(SocketChannel _channel) throws Exception {
	  Command ge = new Command(_session, 1);
	  _cat.debug("Connect req " +ge.toString());
	  write(ge.toString());
	  String s = readFull();
	  Response r = new Response(s);
	  if (!_isReconnecting) {
	  	_authenticated=false;
	  }
	  return r.session();
}

/**
 * Handoff between run and readResponse: run stores a password, pin or transfer reply in
 * loginResponse and then sets this volatile flag; readResponse takes the reply and clears the
 * flag.
 */
protected volatile boolean isLoginResponse = false;
/**
 * Thread running run; kept so a repeated login does not start a second loop while one is alive.
 */
private static Thread _runThread = null;
  /**
   * Sends the login command and reads its reply directly, before the run loop exists. Results 1,
   * 12, 51 and 52 count as success: they copy the account figures, register the channel for reads
   * and start run. Result 48 moves to the redirect address and logs in again there, returning that
   * reply. Any other result is returned with no state changed.
   */
  public Response login(String name, String pass, LobbyUserImp mainLobby) throws Exception {
     _name = name;
     _password = pass;
	
     ServerProxy.mainLobby = mainLobby;
     
	 CommandLogin ge = null;
     Response gr = null;

     ge = new CommandLogin(_session, _name, _password, _tracker, affiliateId, VERSION_NO);
 
                        _sendOnlyOnce = true;

     System.out.println(_name + " Login Command " + ge);
     write(ge.toString());
      _last_write_time = System.currentTimeMillis();
     ResponseFactory rf = new ResponseFactory(readFull());
     gr = (Response)rf.getResponse();
        
        // The casts to ResponseLogin rely on ResponseFactory producing that type for these
        // results.
        if( (gr.getResult() == 1) || (gr.getResult() == 12) || (gr.getResult() == 51) || gr.getResult() == 52 ){
             logoutPressed = false;
             _play_chips = ((ResponseLogin)gr).getPlayWorth();
            _real_chips = ((ResponseLogin)gr).getRealWorth();
            _gender = ((ResponseLogin)gr).getGender();
            _preferences = ((ResponseLogin)gr).getPreferences();
           _bonusAmt = ((ResponseLogin)gr).getBonusAmt() + "";
           _redeemedAmt = ((ResponseLogin)gr).getRedemmedBonus() + "";
            _avgBetAmt = ((ResponseLogin)gr).getAvgBet() + "";
           _noOfHands = ((ResponseLogin)gr).getTotalHands() + "";
          _authenticated = true;
          _cat.debug(_name + " Login Response " + gr);
          // From here on, replies are consumed by the run loop through the selector rather than by
          // direct reads.
          _channel.configureBlocking(false);
          setSelectorForRead();
          if (_runThread == null || !_runThread.isAlive()) {
          Thread _runner = new Thread(this);
          _runner.start();
          _runThread = _runner;
          }
          sendTableListReq = true;
          stopSendingMessages = false;
   
          // Results 51 and 52 hold back table list requests until changePassword and changePin
          // have both completed.
          if(gr.getResult() == 51 || gr.getResult() == 52){
              sendTableListReq=false;
              firstTimeLogin = 0;
           }
         
        } else if (gr.getResult() == 48) {
        	// server asks to log in at the redirect address
        	if (_redirectIP == null || _redirectIP.length() == 0) {
        		// exit shows a dialog and then terminates the JVM.
        		exit("Wrong configuration");
        	}
        	// Order matters: the old socket closes first, heartbeats stop, and the new session is
        	// obtained before the selector is replaced, so the repeated login registers the new
        	// channel with the new selector.
        	_channel.socket().close();
        	stopSendingMessages = true;
        	_ip = _redirectIP;
        	_channel = SocketChannel.open(new InetSocketAddress(_ip,_port));
        	_channel.configureBlocking(false);
        	_session = connect(_channel);
        	_selector.close();
        	_selector = Selector.open();
			// The 700 ms pause comes before the retry, and the reply of the retried login becomes
			// this call's result.
			Thread.currentThread().sleep(700);
			gr = login(name, pass, mainLobby);
        }
     return gr;
  }

  /**
   * Same request-and-read pattern as login: result 1 is returned as is, result 48 reconnects at
   * the redirect address and repeats the registration there, and any other result is returned
   * unchanged.
   */
  public Response registerUser(String user, String password, String email, int gender, String bc, String sc) throws Exception {

	     _name = user;
	     _password = password;
	      
	       _channel.configureBlocking(false);
	    CommandRegister ge = new CommandRegister(_session, _name, _password, email, gender, bc, sc, affiliateId);
	    _cat.debug(_name + " Register Command " + ge);
	    write(ge.toString());
	    _last_write_time = System.currentTimeMillis();
	    ResponseFactory rf = new ResponseFactory(readFull());
      Response gr = (Response)rf.getResponse();
	     _cat.debug(_name + " Register Response " + gr);
	     if (gr.getResult() == 1) {
	    	 return gr;
	     } else if (gr.getResult() == 48) {
	    	if (_redirectIP == null || _redirectIP.length() == 0) {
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
				gr = registerUser(user, password, email, gender, bc, sc);
	     }
     return gr;
  }
  
  /**
   * Sends through beforeWrite, so nothing is sent and 2 is returned while a reconnect is in
   * progress. Otherwise it waits in readResponse for the type 53 reply handed over by run, updates
   * firstTimeLogin and returns the server's result code.
   */
  public int changePassword(String oldPwd, String newPwd, String confirmPwd){
	  
	  CommandChangePassword ge = new CommandChangePassword (_session, _name, oldPwd, newPwd, confirmPwd);
	    if(beforeWrite(ge.toString())){
	    Response gr = readResponse(53);
	    if(firstTimeLogin == 2){
	    firstTimeLogin = -1;
	    sendTableListReq=true;
	    }else
	    firstTimeLogin = 1;
	    return gr.getResult();
	    }
	    
	    return 2;
  }

  /**
   * Same pattern as changePassword with reply type 65; the pin values are sent as ints.
   */
  public int changePin(int oldPwd, int newPwd){
	  
	  CommandChangePin ge = new CommandChangePin (_session, oldPwd, newPwd);
	  System.out.println("CP command "+ge);
	    if(beforeWrite(ge.toString())){
	    		Response gr = readResponse(65);
	 		System.out.println("gr.getResult() CP  "+gr);
	 		if(firstTimeLogin == 1){
	 	    firstTimeLogin = -1;
	 	    sendTableListReq=true;
	 	    }else
	 	    firstTimeLogin = 2;
	 	    return gr.getResult();
	 			
	    }
	    return 2;
  }
  
  /**
   * Same send-and-wait pattern with reply type 64; returns 2 without waiting when a reconnect
   * blocks the write. firstTimeLogin is not touched.
   */
  public int transferAmount(String ui, String pin, String amt){
	  
	  CommandTransferAmt ge = new CommandTransferAmt(_session, ui, pin, amt);
	  System.out.println("CP command "+ge);
	    if(beforeWrite(ge.toString())){
	    		Response gr = readResponse(64);
	 		System.out.println("gr.getResult() CP  "+gr);
	 	    return gr.getResult();
	 			
	    }
	    return 2;
}
  
  /**
   * Reads its reply directly with readFull. On result 1 it returns status and table joined by an
   * apostrophe, so status 2 at table 15 gives "2'15"; any other result gives null.
   */
  public String findMyFriend(String name) throws Exception{
	     int status = 0;
	     int table = 0;	
		CommandFindFriend ge = new CommandFindFriend(_session, name);
		write(ge.toString());
	     _last_write_time = System.currentTimeMillis();
	     ResponseFactory rf = new ResponseFactory(readFull());
	     Response gr = (Response)rf.getResponse();
	     System.out.println("getresult says "+gr.getResult());
	     if(gr.getResult() == 1){
	         status = ((ResponseFindFriend)gr).getStatus();
		     System.out.println("status from server is : "+status);
		     table = ((ResponseFindFriend)gr).getTable();
		     System.out.println("table from server is : "+table);
	     }else{
	 		return null;  
	     }
	     return status + "'" + table ;
  }
  /**
   * Shows msg in a modal dialog, then waits 1 s and terminates the JVM.
   */
  private static void exit(String msg) {
	  JOptionPane.showMessageDialog(new JFrame(), msg);
      try{Thread.sleep(1000); System.exit(0);}catch(Exception x){x.printStackTrace();}
	  }
  
// waits until a response of the given type arrives, or the login response is handed over by the run loop
private Response readResponse(int type) {
    // Stamps the write time, then loops. While run is alive, only the handoff flag is polled every
    // 10 ms, since run owns the selector; only without a live run thread does this method select
    // and read by itself.
    _last_write_time = System.currentTimeMillis();
    ServerProxy p = null;
    SelectionKey key = null;
    ResponseFactory rf = null;
    Response gr = null;
    boolean loop = false;
   while(!loop){
   // The handed-over reply is returned whatever its type; the type argument is compared only in
   // the self-reading path below.
   if (isLoginResponse) {
	   	gr = loginResponse;
       	loop = true;
       	continue;
   }
   if (_runThread != null && _runThread.isAlive()) {
       try{Thread.sleep(10);}catch(InterruptedException x){}
       continue;
   }

     try{_selector.selectNow();}catch(IOException x){x.printStackTrace();}
     Set keys = _selector.selectedKeys();
	  synchronized(keys) {
     for(Iterator i = keys.iterator(); i.hasNext();) {
       key = (SelectionKey)i.next();
       synchronized(i) {i.remove();}
       if(key.isReadable()) {
       p = (ServerProxy)key.attachment();
       String response = p.read();
		if (response == null) {
			continue;
		}
		// read returns the message still in Base64, so it is decoded here rather than through
		// readFull.
		response = new String(Base64.decode(response));
       rf = new ResponseFactory(response);
       gr = (Response)rf.getResponse();
       // A reply of another type is discarded, and the loop goes on with the next readable key.
       if(gr.responseName() == type){
       rf = new ResponseFactory(response);
       gr = (Response)rf.getResponse();
       loop = true;
      }
      }
     }
   }
      }
   // Cleared so the next call waits for a new handoff instead of returning this reply again.
   isLoginResponse = false;
   return gr;
}
  
/**
 * Sends command type 15 and closes the socket 200 ms later; run stops its loop when it reads a
 * type 15 reply.
 */
public void logout()throws Exception{

	Command ge = new Command(_session, 15);
    _cat.debug(_name + " Logout Command " + ge);
    _last_write_time = System.currentTimeMillis();
    write(ge.toString());
    try{
        Thread.currentThread().sleep(200);
        }catch(Exception e){e.printStackTrace();}
    _channel.socket().close();
}

/**
 * Generation counter for MonitorThread; each startMonitorThread increments it, so any older
 * monitor sees a mismatch and stops, and only the newest one keeps counting.
 */
private static volatile int _monitorGen = 0;

/**
 * Counts seconds while a reply is awaited; after 30 passes, about 30 s, without flagRespAwaited
 * being cleared, it marks a reconnect and exits the program with a dialog.
 */
private class MonitorThread implements Runnable {
	int counter = 0;
	/**
	 * Captured at construction, which happens after startMonitorThread increments the counter.
	 */
	int gen = _monitorGen;
	public void run() {
        while (flagRespAwaited && gen == _monitorGen) {
        	try {
				Thread.currentThread().sleep(1000);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			counter++;
        	if (counter >= 30) {
        		_isReconnecting = true;
        		flagRespAwaited = false;
        		exit("Client disconnected. Please login again");
        	}
        }
	}
}

/**
 * Dispatch loop started after login. Each pass selects without blocking, reads every ready message
 * through readFull and acts on it by response type. It then hands each table's pending actions to
 * its listener and sleeps 10 ms. Any Throwable aborts only the current pass, so a bad reply also
 * skips that pass's action delivery; the loop ends only after a type 15 reply.
 */
public void run() {
  _cat.debug("Starting the run loop");
  boolean keepLooking = true;
  ServerProxy p = null;
  SelectionKey key = null;
  while(keepLooking){
    try{
      _selector.selectNow();

      Set keys = _selector.selectedKeys();
      for(Iterator i = keys.iterator(); i.hasNext();){
       key = (SelectionKey)i.next();
       i.remove();
       p = (ServerProxy)key.attachment();
	  // readFull keeps polling until a message arrives, and may itself call reconnect when none
	  // comes.
	  String response = p.readFull();
		if (response == null) {
			continue;
		}
       ResponseFactory rf = new ResponseFactory(response);
        Response r = (Response)rf.getResponse();

       // Password (53), transfer (64) and pin (65) replies are handed to readResponse whatever
       // their result; both branches store the same reply.
       if (r._response_name == 53 || r._response_name == 64 || r._response_name == 65) {
       		if ((r.getResult() == 1) || (r.getResult() == 12)) {
       			loginResponse = r;
       		} else {
       			loginResponse = r;
       		}
       		isLoginResponse = true;
       }
      	   
       // Table list: one lobby model per game event; createGameModel returns null for unknown
       // kinds, so listeners may receive null entries.
       if(r._response_name == 4){
        	   _rtl = (ResponseTableList)r;
        	   
        	   LobbyTableModel[] ltm = new LobbyTableModel[_rtl.getGameCount()];

        	   for (int v = 0; v < _rtl.getGameCount(); v++) {
        		   GameEvent ge = _rtl.getGameEvent(v);
        		   ltm[v] = createGameModel(ge);
        	   }

        	   fireLobbyModelChangeEvent(ltm);
       }
       else if(r._response_name == 22){
      	   _brtl = (ResponseBingoRoomList)r;
    	   LobbyBingoModel[] lbm = new LobbyBingoModel[_brtl.getBingoRoomCount()];
    	   for (int v = 0; v < _brtl.getBingoRoomCount(); v++) {
     		   BingoRoomEvent be = _brtl.getBingoRoom(v);
     		   
     		   if(be.get("prize-money")!=null){
     			    // truncate to two decimals
    				_prize = Double.parseDouble(be.get("prize-money"));
    				_prize=_prize*100;
    				// The cut to two decimals goes through BigDecimal so it uses the value's
    				// decimal form: 12.349 becomes 1234.9, intValue gives 1234, and dividing by
    				// 100 gives 12.34. Plain double multiplication can fall short, since 0.29 *
    				// 100 is 28.999999999999996 and would truncate to 28.
    				int test=BigDecimal.valueOf(Double.parseDouble(be.get("prize-money"))).movePointRight(2).intValue();
    				_prize=test;
    				_prize=_prize/100;
    			}
     		   
    			if(be.get("state")!=null)
    				_state = Double.parseDouble(be.get("state"));
 				
     		   lbm[v] = new LobbyBingoModel(be);
     	   }
       	// Clearing the flag before firing stops any MonitorThread from counting further.
       	flagRespAwaited = false;
     	   fireLobbyModelChangeEvent(lbm);
       }
       else if(r._response_name == 23){
    	   
    	   // Bingo room detail: marks the room open in the lobby, creates its ActionFactory on
    	   // first sight, refreshes ticket price, jackpot, prize and state, then passes the
    	   // combined event on.
    	   ResponseBingoRoomDetail _brd = (ResponseBingoRoomDetail)r;
    	   	flagRespAwaited = false;
    	   GameEvent ge = new GameEvent(_brd.getBingoRoomEvent(),_brd.getBingoEvent());
    	   _cat.debug("bingoevent="+_brd.getBingoEvent()+";bingoroomevent="+_brd.getBingoRoomEvent());
		// A non-numeric brid throws here, and the outer catch abandons the pass.
		int tid = Integer.parseInt(ge.getBrid());
		ClientRoom cr = mainLobby.getClientRoom(tid);
		if(cr != null)
			cr.setTableStatus(1);
		ActionFactory af = (ActionFactory)(getPresence(tid));
		if (af == null) {
			af = new ActionFactory(tid);
			_action_registry.put(tid + "", af);
		}
		if(ge.get("ticket")!=null)
			_ticket = Double.parseDouble(ge.get("ticket"));
		if(ge.get("jackpot")!=null)
			_bingojackpot = Double.parseDouble(ge.get("jackpot"));
		if(ge.get("prize-money")!=null)
			_prize = Double.parseDouble(ge.get("prize-money"));
		if(ge.get("state")!=null)
			_state = Double.parseDouble(ge.get("state"));
		
    	   af.processBingoGameEvent(ge, 23);
       }else if(r._response_name == 24){
    	   
    	   // Ticket reply: ignored when the room has no ActionFactory; otherwise the tickets and
    	   // cards are wrapped in one event.
    	   ResponseTicket _brt = (ResponseTicket)r;
    	   ActionFactory af = (ActionFactory)(getPresence(_brt.getBingoRoomId()));
    	   flagRespAwaited = false;
    	   if (af != null) {
   				GameEvent ge = new GameEvent(_brt.getBingoTickets());
   				ge.setBingoCards(_brt.getBingoCards());
   				af.processBingoGameEvent(ge, 24);
   			}
       }else if(r._response_name == 25){
      		// Deducts the purchase locally on success; for example, 3 cards at a ticket price of
      		// 2.5 take 7.5 from _real_chips.
      		if(r.getResult() == 1)  
      			_real_chips = _real_chips - (_bingoTktCount * _ticket);
    	   
       }else if (r._response_name == 6) {
       		// Table detail: clears the move details, creates the table's ActionFactory if needed
       		// and routes the event by its type code.
       		timer = false;
       		flagRespAwaited = false;
			lastMoveDetails = "";
           ResponseTableDetail rtd = (ResponseTableDetail)r;
           GameEvent ge = new GameEvent();
           ge.init(rtd.getGameEvent());
           int tid = ge.getGameId();
			ActionFactory af = (ActionFactory)(getPresence(tid)); 
	           if (af == null) {
				af = new ActionFactory(tid);
				_action_registry.put(tid + "", af);
	           }
           // Codes 65536 and 131072 go to processGameEvent. Codes 262144 and 524288 go to the
           // handler of the first key found in the chain below, so reordering the chain changes
           // where an event carrying several of these keys ends up.
           if ( ge.getType ()==65536 || ge.getType () ==131072) {
		   af.processGameEvent(ge, 6);
           }
           else if ( ge.getType ()==262144 || ge.getType () ==524288) {
        	   if(ge.get("Bingo")!=null)
        		   af.processBadaBingoGameEvent(ge, 6);
        	   else if(ge.get("Roulette")!=null)
        		   af.processRouletteGameEvent(ge, 6);
        	   else if(ge.get("AmRoulette")!=null)
        		   af.processAmRouletteGameEvent(ge, 6);
        	   else if(ge.get("VideoPoker")!=null)
        		   af.processVideoPokerGameEvent(ge, 6);
        	   else if(ge.get("JokerPoker")!=null)
        		   af.processVideoJokerGameEvent(ge, 6);
        	   else if(ge.get("TicTacToe")!=null)
        		   af.processCheckerGameEvent(ge, 6);
        	   else if(ge.get("Keno")!=null)
        		   af.processKenoKingGameEvent(ge, 6);
        	   else if(ge.get("Wheel")!=null)
        		   af.processGoldenWheelGameEvent(ge, 6);
        	   else if(ge.get("Twins")!=null)
        		   af.processTwinsGameEvent(ge, 6);
        	   else if(ge.get("RainForest")!=null)
        		   af.processRainForestGameEvent(ge, 6);
        	   else if(ge.get("MagicTimer")!=null)
        		   af.processMagicTimerGameEvent(ge, 6);
        	   else if(ge.get("RummyServer")!=null){
        		   af.processRummyGameEvent(ge, 6);
               }else if(ge.get("RummyPool101Server")!=null){
            	   af.processPoolRummyGameEvent(ge, 6);
               }else if(ge.get("RummyPool201Server")!=null){
            	   af.processPoolRummy201GameEvent(ge, 6);
               }else if(ge.get("RummyDealServer")!=null){
            	   af.processDealsGameEvent(ge, 6);
               }else if(ge.get("RummyTournyServer")!=null){
            	   af.processRummyTournamentGameEvent(ge, 6);
               }else if(ge.get("Rummy21Server")!=null){
            	   af.processRummy21GameEvent(ge, 6);
               
               }else if(ge.get("RummyGinServer")!=null){
            	   af.processGinRummyGameEvent(ge, 6);
               }else if(ge.get("RummyOklaGinServer")!=null){
            	   af.processRummyOklahomaGinGameEvent(ge, 6); 
               }else if(ge.get("RummyOklaGin2Server")!=null){
            	   af.processRummyOklahomaGin2GameEvent(ge, 6);
               }else if(ge.get("Rummy500Server")!=null){
            	   af.processRummy500GameEvent(ge, 6);
               } else if(ge.get("Rummy2Server")!=null){
            	   af.processRummy2GameEvent(ge, 6);
               } else if(ge.get("Rummy221Server")!=null){
            	   af.processRummy221GameEvent(ge, 6);
               }else if(ge.get("Rummy2Pool101Server")!=null){
            	   af.processPoolRummy2GameEvent(ge, 6);
               }else if(ge.get("Rummy2Pool201Server")!=null){
            	   af.processPoolRummy201_2GameEvent(ge, 6);
               }else if(ge.get("Rummy2DealServer")!=null){
            	   af.processDeals2GameEvent(ge, 6);
               }
        	   else if(ge.get("MagicTimerNew")!=null)
        		   af.processMagicTimerNewGameEvent(ge, 6);
        	   else if(ge.get("MagicWheel")!=null)
        		   af.processMagicWheelGameEvent(ge, 6);
        	   else if(ge.get("MagicWheelNew")!=null)
        		   af.processMagicWheelNewGameEvent(ge, 6);
        	   else if(ge.get("RouletteTimer")!=null)
        		   af.processRouletteTimerGameEvent(ge, 6);
        	   else if(ge.get("MiniRouletteTimer")!=null)
        		   af.processMiniRouletteTimerGameEvent(ge, 6);
        	   else if(ge.get("ChampionPoker")!=null)
        		   af.processChampionPokerGameEvent(ge, 6);
        	   else if(ge.get("PicSlots")!=null)
        		   af.processSpinJokerPokerGameEvent(ge, 6);
        	   else if(ge.get("TargetTimer")!=null)
        		   af.processFunTargetGameEvent(ge, 6);
        	   else if(ge.get("TargetNoTimer")!=null)
        		   af.processTargetNoTimerGameEvent(ge, 6);
           }

           
        } else if(r._response_name == 7) {
		// Game event results: 15 sends ErrorAction 401 to the table's listener, 26 exits, and any
		// result other than 1 or 37 sends ErrorAction 409. Results 1 and 37 dispatch the event,
		// and 37 also records the buy-in and marks the table open.
		if(r.getResult() == 15){
			ResponseGameEvent rge = (ResponseGameEvent)r;
	           GameEvent ge = new GameEvent();
	           ge.init(rge.getGameEvent());
	           int tid = ge.getGameId();
				ActionFactory af = (ActionFactory)(getPresence(tid));
				Object[] actions = new Object[1];
		actions[0] = new ErrorAction(401);
	           if (af != null) {
	fireServerMessagesEvent(tid, actions);
	           }
		}else if(r.getResult() == 26){
			exit("Please close the client and re-login");
		}else if ((r.getResult() != 1) && (r.getResult() != 37)) {
			_cat.info("r.getResult()----------else--333---->" + r.getResult());
			ResponseGameEvent rge = (ResponseGameEvent)r;
	           GameEvent ge = new GameEvent();
	           ge.init(rge.getGameEvent());
	           int tid = ge.getGameId();
				ActionFactory af = (ActionFactory)(getPresence(tid));
				Object[] actions = new Object[1];
	           
		actions[0] = new ErrorAction(409);
	           
			if (af != null) {
			fireServerMessagesEvent(tid, actions);
			}
		}else{
		ResponseGameEvent rge = (ResponseGameEvent)r;
           GameEvent ge = new GameEvent();
           String ge1 = rge.getGameEvent();
           ge.init(ge1);
           int tid = ge.getGameId();
		if (r.getResult() == 37) {
			flagRespAwaited = false;
			// A missing buyin_worth makes parseDouble throw, which ends the pass through the outer
			// catch.
			_buyin_worth = Double.parseDouble(ge.get("buyin_worth"));
			ClientRoom cr = mainLobby.getClientRoom(tid);
			if(cr != null)
				cr.setTableStatus(1);
		}
			ActionFactory af = (ActionFactory)(getPresence(tid));
			
			if (af != null){
			// Same type-code split as for table detail; the key chain here has its own order,
			// which decides the handler when an event carries several keys.
			if (ge.getType () == 65536 || ge.getType () ==131072) {
				flagRespAwaited = false;
				af.processGameEvent(ge, 7);
	 } 
	else if (ge.getType() == 262144 || ge.getType() ==524288) {
	 	
		if(ge.get("Bingo")!=null){
			System.out.println("-------------BadaBingo--------");
			af.processBadaBingoGameEvent(ge, 7);
	 	}
	 	else if(ge.get("VideoPoker")!=null){
	 		System.out.println("-------------VideoPoker-----------");
	 		af.processVideoPokerGameEvent(ge, 7);
	 	}else if(ge.get("RummyServer")!=null){
     		af.processRummyGameEvent(ge, 7);
     	}else if(ge.get("RummyPool101Server")!=null){
     		af.processPoolRummyGameEvent(ge, 7);
     	}else if(ge.get("RummyPool201Server")!=null){
     		af.processPoolRummy201GameEvent(ge, 7);
     	}else if(ge.get("RummyDealServer")!=null){
     		af.processDealsGameEvent(ge, 7);
     	}else if(ge.get("RummyTournyServer")!=null){
    		af.processRummyTournamentGameEvent(ge, 7);
    	}else if(ge.get("RummyGinServer")!=null){
     		af.processGinRummyGameEvent(ge, 7);
     	}else if(ge.get("RummyOklaGinServer")!=null){
     		af.processRummyOklahomaGinGameEvent(ge, 7);
     	}else if(ge.get("RummyOklaGin2Server")!=null){
     		af.processRummyOklahomaGin2GameEvent(ge, 7);
     	}else if(ge.get("Rummy500Server")!=null){
     		af.processRummy500GameEvent(ge, 7);
     	}else if(ge.get("Rummy21Server")!=null){
     		af.processRummy21GameEvent(ge, 7);
	 	}else if (ge.get("JokerPoker")!=null) {
	 		System.out.println("-------------VideoJoker-----------");
			af.processVideoJokerGameEvent(ge, 7);
	 	}else if (ge.get("Roulette")!=null) {
	 		System.out.println("-------------roulette-----------");
			af.processRouletteGameEvent(ge, 7);
	 	}else if (ge.get("AmRoulette")!=null) {
	 		System.out.println("-------------Amroulette-----------");
			af.processAmRouletteGameEvent(ge, 7);
	 	}else if (ge.get("TicTacToe")!=null) {
	 		System.out.println("-------------Slots-----------");
			af.processCheckerGameEvent(ge, 7);
	 	}else if (ge.get("Keno")!=null) {
			af.processKenoKingGameEvent(ge, 7);
	 	}else if (ge.get("Wheel")!=null) {
			af.processGoldenWheelGameEvent(ge, 7);
	 	}else if (ge.get("Twins")!=null) {
			af.processTwinsGameEvent(ge, 7);
	 	}else if (ge.get("RainForest")!=null) {
			af.processRainForestGameEvent(ge, 7);
	 	}else if (ge.get("MagicTimer")!=null) {
			af.processMagicTimerGameEvent(ge, 7);
	 	}else if (ge.get("MagicTimerNew")!=null) {
			af.processMagicTimerNewGameEvent(ge, 7);
	 	}else if (ge.get("MagicWheel")!=null) {
			af.processMagicWheelGameEvent(ge, 7);
	 	}else if (ge.get("MagicWheelNew")!=null) {
			af.processMagicWheelNewGameEvent(ge, 7);
	 	}else if (ge.get("RouletteTimer")!=null) {
			af.processRouletteTimerGameEvent(ge, 7);
	 	}else if (ge.get("MiniRouletteTimer")!=null) {
			af.processMiniRouletteTimerGameEvent(ge, 7);
	 	}else if (ge.get("ChampionPoker")!=null) {
			af.processChampionPokerGameEvent(ge, 7);
	 	}else if (ge.get("PicSlots")!=null) {
			af.processSpinJokerPokerGameEvent(ge, 7);
	 	}else if (ge.get("TargetTimer")!=null) {
			af.processFunTargetGameEvent(ge, 7);
	 	}else if (ge.get("TargetNoTimer")!=null) {
			af.processTargetNoTimerGameEvent(ge, 7); 
	 	}else if(ge.get("Rummy2Server")!=null){
	      	   af.processRummy2GameEvent(ge, 7);
	        } else if(ge.get("Rummy221Server")!=null){
	      	   af.processRummy221GameEvent(ge, 7);
	        }else if(ge.get("Rummy2Pool101Server")!=null){
	      	   af.processPoolRummy2GameEvent(ge, 7);
	        }else if(ge.get("Rummy2Pool201Server")!=null){
	      	   af.processPoolRummy201_2GameEvent(ge, 7);
	        }else if(ge.get("Rummy2DealServer")!=null){
	      	   af.processDeals2GameEvent(ge, 7);
	        }
	 }
			}
	 else if(ge.getType()==1048576){
			System.out.println("-------------BINGO-----------");

				ge.setBingoGameId(ge.getGameId());
				if(ge.get("jackpot")!=null)
					_bingojackpot = Double.parseDouble(ge.get("jackpot"));
				if(ge.get("player-details")!=null){
					// player-details is a comma-separated list of pipe-separated fields. The entry
					// that has the player's name as one of its fields supplies the new _real_chips
					// from its second field; for example, "p1|120.5" with _name p1 sets 120.5.
					String[] temp = ge.get("player-details").split(",");
					for(int k =0; k<temp.length ; k++){
						if(Arrays.asList(temp[k].split("\\|")).contains(_name)){
							String[] temp2 = temp[k].split("\\|");
	                		_real_chips = Double.parseDouble(temp2[1]);
						}
					}
				}
				if(ge.get("cards")!=null){
					// Card text is turned into BingoCard objects before the event is passed on.
					ge.setBingoCards(BingoUtils.getBingoCardsFromString(ge.get("cards")));
				}
				ActionFactory bf = (ActionFactory)(getPresence(Integer.parseInt(ge.get("brid"))));
				if(bf != null)
				{
					bf.processBingoGameEvent(ge, 7);
				}
				
		}
		}
        }
        else if (r._response_name == 16) {
		// Messages: chat goes straight to the table's listener; other text is queued on the
		// table's ActionFactory, or shown in a dialog when the game id is -1.
		ResponseMessage rm = (ResponseMessage)r;
		Object o = new Object[1];
		int tid = rm.getGameId();
		if(rm.getType().equals("chat")){
		o = new ChatAction(rm.getMessage());
			if(tid != -1)
				this.fireServerMessagesEvent(tid, o);
		}else{
		_cat.debug(" Message Received " + rm);
			o = new MessageAction(rm.getMessage());
			if(tid != -1)
			{
				ActionFactory af = (ActionFactory)(getPresence(tid));
				if (af != null)
					af.addAction(o);
			}
			else{
				JOptionPane.showMessageDialog(new JFrame(), rm.getMessage().trim());
							}
		}
	} else if (r._response_name == 20) {
		// Buy-chips reply: on success it refreshes the account figures and the lobby, and pushes
		// the new bank roll to the table only if it exceeds the real chips held before the reply.
		// A table whose _gameId is 0 is also recorded for setInstantChips. Any other result shows
		// an insufficient funds dialog.
		ResponseBuyChips rbc = ((ResponseBuyChips)r);
		int tid =  rbc.getGameId();
		ActionFactory af = (ActionFactory)(getPresence(tid));
		_cat.debug(" Buy chips response  " + rbc);
		if (r.getResult() == 1){
			double prevChips=_real_chips;
		_real_chips = rbc.getRealWorth();
		_play_chips = rbc.getPlayWorth();
		 _bonusAmt = rbc.getBonusAmt() + "";
		_avgBetAmt = rbc.getAvgBet() + "";
		_redeemedAmt = rbc.getRedeemedAmt() + "";
		_noOfHands = rbc.getTotalHands() + "";
		mainLobby.updateChips();
			double bankroll = rbc.getRealBankRoll();
				if (af != null && bankroll > prevChips) {
					if(af._gameId == 0) {
						_tableIDBJ = tid;
						_flagInstantChipsBJ = true;
					}
					af.updateChipsRealTime(bankroll);
				}
		
		} else{
			
			JOptionPane.showConfirmDialog(null, "Insufficient Funds");
		}

	} else if (r._response_name == 29) {
		ResponseGetChipsIntoGame rbc = ((ResponseGetChipsIntoGame)r);
		int tid =  rbc.getGameId();
		ActionFactory af = (ActionFactory)(getPresence(tid));
		// Requires an ActionFactory for the table; its chip count is replaced by the amount in the
		// reply.
		af._chips =rbc.getAmount();
		new CashierAction(af._pos, rbc.getAmount());
	} else if (r._response_name == 15) {
                  // The key is cancelled, and the loop ends after this pass finishes its action
                  // delivery.
                  _cat.debug(" Logged out " + p);
                  key.cancel();
                  keepLooking = false;
            } else if (r._response_name == 63) {
            	ResponseReceiveQuery rrq = ((ResponseReceiveQuery)r);
            	System.out.println("rrq  "+rrq);
            	fireLobbyInfoListener(rrq);
      		
            } else if (r._response_name == 62 || r._response_name == 61) {
            	// A successful accept or reject (61 or 62) triggers a fresh receivables query,
            	// whose type 63 reply goes to the receivables listeners.
            	if(r.getResult() == 1)
            		receivableQuery();
            } else if (r._response_name == 30) {
		// The waiting-list reply is only logged; result 18 is the one case not logged as added.
		ResponseInt rint = (ResponseInt)r;
		_cat.warn(" Waiting response " + rint);
		if (rint.getResult() != 18) {
			_cat.warn("Successfuly added to the waiting list");
		}
       }
          }
          // Delivers queued actions for every registered table; fireServerMessagesEvent drops null
          // results from fetchAction.
          Enumeration en = _action_registry.elements();
          while(en.hasMoreElements()) {
		ActionFactory af = (ActionFactory)en.nextElement();
		this.fireServerMessagesEvent(af.getTid(), af.fetchAction());
              	
	 } 
          Thread.currentThread().sleep(10);
         }catch(Throwable ex){ex.printStackTrace();}
  }
}
public static void removeFromWaiters() {
	new Exception().printStackTrace();
}
public static void removeAllWaiters(){
}


/**
 * Asks the lobby to redraw the balances; needs mainLobby, which login sets.
 */
public static void updateRealChips() {
	    mainLobby.updateChips();
}

/**
 * Static player flags kept for other classes; this class only stores and returns them.
 */
public static void setPlayerOnline(boolean flag){
	statusPlayer =flag;
}
public static boolean getPlayerOnline(){
	return statusPlayer;
}

public static void setPlayerRound(int flag){
	roundPlayer =flag;
}
public static int getPlayerRound(){
	return roundPlayer;
}

public static void setHistCards(String crd){
	if(!histCards.isEmpty())
		histCards =crd;
	else
		histCards += crd;
}
public static String getHistCards(){
	return histCards;
}

  /**
   * Consumes the table recorded by a buy-chips reply; that table must still be registered, and the
   * flag is cleared afterwards.
   */
  public void setInstantChips() {
	  ActionFactory af = getPresence(_tableIDBJ);
	  af.doInstantChipsUpdateBJ();
	  _flagInstantChipsBJ = false;
  }

  /**
   * Maps a lobby game event to its model class using the same type codes and keys as run, and
   * returns null when the type or key matches nothing. Codes 65536 and 131072 are checked first
   * and the bingo code 1048576 last.
   */
  public LobbyTableModel createGameModel(GameEvent ge) {
	  if (ge.getType() == 65536 || ge.getType() == 131072) {
		  return new LobbyBlackJackModel(ge);
	  } else if (ge.getType() == 262144 || ge.getType() == 524288) {
		  if(ge.get("Bingo")!=null)
			  return new LobbyBadaBingoModel(ge);
		  else if(ge.get("MagicTimer")!=null)
			  return new LobbyMagicTimerModel(ge);
		  else if(ge.get("MagicTimerNew")!=null)
			  return new LobbyMagicTimerNewModel(ge);
		  else if(ge.get("MagicWheel")!=null)
			  return new LobbyMagicWheelModel(ge);
		  else if(ge.get("MagicWheelNew")!=null)
			  return new LobbyMagicWheelNewModel(ge);
		  else if(ge.get("Roulette")!=null)
			  return new LobbyRouletteModel(ge);
		  else if(ge.get("VideoPoker")!=null)
			  return new LobbyVideoPokerModel(ge);
		  else if(ge.get("JokerPoker")!=null)
			  return new LobbyVideoJokerModel(ge);
		  else if(ge.get("Keno")!=null)
			  return new LobbyKenoKingModel(ge);
		  else if(ge.get("TicTacToe")!=null)
			  return new LobbyCheckerModel(ge);
		  else if(ge.get("Wheel")!=null)
			  return new LobbyGoldenWheelModel(ge);
		  else if(ge.get("Twins")!=null)
			  return new LobbyTwinsModel(ge);
		  else if(ge.get("RainForest")!=null)
			  return new LobbyRainForestModel(ge);
		  else if(ge.get("RouletteTimer")!=null)
			  return new LobbyRouletteTimerModel(ge);
		  else if(ge.get("RummyServer")!=null)
			  return new LobbyRummyModel(ge);
		  else if(ge.get("RummyPool101Server")!=null)
			  return new LobbyPoolRummyModel(ge);
		  else if(ge.get("RummyPool201Server")!=null)
			  return new LobbyPoolRummy201Model(ge);
		  else if(ge.get("RummyDealServer")!=null)
			  return new LobbyDealsModel(ge);
		  else if(ge.get("RummyTournyServer")!=null)
			  return new LobbyRummyTournamentModel(ge);
		  else if(ge.get("Rummy21Server")!=null)
			  return new LobbyRummy21Model(ge);
		  else if(ge.get("RummyGinServer")!=null)
			  return new LobbyGinRummyModel(ge);
		  else if(ge.get("RummyOklaGinServer")!=null)
			  return new LobbyRummyOklahomaGinModel(ge);
		  else if(ge.get("RummyOklaGin2Server")!=null)
			  return new LobbyRummyOklahomaGin2Model(ge);
		  else if(ge.get("Rummy500Server")!=null)
			  return new LobbyRummy500Model(ge);
		  else if(ge.get("Rummy2Server")!=null)
			  return new LobbyRummy2Model(ge);
		  else if(ge.get("Rummy221Server")!=null)
			  return new LobbyRummy221Model(ge);
		  else if(ge.get("Rummy2Pool101Server")!=null)
			  return new LobbyPoolRummyModel2(ge);
		  else if(ge.get("Rummy2Pool201Server")!=null)
			  return new LobbyPoolRummy201Model2(ge);
		  else if(ge.get("Rummy2DealServer")!=null)
			  return new LobbyDealsModel2(ge);
		  else if(ge.get("MiniRouletteTimer")!=null)
			  return new LobbyMiniRouletteTimerModel(ge);
		  else if(ge.get("ChampionPoker")!=null)
			  return new LobbyChampionPokerModel(ge);
		  else if(ge.get("PicSlots")!=null)
			  return new LobbySpinJokerPokerModel(ge);
		  else if(ge.get("TargetTimer")!=null)
			  return new LobbyFunTargetModel(ge);
		  else if(ge.get("TargetNoTimer")!=null)
			  return new LobbyTargetNoTimerModel(ge);
		  else if(ge.get("AmRoulette")!=null)
			  return new LobbyAmRouletteModel(ge);
	  } else if (ge.getType() == 1048576) {
		  return new LobbyBingoModel(ge);
	  }
	  return null;
  }


  /**
   * Schedules TLThread on a new Timer, first run at once and then every HTBT_INTERVAL ms; each
   * call creates another timer, so calling it twice doubles the heartbeats.
   */
  public void startTLThread()
  {
          TLThread hb = new TLThread();
          Timer t = new Timer();
          t.schedule(hb, 0, HTBT_INTERVAL);
  }

  static boolean statusPlayer =false;
  static int roundPlayer =-1;
  static String histCards = "";
  /**
   * Heartbeat task: skipped while stopSendingMessages is set; otherwise sends a heartbeat and
   * clears sendTableListReq. Exceptions are swallowed so the timer keeps running.
   */
  public class TLThread extends TimerTask {
	  
	public void run () {
	try{
        if(stopSendingMessages)
              return;
        	_serverProxy.heartBeat();

        sendTableListReq = false;
	} catch(Exception e){
	}
  }
  }

/**
 * Sends the wait command only; the local _waiters list is not changed.
 */
public void addToWaiters(int tid){
		waitTable(tid);
}
  public String toString() {
          StringBuffer sb = new StringBuffer("Player=[");
          sb.append("Name=");
          sb.append(_name);
          sb.append(", Session=");
          sb.append(_session);
          sb.append(", Game count=");
          sb.append(_action_registry.size());
          sb.append(", Worth=");
          sb.append(_play_chips);
          sb.append(":");
          sb.append(_real_chips);
          return sb.toString();
  }

	protected Response loginResponse;

  /**
   * Must run before login registers the channel with the selector, because switching a registered
   * channel to blocking mode throws IllegalBlockingModeException. The reply is read directly and
   * cast to ResponseConfig.
   */
  public Response config() throws Exception {
          _channel.configureBlocking(true);
          Command ge = new Command(_session, 14);

          _cat.debug(_name + " Config Command " + ge);
          _last_write_time = System.currentTimeMillis();
          write(ge.toString());
          ResponseFactory rf = new ResponseFactory(readFull());
          ResponseConfig gr = (ResponseConfig)rf.getResponse();
          _cat.debug(_name + " Config Response " + gr);
          return gr;
  }

  /**
   * Same precondition as config; registers with an email built from the name, gender 0 and empty
   * codes.
   */
  public Response register() throws Exception {
          _channel.configureBlocking(true);
          CommandRegister ge = new CommandRegister(_session, _name, _password, _name + "@" + "test.com",0,"","");
          _cat.debug(_name + " Register Command " +ge);
          _last_write_time = System.currentTimeMillis();
          write(ge.toString());
          Response gr = new Response(readFull());
          _cat.debug(_name + " Register Response " +gr);
          return gr;
  }

  /**
   * Requests table detail and at once joins at position 0 with the current real bank roll. join
   * starts the reply monitor, so a reply that clears flagRespAwaited, such as the table detail,
   * must arrive within about 30 s.
   */
  public void addObserver(int tid) throws Exception {
          CommandTableDetail ge = new CommandTableDetail(_session, tid);
          _cat.debug(_name + " Add Observer Command " +ge);
          _last_write_time = System.currentTimeMillis();
          _tabledetail_write_time = System.currentTimeMillis();
          write(ge.toString());
	      join(tid, 0, _real_chips);
  }
  
  public void addBingoObserver(int tid) throws Exception {
	  CommandBingoRoomDetail ge = new CommandBingoRoomDetail(_session,""+tid);
          _cat.debug(_name + " Add Observer Command " +ge);
          _last_write_time = System.currentTimeMillis();
          write(ge.toString());
	      join(tid, 0, _real_chips);
  }

  /**
   * Command type 11 stops observing the table; the ActionFactory entry is left to the caller.
   */
  public void removeObserver(int tid) throws Exception {
	  CommandInt ge = new CommandInt(_session, 11, tid);
	  _cat.debug(_name + " Remove Observer Command " + ge);
	  _last_write_time = System.currentTimeMillis();
	  write(ge.toString());
  }

  /**
   * Sends command type 10 with the amount and seat. The monitor starts before the write, so a
   * reply that never clears flagRespAwaited ends the program after about 30 s.
   */
  public void join(int tid, int pos, double value) throws Exception {
          CommandMove ge = new CommandMove(_session, 10, value, tid);
          ge.setPlayerPosition(pos);
          _cat.debug(_name + " Join Command " +ge);
          _last_write_time = System.currentTimeMillis();
          startMonitorThread();
          write(ge.toString());
  }

  /**
   * Sends without waiting; the type 20 reply is handled in run.
   */
  public void buyChips(double playchips, double realChips) {
          CommandBuyChips ge = new CommandBuyChips(_session, playchips, realChips);
          _cat.debug(_name + " Buy Chips  Command " +ge);
          _last_write_time = System.currentTimeMillis();
          write(ge.toString());
  }
  /**
   * Reads the reply directly with readFull instead of waiting for run.
   */
  public Response getMoneyIntoGame(int tid, double value){
          CommandGetChipsIntoGame ge = new CommandGetChipsIntoGame(_session, tid, value);
          _cat.debug(_name + " Get Chips  Command " +ge);
          _last_write_time = System.currentTimeMillis();
          write(ge.toString());

          Response gr = new Response(readFull());
          _cat.debug(_name + " Get Chips Response " + gr);
          return gr;
  }

  /**
   * Command type 28 carries the preference bits.
   */
  public void updateClientSettingsAtServer(int settings) {
	CommandInt ci = new CommandInt(_session, 28, settings);
          _cat.debug(PlayerPreferences.stringValue(settings));
	  write(ci.toString());
  }
  
  public ClientSettings loadClientSettings() {
	  _cat.debug("Client Settings preferences " + PlayerPreferences.stringValue(_preferences));
	  _settings = new ClientSettings(_preferences);
	  return _settings;
  }

  /**
   * Sends the settings to the server first, then keeps them locally.
   */
  public void storeClientSettings(ClientSettings settings) {
	  updateClientSettingsAtServer(settings.intVal());
	  _settings = settings;
  }

  /**
   * Command type 3, sent only when a session exists and, through beforeWrite, only while no
   * reconnect is in progress.
   */
  public void heartBeat() throws Exception {
	if (_session != null) {
          Command ge = new Command(_session, 3);
          _cat.debug("HTBT"+ ge.toString());
        beforeWrite(ge.toString());
	}
  }

  public double realBankRoll(){
	return _real_chips;
  }

  public double playBankRoll() {
	return _play_chips;
  }

  public String getTicket() {
	return _session;
  }

  public String getAd() {
	new Exception().printStackTrace();
	return "";
  }

  /**
   * Compares by the decimal string of tid, the form the list stores.
   */
  public boolean isWait(int tid) {
	if (_waiters.contains(""+tid) == true) {
		return true;
	}
	return false;
  }

  public boolean isLoggedIn() {
	return _authenticated;
  }

  public boolean isRegistered() {
	new Exception().printStackTrace();
	return true;
  }

 /**
  * Command type 24 registers the player for bingo game bid in room brid.
  */
 public void registerBingo(int brid, int bid){
	 	BingoRegisterUser ge = new BingoRegisterUser(_session, 24,brid,bid);
        _cat.debug(_name + " Register Bingo Command " +ge);
        _last_write_time = System.currentTimeMillis();
        write(ge.toString());
 }

  /**
   * Stores the card count before sending, so the later type 25 reply can charge the count times
   * _ticket.
   */
  public void buyBingoTickets(int brid, int bingoid, BingoCard[] bingoCards) {
  	CommandBuyTicket ge = new CommandBuyTicket(_session,brid,bingoid,bingoCards);
  	_cat.debug(_name + " Buy Bingo Tickets Command " +ge);
  	_last_write_time = System.currentTimeMillis();
  	_bingoTktCount = bingoCards.length;
  	write(ge.toString());
  }
 
  /**
   * Command type 9 carries the last move details of this table.
   */
  public void leaveTable(int tid) {
	  CommandMove ge = new CommandMove(_session,9,0,tid,0,lastMoveDetails);
	  _cat.debug(_name + " Leave Command " + ge);
		
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
  }
  
  /**
   * Command type 30 asks for a place on the table's waiting list; the type 30 reply is only
   * logged.
   */
  public void waitTable(int tid) {
	  CommandInt ge = new CommandInt(_session, 30,tid);
	  _cat.debug(_name + " Wait Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
  }

  /**
   * Errors from join are swallowed, so the caller cannot tell whether the command went out.
   */
  public void joinTable(int tid, int pos, double value) {
	  _cat.debug("Joining " + tid);
	  try {
		 _serverProxy.join(tid, pos, value);
	} catch (Exception e) {
	}
  }
  
  /**
   * Command type 26; sitInTable sends 27 the same way.
   */
  public void sitOutTable(int tid) {
	  CommandInt ge = new CommandInt(_session,26,tid);
					       _cat.debug(_name + " Move Command " + ge);
	  _last_write_time = System.currentTimeMillis();
						       write(ge.toString());
					    
  }
  
  public void sitInTable(int tid) {
	  CommandInt ge = new CommandInt(_session,27,tid);
					       _cat.debug(_name + " Move Command " + ge);
	  _last_write_time = System.currentTimeMillis();
						       write(ge.toString());
					 
  }
  
  /**
   * Sets the awaited flag and bumps the generation before creating the monitor, so the new monitor
   * sees the new generation and any older one stops.
   */
  public void startMonitorThread() {
	flagRespAwaited = true;
  	_last_alive_time = System.currentTimeMillis();
  	_monitorGen++;
  	new Thread(new MonitorThread()).start();
  }

  /**
   * Turns a UI action into a command by its class: the first matching instanceof decides, and
   * unmatched objects are ignored. BettingAction sends its bet as the amount, while the play
   * actions send 0 with their move details, taking the move code from ActionFactory.getMove. Only
   * BJPlayAction also starts the reply monitor.
   */
  public void sendToServer(int tid, Object o){
	  _cat.debug("Action received " + o);
	if(o instanceof BettingAction){
		BettingAction ba = (BettingAction)o;
				_cat.debug("Bet in BettingAction  = " + ba.getBet());
	 	    double actualBet = ba.getBet();
		        _cat.debug("actualBet  = " + actualBet);
		 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(ba.getId()),actualBet,tid);
		 ge.setPlayerPosition(ba.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof BJPlayAction){
		BJPlayAction bpa = (BJPlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bpa.getId()),0,tid,0, bpa.getMoveDetails());
		ge.setPlayerPosition(bpa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
		 startMonitorThread();
	}else if(o instanceof RummyPlayAction){
		RummyPlayAction rpa = (RummyPlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof PoolRummyPlayAction){
		PoolRummyPlayAction rpa = (PoolRummyPlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof PoolRummy201PlayAction){
		PoolRummy201PlayAction rpa = (PoolRummy201PlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof DealsPlayAction){
		DealsPlayAction rpa = (DealsPlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		System.out.println(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof RummyTournamentPlayAction){
		RummyTournamentPlayAction rpa = (RummyTournamentPlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 System.out.println("geeeeee= "+ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof Rummy21PlayAction){
		Rummy21PlayAction rpa = (Rummy21PlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		_cat.debug(_name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof GinRummyPlayAction){
		GinRummyPlayAction rpa = (GinRummyPlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		_cat.debug(_name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof RummyOklahomaGinPlayAction){
		RummyOklahomaGinPlayAction rpa = (RummyOklahomaGinPlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		_cat.debug(_name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof RummyOklahomaGin2PlayAction){
		RummyOklahomaGin2PlayAction rpa = (RummyOklahomaGin2PlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		_cat.debug(_name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}
	else if(o instanceof Rummy2PlayAction){
		Rummy2PlayAction rpa = (Rummy2PlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		System.out.println(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}
	else if(o instanceof Rummy221PlayAction){
		Rummy221PlayAction rpa = (Rummy221PlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		System.out.println(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}
	else if(o instanceof Deals2PlayAction){
		Deals2PlayAction rpa = (Deals2PlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		System.out.println(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}
	else if(o instanceof PoolRummy2PlayAction){
		PoolRummy2PlayAction rpa = (PoolRummy2PlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		_cat.debug(_name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}
	else if(o instanceof PoolRummy201_2PlayAction){
		PoolRummy201_2PlayAction rpa = (PoolRummy201_2PlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		_cat.debug(_name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}
	else if(o instanceof Rummy500PlayAction){
		Rummy500PlayAction rpa = (Rummy500PlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		_cat.debug(_name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}
	else if(o instanceof MagicTimerPlayAction){
		MagicTimerPlayAction trgt = (MagicTimerPlayAction)o;
	    double actualBet = trgt.getBet();
	        _cat.debug("actualBet  = " + actualBet);	
		 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0,tid,0,trgt.getMoveDetails());
		ge.setPlayerPosition(trgt.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 System.out.println("BETS sent -"+ge.toString());
		 write(ge.toString());
	}else if(o instanceof MagicTimerNewPlayAction){
		MagicTimerNewPlayAction trgt = (MagicTimerNewPlayAction)o;
	    double actualBet = trgt.getBet();
	        _cat.debug("actualBet  = " + actualBet);	
		 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0,tid,0,trgt.getMoveDetails());
		ge.setPlayerPosition(trgt.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 System.out.println("BETS sent -"+ge.toString());
		 write(ge.toString());
	}else if(o instanceof MagicWheelPlayAction){
		MagicWheelPlayAction trgt = (MagicWheelPlayAction)o;
	    double actualBet = trgt.getBet();
	        _cat.debug("actualBet  = " + actualBet);	
		 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0,tid,0,trgt.getMoveDetails());
		ge.setPlayerPosition(trgt.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 System.out.println("BETS sent -"+ge.toString());
		 write(ge.toString());
	}else if(o instanceof MagicWheelNewPlayAction){
		MagicWheelNewPlayAction trgt = (MagicWheelNewPlayAction)o;
	    double actualBet = trgt.getBet();
	        _cat.debug("actualBet  = " + actualBet);	
		 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0,tid,0,trgt.getMoveDetails());
		ge.setPlayerPosition(trgt.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 System.out.println("BETS sent -"+ge.toString());
		 write(ge.toString());
	}else if(o instanceof TwinsPlayAction){
		TwinsPlayAction bapa = (TwinsPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof BadaBingoPlayAction){
		BadaBingoPlayAction kpa = (BadaBingoPlayAction)o;
	    double actualBet = kpa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(kpa.getId()),0,tid,0, kpa.getMoveDetails());
		ge.setPlayerPosition(kpa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof GoldenWheelPlayAction){
		GoldenWheelPlayAction rpa = (GoldenWheelPlayAction)o;
	    double actualBet = rpa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof KenoKingPlayAction){
		KenoKingPlayAction kpa = (KenoKingPlayAction)o;
	    double actualBet = kpa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(kpa.getId()),0,tid,0, kpa.getMoveDetails());
		ge.setPlayerPosition(kpa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof RoulettePlayAction){
		RoulettePlayAction rpa = (RoulettePlayAction)o;
	    double actualBet = rpa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = null;
		try {
			 ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		} catch (Exception e) {
			e.printStackTrace();
		}
		_cat.debug(ge);
		ge.setPlayerPosition(rpa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof VideoPokerPlayAction){
		VideoPokerPlayAction bapa = (VideoPokerPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof VideoJokerPlayAction){
		VideoJokerPlayAction bapa = (VideoJokerPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof CheckerPlayAction){
		CheckerPlayAction bapa = (CheckerPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof  RainForestPlayAction){
		 RainForestPlayAction bapa = ( RainForestPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof  RouletteTimerPlayAction){
		 RouletteTimerPlayAction bapa = ( RouletteTimerPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof  MiniRouletteTimerPlayAction){
		 MiniRouletteTimerPlayAction bapa = ( MiniRouletteTimerPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof  ChampionPokerPlayAction){
		 ChampionPokerPlayAction bapa = ( ChampionPokerPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof  FunTargetPlayAction){
		 FunTargetPlayAction bapa = ( FunTargetPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof TargetNoTimerPlayAction){
		TargetNoTimerPlayAction bapa = (TargetNoTimerPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}else if(o instanceof  SpinJokerPokerPlayAction){
		 SpinJokerPokerPlayAction bapa = ( SpinJokerPokerPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	} else if(o instanceof ChatAction){
		// The chat text is Base64-encoded inside the command, and write then encodes the whole
		// command again.
		CommandMessage cm = new CommandMessage(_session, Base64.encode(((ChatAction)o).getChatString()), tid);
		_cat.debug(_name + " Chat Command " + cm);
		  _last_write_time = System.currentTimeMillis();
		  write(cm.toString());
	} else if(o instanceof CashierAction){
		// Moves the cashier amount into the table with the same command as getMoneyIntoGame, but
		// leaves the reply (type 29) to run.
		CommandGetChipsIntoGame ge = new CommandGetChipsIntoGame(_session, tid, ((CashierAction)o).getAmount());
		_cat.debug(_name + " get Chips  Command " + ge);
          _last_write_time = System.currentTimeMillis();
          write(ge.toString());
		
	}else if(o instanceof AmRoulettePlayAction){
		AmRoulettePlayAction rpa = (AmRoulettePlayAction)o;
	    double actualBet = rpa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   CommandMove ge = null;
		try {
			 ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		} catch (Exception e) {
			e.printStackTrace();
		}
		_cat.debug(ge);
		ge.setPlayerPosition(rpa.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}
  }
  /**
   * Registers for reads with this instance attached; must follow each new channel and selector,
   * since run and readResponse only see channels registered here.
   */
  public void setSelectorForRead() throws Exception {
          _channel.configureBlocking(false);
          _channel.register(_selector, SelectionKey.OP_READ,this);
  }

/**
 * Table list request for one game type and affiliate; the type 4 reply builds the lobby models in
 * run.
 */
public void getTableList(int type) throws IOException{
          CommandTableList ge = new CommandTableList(_session,type,affiliateId);
          _cat.debug("TableList Command " + ge);
          _last_write_time = System.currentTimeMillis();
          write(ge.toString());
}
/**
 * Command type 22; its reply builds the bingo room models.
 */
public void getBingoRoomList() throws IOException{
		Command ge = new Command(_session,22);
		_cat.debug("TableList Bingo Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
}

  // header is an 8 byte sequence number and body length
  public boolean readHeader() throws IOException {
	  // Returns true once the header of the current message is parsed. FLASH framing has no
	  // header, so the body read starts at once.
	  if (_ctype.equals("FLASH")) {
		  return true;
	  }

	  int r =0;
	  // A header already parsed for a body still in progress is not read again.
	  if (_rlen != -1) return true;

	  if (_h == null) {
		  _h = ByteBuffer.allocate(8);
		  _h.clear();
	  }
	  // A non-blocking read may fill _h only partly, and the kept buffer collects the rest on
	  // later calls. Both ints use ByteBuffer's default big-endian order, so bytes 00 00 00 05 00
	  // 00 00 40 give sequence 5 and length 64.
	  r = _channel.read(_h);

	  if (_h.hasRemaining()) {
		 if (r == -1) {
			_dead = true;
			 if (!_isReconnecting) {
			 	reconnect("Connection Lost");
			 }
		 }
	    return false;
	  }
	  _h.flip();
	  _rseq = _h.getInt();
	  _rlen = _h.getInt();
	  _h = null;
	  return true;
  }

  /**
   * Returns true with the body in _comstr and the read state reset, or false while the body is
   * still incomplete.
   */
  public boolean readBody() throws IOException {

	  int r = 0;
	if (_ctype.equals("FLASH")) {
		_b = ByteBuffer.allocate(1);
		_b.clear();
		byte[] buf = new byte[1024];
		int i = 0;
		r = 0;
		// The FLASH path reads one byte at a time until a zero byte or end of stream.
		while (((r = _channel.read(_b)) != -1) && ((buf[i] = _b.array()[0]) != 0)) {
			++i;
			_b.clear();
		}

		if (r == -1) {
			_dead = true;
		}

		if (i > 0) {
		    // The two bytes just before the zero byte are dropped from the text.
		    _comstr = new String(buf, 0, i - 2, "UTF-8");
		}
	     resetRead();
		return true;
	}
    if (_rlen < 0) {
	  throw new IllegalArgumentException("Invalid body length " + _rlen);
    }
    if (_b == null) {
	  // Starts with at most READ_CHUNK bytes and doubles while the buffer fills, never beyond
	  // _rlen: a 20000-byte body grows 8192, 16384, 20000. A zero length gives an empty buffer and
	  // an empty message.
	  _b = ByteBuffer.allocate(Math.min(_rlen, READ_CHUNK));
	  _b.clear();
    }
    while (true) {
	  r = _channel.read(_b);
	  // Space left means the channel had no more data for now; capacity at _rlen means the whole
	  // body fits.
	  if (_b.hasRemaining() || _b.capacity() >= _rlen) {
		  break;
	  }
	  ByteBuffer grown = ByteBuffer.allocate((int)Math.min((long)_rlen, 2L * _b.capacity()));
	  _b.flip();
	  grown.put(_b);
	  _b = grown;
    }
    if (_b.hasRemaining()) {
	  if (r == -1) {
		  _dead = true;
	  }
	  return false;
    }
    _b.flip();
    // Once complete, the backing array is exactly _rlen bytes, since every allocation is capped at
    // _rlen; it is decoded with the platform's default charset.
    _comstr = new String( _b.array());
    resetRead();
    return true;
  }

/**
 * Polls read every 500 ms until a message arrives and returns it Base64-decoded. After reccCount *
 * 2 empty polls it marks the connection dead and calls reconnect, clearing _isReconnecting first
 * when a session exists so the retry path runs. The wait then starts over, so this call returns
 * only once a message arrives.
 */
public String readFull() {
	String decodedBuffer = new String();
	int attempt = 0;
	_buffer = read();
	while (_buffer == null) {
		try {
			Thread.currentThread().sleep(500);
		} catch (Exception e) {
		}

		if (_buffer == null) {
			_buffer = read();
		}

		if (_buffer == null) {
			attempt++;
			
			if (attempt >= (reccCount * 2)) {
				_dead = true;
				attempt = 0;
				 if (_session != null) {
					_isReconnecting = false;
					reconnect("Connection Lost");
					continue;
				 }
				 if (!_isReconnecting) {
					reconnect("Connection Lost");
				 }
			}
		}
	}
	if (_buffer != null) {
		decodedBuffer = new String(Base64.decode(_buffer)); 
	}
	
	return decodedBuffer;
}

  /**
   * Returns the next complete message still Base64-encoded, or null when the connection is dead,
   * the message is incomplete, or an error occurred. It is synchronized with write, so reads and
   * writes on this instance never interleave.
   */
  public synchronized String read() {
      try {
          if (_dead) {
              return null;
          }
           _last_read_time = System.currentTimeMillis();
          if (!readHeader() || !readBody()) {
          	 return null;
          }
          _read_idle_start = System.currentTimeMillis();
           _isReconnecting = false;
           _dead = false;
          return _comstr;
      } catch (IOException e) {
      	_read_idle_end = System.currentTimeMillis();
      	// More than 30 s since the last complete message marks the connection dead, which sends
      	// reconnect down its slower retry path; a shorter gap takes the immediate path.
      	if (_read_idle_end - _read_idle_start > 30000) {
      		_dead = true;
      		_isReconnecting = false;
      	}
          if (!_isReconnecting) {
          	reconnect("Connection Lost");
          }
          return null;
      } catch (Exception e) {
     	// Any other exception, such as a negative body length, marks the connection dead without
     	// reconnecting here.
     	_dead = true;
     	return null; 
      }

  }

   /**
    * Clears all partial-read state so the next read starts with a new header.
    */
   private void resetRead() {
	  _h = null;
	  _b = null;
	  _rlen = -1;
	  _rseq = -1;
   }
   /**
    * Returns false without sending while a reconnect is in progress.
    */
   private boolean beforeWrite(String str){
	if(_isReconnecting){
		return false;
	}else{
		return write(str);
	}
   }
  /**
   * Base64-encodes the command and frames it, returning false if the connection is dead or an
   * IOException occurs. Header framing writes sequence, length and body, so a 12-character encoded
   * command becomes a 20-byte buffer. The write repeats until the buffer is drained, and success
   * clears _dead.
   */
  public synchronized boolean write(String str) {
	try {
	// only connect commands go out on a dead connection
	if (_dead && !str.contains("&CN=1")) {
		return false;
	}
	str = Base64.encode(str.getBytes());
	 if (_ctype.equals("FLASH")) {
		 // Base64 text is ASCII, so its length equals its byte count and sizes the buffer exactly.
		 _o = ByteBuffer.allocate(str.length() + TERMINATOR_SIZE);
		 _o.put(str.getBytes());
		 _o.put(TERMINATOR);
	 }
  	else {
  	_o = ByteBuffer.allocate(8 + str.length());
	_o.putInt(_wseq++);
	_o.putInt(str.length());
	_o.put(str.getBytes());
  	}
  	_o.flip();
	_channel.write(_o);
	while(_o.remaining()!=0) {
		_channel.write(_o);
	}
	_o = null;
	_dead = false;
	return true;
	} catch (IOException e) {
		e.printStackTrace();
		return false;
	}
  }

  /**
   * Asks for the player's pending receivables; the type 63 reply is passed to the receivables
   * listeners.
   */
  public void receivableQuery() {
	System.out.println("Here I come");
	  CommandReceiveQuery ge = new CommandReceiveQuery(_session, _name);
	  System.out.println(ge.toString());
	  write(ge.toString());
  }
  
  /**
   * Accept and reject send the transaction, user and amount; a successful 61 or 62 reply triggers
   * a new query.
   */
  public void receivableReceive(String txid, String uid, String amt) {
	  CommandReceiveAccept ge = new CommandReceiveAccept(_session, _name, txid, uid, amt);
	  write(ge.toString());
  }
  
  public void receivableReject(String txid, String uid, String amt) {
	  CommandReceiveReject ge = new CommandReceiveReject(_session, _name, txid, uid, amt);
	  write(ge.toString());
  }

  //Listener classes
  private List lobbyModelChangeListener = new ArrayList();
  /**
   * One listener per table id string; adding another for the same table replaces the first.
   */
  private Hashtable serverMessagesListener = new Hashtable();
  private List lobbyInfoListener = new ArrayList();
  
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
   * Runs on the run thread under the list lock, so add and remove calls from other threads wait
   * until every listener has been called.
   */
  private void fireLobbyModelChangeEvent(LobbyTableModel[] changes) {
	  synchronized(lobbyModelChangeListener) {
	    for(Iterator i =lobbyModelChangeListener.iterator();i.hasNext();) {
		  LobbyModelsChangeListener listner = (LobbyModelsChangeListener)(i.next());
		listner.tableListUpdated(changes);
	    }
	  }
  }

  public final void addLobbyInfoListenerListener(ReceivablesListener changesListener) {
	  synchronized(lobbyInfoListener) {
		  lobbyInfoListener.add(changesListener);
		  }
	  }
  
  public final void removeLobbyInfoListenerListener(ReceivablesListener changesListener) {
	  synchronized(lobbyInfoListener) {
		lobbyInfoListener.remove(changesListener);
		}
  }
 
  /**
   * Same locking as for lobby model listeners; each listener gets the type 63 reply.
   */
  private void fireLobbyInfoListener(Response resp) {
	  synchronized(lobbyInfoListener) {
	    for(Iterator i =lobbyInfoListener.iterator();i.hasNext();) {
		  ReceivablesListener listner = (ReceivablesListener)(i.next());
		listner.playerReceivableInfo(resp);
	    }
	  }
  }
/**
 * Stops observing one table and drops its ActionFactory; errors are swallowed, and the table's
 * message listener stays registered.
 */
public void stopWatchOnTable(int tid){
	try{
		this.removeObserver(tid);
		_action_registry.remove(tid + "");
	}catch(Exception e){
	}
}

/**
 * Does the same for every registered table.
 */
public void stopWatchOnTable(){
	try{

		for (Enumeration e = _action_registry.elements(); e.hasMoreElements();) {
			ActionFactory af = (ActionFactory)e.nextElement();
		this.removeObserver(af._tid);
		_action_registry.remove(af._tid + "");
		}
	}catch(Exception e){
	}
}

/**
 * Waits 1 s, then requests table detail and joins as an observer; _prize is reset for the new
 * table, and exceptions are swallowed.
 */
public void watchOnTable(int tid){
	try{
		Thread.currentThread().sleep(1000);
		this.addObserver(tid);
		this._prize = 0;
	}catch(Exception e){
	}
}

/**
 * Registering a listener also starts watching the table, so the listener is in place before any
 * reply for that table can arrive.
 */
public final void addServerMessageListener(int tid, ServerMessagesListener changesListener) {
	  serverMessagesListener.put(tid + "", changesListener);
	  try {
		watchOnTable(tid);
	} catch (Exception e) {
	}
}
  
  /**
   * Null actions are ignored; the listener is looked up by the table id string.
   */
  private void fireServerMessagesEvent(int tid, Object actions) {
	  if (actions == null) {
		  return;
	  }
	  ServerMessagesListener listner = (ServerMessagesListener)(serverMessagesListener.get(tid + ""));
	  listner.serverMessageReceived(actions);
  }
}
