package com.norbetro.server;

import com.telmetro.util.Base64;
import com.alredor.common.message.Command;
import com.alredor.common.message.CommandBingoRoomDetail;
import com.alredor.common.message.CommandBuyChips;
import com.alredor.common.message.CommandGetChipsIntoGame;
import com.alredor.common.message.CommandInt;
import com.alredor.common.message.CommandMove;
import com.alredor.common.message.CommandRegister;
import com.alredor.common.message.CommandTableDetail;
import com.alredor.common.message.CommandTableList;
import com.alredor.common.message.Response;
import com.alredor.common.message.ResponseConfig;
import com.alredor.common.message.ResponseFactory;
import com.alredor.game.PlayerPreferences;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class ServerProxy implements Runnable {
  static Logger _cat;

  static String _password;

  public static String _name;

  static String _session;

  static boolean _dead = false;

  static ByteBuffer _h, _b, _o;

  static int _wseq, _rlen, _rseq;

  static long _last_read_time, _read_idle_start, _read_idle_end, _last_write_time, _tabledetail_write_time;

  static String _comstr;
  public static double _play_chips=0;
  public static double _real_chips=0;
  
  static long HTBT_INTERVAL=10000;

  private static final byte[] TERMINATOR;

  int reccCount = 10;

  static Selector _selector;

  static SocketChannel _channel;
  
  static String _buffer;
  
  public boolean _isReconnecting = false;

  protected static String _ctype = "NORMAL";
  
  public static boolean sendTableListReq=false;
	public static boolean stopSendingMessages=false;
	
	public static void removeFromWaiters(){
	    new Exception().printStackTrace();
	 }
	
	public static void removeAllWaiters(){
	
	}
  
  public void startTLThread(){
	    TLThread t=new TLThread();
	    Timer tl=new Timer();
	    tl.schedule(t,0,HTBT_INTERVAL);
	}
  
  public void addToWaiters(int tableid){
    waitTable(tableid);
  }
  
  public class TLThread extends TimerTask{

	/* (non-Javadoc)
	 * @see java.util.TimerTask#run()
	 */
	public void run() {
	  if(stopSendingMessages) return;
  	  try{
  	      if(sendTableListReq){
  	          sendTableListReq=false;
  	      }
  	      _serverProxy.heartBeat();
  	  }
  	  catch(Exception e){
  	  }
    }
  
  }
  
  public Response config() throws Exception {
    _channel.configureBlocking(true);
    Command c = new Command(_session, 14);
    System.out.println(_name + " Config Command " + c);
    _last_write_time = System.currentTimeMillis();
    write(c.toString());
    ResponseFactory rf = new ResponseFactory(readFull());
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

  public void addObserver(int ind) throws Exception {
    CommandTableDetail c = new CommandTableDetail(_session, ind);
    System.out.println(_name + " Add Observer Command " + c);
    _last_write_time = System.currentTimeMillis();
    _tabledetail_write_time = System.currentTimeMillis();
    write(c.toString());
    join(ind, 0, _real_chips);
  }

  public void addBingoObserver(int ind) throws Exception {
    CommandBingoRoomDetail c = new CommandBingoRoomDetail(_session, ind
        + "");

    System.out.println(_name + " Add Observer Command " + c);
    _last_write_time = System.currentTimeMillis();

    write(c.toString());
    join(ind, 0, _real_chips);

  }

  public void removeObserver(int ind) throws Exception {
    CommandInt c = new CommandInt(_session, 11, ind);
    System.out.println(_name + " Remove Observer Command " + c);
    _last_write_time = System.currentTimeMillis();
    write(c.toString());
  }

  public void join(int tableid, int position, double amount) throws Exception {
    CommandMove catg = new CommandMove(_session, 10, amount,
        tableid);
    catg.setPlayerPosition(position);
    System.out.println(_name + " Join Command " + catg);
    
    _last_write_time = System.currentTimeMillis();
    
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
		Response response = new Response(readFull());
		System.out.println(_name + " Get Chips Response " + response);
		return response;
	 }
  
  public void updateClientSettingsAtServer(int value) {
    CommandInt c = new CommandInt(_session, 28,
      value);
    System.out.println(PlayerPreferences.stringValue(value));
    write(c.toString());
  }

  public void setSelectorForRead() throws Exception {
    _channel.configureBlocking(false);
    _channel.register(_selector, SelectionKey.OP_READ, this);
  }

  public void getTableList(int gameid) throws IOException {
    CommandTableList catg = new CommandTableList(_session, gameid, affiliateId);
    System.out.println("TableList Command " + catg);
    _last_write_time = System.currentTimeMillis();
    write(catg.toString());
  }
  
  public void getBingoRoomList() throws IOException {
    Command c = new Command(_session, 22);
    System.out.println("TableList Bingo Command " + c);
    _last_write_time = System.currentTimeMillis();
    write(c.toString());
  }

  public void heartBeat() throws Exception {
    if (_session != null) {
      Command c = new Command(_session, 3);
      System.out.println("HTBT" + c.toString());
      beforeWrite(c.toString());
    }
  }

  public boolean readHeader() throws IOException {
	if(_ctype.equals("FLASH")){
    	return true;
    }
    int l = 0;
    if (_rlen != -1)
      return true;
    if (_h == null) {
      _h = ByteBuffer.allocate(8);
      _h.clear();
    }
    l = _channel.read(_h);
    if (_h.hasRemaining())
      return false;
    _h.flip();
    _rseq = _h.getInt();
    _rlen = _h.getInt();
    _h = null;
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
      _b = ByteBuffer.allocate(Math.min(_rlen, 8192));
      _b.clear();
    }
    l = _channel.read(_b);
    if (_b.position() < _rlen) {
      if (!_b.hasRemaining()) {
        // grow the buffer only as the message data actually arrives
        ByteBuffer nb = ByteBuffer.allocate((int) Math.min((long) _rlen, _b.capacity() * 2L));
        _b.flip();
        nb.put(_b);
        _b = nb;
      }
      return false;
    }
    
    _b.flip();
    _comstr = new String(_b.array());
    resetRead();
   
    return true;
  }

  public String readFull() {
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
		   if (attempt >= reccCount*2) {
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

  public synchronized String read() {
    try {
      if (_dead)
        return null;
      _last_read_time = System.currentTimeMillis();
      if (readHeader()) {
        if (readBody()) {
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
      if (_read_idle_end-_read_idle_start > 30000) {
        _dead = true;
        _isReconnecting = false;
      }
      if (!_isReconnecting) {
        reconnect("Connection Lost");
      }
      return null;
    } catch(Exception e) {
  	   _dead = true;
  	   return null;
     }
  }

  private void resetRead() {
    _h = null;
    _b = null;
    _rlen = -1;
    _rseq = -1;
  }

  private boolean beforeWrite(String str) {
      if(_isReconnecting) return false;
      return write(str);
  }
  
  public synchronized boolean write(String value) {
    try {
      if (_dead && !value.contains("&CN=1"))
        return false;
      // Base64 it
      value = Base64.encode(value.getBytes());
      if(_ctype.equals("FLASH")){
    	  _o = ByteBuffer.allocate(value.length() + 7);
          _o.put(value.getBytes());
          _o.put(TERMINATOR);
      } else {
          _o = ByteBuffer.allocate(8 + value.length());
          _o.putInt(_wseq++);
          _o.putInt(value.length());
          _o.put(value.getBytes());
      }
      _o.flip();
      _channel.write(_o);
      while (_o.remaining() != 0)
        _channel.write(_o);
      _o = null;
      _dead = false;
      return true;
    }
    catch (IOException ie) {
      if (_read_idle_end-_read_idle_start > 30000) {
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

  String affiliateId;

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

  static ServerProxy _serverProxy;

  static Hashtable _action_registry;
}
