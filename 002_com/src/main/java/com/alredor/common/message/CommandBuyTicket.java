/*
 * Command 25 carries a room id, a game id and card texts; toString writes the count as TCNT and
 * then each card as T0, T1 and so on, and the map constructor reads TCNT entries back.
 */
package com.alredor.common.message;

import com.alredor.game.util.BingoCard;

import java.util.HashMap;

/**
 * Buys bingo tickets: the cards, each in BingoCard's text form, as T0..Tn. The server answers
 * with a plain Response, name 25.
 */
public class CommandBuyTicket extends Command
{
	int _brid;
	int _bid;
	String[] _cards;

	public CommandBuyTicket(String session, int brid, int bid, BingoCard[] cards)
	{
		super(session, 25);
		_brid = brid;
		_bid = bid;
		_cards = new String[cards.length];
		// Each card is turned into text here, so the strings sent are the ones the cards gave when
		// the command was built.
		for (int i = 0; i < cards.length; i++)
			_cards[i] = cards[i].toString();
	}

	public CommandBuyTicket(HashMap hash)
	{
		super(hash);
		_brid = intValue((String)_hash.get("BRID"), -1);
		_bid = intValue((String)_hash.get("BID"), -1);
		// A missing TCNT gives an empty array; a T entry absent from the map reads as null.
		_cards = new String[intValue((String)_hash.get("TCNT"), 0)];
		for (int i = 0; i < _cards.length; i++)
			_cards[i] = (String)_hash.get("T" + i);
	}

	public int getBingoRoomId() { return _brid; }

	public int getBingoId() { return _bid; }

	public String[] getCards() { return _cards; }

	public String toString()
	{
		StringBuffer str = new StringBuffer(super.toString());
		str.append("&BRID=").append(_brid).append("&BID=").append(_bid).append("&TCNT=").append(_cards.length);
		for (int i = 0; i < _cards.length; i++)
			str.append("&T").append(i).append("=").append(_cards[i]);
		return str.toString();
	}
}
