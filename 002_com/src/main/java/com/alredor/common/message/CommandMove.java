package com.alredor.common.message;

import java.util.HashMap;

/**
 * A move at a table: join (move 10 from ServerProxy.join, 8 from a join action), leave (9), a bet
 * or a play. The games send their play in the move details (MD) and 0 as the amount; a plain bet
 * sends its amount. The server answers with a ResponseGameEvent.
 */
public class CommandMove extends Command
{
	int _move;
	double _amount;
	int _tid;
	/** Round the move is for (the game run id), 0 if not known. */
	int _grid;
	int _position;
	String _moveDetails;

	public CommandMove(String session, int move, double amount, int tid)
	{
		this(session, move, amount, tid, 0, null);
	}

	public CommandMove(String session, int move, double amount, int tid, int grid, String moveDetails)
	{
		super(session, 7);
		_move = move;
		_amount = amount;
		_tid = tid;
		_grid = grid;
		_moveDetails = moveDetails;
	}

	public CommandMove(HashMap hash)
	{
		super(hash);
		_move = intValue((String)_hash.get("MV"), -1);
		_amount = doubleValue((String)_hash.get("AMT"), 0);
		_tid = intValue((String)_hash.get("TID"), -1);
		_grid = intValue((String)_hash.get("GRID"), 0);
		_position = intValue((String)_hash.get("POS"), 0);
		_moveDetails = (String)_hash.get("MD");
	}

	public void setPlayerPosition(int position) { _position = position; }

	public int getMove() { return _move; }

	public double getAmount() { return _amount; }

	public int getTableId() { return _tid; }

	public int getGameRunId() { return _grid; }

	public int getPlayerPosition() { return _position; }

	public String getMoveDetails() { return _moveDetails; }

	public String toString()
	{
		StringBuffer str = new StringBuffer(super.toString());
		str.append("&MV=").append(_move).append("&AMT=").append(_amount).append("&TID=").append(_tid)
			.append("&GRID=").append(_grid).append("&POS=").append(_position);
		if (_moveDetails != null)
			str.append("&MD=").append(_moveDetails);
		return str.toString();
	}
}
