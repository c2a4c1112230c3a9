package com.alredor.common.message;

/**
 * One bingo room of the bingo room list, in the form of a GameEvent: "brid" is the room,
 * "date" the start of its next game, "ticket" the ticket price, "prize-money", "state" and
 * "player-details" the rest.
 */
public class BingoRoomEvent extends GameEvent
{
	public BingoRoomEvent(String event)
	{
		super(event);
	}

	/** The room id ("brid"). */
	public int id()
	{
		return Integer.parseInt(getBrid().trim());
	}
}
