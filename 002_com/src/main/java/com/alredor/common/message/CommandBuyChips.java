/*
 * Command 20 holds two chip amounts, written as PLAY and REAL and read back by the map
 * constructor.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * Buys play and real chips. The server answers with a ResponseBuyChips.
 */
public class CommandBuyChips extends Command
{
	double _playChips;
	double _realChips;

	public CommandBuyChips(String session, double playChips, double realChips)
	{
		super(session, 20);
		_playChips = playChips;
		_realChips = realChips;
	}

	public CommandBuyChips(HashMap hash)
	{
		super(hash);
		// A missing amount reads as 0; doubles print in Java's default form, so 5 goes out as 5.0,
		// which Double.parseDouble reads back.
		_playChips = doubleValue((String)_hash.get("PLAY"), 0);
		_realChips = doubleValue((String)_hash.get("REAL"), 0);
	}

	public double getPlayChips() { return _playChips; }

	public double getRealChips() { return _realChips; }

	public String toString()
	{
		return super.toString() + "&PLAY=" + _playChips + "&REAL=" + _realChips;
	}
}
