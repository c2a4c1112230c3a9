package com.norbetro.actions;

/**
 *  This action encapsulates the moves made by the player
 *  during the BlackJack game.
 *
 */
public class BJPlayAction extends Action {
    // this persists the bet amount
    private double[] betamt;
	// this stores the rounds played by the player
	private int[] rounds;
    private int[] selections = null;

    /**
     *  This is the constructor from which object states
     *  are initialized.
     *  @param id is the id of the Action
     *  @param target is the target identifier
     *  @see Action
     */
    public BJPlayAction(int id, int target, int[] rounds, double[] betamt)
    {
        super(id, 1003, target);
        this.betamt = betamt;
		this.rounds = rounds;
    }

    /**
     * When both bets are positive, rounds[1] is sent with both amounts joined by "'". Otherwise
     * rounds[0] is sent with whichever single amount is positive. If neither is positive, an empty
     * string is returned.
     */
    public String getMoveDetails()
    {
        // this function returns the string that need to be sent to the server
        StringBuffer md = new StringBuffer("");
        // This needs betamt to have at least two entries, and rounds to have two when both bets
        // are positive.
        if(betamt[0]>0 && betamt[1]>0){

        	md.append(rounds[1]+","+betamt[0]+"'"+betamt[1]);

        }
         else
         {
          	if(betamt[1]>0)
	        md.append(rounds[0]+","+betamt[1]);

			if(betamt[0]>0)
	        md.append(rounds[0]+","+betamt[0]);
	    }

    	System.out.println("+++++++++++++++++++++  "+md);
        return md.toString();
    }
    public void handleAction(ActionVisitor v) { v.handlePlayAction(this); }

}
