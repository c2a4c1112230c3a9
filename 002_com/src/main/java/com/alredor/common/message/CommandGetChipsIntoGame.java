package com.alredor.common.message;

import java.util.HashMap;

/**
 * Takes chips from the player's bankroll to a table. The server answers with a
 * ResponseGetChipsIntoGame.
 */
public class CommandGetChipsIntoGame extends Command
{
	int _tid;
	double _amount;

	public CommandGetChipsIntoGame(String session, int tid, double amount)
	{
		super(session, 29);
		_tid = tid;
		_amount = amount;
	}

	public CommandGetChipsIntoGame(HashMap hash)
	{
		super(hash);
		_tid = intValue((String)_hash.get("TID"), -1);
		_amount = doubleValue((String)_hash.get("AMT"), 0);
	}

	public int getTableId() { return _tid; }

	public double getAmount() { return _amount; }

	public String toString()
	{
		return super.toString() + "&TID=" + _tid + "&AMT=" + _amount;
	}
}
