/*
 * Carries the answer to a bingo room detail request under response name 23: the room and its game
 * as two GameEvent strings, read from BRE and BE.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * Answer to CommandBingoRoomDetail: the room (BRE) and its bingo game (BE), both in GameEvent
 * form.
 */
public class ResponseBingoRoomDetail extends Response
{
	String _bingoRoomEvent;
	String _bingoEvent;

	public ResponseBingoRoomDetail(int result, String bingoRoomEvent, String bingoEvent)
	{
		super(result, 23);
		_bingoRoomEvent = bingoRoomEvent;
		_bingoEvent = bingoEvent;
	}

	public ResponseBingoRoomDetail(HashMap hash)
	{
		super(hash);
		_bingoRoomEvent = (String)_hash.get("BRE");
		_bingoEvent = (String)_hash.get("BE");
	}

	public String getBingoRoomEvent() { return _bingoRoomEvent; }

	public String getBingoEvent() { return _bingoEvent; }

	public String toString()
	{
		// Writes the keys the map constructor reads; a missing event is written as the text "null"
		// by string concatenation.
		return super.toString() + "&BRE=" + _bingoRoomEvent + "&BE=" + _bingoEvent;
	}
}
