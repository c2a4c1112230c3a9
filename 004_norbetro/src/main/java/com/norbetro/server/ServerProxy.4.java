package com.norbetro.server;
import com.alredor.common.message.CommandInt;
import com.alredor.common.message.CommandMove;
import com.alredor.game.PlayerPreferences;
import com.norbetro.BottomPanel;
import com.norbetro.ClientSettings;
import com.norbetro.actions.Action;
import com.norbetro.models.LobbyTableModel;
import com.norbetro.proxies.LobbyInfoListener;
import com.norbetro.proxies.LobbyModelsChangeListener;
import com.norbetro.proxies.ServerMessagesListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ServerProxy implements Runnable 
{
    public static String _name;
    static boolean _authenticated;
    static long _last_write_time;
    public static double _play_chips = 0.0;
    public static double _real_chips = 0.0;
    public static double _prize;
    public static double _bingoTktCount = 0.0;
    static int _preferences = -1;
    public static ClientSettings _settings = null;

    /**
     * Appended to each outgoing message as its end marker: "&T=Z", then CR, LF and a zero byte.
     */
    private static final byte[] TERMINATOR = new byte[]{ '&', 'T', '=', 'Z', 0x0d, 0x0a, 0 };

    static Logger _cat = Logger.getLogger(ServerProxy.class.getName());
    static Object _dummy = new Object();

    static String _session = null;

    // write sequence number
    static int _wlen = -1;
    static int _wseq = 0;
 
    // read sequence number
    static int _rlen = -1;
    static int _rseq = -1;
    static Vector _waiters;
    static ServerProxy _serverProxy;
    static Hashtable _action_registry;

    public static boolean flagRespAwaited=false;
    public static boolean sendTableListReq=false;
    public static boolean stopSendingMessages=false;
    private static String _redirectIP="";
    private static String _redirectAff="";
    private static int _port=8934;

    private static BottomPanel _bottomPanel=null;
     private static int _tableIDBJ=0;
     public static boolean _flagInstantChipsBJ=false;
    public static int _msgId=-1;
    public String lastMoveDetails="";
    static boolean statusPlayer=false;
    static int roundPlayer=-1;
    static String histCards="";

    /**
     * Each started instance keeps its own counter, so a second startMonitorThread call runs an
     * independent 60-second countdown on the same shared flag.
     */
    private class MonitorThread implements Runnable{
        int counter=0;
        public void run(){

            // Polls once a second while a response is awaited; after 60 polls (about 60 seconds)
            // it marks the client as reconnecting, clears the flag and exits with a disconnect
            // message. Clearing flagRespAwaited elsewhere ends the loop before the timeout.
            while(flagRespAwaited){
                try{
                    Thread.currentThread().sleep(1000);
                }catch(Exception e){
                    e.printStackTrace();
                }
                counter++;
                if(counter>=60){
                    _isReconnecting = true;
                    flagRespAwaited=false;
                    exit("Client disconnected.... Please logout and try login again");
                }
            }


        }
    }


    private List lobbyModelChangeListener = new ArrayList();
	private Hashtable serverMessagesListener = new Hashtable();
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
   private void fireLobbyInfoListener(Action resp){
		synchronized (lobbyInfoListener) {
			 for(Iterator i= lobbyInfoListener.iterator();i.hasNext();){
				 LobbyInfoListener listner = (LobbyInfoListener)i.next();
				 listner.serverLobbyResponse(resp);
			 }
		 }
	}
     
	/**
	 * Table ids are keyed as strings (tid+""), here and in the listener map and waiters list, so
	 * lookups must use the same string form.
	 */
	public void stopWatchOnTable(int tid){
        try{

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
            addObserver(tid);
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
		return _session;
	}

	public String getAd(){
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
	public boolean isLoggedIn(){
		return _authenticated;
	}
	public boolean isRegistered(){
		new Exception().printStackTrace();
		return true;
	}

	public void registerBingo(int brid, int bid){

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
		write(msg.toString());
        _bingoTktCount = bingoCards.length;
	}
    
	/**
	 * Sends a move with code 9 and amount 0.0, carrying the last recorded move details along with
	 * it.
	 */
	public void leaveTable(int tid) {
        
		CommandMove msg=new CommandMove(_session, 9, 0.0, tid, 0, lastMoveDetails);
		System.out.println(_name+" Leave Command "+msg);
		_last_write_time=System.currentTimeMillis();
		write(msg.toString());
	}

	public void waitTable(int tid){
		CommandInt msg=new CommandInt(_session, 30, tid);
		System.out.println(_name+" Wait Command "+msg);
		_last_write_time=System.currentTimeMillis();
		write(msg.toString());
	}

    public void joinTable(int tid, int pos, double value){
		System.out.println("Joining "+tid);
        try{
        	_serverProxy.join(tid, pos, value);
        }catch(Exception e){}
    }
	public void sitOutTable(int tid){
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
        new Thread(new MonitorThread()).start();
    }
}
