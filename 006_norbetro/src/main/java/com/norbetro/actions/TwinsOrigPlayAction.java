/*
 * Encodes a poker player's move as a short comma-separated string chosen by round number and sends
 * itself to the visitor's play handler.
 */
package com.norbetro.actions;

public class TwinsOrigPlayAction extends Action
{
	private double betamt = 0.0d;
	private int rounds = 0;
	private boolean selections[] = null;
	private String[] hold;
	String str = "";

	public TwinsOrigPlayAction(int id, int target, double betamt, int rounds, boolean[] selections, String[] hold)
	{
		super(id, 1008, target);
		this.betamt = betamt;
		this.rounds = rounds;
		this.hold = hold;
		this.selections = selections;

	}

	public double getBet()
	{
		return betamt;
	}

	public String getMoveDetails()
	{
		StringBuffer md = new StringBuffer("");
		if (rounds == 0)
		{
			md.append("0,"+betamt);
		}

		else if (rounds == 1)
		{
			md.append("1,");
			// Writes "1" into the caller's hold array for each selected card, then joins all
			// entries with apostrophes, so hold {"1","0","1"} becomes "1,1'0'1" once the last
			// apostrophe is cut.
			for (int i = 0; i < selections.length; i++)
			{
				if (selections[i] == true)
				{
					hold[i] = "1";
				}
			}
			for (int i = 0; i < hold.length; i++)
			{
				str += (hold[i] + "'");
			}
			md.append(str);
			// Clearing str here keeps the next call from appending to old text.
			str = "";
		md.deleteCharAt(md.length() - 1);
		}

		else if (rounds == 2)
		{
			md.append(rounds+"");
		}

		else if (rounds == 3)
		{
			md.append(rounds + ",0");
		}

		else if (rounds == 4)
		{
			// Round 4 is sent as "3,1", next to round 3's "3,0"; any other round gives an empty
			// string.
			md.append("3,1");
		}

		System.out.println("md------------------------>" + md);
		return md.toString();
	}

	public void handleAction(ActionVisitor v)
	{
		v.handlePlayAction(this);
	}
}
