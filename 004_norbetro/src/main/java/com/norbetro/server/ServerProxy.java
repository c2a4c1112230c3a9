package com.norbetro.server;

import com.telmetro.util.Base64;
import com.telmetro.util.Configuration;
import com.telmetro.util.BingoUtils;
import com.alredor.common.message.Command;
import com.alredor.common.message.CommandChangePassword;
import com.alredor.common.message.CommandChangePin;
import com.alredor.common.message.CommandReceiveAccept;
import com.alredor.common.message.CommandReceiveQuery;
import com.alredor.common.message.CommandReceiveReject;
import com.alredor.common.message.CommandTransferAmt;
import com.alredor.common.message.ResponseReceiveQuery;
import com.norbetro.proxies.ReceivablesListener;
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
import java.math.BigDecimal;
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
import com.alredor.common.message.BingoRoomEvent;
import com.alredor.common.message.GameEvent;
import com.alredor.common.message.ResponseBingoRoomDetail;
import com.alredor.common.message.ResponseBuyChips;
import com.alredor.common.message.ResponseGameEvent;
import com.alredor.common.message.ResponseGetChipsIntoGame;
import com.alredor.common.message.ResponseInt;
import com.alredor.common.message.ResponseMessage;
import com.alredor.common.message.ResponseTableDetail;
import com.alredor.common.message.ResponseTicket;
import com.norbetro.ClientRoom;
import com.norbetro.actions.CashierAction;
import com.norbetro.actions.ChatAction;
import com.norbetro.actions.ErrorAction;
import com.norbetro.actions.MessageAction;
import com.norbetro.models.LobbyBingoModel;
import com.norbetro.models.LobbyTableModel;
import java.util.Enumeration;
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
import com.norbetro.models.LobbyKenoRatModel;
import com.norbetro.models.LobbyBullsEyeModel;
import com.norbetro.models.LobbyKenoModel;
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
import com.norbetro.models.LobbySlots3ReelsModel;
import com.norbetro.models.LobbyEuroNewRouletteModel;
import com.norbetro.models.LobbySlots8LineModel;
import com.norbetro.models.LobbySlotsLuxorModel;
import com.norbetro.models.LobbyCheckerModel;
import com.norbetro.models.LobbyPoolRummy201Model;
import com.norbetro.models.LobbyPoolRummy201Model2;
import com.norbetro.models.LobbyRummyBotsModel;
import com.alredor.common.message.CommandInt;
import com.alredor.common.message.CommandMove;
import com.alredor.game.PlayerPreferences;
import com.norbetro.actions.Action;
import com.norbetro.proxies.LobbyInfoListener;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.proxies.ServerMessagesListener;
import java.util.ArrayList;
import java.util.List;
import com.alredor.common.message.CommandGetChipsIntoGame;
import com.alredor.common.message.CommandMessage;
import com.norbetro.actions.AmRouletteMiniNewTimerPlayAction;
import com.norbetro.actions.AmRouletteNewPlayAction;
import com.norbetro.actions.AmRouletteNewTimerPlayAction;
import com.norbetro.actions.AmRoulettePlayAction;
import com.norbetro.actions.AstroSlotsPlayAction;
import com.norbetro.actions.BJPlayAction;
import com.norbetro.actions.BaccaratPlayAction;
import com.norbetro.actions.BadaBingoPlayAction;
import com.norbetro.actions.BasicRummyPlayAction;
import com.norbetro.actions.BeachSlotPlayAction;
import com.norbetro.actions.BettingAction;
import com.norbetro.actions.CardRoulettePlayAction;
import com.norbetro.actions.CardRouletteTimerPlayAction;
import com.norbetro.actions.ChakraPlayAction;
import com.norbetro.actions.ChakraTimerPlayAction;
import com.norbetro.actions.ChampionPokerPlayAction;
import com.norbetro.actions.ComboPlayAction;
import com.norbetro.actions.ContractMayIPlayAction;
import com.norbetro.actions.ContractRummyPlayAction;
import com.norbetro.actions.CrapsPlayAction;
import com.norbetro.actions.CrazyEightsPlayAction;
import com.norbetro.actions.CricketSlotsPlayAction;
import com.norbetro.actions.Deals2PlayAction;
import com.norbetro.actions.DealsPlayAction;
import com.norbetro.actions.DoPaasePlayAction;
import com.norbetro.actions.ExtraDrawerPlayAction;
import com.norbetro.actions.FunTargetPlayAction;
import com.norbetro.actions.GemsSlotsPlayAction;
import com.norbetro.actions.GinRummyPlayAction;
import com.norbetro.actions.GinTournyPlayAction;
import com.norbetro.actions.GoldenWheelPlayAction;
import com.norbetro.actions.HeadOrTailPlayAction;
import com.norbetro.actions.HeartsPlayAction;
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
import com.norbetro.actions.MagicWheelNewPlayAction;
import com.norbetro.actions.MillionairePlayAction;
import com.norbetro.actions.MiniRoulettePlayAction;
import com.norbetro.actions.MiniRouletteTimerPlayAction;
import com.norbetro.actions.NoHoldPlayAction;
import com.norbetro.actions.PoolRummy2PlayAction;
import com.norbetro.actions.PoolRummyPlayAction;
import com.norbetro.actions.QueenPlayAction;
import com.norbetro.actions.RainForestPlayAction;
import com.norbetro.actions.RoulChakraPlayAction;
import com.norbetro.actions.Roulette18NewPlayAction;
import com.norbetro.actions.Roulette18NewTimerPlayAction;
import com.norbetro.actions.Roulette18PlayAction;
import com.norbetro.actions.RouletteFiveMinTimerPlayAction;
import com.norbetro.actions.RouletteMiniTimerPlayAction;
import com.norbetro.actions.RoulettePlayAction;
import com.norbetro.actions.RouletteTimerPlayAction;
import com.norbetro.actions.Royal74PlayAction;
import com.norbetro.actions.Rummy21PlayAction;
import com.norbetro.actions.Rummy221PlayAction;
import com.norbetro.actions.Rummy2PlayAction;
import com.norbetro.actions.Rummy500PlayAction;
import com.norbetro.actions.RummyOklahomaGin2PlayAction;
import com.norbetro.actions.RummyOklahomaGinPlayAction;
import com.norbetro.actions.RummyPlayAction;
import com.norbetro.actions.RummyTournamentPlayAction;
import com.norbetro.actions.SevenUpSevenDownPlayAction;
import com.norbetro.actions.SlotsCityGoldPlayAction;
import com.norbetro.actions.SlotsCleoPlayAction;
import com.norbetro.actions.SlotsFSPlayAction;
import com.norbetro.actions.SlotsPlayAction;
import com.norbetro.actions.SlotsSpacePlayAction;
import com.norbetro.actions.SlotsTeenPattiPlayAction;
import com.norbetro.actions.SpadesPlayAction;
import com.norbetro.actions.SpinJokerPokerPlayAction;
import com.norbetro.actions.SuperTimesPokerPlayAction;
import com.norbetro.actions.TargetNoTimerPlayAction;
import com.norbetro.actions.TargetPlayAction;
import com.norbetro.actions.TarzanSlotsPlayAction;
import com.norbetro.actions.TeenPaasePlayAction;
import com.norbetro.actions.TeenPaaseTimerPlayAction;
import com.norbetro.actions.TeenPattiNewPlayAction;
import com.norbetro.actions.TenJacksNBetterPlayAction;
import com.norbetro.actions.ThreeCardPokerPlayAction;
import com.norbetro.actions.TreasureSlotsPlayAction;
import com.norbetro.actions.TripleRoulettePlayAction;
import com.norbetro.actions.TripleWheelPlayAction;
import com.norbetro.actions.TwinsOrigPlayAction;
import com.norbetro.actions.TwinsPlayAction;
import com.norbetro.actions.TwoPairPlayAction;
import com.norbetro.actions.UnderTheSeaPlayAction;
import com.norbetro.actions.VideoPokerPlayAction;
import com.norbetro.actions.WheelOfRichesPlayAction;
import com.norbetro.actions.WishSlotPlayAction;
import com.norbetro.actions.AarPaarPlayAction;
import com.norbetro.actions.CaribPokerPlayAction;
import com.norbetro.actions.CasinoWarPlayAction;
import com.norbetro.actions.Slots3ReelsPlayAction;
import com.norbetro.actions.Slots8LinePlayAction;
import com.norbetro.actions.SlotsLuxorPlayAction;
import com.norbetro.actions.CheckerPlayAction;
import com.norbetro.actions.PoolRummy201PlayAction;
import com.norbetro.actions.RummyBotsPlayAction;
import com.norbetro.actions.EuroNewRoulettePlayAction;
import com.norbetro.actions.PoolRummy201_2PlayAction;
import com.alredor.common.message.CommandBingoRoomDetail;
import com.alredor.common.message.CommandBuyChips;
import com.alredor.common.message.CommandTableDetail;
import com.alredor.common.message.CommandTableList;
import com.alredor.common.message.ResponseConfig;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Nearly all state is static, so every instance shares one channel, selector, session, balance set
 * and factory registry. getInstance keeps a single instance alive, and run finds it again through
 * the selection key's attachment. Listener lists, the lobby reference and a few flags are per
 * instance instead, so they belong to whichever instance getInstance handed out.
 */
public class ServerProxy implements Runnable {
	/**
	 * Set by login and used by the run loop for getClientRoom and updateChips, and by
	 * setChipsInLobby. Those paths therefore need a login call on this instance first; until then
	 * it is null.
	 */
	LobbyUserImp mainLobby;
	/**
	 * Kept from the last login or registerUser call; register() sends it again together with
	 * _name.
	 */
	static String _password;
	/**
	 * The player name from the last login or registration; a login with any result other than 1,
	 * 12 or 48 resets it to an empty string. The run loop compares bingo player entries against it
	 * to find the user's own chip count.
	 */
	public static String _name;
	/**
	 * Becomes true when login gets result 1 or 12, after which login returns null without
	 * contacting the server. connect clears it again unless a reconnect is under way.
	 */
	static boolean _authenticated;

  /**
   * While true, read returns null at once and write sends only a message containing "&CN=1"; any
   * complete read or successful write sets it back to false. It is raised by readFull after
   * repeated empty reads, by read on an unexpected exception, and by an IOException more than
   * 30000 ms after the last complete read.
   */
  static boolean _dead = false;

	/**
	 * Stamped at the start of every read call, whether or not a message arrives.
	 */
	static long _last_read_time;

	/**
	 * Time of the last complete message; read and write compare an IOException's time with it to
	 * decide whether the connection is dead. It is zero until the first message, so an IOException
	 * before then is always more than 30000 ms after it.
	 */
	static long _read_idle_start;

	/**
	 * Time of the last read IOException, kept for the 30-second comparison in read.
	 */
	static long _read_idle_end;

	/**
	 * Stamped just before most commands are written; readResponse stamps it too when a caller
	 * starts waiting.
	 */
	static long _last_write_time;

	/**
	 * Stamped by addObserver when it asks for a table detail. When the detail reply comes back,
	 * the timer-game branches in run divide the elapsed milliseconds by 2000 to get the delta
	 * passed to the factory.
	 */
	static long _tabledetail_write_time;
    /**
     * Play-chip balance, replaced by the login reply and by a successful buy-chips reply.
     */
    public static double _play_chips = 0.0;
    /**
     * Real-chip balance shared by the whole client. Login and a successful buy-chips reply replace
     * it, and a successful bingo ticket reply subtracts from it. A bingo event's player details
     * overwrite it for this user, and setChipsInLobby sets it directly.
     */
    public static double _real_chips = 0.0;

	/**
	 * Filled from the "buyin_worth" field of a game event answered with result 37.
	 */
	public static double _buyin_worth = 0;

	public static double _net_worth = 0;

	/**
	 * Ticket price from the last bingo room detail carrying a "ticket" field; a successful ticket
	 * reply multiplies it by _bingoTktCount to charge the real chips.
	 */
	public static double _ticket = 0;

	/**
	 * Jackpot from the last bingo room detail or bingo event carrying a "jackpot" field.
	 */
	public static double _bingojackpot = 0;

	/**
	 * Prize from the bingo room list, cut to two decimals there, or taken as sent from a room
	 * detail; watchOnTable puts it back to 0.0.
	 */
	public static double _prize = 0;

	/**
	 * State value from the last bingo room entry or detail that had a "state" field, parsed as a
	 * double.
	 */
	public static double _state = 0;
    /**
     * Number of cards in the most recent buyBingoTickets call, used when the purchase reply
     * arrives.
     */
    public static double _bingoTktCount = 0.0;

	/**
	 * Preference bits from the login reply; -1 until then. loadClientSettings turns them into
	 * _settings.
	 */
	static int _preferences = -1;

	/**
	 * Taken from the login reply. getPlayerModel maps 0 to 'M' and every other value, including
	 * the initial -1, to 'F'.
	 */
	public static int _gender = -1;

	/**
	 * Period in milliseconds for TLThread; startTLThread schedules the task with no initial delay
	 * and then once every 10000 ms.
	 */
	static long HTBT_INTERVAL = 10000;

	/**
	 * The last table list reply, kept after the lobby models are rebuilt from it.
	 */
	static ResponseTableList _rtl = null;

	/**
	 * The last bingo room list reply, kept after the bingo models are built from it.
	 */
	static ResponseBingoRoomList _brtl = null;

	/**
	 * Built by loadClientSettings from _preferences and replaced by storeClientSettings once the
	 * server has been told.
	 */
	public static ClientSettings _settings = null;

	/**
	 * Framing mode. Only the exact value "FLASH" switches read and write to zero-terminated
	 * framing without a header; any other value, this default included, uses the 8-byte sequence
	 * and length header.
	 */
	protected static String _ctype = "NORMAL";

    /**
     * Appended to each outgoing message as its end marker: "&T=Z", then CR, LF and a zero byte.
     */
    private static final byte[] TERMINATOR = new byte[]{ '&', 'T', '=', 'Z', 0x0d, 0x0a, 0 };

	/**
	 * Must equal the length of TERMINATOR, seven bytes, because write sizes its buffer with it and
	 * then puts the whole array into that buffer.
	 */
	private final static int TERMINATOR_SIZE = 7;

	/**
	 * Retry budget for readFull. After reccCount*2 empty reads in a row, 20 with this value, it
	 * marks the connection dead and calls reconnect; at 800 ms between attempts that is about 16
	 * seconds of silence.
	 */
	int reccCount = 10;

	int initReccCount = 0;

    /**
     * Log4j logger for this class; only the branches that call debug, info or warn on it use it,
     * and the rest print to standard out.
     */
    static Logger _cat = Logger.getLogger(ServerProxy.class.getName());
    /**
     * Lock for the double-checked creation in getInstance; it guards only the creation, not later
     * use of the instance.
     */
    static Object _instanceLock = new Object();

	/**
	 * Opened by the constructor and replaced during a login or registration redirect.
	 * setSelectorForRead registers the channel on it with this proxy as attachment, and run polls
	 * it with selectNow.
	 */
	static Selector _selector;

	static com.alredor.common.message.Command _out;

	/**
	 * The one socket channel to the server, non-blocking after the constructor. A redirect closes
	 * it and opens a new one at the redirect address.
	 */
	static SocketChannel _channel;

    /**
     * Session token from the server's reply to connect. Every command is built with it, and
     * heartBeat sends nothing while it is null; the first connect sends it while it is still null.
     */
    static String _session = null;

	static ByteBuffer _h;

	static ByteBuffer _b;

	static ByteBuffer _o;

    // write sequence number
    static int _wlen = -1;
    /**
     * Starts at 0 and is incremented after each header-framed write, so the first message carries
     * sequence 0, the next 1, and so on. FLASH framing never touches it.
     */
    static int _wseq = 0;
 
    // read sequence number
    static int _rlen = -1;
    /**
     * readHeader fills this and _rlen from an incoming header. Both stay -1 between messages, and
     * an _rlen other than -1 tells readHeader that the current header is already complete.
     */
    static int _rseq = -1;

	/**
	 * Text of the last complete message body, returned by read.
	 */
	static String _comstr;

	/**
	 * Table ids as strings, added by addToWaiters and checked by isWait. The constructor creates
	 * it, so it starts empty.
	 */
	static Vector _waiters;

	/**
	 * Server address; replaced by _redirectIP when login or registration is redirected.
	 */
	public String _ip;
	/**
	 * Sent with login, registration and table-list requests. The constructor takes _redirectAff
	 * instead of the argument when that field is non-empty.
	 */
	String affiliateId;
	/**
	 * Set by the run loop when a game event's raw text names one of the listed timer games, and
	 * cleared by every table detail.
	 */
	boolean timer = false;
	/**
	 * The single instance created by getInstance(ip, affiliate); TLThread and joinTable call
	 * through it.
	 */
	static ServerProxy _serverProxy;
	/**
	 * ActionFactory per table or bingo room, keyed by the id as a string, e.g. table 17 under
	 * "17". The run loop creates entries on the first detail reply, and stopWatchOnTable removes
	 * them.
	 */
	static Hashtable _action_registry;
	/**
	 * While true, beforeWrite refuses to send, read and write skip reconnect on an IOException,
	 * and connect leaves _authenticated alone. MonitorThread raises it on timeout, and a complete
	 * read clears it.
	 */
	public boolean _isReconnecting = false;
	/**
	 * The last raw message text readFull got from read, still Base64 until readFull decodes it.
	 */
	static String _buffer;
	/**
	 * Keeps MonitorThread looping. startMonitorThread sets it; the run loop clears it on a bingo
	 * room list, room detail, ticket reply, table detail, a result-37 game event, or a game event
	 * of type 65536 or 131072 for a registered table. It is volatile because the run thread and
	 * the monitor thread share it.
	 */
	public static volatile boolean flagRespAwaited=false;
    /**
     * When true, the next TLThread tick asks for the table list and clears it. It is set after a
     * successful login and by changePin when it ends a first-time login.
     */
    public static boolean sendTableListReq=false;
    /**
     * While true, TLThread ticks send nothing. A login or registration redirect sets it, and a
     * successful login clears it.
     */
    public static boolean stopSendingMessages=false;
	/**
	 * changePin turns 1 into -1, queuing a table-list request, and any other value into 2.
	 */
	public static int firstTimeLogin = -1;

	private static Configuration _conf;
    /**
     * Address for a login or registration answered with result 48; when it is empty the client
     * exits instead of redirecting.
     */
    private static String _redirectIP="";
    /**
     * Affiliate id that the constructor prefers over its argument when it is non-empty.
     */
    private static String _redirectAff="";
    /**
     * Default port; the constructor replaces it with the server.port system property when that
     * holds a valid integer.
     */
    private static int _port=8934;

    /**
     * Panel handed in by addBottomPanel and returned by getBottomPanel.
     */
    private static BottomPanel _bottomPanel=null;
     /**
      * Table id from the last buy-chips reply that pushed a bankroll to a factory with game id 0;
      * setInstantChips looks this table up.
      */
     private static int _tableIDBJ=0;
	/**
	 * Raised together with _tableIDBJ by that buy-chips reply; setInstantChips clears it after the
	 * update.
	 */
	public static boolean _flagInstantChipsBJ=false;
    /**
     * Message id of the last game event whose type is neither 65536 nor 131072. An event repeating
     * it is skipped; the value is -1 until the first such event.
     */
    public static int _msgId=-1;
	/**
	 * Sent as the details of the leave command; every table detail clears it to an empty string.
	 */
	public String lastMoveDetails = "";

	/**
	 * Opens the socket, makes it non-blocking and runs the connect handshake, which polls through
	 * readFull until a reply arrives. The selector, factory registry and waiter list are created
	 * only after that.
	 */
	public ServerProxy(String ip, String affiliate) throws Exception {
		// A non-empty redirect affiliate wins over the argument.
		if (_redirectAff != null && _redirectAff.length() > 0) {
			affiliateId = _redirectAff;
		} else {
			affiliateId = affiliate;
		}
		_ip = ip;
		// Integer.getInteger returns the current _port when the property is missing or not a valid
		// integer; -Dserver.port=9000 gives 9000.
		_port = Integer.getInteger("server.port", _port).intValue();
		_buffer = new String();
		System.out.println("ip address " + ip + " port " + _port);
		// Opening with an address connects in blocking mode before the channel is switched to
		// non-blocking on the next line.
		_channel = SocketChannel.open(new InetSocketAddress(ip, _port));
		_channel.configureBlocking(false);
		// connect writes and reads through the static _channel just assigned, and the session it
		// returns is stored for all later commands.
		_session = connect(_channel);
		_selector = Selector.open();
		_action_registry = new Hashtable();
		_waiters = new Vector();
		// A new proxy sends no table-list request until login sets this flag.
		sendTableListReq = false;
	}

	/**
	 * Double-checked creation: only the first call's ip and affiliate are used, and later calls
	 * get the existing proxy whatever they pass. If the constructor throws, the exception
	 * propagates and _serverProxy stays null, so a later call tries again.
	 */
	public static ServerProxy getInstance(String ip, String affiliate) throws Exception {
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
	 * The assert fires only when assertions are enabled; otherwise this returns null until the
	 * two-argument overload has created the proxy.
	 */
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

	/**
	 * Generation counter for MonitorThread. startMonitorThread increments it, and each monitor
	 * keeps the value it saw when built, so an older monitor stops at its next check once a newer
	 * one starts.
	 */
	private static volatile int _monitorGen = 0;

	/**
	 * Waits for an awaited reply in one-second ticks. If flagRespAwaited is still set on the 60th
	 * tick, it shows a message and exits the client; clearing the flag or starting a newer monitor
	 * ends it early without any action.
	 */
	private class MonitorThread implements Runnable {
		int counter = 0;
		/**
		 * Captured when the object is built, which startMonitorThread does after its increment, so
		 * a new monitor matches the current generation.
		 */
		int gen = _monitorGen;

		public void run() {
			// Both conditions are checked before each tick, so a reply that clears the flag stops
			// the monitor within about a second.
			while (flagRespAwaited && gen == _monitorGen) {
				try {
					Thread.currentThread().sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Counts completed one-second ticks; after 60 of them, roughly a minute, the
				// timeout below fires.
				counter++;
				if (counter >= 60) {
					// _isReconnecting is raised first so beforeWrite refuses new commands while
					// the exit dialog is up, and clearing flagRespAwaited ends this loop if exit
					// returns.
					_isReconnecting = true;
					flagRespAwaited = false;
					exit("Client disconnected.... Please logout and try login again");
				}
			}

		}}

	void reset(int tid) {
		// The id is turned into its string form, the key format of the registry; an id with no
		// factory yields null and the reset call then throws.
		ActionFactory _fact = (ActionFactory) _action_registry
				.get(new StringBuilder().append(tid).toString());
		_fact.reset();
	}

	public ActionFactory getPresence(int tid) {
		// Returns null when no factory is registered for the id; the run loop checks for that
		// before using the result.
		return (ActionFactory) _action_registry
				.get(new StringBuilder().append(tid).toString());
	}

	/**
	 * The bankroll is chosen by the game type: a real-money type with _real_chips 500.0 and _chips
	 * 50.0 gives a model with 500.0 and 50.0, while any other type uses _play_chips in place of
	 * 500.0. Each model gets a new Cards object.
	 */
	public PlayerModel getPlayerModel(int seat, GameType _gt, double _chips) {
		PlayerModel _pm = null;
		System.out.println("getPlayerModel(): _chips=" + _chips + "; _bank_roll="
				+ (_gt.isReal() ? _real_chips : _play_chips));

		_pm = new PlayerModel(_name, seat, (_gender == 0 ? 'M'
				: 'F'), (_gt.isReal() ? _real_chips : _play_chips), _chips, new Cards());
		return _pm;
	}

	/**
	 * Sends command code 1 with the current session, null on the very first connect, and returns
	 * the session from the reply. It writes and reads through the static _channel, so that field
	 * must already hold the channel to use.
	 */
	public String connect(SocketChannel _channel) throws Exception {
		Command ge = new Command(_session, 1);
		System.out.println("Connect req " + ge.toString());
		

		write(ge.toString());

		// readFull loops, sleeping 800 ms between empty reads, until the reply arrives.
		String reply = readFull();
		Response parsed = new Response(reply);

		// On a fresh connection the authenticated flag is cleared so that login will run again;
		// during a reconnect it is left as it is.
		if (!_isReconnecting)
			_authenticated = false;

		return parsed.session();
	}

	/**
	 * Blocking request and reply on the calling thread: the command is written and readFull polls
	 * for the answer before any run loop exists. Results 1 and 12 both count as success, 48
	 * redirects, and anything else is returned unchanged.
	 */
	public Response login(String name, String pass, LobbyUserImp mainLobby)
			throws Exception {
		// A second call after a successful login returns null instead of a response.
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

		// Both success results cast the reply to ResponseLogin for balances, gender and preference
		// bits.
		if (gr.getResult() == 1 || gr.getResult() == 12) {

			_play_chips = ((ResponseLogin) gr).getPlayWorth();
			_real_chips = ((ResponseLogin) gr).getRealWorth();
			_gender=((ResponseLogin) gr).getGender();
			_preferences = ((ResponseLogin) gr).getPreferences();
			// Settings are rebuilt from the preference bits just received.
			loadClientSettings();
			
			// Set before the run thread starts, so isLoggedIn is already true when the first
			// replies are dispatched.
			_authenticated = true;
			System.out.println(_name + " Login Response " + gr);

			_channel.configureBlocking(false);
			// The channel is registered for reads with this proxy attached, and only then is the
			// run thread started; from this point replies go to run rather than to readFull.
			setSelectorForRead();

			Thread _runner = new Thread(this);
			_runner.start();
			// The next TLThread tick sends the table-list request, and clearing
			// stopSendingMessages lets the ticks run again after a redirect.
			sendTableListReq = true;
			stopSendingMessages = false;
			// The lobby refreshes its balance display from the chips just stored.
			mainLobby.updateChips();
		} else if (gr.getResult() == 48) {
			// the server asks to log in again at the redirect address
			if (_redirectIP == null || _redirectIP.length() == 0) {
				exit("Wrong configuration");
			}
			// The old socket is closed, and stopSendingMessages is set so TLThread ticks send
			// nothing until a later successful login clears it.
			_channel.socket().close();
			stopSendingMessages = true;
			_ip = _redirectIP;

			_channel = SocketChannel.open(new InetSocketAddress(_ip, _port));
			_channel.configureBlocking(false);

			// The new connection gets a fresh session from connect, and the selector is replaced
			// before logging in again.
			_session = connect(_channel);
			_selector.close();
			_selector = Selector.open();
			// A 700 ms pause comes before the new login.
			Thread.currentThread().sleep(700);
			// The recursive call's response is returned; a second result 48 would redirect again
			// to the same address.
			gr=login(name, pass, mainLobby);
		} else{
			// Any other result clears the name, so a failed attempt leaves no user name set.
			_name="";
			
		}
		return gr;
	}

	/**
	 * Same blocking exchange and redirect handling as login, but success (result 1) stores no
	 * balances and starts no run loop. The caller gets the server's response either way.
	 */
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
		// Only result 1 returns at once; any result other than 1 or 48 falls through to the same
		// return.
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
			_selector.close();
			_selector = Selector.open();
			Thread.currentThread().sleep(700);
			gr=registerUser(user, password, email,gender,bc,sc);
		}

		return gr;
	}

	/**
	 * Relies on the run loop: after the write, readResponse waits until run hands over a reply. It
	 * returns 2 without waiting when beforeWrite refuses or the write fails.
	 */
	public int changePassword(String oldPwd, String newPwd, String confirmPwd) {
		CommandChangePassword ge = new CommandChangePassword(_session, _name, oldPwd,
				newPwd, confirmPwd);
		if (beforeWrite(ge.toString())) {
			// readResponse blocks until the run thread delivers a reply, so this must not be
			// called from the run thread itself, which would then never read that reply.
			Response gr = readResponse(53);
			return gr.getResult();
		}
		return 2;

	}

  public int changePin(int oldPwd, int newPwd){
	  
	  // The old and new PINs go out as integers with the session; no name is included.
	  CommandChangePin ge = new CommandChangePin (_session, oldPwd, newPwd);
	  System.out.println("CP command "+ge);
	    if(beforeWrite(ge.toString())){
	    		// Waits for the hand-off from run just as changePassword does.
	    		Response gr = readResponse(65);
	 		System.out.println("gr.getResult() CP  "+gr);
	 		// Whatever the server's result, a state of 1 becomes -1 and queues a table-list
	 		// request for the next timer tick. Any other state, such as the initial -1, becomes 2.
	 		if(firstTimeLogin == 1){
	 	    firstTimeLogin = -1;
	 	    sendTableListReq=true;
	 	    }else
	 	    firstTimeLogin = 2;
	 	    return gr.getResult();
	 			
	    }
	    return 2;
  }
  
  public int transferAmount(String ui, String pin, String amt){
	  
	  // The target id, PIN and amount are sent as the strings given; nothing is parsed or checked
	  // here.
	  CommandTransferAmt ge = new CommandTransferAmt(_session, ui, pin, amt);
	  System.out.println("CP command "+ge);
	    if(beforeWrite(ge.toString())){
	    		// Returns the result of whichever reply run hands over next; 2 means the command
	    		// could not be written.
	    		Response gr = readResponse(64);
	 		System.out.println("gr.getResult() CP  "+gr);
	 	    return gr.getResult();
	 			
	    }
	    return 2;
}

	/**
	 * Reads the reply with readFull on the calling thread instead of waiting for the run loop. On
	 * result 1 it returns status and table joined by an apostrophe, e.g. status 2 at table 15
	 * gives "2'15"; any other result gives null.
	 */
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

	/**
	 * Shows a modal dialog, which blocks the calling thread until dismissed, then waits one second
	 * and ends the JVM with status 0. It is called from the run loop and MonitorThread as well as
	 * from the login and registration paths.
	 */
	private static void exit(String msg) {
		JOptionPane.showMessageDialog(new JFrame(), msg);
		try {
			Thread.currentThread().sleep(1000);
			System.exit(0);

		} catch (Exception x) {
			x.printStackTrace();
		}
	}

	/**
	 * Hand-off flag between run and readResponse: run stores the reply in loginResponse and sets
	 * it, and readResponse takes the reply and clears it. It is volatile so the waiting thread
	 * sees the change.
	 */
	protected volatile boolean isLoginResponse = false;
	/**
	 * The reply handed over for the current readResponse wait; run writes it before setting the
	 * flag.
	 */
	protected Response loginResponse;

    /**
     * The online status is static and shared across all instances. It starts as false until
     * setPlayerOnline is called.
     */
    static boolean statusPlayer = false;
    /**
     * Round number stored for other classes through setPlayerRound and getPlayerRound; -1 until
     * first set.
     */
    static int roundPlayer=-1;
    /**
     * Accumulated card history text; setHistCards appends to it, and nothing in this class clears
     * it.
     */
    static String histCards="";

	/**
	 * Polls every 10 ms with no timeout until run sets isLoginResponse, then returns that reply
	 * and clears the flag for the next wait.
	 */
	private Response readResponse(int resType) {

		// Stamped here because the caller has just written its command.
		_last_write_time = System.currentTimeMillis();
		Response gr = null;
		int count = 0;

		boolean flag = false;
		while (!flag) {
			if (isLoginResponse) {
				gr = loginResponse;
				flag = true;
			} else {
				// The run loop, started at login, reads the selector and hands the reply over.
				try {
					Thread.sleep(10);
				} catch (InterruptedException e1) {
				}
			}
		}
		// Cleared after the reply is taken, so a later wait does not return this same reply.
		isLoginResponse = false;
		return gr;
	}

	public void logout() throws Exception {
		// Command code 15; the run loop stops once it reads a reply with response number 15.
		Command ge = new Command(_session, 15);
		System.out.println(_name + " Logout Command " + ge);
		_last_write_time = System.currentTimeMillis();
		write(ge.toString());
		try {
			// After a 200 ms pause the socket is closed, whether or not the reply has been read.
			Thread.currentThread().sleep(200);
		} catch (Exception e) {
			e.printStackTrace();
		}
		_channel.socket().close();
	}
	/**
	 * Loop that runs until the logout reply arrives, and a Throwable only prints its trace and goes
	 * on to the next poll. Each key's attachment must be a ServerProxy, because its readFull
	 * supplies the raw response text.
	 */
	public void run() {
		System.out.println("Starting the run loop");
		// Stays true until a reply with response number 15 arrives.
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
					// readFull keeps retrying every 800 ms until a message arrives, so the run
					// thread stays inside this call while the server is silent.
					String response=p.readFull();
					// A null read means no complete response is available for this key yet, so
					// nothing is parsed and the next key is tried.
					if(response==null) continue;
					// The casts below expect getResponse to return the subclass that matches each
					// response number; a mismatch throws ClassCastException, which the outer catch
					// prints before the next poll.
					ResponseFactory rf=new ResponseFactory(response);
					Response r=rf.getResponse();
					System.out.println("Response ======== "+r);
					// A reply that readResponse waits for (53 password, 64 transfer, 65 PIN) is
					// handed over to it, whatever its result.
					if(r._response_name == 53 || r._response_name == 64 || r._response_name == 65){
							loginResponse = r;
					isLoginResponse = true;
					}
					// A table list rebuilds the whole lobby model in list order, one model per
					// game event. An empty list fires an empty array.
					if(r._response_name == 4){
						// The reply is kept in _rtl as the latest table list.
						_rtl=(ResponseTableList)r;
						LobbyTableModel[] ltm=new LobbyTableModel[_rtl.getGameCount() ];
						for(int v=0;v<_rtl.getGameCount() ;v++){
							GameEvent ge=_rtl.getGameEvent(v);
							// createGameModel returns null for a game it does not know, so
							// listeners can receive null entries in the array.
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
								_prize=BigDecimal.valueOf(_prize).movePointRight(2).intValue();
								_prize = _prize/100;
							}
							// For the room list, _state and _prize end up holding the values of
							// the last room in the list that carried them.
							if(be.get("state")!=null)
								_state=Double.parseDouble(be.get("state"));
							// Every room gets a model, whether or not it carried prize or state
							// fields.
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
						// The room event and bingo event text are combined into one GameEvent
						// before routing.
						GameEvent ge=new GameEvent(_brd.getBingoRoomEvent(),_brd.getBingoEvent());
						System.out.println("bingoevent="+_brd.getBingoEvent()+";bingoroomevent="+_brd.getBingoRoomEvent());
						// The room id must be numeric; otherwise the parse throws and the outer
						// catch drops this poll.
						int tid=Integer.parseInt(ge.getBrid());
						// getClientRoom goes through mainLobby, which login sets, and the table
						// status is set only when the lobby knows the room.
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
						// The number 23 tells the factory this event came from a room detail.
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
							// The ticket text and the cards already parsed from the reply go into
							// a fresh event.
							GameEvent ge=new GameEvent(_brt.getBingoTickets());
							ge.setBingoCards(_brt.getBingoCards());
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
						// Clearing flagRespAwaited stops the monitor that the join in addObserver
						// started for this table.
						flagRespAwaited=false;
						lastMoveDetails="";
						ResponseTableDetail rtd=(ResponseTableDetail)r;
						GameEvent ge=new GameEvent();
						ge.init(rtd.getGameEvent());
						// The table id comes from the parsed game event, not from the reply
						// header.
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

							// 6 tells the factory this is a table detail; the same handlers get 7
							// for live game events.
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
							else if(ge.get("KenoRat")!=null) 
								af.processKenoRatGameEvent(ge,6);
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
							else if(ge.get("MagicWheelNew")!=null)
								af.processMagicWheelNewGameEvent(ge, 6);
							else if(ge.get("Wheel")!=null) 
								af.processGoldenWheelGameEvent(ge,6); 
							else if(ge.get("Millionaire")!=null) 
								af.processMillionaireGameEvent(ge,6); 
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
							else if(ge.get("RummyPool201Server")!=null){
								af.processPoolRummy201GameEvent(ge, 6);
							}else if(ge.get("Rummy2Pool201Server")!=null){
								af.processPoolRummy201_2GameEvent(ge, 6);
							}
							else if(ge.get("TicTacToe")!=null)
								af.processCheckerGameEvent(ge, 6);
							else if(ge.get("RummyBotsServer")!=null)
								af.processRummyBotsGameEvent(ge,6);
							else if(ge.get("CaribbeanPoker") !=null)
								af.processCaribPokerGameEvent(ge,6);
							else if(ge.get("CasinoWar") !=null)
								af.processCasinoWarGameEvent(ge,6);
							else if(ge.get("MiniSlot") !=null)
							{
								System.out.println("-------------Mini Slots-----------");
								af.processSlots3ReelsGameEvent(ge,6);
							}
							else if(ge.get("EuroNewRoulette") !=null)
								af.processEuroNewRouletteGameEvent(ge,6);
							else if(ge.get("MiniSlots8Lines") !=null)
								af.processSlots8LineGameEvent(ge,6);
							else if(ge.get("SlotsLuxor") !=null)
								af.processSlotsLuxorGameEvent(ge,6);
							else if(ge.get("AarYaPaar") !=null)
								af.processAarPaarGameEvent(ge,6);
	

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
							// The error is wrapped in a one-element array, the payload the table
							// listener receives from fireServerMessagesEvent here.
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
							// The raw text is kept so it can be searched before it is parsed.
							String ge1=rge.getGameEvent();
							// This looks for the timer names anywhere in the raw event text,
							// before it is parsed, so a name that appears inside any value also
							// sets the timer flag.
							if(ge1.contains("AmRouletteNewTimer") || ge1.contains("AmRouletteMiniNewTimer") || ge1.contains("Roulette18NewTimer") ||ge1.contains("RealRouletteTimer") || ge1.contains("LuckyMiniRoulTimer") || ge1.contains("Lucky365Mins")){
								timer=true;
							}
							// Parsing fills the type, message id and game id read below.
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
								// Result 37 also clears flagRespAwaited, stopping a waiting
								// monitor.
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
										// Any event of these two types for a registered table
										// clears flagRespAwaited, so a monitor started by a
										// BJPlayAction move or a join stops at its next tick.
										flagRespAwaited=false;
									}
									// 7 marks a live game event; table details reach the same
									// handler with 6.
									af.processGameEvent(ge,7);
								}
								else if(ge.getType()==262144 || ge.getType()==524288) {

									// The order of the tests below differs from the table-detail
									// branch. When an event carries several game keys, the first
									// match in this list decides.
									if(ge.get("TicTacToe")!=null)
										af.processCheckerGameEvent(ge, 7);
									else if(ge.get("KenoRat")!=null)
										af.processKenoRatGameEvent(ge,7);
									else if(ge.get("KenoNew")!=null)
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
										// A "banker-details" key alone also selects the baccarat
										// handler in this chain.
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

										// The event is passed on after the dialog closes.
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
										// Plain "Roulette" is tested after all the timer keys
										// here, so an event carrying "Roulette" and a timer key
										// goes to the timer handler, while a table detail with the
										// same keys goes to the plain roulette handler.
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
									else if (ge.get("MagicWheelNew")!=null) {
										af.processMagicWheelNewGameEvent(ge, 7);
									}

									else if(ge.get("Wheel")!=null) 
										af.processGoldenWheelGameEvent(ge,7);
									else if(ge.get("Millionaire")!=null) 
										af.processMillionaireGameEvent(ge,7);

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
									else if(ge.get("RummyPool201Server")!=null){
										af.processPoolRummy201GameEvent(ge, 7);
									}else if(ge.get("Rummy2Pool201Server")!=null){
										af.processPoolRummy201_2GameEvent(ge, 7);
									}
									else if(ge.get("RummyBotsServer")!=null)
										af.processRummyBotsGameEvent(ge,7);
									else if(ge.get("AarYaPaar") !=null){
										System.out.println("-------------Aar Ya Paar-----------");
										af.processAarPaarGameEvent(ge, 7);}
									else if(ge.get("CaribbeanPoker") !=null)
										af.processCaribPokerGameEvent(ge, 7);
									else if(ge.get("CasinoWar") !=null)
									{
										System.out.println("-------------CasinoWar-----------");
										af.processCasinoWarGameEvent(ge, 7);
									}
									else if(ge.get("MiniSlot") !=null)
									{
										System.out.println("-------------Slots-----------");
										af.processSlots3ReelsGameEvent(ge, 7);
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
									else if(ge.get("SlotsLuxor") !=null)
									{
										
										af.processSlotsLuxorGameEvent(ge, 7);
									}
								}
							}
							else{
								if(ge.getType()==1048576) {
									System.out.println("-------------BINGO-----------");
									// The game id is copied into the bingo game id before the
									// event is passed on.
									ge.setBingoGameId(ge.getGameId());
									if(ge.get("jackpot")!=null)
										_bingojackpot=Double.parseDouble(ge.get("jackpot"));
									if(ge.get("player-details")!=null)
									{
										// Player entries are split on apostrophes and each entry's
										// fields on pipes: field 0 the name, field 1 the chip count.
										// The entry named as the user updates the chips; without a
										// pipe it throws here, and the outer catch then drops the
										// rest of this poll.
										String[] playerEntries = ge.get("player-details").split("'");
										for(int k=0;k<playerEntries.length;k++)
										{
											// The pipe is escaped because split takes a regular
											// expression, in which a bare "|" would split between
											// every character.
											String[] entryFields=playerEntries[k].split("\\|");
											// With _name "p1" and details "p1|120.5'p2|80", the
											// first entry matches and the real chips become 120.5.
											if(entryFields[0].equals(_name)) {
												_real_chips=Double.parseDouble(entryFields[1]);
												mainLobby.updateChips();
											}
										}
									}
									if(ge.get("cards")!=null)
										ge.setBingoCards(BingoUtils.getBingoCardsFromString(ge.get("cards")));
									// A bingo event is routed by its "brid" field, not the game
									// id, because it only gets here when no factory is registered
									// under the game id.
									int bid=Integer.parseInt(ge.get("brid"));
									// The factory is found under the room id, the same key a room
									// detail registered it under.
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
							// Chat text is passed to the table listener as received, with no
							// decoding here.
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
							// Non-chat messages are wrapped in a MessageAction and queued on the
							// table's factory instead of going to the listener directly.
							o=new MessageAction(rm.getMessage());
							if(tid!=-1){
								// A message for a table without a factory is dropped.
								ActionFactory af=getPresence(tid);							 
								if(af!=null)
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
							// The bankroll is a separate figure in the reply from the real worth
							// just stored, and only the bankroll is compared below.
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
									// With a real worth of 100.0, a bankroll of 150.0 is pushed to
									// the table, while a bankroll of 100.0 pushes nothing.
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
						// A reply for a table without a factory is dropped.
						ActionFactory af=getPresence(tid);
						if(af!=null){
							// The amount replaces the factory's chips rather than adding to them,
							// and a CashierAction for the factory's seat is queued on it.
							af._chips=rbc.getAmount();
							af.addAction(new CashierAction(af._pos,rbc.getAmount()));
						}
					}
					else if(r._response_name == 15){
						System.out.println(" Logged out " +  p );
						// Cancelling the key stops the selector from reporting this connection
						// again, and the loop ends.
						key.cancel();
						keepLooking=false;
					}
					else if (r._response_name == 63) {
						ResponseReceiveQuery rrq = ((ResponseReceiveQuery)r);
						System.out.println("rrq  "+rrq);
						// The argument is a Response, so the receivables overload of
						// fireLobbyInfoListener is the one called.
						fireLobbyInfoListener(rrq);

					} else if (r._response_name == 62 || r._response_name == 61) {
						// An accepted receivable's answer carries no balance: its amount joins
						// the lobby's chips as the server added it.
						if(r._response_name == 62 && r.getResult() == 1)
							setChipsInLobby(_real_chips + _acceptAmt);
						// After a successful accept or reject the receivables are queried again,
						// so the listeners get a fresh reply 63.
						if(r.getResult() == 1)
							receivableQuery();
					}
					else if(r._response_name == 30){
						ResponseInt rint=(ResponseInt)r;
						_cat.warn(" Waiting response "+rint);

						// Result 18 means the waiting-list request failed (error 330); any other
						// result is treated as success (311).
						if(rint.getResult()==18){	//failed 
							// The argument is an Action, so the lobby-info listeners get it, not
							// the receivables ones.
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
					// Each factory's fetched action goes to the listener registered under that
					// factory's id.
					fireServerMessagesEvent(af.getTid(),af.fetchAction());
				}
				// selectNow never blocks, so this short sleep is the only thing that stops the
				// loop from using a full core.
				Thread.currentThread().sleep(10);
			} catch (Throwable ex) {ex.printStackTrace();
			}
		}
	}

    /**
     * Pushes an instant chip update to the blackjack table whose id is held in the static
     * _tableIDBJ, then clears _flagInstantChipsBJ. The flag is cleared only after
     * doInstantChipsUpdateBJ returns, so if that call throws, the flag stays set.
     */
    public void setInstantChips() {
    	// _tableIDBJ must name a registered table; it is set by the buy-chips reply that also
    	// raised the flag.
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
    
    public static void setPlayerOnline(boolean flag) {    	
    	statusPlayer = flag;    	
    }
    
    public static boolean getPlayerOnline() {
    	return statusPlayer;
    }
    
    public static void setPlayerRound(int flag) {    	
    	roundPlayer = flag;    	
    }
    
    public static int getPlayerRound() {
    	return roundPlayer;
    }
    
    public static void setHistCards(String crd) {
    	
    	// Each piece is appended with no separator: "AH" then "KD" gives "AHKD".
    	if(histCards.isEmpty() == true) {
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
			else if(ge.get("KenoRat") != null)
				return new LobbyKenoRatModel(ge);
			else if(ge.get("BullsEye") != null)
				return new LobbyBullsEyeModel(ge);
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
				// The lotto model is returned for either key.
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
			else if(ge.get("MagicWheelNew")!=null)
				return new LobbyMagicWheelNewModel(ge);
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
			else if(ge.get("AarYaPaar") !=null)
				return new LobbyAarPaarModel(ge);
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
			else if(ge.get("SlotsLuxor") !=null)
				return new LobbySlotsLuxorModel(ge);
		  else if(ge.get("TicTacToe")!=null)
			  return new LobbyCheckerModel(ge);
		  else if(ge.get("RummyPool201Server")!=null)
			  return new LobbyPoolRummy201Model(ge);
		  else if(ge.get("Rummy2Pool201Server")!=null)
			  return new LobbyPoolRummy201Model2(ge);
			else if (ge.get("RummyBotsServer") != null) 
				return new LobbyRummyBotsModel(ge);
			else if (ge.get("casinotype") != null)  {
				// A "casinotype" key is only consulted when none of the named game keys above is
				// present. Only the value "Roulette" builds a model; any other value falls through
				// to the null return at the end.
				if(ge.get("casinotype").equals("Roulette") ){
					System.out.println("GEEEEEEEEEE`1 "+ge);
					// Such an event gets the same model as one carrying a "Roulette" key.
					return new LobbyRouletteModel(ge); 
				}
			}
		}
		else if (ge.getType() == 1048576)
			return new LobbyBingoModel(ge);
		// Add other casino games in this format.
		return null;
	}


    /**
     * Each listener list is guarded by synchronizing on the list itself in add, remove and fire
     * alike.
     */
    private List lobbyModelChangeListener = new ArrayList();
	/**
	 * Table listeners keyed by table id as a string, one per table.
	 */
	private Hashtable serverMessagesListener = new Hashtable();
    /**
     * Lobby-info listeners, which receive Action objects such as ErrorAction codes from the run
     * loop.
     */
    private List lobbyInfoListener = new ArrayList();

    public final void addLobbyModelChangeListener(LobbyModelsChangeListener changesListener){
		synchronized (lobbyModelChangeListener) {
			lobbyModelChangeListener.add(changesListener);
		}
	}

	public final void removeLobbyModelChangeListener(LobbyModelsChangeListener changesListener){
		synchronized(lobbyModelChangeListener){
			lobbyModelChangeListener.remove(changesListener);
		}
	}
   /**
    * Listeners run while the list lock is held, so a listener that adds or removes itself from
    * another thread blocks until the loop ends.
    */
   private void fireLobbyModelChangeEvent(LobbyTableModel[] changes){
		synchronized (lobbyModelChangeListener) {
			 for(Iterator i= lobbyModelChangeListener.iterator();i.hasNext();){
				 LobbyModelsChangeListener listner = (LobbyModelsChangeListener)i.next();
				 listner.tableListUpdated(changes);
			 }
		 }
	}

    /**
     * Overloaded further below for ReceivablesListener; the argument's static type decides which
     * list a listener joins.
     */
    public final void addLobbyInfoListenerListener(LobbyInfoListener changesListener){
		synchronized (lobbyInfoListener) {
			lobbyInfoListener.add(changesListener);
		}
	}

	public final void removeLobbyInfoListenerListener(LobbyInfoListener changesListener){
		synchronized(lobbyInfoListener){
			lobbyInfoListener.remove(changesListener);
		}
	}
   /**
    * Action overload: it reaches only the lobby-info listeners, and each runs while the list lock
    * is held.
    */
   private void fireLobbyInfoListener(Action resp){
		synchronized (lobbyInfoListener) {
			 for(Iterator i= lobbyInfoListener.iterator();i.hasNext();){
				 LobbyInfoListener listner = (LobbyInfoListener)i.next();
				 listner.serverLobbyResponse(resp);
			 }
		 }
	}

  /**
   * Sends the query and returns without waiting; the reply arrives in run as response 63 and goes
   * to the receivables listeners.
   */
  public void receivableQuery() {
	System.out.println("Here I come");
	  CommandReceiveQuery ge = new CommandReceiveQuery(_session, _name);
	  System.out.println(ge.toString());
	  write(ge.toString());
  }
  
  /** the amount of the receivable being accepted (the receivables screen sends one at a time) */
  private double _acceptAmt;

  public void receivableReceive(String txid, String uid, String amt) {
	  // Parsed before the command is built, so a non-numeric amount throws NumberFormatException
	  // and nothing is sent; "25.50" stores 25.5 for the reply handler in run.
	  _acceptAmt = Double.parseDouble(amt);
	  CommandReceiveAccept ge = new CommandReceiveAccept(_session, _name, txid, uid, amt);
	  write(ge.toString());
  }
  
  public void receivableReject(String txid, String uid, String amt) {
	  // No amount is kept for a reject; a successful reply 61 only triggers a fresh query.
	  CommandReceiveReject ge = new CommandReceiveReject(_session, _name, txid, uid, amt);
	  write(ge.toString());
  }

  /**
   * Receivables listeners, kept in their own list apart from the lobby-info ones.
   */
  private List receivablesListener = new ArrayList();

  /**
   * Same name as the lobby-info methods above, but these keep ReceivablesListener objects in their
   * own list.
   */
  public final void addLobbyInfoListenerListener(ReceivablesListener changesListener) {
	  synchronized(receivablesListener) {
		  receivablesListener.add(changesListener);
		  }
	  }
  
  public final void removeLobbyInfoListenerListener(ReceivablesListener changesListener) {
	  synchronized(receivablesListener) {
		receivablesListener.remove(changesListener);
		}
  }
 
  /**
   * Response overload: it reaches only the receivables listeners, each called while the list lock
   * is held.
   */
  private void fireLobbyInfoListener(Response resp) {
	  synchronized(receivablesListener) {
	    for(Iterator i =receivablesListener.iterator();i.hasNext();) {
		  ReceivablesListener listner = (ReceivablesListener)(i.next());
		listner.playerReceivableInfo(resp);
	    }
	  }
  }
     
	/**
	 * Table ids are keyed as strings (tid+""), here and in the listener map and waiters list, so
	 * lookups must use the same string form.
	 */
	public void stopWatchOnTable(int tid){
        try{

            // The remove-observer command goes out first; if it throws, the catch skips the
            // registry removal as well.
            removeObserver(tid);
            _action_registry.remove(tid+"");
        }catch(Exception e){}
    }

	/**
	 * Walks the registry and removes entries from the same Hashtable during the walk; any
	 * exception this raises is swallowed, so only part of the tables may be detached.
	 */
	public void stopWatchOnTable(){
        try{
            Enumeration enumer=_action_registry.elements();
            while(enumer.hasMoreElements()){
                ActionFactory actionFactory = (ActionFactory) enumer.nextElement();
                removeObserver(actionFactory._tid);
                _action_registry.remove(actionFactory._tid+"");
            }
        }catch(Exception e){}
    }


	/**
	 * Pauses 200 ms before adding the observer, then resets _prize so a previous table's prize
	 * does not carry over; failures are swallowed.
	 */
	public void watchOnTable(int tid){
        try{
			Thread.sleep(200);
            // addObserver sends the table-detail request and then a join at seat 0.
            addObserver(tid);
			// Reset only after the observer has been added without an exception.
			_prize = 0.0;

        }catch(Exception e){}
	}
 	/**
 	 * Registers the listener before watching, so messages that arrive once the observer is added
 	 * find a listener. A later registration for the same table replaces the earlier one.
 	 */
 	public final void addServerMessageListener(int tid, ServerMessagesListener changesListener){
		serverMessagesListener.put(tid+"", changesListener);
		try{
			watchOnTable(tid);
		}catch(Exception e){}
	}

     
	/**
	 * A null payload is dropped silently. A table with no registered listener leads to a
	 * NullPointerException at the call below.
	 */
	private void fireServerMessagesEvent(int tid, Object actions){
        if(actions==null)
            return;
		ServerMessagesListener listner=(ServerMessagesListener)serverMessagesListener.get(tid+"");
		System.out.println("listener : "+listner);
		listner.serverMessageReceived(actions);
	}

	/**
	 * Builds a fresh settings object from the stored preference bits every time it is called,
	 * replacing any earlier _settings.
	 */
	public ClientSettings loadClientSettings(){

            System.out.println("Client Settings preferences "+PlayerPreferences.stringValue(_preferences));
            _settings=new ClientSettings(_preferences);
            return _settings;
    }

    /**
     * The server is updated first; the local copy is replaced only after that call returns without
     * throwing.
     */
    public void storeClientSettings(ClientSettings settings){
        updateClientSettingsAtServer(settings.intVal());
        _settings=settings;

    }

	public double realBankRoll(){
		return _real_chips;
	}
	public double playBankRoll(){
		return _play_chips;
	}
	public String getTicket(){
		// Returns the session token.
		return _session;
	}

	public String getAd(){
		// Prints the current stack to standard error on every call and returns an empty string.
		new Exception().printStackTrace();
		return "";
	}
	/**
	 * True only if the table id is in the shared waiters list, stored in string form.
	 */
	public boolean isWait(int tid){
		if ( _waiters.contains(tid+""))
			return true;
		return false;
	}
	/**
	 * True from a successful login until connect runs again outside a reconnect.
	 */
	public boolean isLoggedIn(){
		return _authenticated;
	}
	public boolean isRegistered(){
		// Prints the stack on every call and returns true.
		new Exception().printStackTrace();
		return true;
	}

	public void registerBingo(int brid, int bid){

		// The number 24 is given explicitly along with the room and bingo ids.
		com.alredor.common.message.BingoRegisterUser msg=new com.alredor.common.message.BingoRegisterUser(_session, 24, brid, bid);
		System.out.println(_name+" Register Bingo Command "+msg);
		// The write time is stamped before every send, and each command method below follows the
		// same order.
		_last_write_time=System.currentTimeMillis();
		write(msg.toString());

	}
    /**
     * The ticket count records the number of cards in this purchase; it is not added to any
     * earlier count.
     */
    public void buyBingoTickets(int brid, int bingoid, com.alredor.game.util.BingoCard[] bingoCards){
		com.alredor.common.message.CommandBuyTicket msg=new com.alredor.common.message.CommandBuyTicket(_session, brid, bingoid, bingoCards);
		System.out.println(_name+" Buy Bingo Tickets Command "+msg);
		_last_write_time=System.currentTimeMillis();
        // Stored before the write so that the success reply (25) in run multiplies this count by
        // _ticket.
        _bingoTktCount = bingoCards.length;
		write(msg.toString());
	}
    
	/**
	 * Sends a move with code 9 and amount 0.0, carrying the last recorded move details along with
	 * it. The room's balance, as the server last gave it, goes back to the lobby.
	 */
	public void leaveTable(int tid) {
        
		ActionFactory af = getPresence(tid);
		// The balance is handed back only when a factory exists and reports itself joined.
		if (af != null && af._joined)
			setChipsInLobby(af.getChips());
		CommandMove msg=new CommandMove(_session, 9, 0.0, tid, 0, lastMoveDetails);
		System.out.println(_name+" Leave Command "+msg);
		_last_write_time=System.currentTimeMillis();
		write(msg.toString());
	}

	public void waitTable(int tid){
		// Command code 30; the reply comes back in run as response 30, which tells the lobby
		// whether the waiting-list request succeeded.
		CommandInt msg=new CommandInt(_session, 30, tid);
		System.out.println(_name+" Wait Command "+msg);
		_last_write_time=System.currentTimeMillis();
		write(msg.toString());
	}

    public void joinTable(int tid, int pos, double value){
		System.out.println("Joining "+tid);
        try{
        	// Goes through the static instance, and any exception from join is dropped.
        	_serverProxy.join(tid, pos, value);
        }catch(Exception e){}
    }
	public void sitOutTable(int tid){
        // Command code 26; sitInTable sends 27 in the same form, and both are logged as move
        // commands.
        CommandInt msg=new CommandInt(_session, 26, tid);
		System.out.println(_name+" Move Command "+msg);
		_last_write_time=System.currentTimeMillis();
		write(msg.toString());
	}

    public void sitInTable(int tid){
        CommandInt msg=new CommandInt(_session, 27, tid);
		System.out.println(_name+" Move Command "+msg);
		_last_write_time=System.currentTimeMillis();
		write(msg.toString());
	}

    /**
     * Sets the flag before starting the thread; if the thread started first, its loop could see
     * false and return at once.
     */
    public void startMonitorThread(){
        flagRespAwaited=true;
        _monitorGen++;
        new Thread(new MonitorThread()).start();
    }
  // send the appropriate command based on the class of 'o'
 	 public void sendToServer(int tid, Object o){	 	 
 	 // Branches are tested top to bottom and only the first match runs. If one action class
 	 // extends another, a branch higher up takes its objects. Reordering branches can therefore
 	 // change which command a subclass produces.
 	 System.out.println("Action received "+ o);
 	 // A BettingAction is the only move sent with its real bet amount as the value. It also
 	 // carries no move-details string.
 	 if (o instanceof BettingAction){
 	 	BettingAction ba = (BettingAction) o;
 	 	 System.out.println("Bet in BettingAction  = "+ba.getBet());
 	 	 double actualBet = ba.getBet();	 	 
 	 	 System.out.println("actualBet  = "+actualBet);
 	 	 // The id is mapped to a move code by ActionFactory. The bet travels as a double, so a bet
 	 	 // of 12.5 goes out as 12.5.
 	 	 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(ba.getId()),actualBet,tid);
 	 	 // The seat comes from the action's target.
 	 	 ge.setPlayerPosition(ba.getTarget());
 	 	 System.out.println(_name+" Move Command "+ge);
 	 	 	_last_write_time = System.currentTimeMillis();
 	 	 	write(ge.toString());
 	 	
 	 }
 	 else if (o instanceof BJPlayAction){
 	 	 	BJPlayAction bpa = (BJPlayAction) o;	 	 
 	 	 	// From here on, the play-action branches send 0.0 as the amount. Any stake has to be
 	 	 	// carried inside the move-details string instead.
 	 	 	CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bpa.getId()),0.0,tid,0,bpa.getMoveDetails());
 	 	 	ge.setPlayerPosition(bpa.getTarget());
 	 	 	System.out.println(_name+" Move Command "+ge);
 	 	 	_last_write_time = System.currentTimeMillis();
 	 	 	write(ge.toString());
	   		// Only the blackjack branch starts the monitor thread after writing. The other game
	   		// branches send and return without starting it.
	   		startMonitorThread();
 	 }
 	else if (o instanceof KenoPlayAction){
 	 	 	KenoPlayAction kpa = (KenoPlayAction) o;	 	 
 	 	     // The bet read here is printed but never sent; the command carries 0.0 plus the
 	 	     // details string. The same holds for every later branch that reads getBet().
 	 	     double actualBet = kpa.getBet();	 	 
 	 	   System.out.println("actualBet  = "+actualBet);
 	 	 	// getMove maps the action id to the move code, the same lookup every move branch uses.
 	 	 	CommandMove ge = new CommandMove(_session,ActionFactory.getMove(kpa.getId()),0.0,tid,0,kpa.getMoveDetails());
 	 	 	ge.setPlayerPosition(kpa.getTarget());
 	 	 	System.out.println(_name+" Move Command "+ge);
 	 	 	_last_write_time = System.currentTimeMillis();
 	 	 	write(ge.toString());
 	 }

    else if(o instanceof KatiPlayAction){
 	 	KatiPlayAction rpa = (KatiPlayAction) o;	 	 
 	 	// This and the card-game branches after it, up to the second pool rummy branch, read no
 	 	// bet at all; they forward only the move code, seat and details.
 	 	CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
 	 	System.out.println(_name+" Move Command "+ge);
 	 	_last_write_time = System.currentTimeMillis();
 	 	write(ge.toString());
}
  
    else if(o instanceof RummyPlayAction){
 	 	RummyPlayAction rpa = (RummyPlayAction) o;	 	 
 	 	CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
 	 	System.out.println(_name+" Move Command "+ge);
 	 	_last_write_time = System.currentTimeMillis();
 	 	write(ge.toString());
}

    else if(o instanceof PoolRummyPlayAction){
        PoolRummyPlayAction rpa = (PoolRummyPlayAction) o;      
        CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
        ge.setPlayerPosition(rpa.getTarget());
        // This and a few other card-game branches log through the log4j category instead of
        // standard out. Their command text appears only when debug logging is enabled for _cat.
        _cat.debug(_name+" Move Command "+ge);
        _last_write_time = System.currentTimeMillis();
        write(ge.toString());
    }

    else if(o instanceof SpadesPlayAction){
        SpadesPlayAction rpa = (SpadesPlayAction) o;      
        CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
        ge.setPlayerPosition(rpa.getTarget());
        _cat.debug(_name+" Move Command "+ge);
        _last_write_time = System.currentTimeMillis();
        write(ge.toString());
    }

    else if(o instanceof HeartsPlayAction){
        HeartsPlayAction rpa = (HeartsPlayAction) o;      
        CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
        ge.setPlayerPosition(rpa.getTarget());
        _cat.debug(_name+" Move Command "+ge);
        _last_write_time = System.currentTimeMillis();
        write(ge.toString());
    }

    else if(o instanceof DealsPlayAction){
        DealsPlayAction rpa = (DealsPlayAction) o;      
        CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
        ge.setPlayerPosition(rpa.getTarget());
        System.out.println(_name+" Move Command "+ge);
        _last_write_time = System.currentTimeMillis();
        write(ge.toString());
    }

 	else if(o instanceof RummyTournamentPlayAction){
 	 	 RummyTournamentPlayAction rpa = (RummyTournamentPlayAction) o;	 	 
 	 	 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	 ge.setPlayerPosition(rpa.getTarget());
 	 	 System.out.println(_name+" Move Command "+ge);
 	 	  // Prints the same command a second time under a different label. Nothing else differs
 	 	  // from the plain rummy branches.
 	 	  System.out.println("geeeeee= "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
	}
	
	else if(o instanceof GinTournyPlayAction){
 	 	 GinTournyPlayAction rpa = (GinTournyPlayAction) o;	 	 
 	 	 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	 ge.setPlayerPosition(rpa.getTarget());
 	 	 System.out.println(_name+" Move Command "+ge);
 	 	  System.out.println("geeeeee= "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
	}	
	
	else if(o instanceof SlotsTeenPattiPlayAction){
 	 	 SlotsTeenPattiPlayAction rpa = (SlotsTeenPattiPlayAction) o;	 	 
 	 	 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	 ge.setPlayerPosition(rpa.getTarget());
 	 	 System.out.println(_name+" Move Command "+ge);
 	 	  System.out.println("geeeeee= "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
	}	
  	
  	else if(o instanceof Rummy21PlayAction){
 	 	  Rummy21PlayAction rpa = (Rummy21PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
 	
 	else if(o instanceof GinRummyPlayAction){
 	 	  GinRummyPlayAction rpa = (GinRummyPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
 	 
 	else if(o instanceof RummyOklahomaGinPlayAction){
 	 	  RummyOklahomaGinPlayAction rpa = (RummyOklahomaGinPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
 	 
	else if(o instanceof RummyOklahomaGin2PlayAction){
 	 	  RummyOklahomaGin2PlayAction rpa = (RummyOklahomaGin2PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }  

	 else if(o instanceof Rummy500PlayAction){
 	 	  Rummy500PlayAction rpa = (Rummy500PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }   

	 else if(o instanceof ContractRummyPlayAction){
 	 	  ContractRummyPlayAction rpa = (ContractRummyPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
  
	else if(o instanceof ContractMayIPlayAction){
 	 	  ContractMayIPlayAction rpa = (ContractMayIPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
  
    else if(o instanceof BasicRummyPlayAction){
 	 	  BasicRummyPlayAction rpa = (BasicRummyPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
 	 
 	else if(o instanceof CrazyEightsPlayAction){
 	 	 CrazyEightsPlayAction rpa = (CrazyEightsPlayAction) o;
 	 	 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	 ge.setPlayerPosition(rpa.getTarget());
 	 	 System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }

 	else if(o instanceof Rummy2PlayAction){
 	 	  Rummy2PlayAction rpa = (Rummy2PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }

 	else if(o instanceof Rummy221PlayAction){
 	 	  Rummy221PlayAction rpa = (Rummy221PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }

	else if(o instanceof Deals2PlayAction){
 	 	  Deals2PlayAction rpa = (Deals2PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }
 	 
 	else if(o instanceof PoolRummy2PlayAction){
 	 	  PoolRummy2PlayAction rpa = (PoolRummy2PlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  _cat.debug(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 }

 	 else if(o instanceof ThreeCardPokerPlayAction){
 	 	  ThreeCardPokerPlayAction rpa = (ThreeCardPokerPlayAction) o;
 	 	    double actualBet = rpa.getBet();	 	 
 	 	    // Logged only at debug level; the value does not reach the command.
 	 	    _cat.debug("actualBet  = "+actualBet);
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  _cat.debug(_name+" Move Command "+ge);
 	 	  _last_write_time = System.currentTimeMillis();
 		  write(ge.toString());
   }
   
  	else if(o instanceof QueenPlayAction){
 	 	  QueenPlayAction rpa = (QueenPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
  
  	 else if(o instanceof MagicTimerNewPlayAction){
   	 	  MagicTimerNewPlayAction trgt = (MagicTimerNewPlayAction) o;
   	 	  double actualBet = trgt.getBet();
   	 	  System.out.println("actualBet  = "+actualBet);
   	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0.0,tid,0,trgt.getMoveDetails());
   	 	  ge.setPlayerPosition(trgt.getTarget());
   	 	  System.out.println(_name+" Move Command "+ge);
   	 	  _last_write_time = System.currentTimeMillis();
   	 	  // The timer and wheel branches print the exact text handed to write(). This lets the
   	 	  // sent command be compared with what the server received.
   	 	  System.out.println("BETS sent -"+ge.toString());
   	 	  write(ge.toString());

   	 }  

	 else if(o instanceof DoPaasePlayAction){
 	 	  DoPaasePlayAction rpa = (DoPaasePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof TeenPaasePlayAction){
 	 	  TeenPaasePlayAction rpa = (TeenPaasePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

	else if(o instanceof TeenPaaseTimerPlayAction){
 	 	  TeenPaaseTimerPlayAction rpa = (TeenPaaseTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof HeadOrTailPlayAction){
 	 	  HeadOrTailPlayAction rpa = (HeadOrTailPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

    else if(o instanceof FunTargetPlayAction){
 	 	  FunTargetPlayAction rpa = (FunTargetPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
 
    else if(o instanceof TargetNoTimerPlayAction){
 	 	  TargetNoTimerPlayAction rpa = (TargetNoTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
 
   else if(o instanceof TeenPattiNewPlayAction){
 	 	  TeenPattiNewPlayAction rpa = (TeenPattiNewPlayAction) o;
 	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
 	 	  ge.setPlayerPosition(rpa.getTarget());
 	 	  System.out.println(_name+" Move Command "+ge);
 	 	 _last_write_time = System.currentTimeMillis();
 	 	 write(ge.toString());
 	 } 
    
   else if(o instanceof Roulette18PlayAction){
 	 	  Roulette18PlayAction rpa = (Roulette18PlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
  	else if(o instanceof Roulette18NewPlayAction){
 	 	  Roulette18NewPlayAction rpa = (Roulette18NewPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
   
   	else if(o instanceof AmRoulettePlayAction){
 	 	  AmRoulettePlayAction rpa = (AmRoulettePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 

    else if(o instanceof AmRouletteNewPlayAction){
 	 	  AmRouletteNewPlayAction rpa = (AmRouletteNewPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+"Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 
    
    else if(o instanceof ComboPlayAction){
 	 	  ComboPlayAction rpa = (ComboPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 
    
	 else if(o instanceof RoulettePlayAction){
 	 	  RoulettePlayAction rpa = (RoulettePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  // The command is built inside a try, so a failure while building it is printed and
  	 	  // execution continues. In that case ge stays null, and the next setPlayerPosition call
  	 	  // throws NullPointerException out of sendToServer.
  	 	  CommandMove ge=null;
			try {
				ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
			} catch (Exception e) {
				e.printStackTrace();
			}
  	 	  // Printing ge here shows null when construction failed, before the later call fails.
  	 	  System.out.println(ge);
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
   
    else if(o instanceof TripleRoulettePlayAction){
 	 	  TripleRoulettePlayAction rpa = (TripleRoulettePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge=null;
			try {
				ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
			} catch (Exception e) {
				e.printStackTrace();
			}
  	 	  System.out.println(ge);
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
 
     else if(o instanceof MiniRoulettePlayAction){
 	 	  MiniRoulettePlayAction rpa = (MiniRoulettePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge=null;
			try {
				ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
			} catch (Exception e) {
				e.printStackTrace();
			}
  	 	  System.out.println(ge);
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
	}
    
	 else if(o instanceof RoulChakraPlayAction){
 	 	  RoulChakraPlayAction rpa = (RoulChakraPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge=null;
			try {
				ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
			} catch (Exception e) {
				e.printStackTrace();
			}
  	 	  System.out.println(ge);
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

	else if(o instanceof RouletteTimerPlayAction){
 	 	  RouletteTimerPlayAction rpa = (RouletteTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Timer roulette variants with no move details return without sending anything.
 	 	  // _last_write_time is also left unchanged, so nothing is recorded as written.
 	 	  if(rpa.getMoveDetails()==null){
 	 	  	return;
 	 	  }
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
	else if(o instanceof AmRouletteNewTimerPlayAction){
 	 	  AmRouletteNewTimerPlayAction rpa = (AmRouletteNewTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Same early return as the other timer tables: a null details string means nothing goes
 	 	  // out.
 	 	  if(rpa.getMoveDetails()==null){
 	 	  	return;
 	 	  }
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

	else if(o instanceof AmRouletteMiniNewTimerPlayAction){
 	 	  AmRouletteMiniNewTimerPlayAction rpa = (AmRouletteMiniNewTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Same early return: with no details, no command is built and no write happens.
 	 	  if(rpa.getMoveDetails()==null){
 	 	  	return;
 	 	  }
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

	else if(o instanceof Roulette18NewTimerPlayAction){
 	 	  Roulette18NewTimerPlayAction rpa = (Roulette18NewTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Same early return for the 18-number timer table when details are null.
 	 	  if(rpa.getMoveDetails()==null){
 	 	  	return;
 	 	  }
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof RouletteMiniTimerPlayAction){
 	 	  RouletteMiniTimerPlayAction rpa = (RouletteMiniTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Same early return for the mini timer table when details are null.
 	 	  if(rpa.getMoveDetails()==null){
 	 	  	return;
 	 	  }
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
  	} 	 	 
  	else if(o instanceof CardRouletteTimerPlayAction){
 	 	  // Unlike the timer tables above, this timer branch has no null check. A null details
 	 	  // string is passed straight into the command.
 	 	  CardRouletteTimerPlayAction rpa = (CardRouletteTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof RouletteFiveMinTimerPlayAction){
 	 	  RouletteFiveMinTimerPlayAction rpa = (RouletteFiveMinTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
     
	else if(o instanceof MiniRouletteTimerPlayAction){
 	 	  MiniRouletteTimerPlayAction rpa = (MiniRouletteTimerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
       
    else if(o instanceof CardRoulettePlayAction){
 	 	  CardRoulettePlayAction rpa = (CardRoulettePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
     
 	else if(o instanceof BaccaratPlayAction){
 	 	  BaccaratPlayAction bapa = (BaccaratPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
   else if(o instanceof VideoPokerPlayAction){
 	 	  VideoPokerPlayAction bapa = (VideoPokerPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
   
     else if(o instanceof SlotsPlayAction){
 	 	  SlotsPlayAction rpa = (SlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

    else if(o instanceof AstroSlotsPlayAction){
 	 	  AstroSlotsPlayAction rpa = (AstroSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
   
    else if(o instanceof GemsSlotsPlayAction){
 	 	  GemsSlotsPlayAction rpa = (GemsSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
  
    else if(o instanceof JokerPokerPlayAction){
 	 	  JokerPokerPlayAction bapa = (JokerPokerPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Logs the raw details string before it is wrapped, so the log shows the payload
 	 	  // separately from the full command.
 	 	  System.out.println("sending over socket - "+bapa.getMoveDetails());
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof TargetPlayAction){
 	 	  TargetPlayAction rpa = (TargetPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
      
	else if(o instanceof BadaBingoPlayAction){
 	 	  BadaBingoPlayAction rpa = (BadaBingoPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
	
	else if(o instanceof KenoRatPlayAction){
 	 	  KenoRatPlayAction bapa = (KenoRatPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
     
	else if(o instanceof KenoKingPlayAction){
 	 	  KenoKingPlayAction bapa = (KenoKingPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 
      
	else if(o instanceof ChakraPlayAction){
 	 	  ChakraPlayAction bapa = (ChakraPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
  	
	else if(o instanceof ChakraTimerPlayAction){
 	 	  ChakraTimerPlayAction bapa = (ChakraTimerPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
  
    else if(o instanceof SlotsCleoPlayAction){
 	 	  SlotsCleoPlayAction rpa = (SlotsCleoPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof SlotsCityGoldPlayAction){
 	 	  SlotsCityGoldPlayAction rpa = (SlotsCityGoldPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof SlotsFSPlayAction){
 	 	  SlotsFSPlayAction rpa = (SlotsFSPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }		

    else if(o instanceof CricketSlotsPlayAction){
 	 	  CricketSlotsPlayAction rpa = (CricketSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

    else if(o instanceof SlotsSpacePlayAction){
 	 	  SlotsSpacePlayAction rpa = (SlotsSpacePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }			
    
	else if(o instanceof RainForestPlayAction){
 	 	  RainForestPlayAction bapa = (RainForestPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
   
    else if(o instanceof LottoSlotsPlayAction){
 	 	  LottoSlotsPlayAction rpa = (LottoSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
	else if(o instanceof Lucky7SlotsPlayAction){
 	 	  Lucky7SlotsPlayAction rpa = (Lucky7SlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }  
     
     else if(o instanceof TarzanSlotsPlayAction){
 	 	  TarzanSlotsPlayAction rpa = (TarzanSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 

    else if(o instanceof MagicForestSlotsPlayAction){
 	 	  MagicForestSlotsPlayAction rpa = (MagicForestSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof TreasureSlotsPlayAction){
 	 	  TreasureSlotsPlayAction rpa = (TreasureSlotsPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof WishSlotPlayAction){
 	 	  WishSlotPlayAction rpa = (WishSlotPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof BeachSlotPlayAction){
 	 	  BeachSlotPlayAction rpa = (BeachSlotPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
 
    else if(o instanceof MagicTimerPlayAction){
 	 	  MagicTimerPlayAction trgt = (MagicTimerPlayAction) o;
 	 	  double actualBet = trgt.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0.0,tid,0,trgt.getMoveDetails());
  	 	  ge.setPlayerPosition(trgt.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  System.out.println("BETS sent -"+ge.toString());
  	 	  write(ge.toString());

  	 }
  	 
  	 else if(o instanceof MagicWheelNewPlayAction){
		MagicWheelNewPlayAction trgt = (MagicWheelNewPlayAction)o;
	    double actualBet = trgt.getBet();
	        _cat.debug("actualBet  = " + actualBet);	
		 // The int 0 widens to 0.0, the same amount the other branches send.
		 CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0,tid,0,trgt.getMoveDetails());
		ge.setPlayerPosition(trgt.getTarget());
		 _cat.debug(_name + " Move Command " + ge);
		 _last_write_time = System.currentTimeMillis();
		 System.out.println("BETS sent -"+ge.toString());
		 write(ge.toString());
  	 }
  	 else if(o instanceof MagicWheelPlayAction){
 	 	  MagicWheelPlayAction trgt = (MagicWheelPlayAction) o;
 	 	  double actualBet = trgt.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0.0,tid,0,trgt.getMoveDetails());
  	 	  ge.setPlayerPosition(trgt.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  System.out.println("BETS sent -"+ge.toString());
  	 	  write(ge.toString());

  	 }
  	 
    else if(o instanceof SpinJokerPokerPlayAction){
 	 	  SpinJokerPokerPlayAction bapa = (SpinJokerPokerPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }    
    
     else if(o instanceof TwinsOrigPlayAction){
 	 	  TwinsOrigPlayAction bapa = (TwinsOrigPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }      
   
        else if(o instanceof Lucky74PlayAction){
 	 	  Lucky74PlayAction bapa = (Lucky74PlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }      
  
   else if(o instanceof ChampionPokerPlayAction){
 	 	  ChampionPokerPlayAction bapa = (ChampionPokerPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }      
 
    else if(o instanceof JokerWildPlayAction){
 	 	  JokerWildPlayAction bapa = (JokerWildPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  // Logs the raw details string before wrapping, the same as the joker poker branch.
 	 	  System.out.println("sending over socket - "+bapa.getMoveDetails());
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
 
   else if(o instanceof SuperTimesPokerPlayAction){
 	 	  SuperTimesPokerPlayAction rpa = (SuperTimesPokerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	   System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }


    else if(o instanceof TenJacksNBetterPlayAction){
 	 	  TenJacksNBetterPlayAction rpa = (TenJacksNBetterPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
   	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }


    else if(o instanceof MillionairePlayAction){
 	 	  MillionairePlayAction rpa = (MillionairePlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

    else if(o instanceof ExtraDrawerPlayAction){
 	 	  ExtraDrawerPlayAction rpa = (ExtraDrawerPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof NoHoldPlayAction){
 	 	  NoHoldPlayAction rpa = (NoHoldPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }   
    
    else if(o instanceof TwoPairPlayAction){
 	 	  TwoPairPlayAction rpa = (TwoPairPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }

     else if(o instanceof JokerBonusPlayAction){
 	 	  JokerBonusPlayAction rpa = (JokerBonusPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
   	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }        

   else if(o instanceof SevenUpSevenDownPlayAction){
 	 	  SevenUpSevenDownPlayAction bapa = (SevenUpSevenDownPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }      
 
   else if(o instanceof Royal74PlayAction){
 	 	  Royal74PlayAction rpa = (Royal74PlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }    
 
    else if(o instanceof GoldenWheelPlayAction){
 	 	  GoldenWheelPlayAction rpa = (GoldenWheelPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
 	 	  
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
   	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
    
    else if(o instanceof ChatAction){
 	 	  // Chat text is Base64-encoded before it goes into the message. Characters that would
 	 	  // break the command format therefore cannot appear raw on the wire. An empty chat string
 	 	  // encodes to an empty value and is still sent.
 	 	  CommandMessage cm = new CommandMessage(_session,Base64.encode(((ChatAction)o).getChatString()),tid);
  	 	  System.out.println(_name+" Chat Command "+cm);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(cm.toString());
     }
     
    else if(o instanceof CashierAction){
 	 	  // A cashier request sends a chip-transfer command for the table rather than a move. The
 	 	  // amount is passed through unchanged.
 	 	  CommandGetChipsIntoGame ge = new CommandGetChipsIntoGame(_session,tid,((CashierAction)o).getAmount());
  	 	  System.out.println(_name+" get Chips  Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
     }
      
    else if(o instanceof TwinsPlayAction){
 	 	  TwinsPlayAction bapa = (TwinsPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }          
 
    else if(o instanceof WheelOfRichesPlayAction){
 	 	  WheelOfRichesPlayAction rpa = (WheelOfRichesPlayAction) o;
 	 	  double actualBet = rpa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  // Same guarded construction as the roulette branches. A failure prints the exception,
  	 	  // and the following position call then fails on null.
  	 	  CommandMove ge=null;
			try {
				ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
			} catch (Exception e) {
				e.printStackTrace();
			}
  	 	  System.out.println(ge);
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 
    
  	else if(o instanceof CrapsPlayAction){
 	 	  CrapsPlayAction rpa = (CrapsPlayAction) o;
  	 	  // Craps reads no bet, unlike most of the table branches around it.
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0.0,tid,0,rpa.getMoveDetails());
  	 	  ge.setPlayerPosition(rpa.getTarget());
  	 	  // Logged only at debug level, like the other log4j branches.
  	 	  _cat.debug(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    } 
    
    else if(o instanceof UnderTheSeaPlayAction){
 	 	  UnderTheSeaPlayAction bapa = (UnderTheSeaPlayAction) o;
 	 	  double actualBet = bapa.getBet();
 	 	  System.out.println("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0.0,tid,0,bapa.getMoveDetails());
  	 	  ge.setPlayerPosition(bapa.getTarget());
  	 	  System.out.println(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  write(ge.toString());
    }
     
  	else if(o instanceof TripleWheelPlayAction){
 	 	  TripleWheelPlayAction trgt = (TripleWheelPlayAction) o;
 	 	  double actualBet = trgt.getBet();
 	 	  // Logged only at debug level; the bet is not part of the command.
 	 	  _cat.debug("actualBet  = "+actualBet);
  	 	  CommandMove ge = new CommandMove(_session,ActionFactory.getMove(trgt.getId()),0.0,tid,0,trgt.getMoveDetails());
  	 	  ge.setPlayerPosition(trgt.getTarget());
  	 	  _cat.debug(_name+" Move Command "+ge);
  	 	  _last_write_time = System.currentTimeMillis();
  	 	  // If o matches none of the branches, including a null o, the method falls through the
  	 	  // whole chain. Nothing is written and _last_write_time is not updated. Only the initial
  	 	  // print shows that the action was received.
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
	else if(o instanceof CheckerPlayAction){
		CheckerPlayAction bapa = (CheckerPlayAction)o;
	    double actualBet = bapa.getBet();
	 	    _cat.debug("actualBet  = " + actualBet);
	 	   // As in the MagicWheelNew branch, the int 0 is widened to 0.0.
	 	   CommandMove ge = new CommandMove(_session,ActionFactory.getMove(bapa.getId()),0,tid,0, bapa.getMoveDetails());
		ge.setPlayerPosition(bapa.getTarget());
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
	}
	else if(o instanceof PoolRummy201_2PlayAction){
		PoolRummy201_2PlayAction rpa = (PoolRummy201_2PlayAction)o;
		CommandMove ge = new CommandMove(_session,ActionFactory.getMove(rpa.getId()),0,tid,0, rpa.getMoveDetails());
		ge.setPlayerPosition(rpa.getTarget());
		_cat.debug(_name + " Move Command " + ge);
		_last_write_time = System.currentTimeMillis();
		 write(ge.toString());
	}
		else if(o instanceof EuroNewRoulettePlayAction){
			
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
		else if(o instanceof RummyBotsPlayAction) {
			RummyBotsPlayAction rpa = (RummyBotsPlayAction) o;       
			CommandMove ge = new CommandMove( _session, ActionFactory.getMove(rpa.getId()),0,tid,0,rpa.getMoveDetails());
			ge.setPlayerPosition(rpa.getTarget());
			_cat.debug( _name + " Move Command " + ge);
			_last_write_time = System.currentTimeMillis();
			write(ge.toString());
		}
    
    }
	
	public static void removeFromWaiters(){
	    new Exception().printStackTrace();
	 }
	
	public static void removeAllWaiters(){
	
	}
  
  /**
   * Each call creates a new Timer thread and schedules a fresh task at once and then every
   * HTBT_INTERVAL ms, so two calls give two heartbeat streams.
   */
  public void startTLThread(){
	    TLThread t=new TLThread();
	    Timer tl=new Timer();
	    tl.schedule(t,0,HTBT_INTERVAL);
	}
  
  public void addToWaiters(int tableid){
    // The id is stored as a string so isWait's contains check finds it; the wait command is sent
    // afterwards.
    _waiters.add(tableid+"");
    waitTable(tableid);
  }
  
  /**
   * Runs on the Timer's own thread, not the run loop's, and reaches the connection through the
   * static _serverProxy.
   */
  public class TLThread extends TimerTask{

	/* (non-Javadoc)
	 * @see java.util.TimerTask#run()
	 */
	public void run() {
	  if(stopSendingMessages) return;
  	  try{
  	      if(sendTableListReq){
  	          // The list is requested before the flag is cleared; if getTableList throws, the flag
  	          // stays set and the next tick tries again.
  	          _serverProxy.getTableList(0);
  	          sendTableListReq=false;
  	      }
  	      // Sent on every tick that is not stopped, with or without a table-list request.
  	      _serverProxy.heartBeat();
  	  }
  	  catch(Exception e){
  	  }
    }
  
  }
  
  public Response config() throws Exception {
    // Switching to blocking mode is refused while the channel is registered with a selector, so
    // this is for use before login's setSelectorForRead. Once the channel is blocking, readFull's
    // reads wait for data.
    _channel.configureBlocking(true);
    Command c = new Command(_session, 14);
    System.out.println(_name + " Config Command " + c);
    _last_write_time = System.currentTimeMillis();
    write(c.toString());
    ResponseFactory rf = new ResponseFactory(readFull());
    // The cast expects the reply to be a ResponseConfig.
    ResponseConfig response = (ResponseConfig) rf.getResponse();
    System.out.println(_name + " Config Response " + response);
    return response;
  }

  public Response register() throws Exception {
    _channel.configureBlocking(true);
    CommandRegister c = new CommandRegister(_session, _name, _password, _name
        + "@test.com", 0, "", "");
    System.out.println(_name + " Register Command " + c);
    _last_write_time = System.currentTimeMillis();
    write(c.toString());
    Response response = new Response(readFull());
    System.out.println(_name + " Register Response " + response);
    return response;
  }

  /**
   * Records the table-detail request time used by the timer branches in run, sends the detail
   * request, then joins at seat 0 offering the whole real balance.
   */
  public void addObserver(int ind) throws Exception {
    CommandTableDetail c = new CommandTableDetail(_session, ind);
    System.out.println(_name + " Add Observer Command " + c);
    _last_write_time = System.currentTimeMillis();
    // Taken just before the write, so the later delta includes the round trip.
    _tabledetail_write_time = System.currentTimeMillis();
    write(c.toString());
    join(ind, 0, _real_chips);
  }

  /**
   * The room id goes out as a string, and no table-detail time is recorded, unlike addObserver.
   */
  public void addBingoObserver(int ind) throws Exception {
    CommandBingoRoomDetail c = new CommandBingoRoomDetail(_session, ind
        + "");

    System.out.println(_name + " Add Observer Command " + c);
    _last_write_time = System.currentTimeMillis();

    write(c.toString());
    join(ind, 0, _real_chips);

  }

  public void removeObserver(int ind) throws Exception {
    // Command code 11 with the table id.
    CommandInt c = new CommandInt(_session, 11, ind);
    System.out.println(_name + " Remove Observer Command " + c);
    _last_write_time = System.currentTimeMillis();
    write(c.toString());
  }

  public void join(int tableid, int position, double amount) throws Exception {
    // Move code 10 with the amount as a double: join(17, 2, 250.0) sends it for table 17 with
    // amount 250.0 and seat 2.
    CommandMove catg = new CommandMove(_session, 10, amount,
        tableid);
    catg.setPlayerPosition(position);
    System.out.println(_name + " Join Command " + catg);
    
    _last_write_time = System.currentTimeMillis();
    
    // The monitor starts before the write, so its one-minute window opens just before the join is
    // sent.
    startMonitorThread();
    
    write(catg.toString());
  }

  public void buyChips(double playChips,double realChips)  {
	CommandBuyChips catg = new CommandBuyChips(_session, playChips,realChips);
	System.out.println(_name + " Buy Chips  Command " + catg);
	_last_write_time = System.currentTimeMillis();
	write(catg.toString());
  }
  
  public Response getMoneyIntoGame(int tid,double amt)  {
	  CommandGetChipsIntoGame catg = new CommandGetChipsIntoGame(_session,tid,amt);
		System.out.println(_name + " Get Chips  Command " + catg);
		_last_write_time = System.currentTimeMillis();
		write(catg.toString());
		// Parses the reply as a plain Response, so only base-class fields are read from it.
		Response response = new Response(readFull());
		System.out.println(_name + " Get Chips Response " + response);
		return response;
	 }
  
  public void updateClientSettingsAtServer(int value) {
    // Command code 28 with the preference bits; no reply is awaited.
    CommandInt c = new CommandInt(_session, 28,
      value);
    System.out.println(PlayerPreferences.stringValue(value));
    write(c.toString());
  }

  public void setSelectorForRead() throws Exception {
    _channel.configureBlocking(false);
    // The proxy itself is the attachment, which run casts back to ServerProxy.
    _channel.register(_selector, SelectionKey.OP_READ, this);
  }

  public void getTableList(int gameid) throws IOException {
    // TLThread passes game id 0; the affiliate id goes with the request.
    CommandTableList catg = new CommandTableList(_session, gameid, affiliateId);
    System.out.println("TableList Command " + catg);
    _last_write_time = System.currentTimeMillis();
    write(catg.toString());
  }
  
  public void getBingoRoomList() throws IOException {
    // Command code 22; the room list comes back in run as response 22.
    Command c = new Command(_session, 22);
    System.out.println("TableList Bingo Command " + c);
    _last_write_time = System.currentTimeMillis();
    write(c.toString());
  }

  public void heartBeat() throws Exception {
    // No heartbeat goes out before a session exists; beforeWrite also skips it while a reconnect
    // is under way.
    if (_session != null) {
      Command c = new Command(_session, 3);
      System.out.println("HTBT" + c.toString());
      beforeWrite(c.toString());
    }
  }

  public boolean readHeader() throws IOException {
	// FLASH framing has no header, so readBody is tried at once.
	if(_ctype.equals("FLASH")){
    	return true;
    }
    int l = 0;
    // A header already read for the current message is not read again, since readBody may need
    // several calls to finish the body.
    if (_rlen != -1)
      return true;
    // The 8-byte header buffer survives between calls, so a header split across reads is completed
    // later.
    if (_h == null) {
      _h = ByteBuffer.allocate(8);
      _h.clear();
    }
    // On the non-blocking channel this may read fewer than 8 bytes or none; the buffer then still
    // has room and false is returned.
    l = _channel.read(_h);
    if (_h.hasRemaining())
      return false;
    _h.flip();
    // Two big-endian ints, sequence first and body length second, the same layout write puts
    // before each body.
    _rseq = _h.getInt();
    _rlen = _h.getInt();
    _h = null;
    // A negative length clears the read state before throwing, so the next call starts on a fresh
    // header.
    if (_rlen < 0) {
      int len = _rlen;
      resetRead();
      throw new IOException("Invalid message length " + len);
    }
    return true;
  }

  public boolean readBody() throws IOException {
    int l = 0;
    
    if(_ctype.equals("FLASH")){
        // read one byte at a time until a zero byte ends the message
    	_b = ByteBuffer.allocate(1);
        _b.clear();
        byte[]	b = new byte[1024];
        int	ia = 0;
        int	ib = 0;
        while ((ib = _channel.read(_b)) != -1){
        	if((b[ia] = _b.array()[0]) == 0) break;
        	ia++;
        	_b.clear();
        }
        if(ia>0)
        	_comstr = new String(b,0,ia-2,"UTF-8");
        
        resetRead();
        return true;
    }

    if (_b == null){
      // Starts at the body length or 8192 bytes, whichever is smaller; a 300-byte body gets 300
      // bytes, and a 20000-byte body starts with 8192.
      _b = ByteBuffer.allocate(Math.min(_rlen, 8192));
      _b.clear();
    }
    l = _channel.read(_b);
    // Until the whole body is in, false is returned and the partial buffer is kept for the next
    // call.
    if (_b.position() < _rlen) {
      if (!_b.hasRemaining()) {
        // grow the buffer only as the message data actually arrives
        ByteBuffer nb = ByteBuffer.allocate((int) Math.min((long) _rlen, _b.capacity() * 2L));
        // Flip then put copies the bytes read so far into the larger buffer. A 20000-byte body
        // grows from 8192 to 16384, then to 20000.
        _b.flip();
        nb.put(_b);
        _b = nb;
      }
      return false;
    }
    
    _b.flip();
    // The buffer never grows past _rlen, so when the body is complete the backing array holds
    // exactly its bytes; they are decoded with the platform default charset.
    _comstr = new String(_b.array());
    resetRead();
   
    return true;
  }

  public String readFull() {
	// Replaced by the decoded message, since the loop below does not end without one.
	String decodedBuffer = new String();
	int attempt = 0;
	//1st time read...
	_buffer = read();
    while (_buffer == null) {
    	try {
    	    Thread.currentThread();
			Thread.sleep(800);
		} catch (Exception e2) {
		}
		//retry reading data...
    	if(_buffer == null)
		   _buffer	= read();
		
		if(_buffer == null) {
		   attempt++;
		   // After reccCount*2 empty retries, 20 by default, the connection is marked dead, the
		   // count restarts and reconnect is called; the loop then keeps polling.
		   if (attempt >= reccCount*2) {
		      _dead = true;
		      attempt = 0;
		      _isReconnecting = false;
		      reconnect("Connection Lost");
		   }
	    }
    }
    if(_buffer != null) {
      // The wire text is Base64; decoding gives back the command text that Response and
      // ResponseFactory parse.
      decodedBuffer = new String(Base64.decode(_buffer));
    }
    return decodedBuffer;
  }

  /**
   * Synchronized on the proxy, as write is, so one header-and-body read cannot overlap another
   * read or a write through the same instance.
   */
  public synchronized String read() {
    try {
      if (_dead)
        return null;
      _last_read_time = System.currentTimeMillis();
      // Null means no complete message yet: the header or the body is still partial.
      if (readHeader()) {
        if (readBody()) {
          // A complete message restarts the idle clock used by the 30-second checks in read and
          // write.
          _read_idle_start = System.currentTimeMillis();
          _isReconnecting = false;
          _dead = false;
          return _comstr;
        }
        return null;
      } else
        return null;
    } catch (IOException ie) {
      _read_idle_end = System.currentTimeMillis();
      // An IOException more than 30000 ms after the last complete message marks the connection
      // dead: one 45 seconds after it does, one 10 seconds after it does not.
      if (_read_idle_end-_read_idle_start > 30000) {
        _dead = true;
        _isReconnecting = false;
      }
      // reconnect is skipped while a reconnect is already under way.
      if (!_isReconnecting) {
        reconnect("Connection Lost");
      }
      return null;
    } catch(Exception e) {
  	   // Any other exception marks the connection dead without calling reconnect.
  	   _dead = true;
  	   return null;
     }
  }

  /**
   * Drops both buffers and sets length and sequence back to -1, so the next readHeader starts a
   * new frame.
   */
  private void resetRead() {
    _h = null;
    _b = null;
    _rlen = -1;
    _rseq = -1;
  }

  /**
   * Returns false without sending while a reconnect is under way; otherwise it returns the result
   * of write.
   */
  private boolean beforeWrite(String str) {
      if(_isReconnecting) return false;
      return write(str);
  }
  
  public synchronized boolean write(String value) {
    try {
      // While dead, only a message containing "&CN=1" is sent, and a successful send of it clears
      // the dead flag.
      if (_dead && !value.contains("&CN=1"))
        return false;
      // Base64 it
      value = Base64.encode(value.getBytes());
      if(_ctype.equals("FLASH")){
    	  // FLASH framing: the Base64 text followed by the terminator bytes, with no header.
    	  _o = ByteBuffer.allocate(value.length() + TERMINATOR_SIZE);
          _o.put(value.getBytes());
          _o.put(TERMINATOR);
      } else {
          // Default framing: an 8-byte header of sequence number and body length, then the body.
          // Base64 text is ASCII, so characters and bytes match: a 100-character body gives a
          // 108-byte buffer.
          _o = ByteBuffer.allocate(8 + value.length());
          // The post-increment puts the current number in the header and then moves it on by one.
          _o.putInt(_wseq++);
          _o.putInt(value.length());
          _o.put(value.getBytes());
      }
      _o.flip();
      _channel.write(_o);
      // A non-blocking write may send only part of the buffer; the loop repeats until nothing
      // remains.
      while (_o.remaining() != 0)
        _channel.write(_o);
      _o = null;
      _dead = false;
      return true;
    }
    catch (IOException ie) {
      // Same 30-second rule as in read.
      if (System.currentTimeMillis()-_read_idle_start > 30000) {
        _dead = true;
      }
      if(!_isReconnecting) {
        reconnect("Connection Lost");
      } else {
        _cat.warn(_name + " Marking client as dead because of IOException during write");
      } 
      ie.printStackTrace();
      return false;
    }
  }

  /**
   * Summary for logs: the game count is the number of registered factories, and worth shows play
   * then real chips, e.g. "Worth=100.0:50.0".
   */
  public String toString() {
    StringBuffer str = new StringBuffer();
    str.append("Player=[");
    str.append("Name=");
    str.append(_name);
    str.append(", Session=");
    str.append(_session);
    str.append(", Game count=");
    str.append(_action_registry.size());
    str.append(", Worth=");
    str.append(_play_chips);
    str.append(":");
    str.append(_real_chips);
    return str.toString();
  }
}
