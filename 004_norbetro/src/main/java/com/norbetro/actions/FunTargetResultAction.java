package com.norbetro.actions;

/**
 * Result of a Fun Target round. The server sends it in the same forms as the Target (no timer)
 * result - the round result, a chips-only update, a jackpot update, or the history with the move
 * details - so it is that action, handed to the visitor's Fun Target callback.
 */
public class FunTargetResultAction extends TargetNoTimerResultAction
{
	public FunTargetResultAction(int id, String state, String result, int grid, String jackpotCount, double chips, String doubleup, String jp, String bonus, String boardNo, String mainJp, boolean dropped, int bonusType, double bonusAmt)
	{
		super(id, state, result, grid, jackpotCount, chips, doubleup, jp, bonus, boardNo, mainJp, dropped, bonusType, bonusAmt);
	}

	public FunTargetResultAction(int id, double chips)
	{
		super(id, chips);
	}

	public FunTargetResultAction(int id, double mainJp, boolean isJp, double board2Jp)
	{
		super(id, mainJp, isJp, board2Jp);
	}

	public FunTargetResultAction(int id, String history, String moveDetails)
	{
		super(id, history, moveDetails);
	}

	public void handleAction(ActionVisitor visitor)
	{
		visitor.handleFunTargetResultAction(this);
	}
}
