/*
 * Holds the chips-into-game answer under response name 29: the table id from TID and the chips now
 * at that table from AMT.
 */
package com.alredor.common.message;

import java.util.HashMap;

/**
 * Answer to CommandGetChipsIntoGame: the chips now at table TID (AMT).
 */
public class ResponseGetChipsIntoGame extends Response
{
	int _tid;
	double _amount;

	public ResponseGetChipsIntoGame(int result, int tid, double amount)
	{
		super(result, 29);
		_tid = tid;
		_amount = amount;
	}

	public ResponseGetChipsIntoGame(HashMap hash)
	{
		super(hash);
		_tid = Command.intValue((String)_hash.get("TID"), -1);
		_amount = Command.doubleValue((String)_hash.get("AMT"), 0);
	}

	public int getGameId() { return _tid; }

	public double getAmount() { return _amount; }

	public String toString()
	{
		// Writes TID and AMT, the keys the map constructor reads, so the reply round-trips.
		return super.toString() + "&TID=" + _tid + "&AMT=" + _amount;
	}
}
