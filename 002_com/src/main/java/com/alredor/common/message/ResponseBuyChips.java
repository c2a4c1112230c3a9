/*
 * Holds the buy-chips answer under response name 20: the table, the player's real and play chips
 * and the table's real bankroll. It is built from values on one side and read back from the
 * name=value map on the other.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * Answer to CommandBuyChips: the player's real and play chips (RW, PW), and for table TID the
 * bankroll the table may now use (BANKROLL).
 */
public class ResponseBuyChips extends Response
{
	int _tid;
	double _realWorth;
	double _playWorth;
	double _realBankRoll;

	public ResponseBuyChips(int result, int tid, double realWorth, double playWorth, double realBankRoll)
	{
		super(result, 20);
		_tid = tid;
		_realWorth = realWorth;
		_playWorth = playWorth;
		_realBankRoll = realBankRoll;
	}

	public ResponseBuyChips(HashMap hash)
	{
		super(hash);
		// The second arguments are the defaults handed to Command.intValue and
		// Command.doubleValue: -1 for the table and 0 for each amount.
		_tid = Command.intValue((String)_hash.get("TID"), -1);
		_realWorth = Command.doubleValue((String)_hash.get("RW"), 0);
		_playWorth = Command.doubleValue((String)_hash.get("PW"), 0);
		_realBankRoll = Command.doubleValue((String)_hash.get("BANKROLL"), 0);
	}

	public int getGameId() { return _tid; }

	public double getRealWorth() { return _realWorth; }

	public double getPlayWorth() { return _playWorth; }

	public double getRealBankRoll() { return _realBankRoll; }

	/**
	 * Writes TID, RW, PW and BANKROLL, the keys the map constructor reads, so the reply
	 * round-trips.
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer(super.toString());
		str.append("&TID=").append(_tid).append("&RW=").append(_realWorth).append("&PW=").append(_playWorth)
			.append("&BANKROLL=").append(_realBankRoll);
		return str.toString();
	}
}
