package com.norbetro.server;

import com.telmetro.util.Base64;
import com.telmetro.util.Configuration;
import com.alredor.common.message.Command;
import com.alredor.common.message.CommandChangePassword;
import com.alredor.common.message.CommandFindFriend;
import com.alredor.common.message.CommandLogin;
import com.alredor.common.message.CommandRegister;
import com.alredor.common.message.Response;
import com.alredor.common.message.ResponseBingoRoomList;
import com.alredor.common.message.ResponseFactory;
import com.alredor.common.message.ResponseFindFriend;
import com.alredor.common.message.ResponseLogin;
import com.alredor.common.message.ResponseTableList;
import com.alredor.game.GameType;
import com.alredor.game.util.Cards;
import com.norbetro.BottomPanel;
import com.norbetro.ClientSettings;
import com.norbetro.lobby.LobbyUserImp;
import com.norbetro.models.PlayerModel;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class ServerProxy implements Runnable {
	LobbyUserImp mainLobby;
	static String _password;
	public static String _name;
	static boolean _authenticated;

	static boolean _dead;

	static long _last_read_time;

	static long _read_idle_start;

	static long _read_idle_end;

	static long _last_write_time;

	static long _tabledetail_write_time;

	public static double _play_chips = 0;

	public static double _real_chips = 0;

	public static double _buyin_worth = 0;

	public static double _net_worth = 0;

	public static double _ticket = 0;

	public static double _bingojackpot = 0;

	public static double _prize = 0;

	public static double _state = 0;

	public static double _bingoTktCount = 0;

	static int _preferences = -1;

	public static int _gender = -1;

	static long HTBT_INTERVAL = 10000;

	static ResponseTableList _rtl = null;

	static ResponseBingoRoomList _brtl = null;

	public static ClientSettings _settings = null;

	protected static String _ctype = "NORMAL";

	private final static byte[] TERMINATOR;

	private final static int TERMINATOR_SIZE = 7;

	int reccCount = 10;

	int initReccCount = 0;

	static Logger _cat;

	static Object _dummy;

	static Selector _selector;

	static com.alredor.common.message.Command _out;

	static SocketChannel _channel;

	static String _session;

	static ByteBuffer _h;

	static ByteBuffer _b;

	static ByteBuffer _o;

	static int _wlen;

	static int _wseq;

	static int _rlen;

	static int _rseq;

	static String _comstr;

	static Vector _waiters;

	public String _ip;
	String affiliateId;
	boolean timer = false;
	static ServerProxy _serverProxy;
	static Hashtable _action_registry;
	public boolean _isReconnecting = false;
	static String _buffer;
	public static boolean flagRespAwaited;
	public static boolean sendTableListReq;
	public static boolean stopSendingMessages;

	private static Configuration _conf;

	private static String _redirectIP;

	private static String _redirectAff;

	private static int _port;
	private static BottomPanel _bottomPanel;

	private static int _tableIDBJ;
	public static boolean _flagInstantChipsBJ;
	public static int _msgId;
	public String lastMoveDetails = "";

	public ServerProxy(String ip, String affiliate) throws Exception {
		if (_redirectAff != null && _redirectAff.length() > 0) {
			affiliateId = _redirectAff;
		} else {
			affiliateId = affiliate;
		}
		// the server address is fixed; the ip argument is ignored
		_ip = "203.0.113.10";
		ip = _ip;
		_buffer = new String();
		System.out.println("ip address " + ip + " port " + _port);
		_channel = SocketChannel.open(new InetSocketAddress(ip, _port));
		_channel.configureBlocking(false);
		_session = connect(_channel);
		_selector = Selector.open();
		_action_registry = new Hashtable();
		_waiters = new Vector();
		sendTableListReq = false;
	}

	public static ServerProxy getInstance(String ip, String affiliate) throws Exception {
		if (_serverProxy == null) {
			synchronized (_dummy) {
				if (_serverProxy == null) {
					_serverProxy = new ServerProxy(ip, affiliate);
				}
			}
		}
		return _serverProxy;
	}

	public static ServerProxy getInstance() {
		assert _serverProxy != null : "Server Proxy is not appropriately initialized";
		return _serverProxy;
	}

	public void addBottomPanel(BottomPanel bp) {
		_bottomPanel = bp;
	}

	public BottomPanel getBottomPanel() {
		return _bottomPanel;
	}

	public void reconnect(String msg) {
	}

	private class MonitorThread implements Runnable {
		int counter = 0;

		public void run() {
			while (flagRespAwaited) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				counter++;
				if (counter >= 60) {
					_isReconnecting = true;
					flagRespAwaited = false;
					exit("Client disconnected.... Please logout and try login again");
				}
			}

		}
	}

	void reset(int tid) {
		ActionFactory _fact = (ActionFactory) _action_registry
				.get(new StringBuilder().append(tid).toString());
		_fact.reset();
	}

	public ActionFactory getPresence(int tid) {
		return (ActionFactory) _action_registry
				.get(new StringBuilder().append(tid).toString());
	}

	public PlayerModel getPlayerModel(int seat, GameType _gt, double _chips) {
		PlayerModel _pm = null;
		System.out.println("getPlayerModel(): _chips=" + _chips + "; _bank_roll="
				+ (_gt.isReal() ? _real_chips : _real_chips));

		_pm = new PlayerModel(_name, seat, (_gender == 0 ? 'M'
				: 'F'), (_gt.isReal() ? _real_chips : _real_chips), _chips, new Cards());
		return _pm;
	}

	public String connect(SocketChannel _channel) throws Exception {
		Command ge = new Command(_session, 1);
		System.out.println("Connect req " + ge.toString());
		

		write(ge.toString());

		String reply = readFull();
		Response parsed = new Response(reply);

		if (!_isReconnecting)
			_authenticated = false;

		return parsed.session();
	}

	public Response login(String name, String pass, LobbyUserImp mainLobby)
			throws Exception {
		if (_authenticated)
			return null;
		_name = name;
		_password = pass;

		this.mainLobby = mainLobby;

		CommandLogin ge = new CommandLogin(_session, _name, _password, "",
				affiliateId);
		System.out.println(_name + " Login Command");

		write(ge.toString());

		_last_write_time = System.currentTimeMillis();
		ResponseFactory rf = new ResponseFactory(readFull());
		Response gr = rf.getResponse();

		if (gr.getResult() == 1 || gr.getResult() == 12) {

			_play_chips = ((ResponseLogin) gr).getPlayWorth();
			_real_chips = ((ResponseLogin) gr).getRealWorth();
			_gender=((ResponseLogin) gr).getGender();
			_preferences = ((ResponseLogin) gr).getPreferences();
			
			_authenticated = true;
			System.out.println(_name + " Login Response " + gr);

			_channel.configureBlocking(false);
			setSelectorForRead();

			Thread _runner = new Thread(this);
			_runner.start();
			sendTableListReq = true;
			stopSendingMessages = false;
			mainLobby.updateChips();
		} else if (gr.getResult() == 48) {
			// the server asks to log in again at the redirect address
			if (_redirectIP == null || _redirectIP.length() == 0) {
				exit("Wrong configuration");
			}
			_channel.socket().close();
			stopSendingMessages = true;
			_ip = _redirectIP;

			_channel = SocketChannel.open(new InetSocketAddress(_ip, _port));
			_channel.configureBlocking(false);

			_session = connect(_channel);
			_selector = Selector.open();
			Thread.currentThread().sleep(700);
			gr=login(name, pass, mainLobby);
		} else{
			_name="";
			
		}
		return gr;
	}

	public Response registerUser(String user, String password, String email,
			int gender, String bc, String sc) throws Exception {
		_name = user;
		_password = password;
		_channel.configureBlocking(false);
		CommandRegister ge = new CommandRegister(_session, _name, _password, email,
				gender, bc, sc, affiliateId);
		System.out.println(_name + " Register Command");
		write(ge.toString());
		_last_write_time = System.currentTimeMillis();
		ResponseFactory rf = new ResponseFactory(readFull());
		Response gr = rf.getResponse();
		System.out.println(_name + " Register Response " + gr);
		if (gr.getResult() == 1) {
			return gr;
		} else if (gr.getResult() == 48) {
			if (_redirectIP == null || _redirectIP.length() == 0) {
				exit("Wrong configuration");
			}
			_channel.socket().close();
			stopSendingMessages = true;
			_ip = _redirectIP;

			_channel = SocketChannel.open(new InetSocketAddress(_ip, _port));
			_channel.configureBlocking(false);

			_session = connect(_channel);
			_selector = Selector.open();
			Thread.currentThread().sleep(700);
			gr=registerUser(user, password, email,gender,bc,sc);
		}

		return gr;
	}

	public int changePassword(String oldPwd, String newPwd, String confirmPwd) {
		CommandChangePassword ge = new CommandChangePassword(_session, _name, oldPwd,
				newPwd, confirmPwd);
		if (beforeWrite(ge.toString())) {
			Response gr = readResponse(53);
			return gr.getResult();
		}
		return 2;

	}

	public String findMyFriend(String name) throws Exception {
		CommandFindFriend ge = new CommandFindFriend(_session, name);
		write(ge.toString());
		_last_write_time = System.currentTimeMillis();
		ResponseFactory rf = new ResponseFactory(readFull());
		Response gr = rf.getResponse();
		System.out.println("getresult says " + gr.getResult());
		if (gr.getResult() == 1) {
			int status = ((ResponseFindFriend) gr).getStatus();
			System.out.println("status from server is : " + status);
			int table = ((ResponseFindFriend) gr).getTable();
			System.out.println("table from server is : " + table);
			return status + "'" + table;
		} else {

			return null;
		}

	}

	private static void exit(String msg) {
		JOptionPane.showMessageDialog(new JFrame(), msg);
		try {
			Thread.currentThread().sleep(1000);
			System.exit(0);

		} catch (Exception x) {
			x.printStackTrace();
		}
	}

	protected boolean isLoginResponse = false;
	protected Response loginResponse;
	static boolean statusPlayer;
	static int roundPlayer;
	static String histCards;

	private Response readResponse(int resType) {

		_last_write_time = System.currentTimeMillis();
		ServerProxy proxy = null;
		SelectionKey key = null;
		ResponseFactory rf = null;
		Response gr = null;
		int count = 0;

		boolean flag = false;
		while (!flag) {
			if (isLoginResponse) {
				gr = loginResponse;
				flag = true;
			} else {
				try {

					_selector.selectNow();

				} catch (IOException e1) {
					e1.printStackTrace();
				}
				Set keys = _selector.selectedKeys();

				synchronized (keys) {
					Iterator iter = keys.iterator();

					while (iter.hasNext()) {

						key = (SelectionKey) iter.next();

						synchronized (iter) {
							iter.remove();
						}

						if (key.isReadable()) {
							proxy = (ServerProxy) key.attachment();

							String response = proxy.read();
							if (response == null)
								continue;
							response = new String(Base64.decode(response));
							rf = new ResponseFactory(response);
							gr = rf.getResponse();

							if (gr.responseName() == resType && resType != 53) {
								rf = new ResponseFactory(response);
								gr = rf.getResponse();
								flag = true;
							}
							// for change pwd
							else if (gr.responseName() == resType) {
								rf = new ResponseFactory(response);
								gr = rf.getResponse();
								flag = true;
							}
						}
					}
				}
			}
		}
		isLoginResponse = false;
		return gr;
	}

	public void logout() throws Exception {
		Command ge = new Command(_session, 15);
		System.out.println(_name + " Logout Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		try {
			Thread.currentThread().sleep(200);
		} catch (Exception e) {
			e.printStackTrace();
		}
		_channel.socket().close();
	}
}
