/*
 * Reply with code 63 that lists items as raw strings, each wrapped by getGame into a GameEvent
 * only when asked for. It is built from an array to send, or read back from text or a map. On
 * reading, the items come either from one comma-separated LIST value or from keys G0, G1 and so
 * on.
 */
package com.alredor.common.message;

import java.util.HashMap;

public class ResponseReceiveQuery extends Response {


	private int _itemsCnt = 0;
	private String[] _items;

	public ResponseReceiveQuery(int result, String [] games)
	{
		super(result, 63);
		// A null array throws NullPointerException here.
		_itemsCnt = games.length;
		_items = games;
	}

	public ResponseReceiveQuery(String text)
	{
		super(text);
		// This constructor reads GMCNT, or ITEMCNT as written by toString, and keys G0..Gn.
		String cnt = (String)_hash.get("GMCNT");
		if(cnt == null)
			cnt = (String)_hash.get("ITEMCNT");
		_itemsCnt = Integer.parseInt(cnt);  
		_items = new String[_itemsCnt];

		for(int i = 0; i < _itemsCnt; i++)
		{
			_items[i] = (String) _hash.get("G" +i);
		}
	}

	public ResponseReceiveQuery(HashMap hash)
	{
		super(hash);
		// ITEMCNT is required by this constructor; a missing value makes parseInt throw
		// NumberFormatException.
		_itemsCnt = Integer.parseInt((String)_hash.get("ITEMCNT"));  
		_items = new String[_itemsCnt];


		String tmp_txns = (String)_hash.get("LIST");
		// The server sends LIST, toString writes keys G0..Gn; a LIST holding fewer than ITEMCNT
		// entries throws ArrayIndexOutOfBoundsException.
		if(tmp_txns != null) {
			// With ITEMCNT 2 and LIST a,b,c the items become a and b, and the extra entry is
			// ignored.
			String[] txns = tmp_txns.split(",");
			for(int i = 0; i < _itemsCnt; i++)
			{
				_items[i] = txns[i];

			}
		}
		else {
			for(int i = 0; i < _itemsCnt; i++)
				_items[i] = (String) _hash.get("G" + i);
		}

	}

	public int getItemsCount() { return _itemsCnt; }

	public GameEvent getGame(int i)
	{
		return new GameEvent(_items[i], true);
	}

	public String toString() 
	{
		StringBuffer str = new StringBuffer(super.toString());
		str.append("&ITEMCNT=").append(_itemsCnt);
		for(int i = 0; i < _itemsCnt; i++) {
			str.append("&G").append(i).append("=").append(_items[i]);
		}
		return str.toString();	
	}


	public boolean equal(ResponseTableList r)
	{
		if(r.toString().equals(this.toString()))
			return true;

		return false;
	}

}
