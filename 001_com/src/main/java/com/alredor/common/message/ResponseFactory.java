/*
 * Turns one received reply text into the matching Response subclass. The text is first parsed as a
 * plain Response to learn its code. That code picks a subclass built from the same name-value map,
 * with codes 9 and 2 both giving ResponseLogin; a code with no case returns the plain Response
 * itself, and null text returns null.
 */
package com.alredor.common.message;

import com.norbetro.server.ServerProxy;

import org.apache.log4j.Logger;

public class ResponseFactory {

	public String _com;
	 static Logger _cat = Logger.getLogger (ServerProxy.class.getName ());

	public ResponseFactory(String com)
	{
		_com = com;
	}

	public Response getResponse()
	{

		if(_com == null)
			return null;
		
		// The text is parsed once here; each branch reuses the resulting map through getNVHash
		// rather than parsing again.
		Response r = new Response(_com);

		switch(r._response_name) {

			case 10:
			return new ResponsePing(r.getNVHash());

			case 4:
			return new ResponseTableList(r.getNVHash());

			case 9:  // fall through
			case 2:
			return new ResponseLogin(r.getNVHash());

			case 5:
			return new ResponseFindFriend(r.getNVHash());

			case 6: 
			return new ResponseTableDetail(r.getNVHash());

			case 20: 
			return new ResponseBuyChips(r.getNVHash());

			case 18: 
			return new ResponseTournyDetail(r.getNVHash());

			case 17: 
			return new ResponseTournyList(r.getNVHash());

			case 21: 
			return new ResponseTournyMyTable(r.getNVHash());

			case 24: 
			return new ResponseTicket(r.getNVHash());

			case 16:
			return new ResponseMessage(r.getNVHash());

			case 29:
			return new ResponseGetChipsIntoGame(r.getNVHash());

			case 22:
			return new ResponseBingoRoomList(r.getNVHash());

			case 23:
			return new ResponseBingoRoomDetail(r.getNVHash());
			
			case 63:
			return new ResponseReceiveQuery(r.getNVHash());

			case 7:
			return new ResponseGameEvent(r.getNVHash());
			
			case 65:
			return new ResponseChangePin(r.getNVHash());
			
			case 14:
			return new ResponseConfig(r.getNVHash());
			
			case 30:
				return new ResponseInt(r.getNVHash());
			

		}	
		// For example, a reply with code 64 has no case and ends here as a base Response.
		return r;
	}
}
