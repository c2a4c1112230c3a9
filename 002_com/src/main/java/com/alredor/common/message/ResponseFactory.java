/*
 * Turns one raw server reply string into a typed response object. getResponse first parses the
 * string as a generic Response. It then switches on that Response's numeric response name and
 * builds the matching subclass from the same name-value map. Codes with no case fall through, and
 * the generic Response itself is returned.
 */
package com.alredor.common.message;

import com.norbetro.server.ServerProxy;

import org.apache.log4j.Logger;

public class ResponseFactory
{
	public String _com;

	static Logger _cat = Logger.getLogger(ServerProxy.class.getName());

	public ResponseFactory(String com)
	{
		_com = com;
	}

	public Response getResponse()
	{
		// A null reply yields null rather than an empty Response.
		if (_com == null)
			return null;

		Response r = new Response(_com);
		switch (r._response_name)
		{
			// Codes 2 and 9 both produce a ResponseLogin.
			case 2 :
			case 9 :
				return new ResponseLogin(r.getNVHash());
			case 14 :
				return new ResponseConfig(r.getNVHash());
			case 4 :
				return new ResponseTableList(r.getNVHash());
			case 6 :
				return new ResponseTableDetail(r.getNVHash());
			case 7 :
				return new ResponseGameEvent(r.getNVHash());
			case 10 :
				return new ResponsePing(r.getNVHash());
			case 16 :
				return new ResponseMessage(r.getNVHash());
			case 17 :
				return new ResponseTournyList(r.getNVHash());
			case 18 :
				return new ResponseTournyDetail(r.getNVHash());
			case 20 :
				return new ResponseBuyChips(r.getNVHash());
			case 21 :
				return new ResponseTournyMyTable(r.getNVHash());
			case 22 :
				return new ResponseBingoRoomList(r.getNVHash());
			case 23 :
				return new ResponseBingoRoomDetail(r.getNVHash());
			case 24 :
				return new ResponseTicket(r.getNVHash());
			case 29 :
				return new ResponseGetChipsIntoGame(r.getNVHash());
			case 30 : 
				return new ResponseInt(r.getNVHash());
		}
		return r;
	}
}
