package com.alredor.common.message;

import com.alredor.game.util.BingoCard;
import com.telmetro.util.BingoUtils;

import java.util.HashMap;

/**
 * The player's bingo tickets in room BRID: the tickets event in GameEvent form (TKT, e.g. BCNT,
 * the number of cards) and the cards (CARDS, each card's numbers joined with ',', cards with '|').
 */
public class ResponseTicket extends Response
{
	int _brid;
	String _tickets;
	String _cards;

	public ResponseTicket(int result, int brid, String tickets, String cards)
	{
		super(result, 24);
		_brid = brid;
		_tickets = tickets;
		_cards = cards;
	}

	public ResponseTicket(HashMap hash)
	{
		super(hash);
		_brid = Command.intValue((String)_hash.get("BRID"), -1);
		_tickets = (String)_hash.get("TKT");
		_cards = (String)_hash.get("CARDS");
	}

	public int getBingoRoomId() { return _brid; }

	public String getBingoTickets() { return _tickets; }

	public BingoCard[] getBingoCards()
	{
		return _cards == null ? null : BingoUtils.getBingoCardsFromString(_cards);
	}

	public String toString()
	{
		return super.toString() + "&BRID=" + _brid + "&TKT=" + _tickets + "&CARDS=" + _cards;
	}
}
