/*
 * Each test builds a raw reply string, lets ResponseFactory turn it into a typed Response, and
 * checks the fields read from it. No server or shared state is involved, so each test stands on
 * its own.
 */
package com.alredor.common.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Server replies, as the server sends them, read through ResponseFactory into the typed reply
 * and the values ServerProxy takes from it.
 */
public class ResponseFactoryTest
{
	@Test
	public void loginReplyGivesResultAndChips()
	{
		// Fields are &-separated key=value pairs, and RN=2 is expected to yield a ResponseLogin.
		Response r = new ResponseFactory("SID=17&RN=2&RS=1&PW=1000.0&RW=250.5&GN=1&PREF=3").getResponse();

		assertTrue(r instanceof ResponseLogin);
		assertEquals(1, r.getResult());
		// RW is read as the real worth and PW as the play worth.
		assertEquals(250.5, ((ResponseLogin)r).getRealWorth(), 0.001);
		assertEquals(1000.0, ((ResponseLogin)r).getPlayWorth(), 0.001);
		assertEquals(1, ((ResponseLogin)r).getGender());
	}

	@Test
	public void tableListReplyGivesOneGameEventPerTable()
	{
		// GMCNT gives the table count, and each Gn holds one table's semicolon-separated fields,
		// so G1 is the table read at index 1.
		Response r = new ResponseFactory("SID=17&RN=4&RS=1&GMCNT=2"
				+ "&G0=gid=3;type=65536;min-bet=1;max-bet=50"
				+ "&G1=gid=8;type=262144;Keno=Keno;min-bet=2;max-bet=100").getResponse();

		assertEquals(4, r._response_name);
		ResponseTableList rtl = (ResponseTableList)r;
		assertEquals(2, rtl.getGameCount());
		GameEvent ge = rtl.getGameEvent(1);
		assertEquals(8, ge.getGameId());
		assertEquals(262144, ge.getType());
		// The game key is sent with itself as its value.
		assertEquals("Keno", ge.get("Keno"));
		assertEquals("100", ge.get("max-bet"));
	}

	@Test
	public void receivablesReplyWrittenByToStringGivesItsItems()
	{
		// This reply has no SID, and ITEMCNT counts its Gn items.
		Response r = new ResponseFactory("RN=63&RS=1&ITEMCNT=2"
				+ "&G0=TXID=4;TIME=2026-12-20 18:40;NAME=amy;AMT=25.0"
				+ "&G1=TXID=5;TIME=2026-12-20 18:41;NAME=cal;AMT=30.0").getResponse();

		ResponseReceiveQuery rrq = (ResponseReceiveQuery)r;
		assertEquals(2, rrq.getItemsCount());
		assertEquals("cal", rrq.getGame(1).get("NAME"));
		assertEquals("30.0", rrq.getGame(1).get("AMT"));
	}
}
