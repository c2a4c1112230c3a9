package com.norbetro.actions;

/**
 *  This action encapsulates the moves made by the player
 *  during the champion poker game.
 *
 */
public class ChampionPokerPlayAction extends Action {
    // this persists the bet amount
    private double betamt = 0.0;
	// this stores the rounds played by the player
	private int rounds = 0;
	// this stores the cards selected by the player
    private boolean[] selections = null;
	private String[] hold;
	String holdBuffer ="";
    /**
     *  This is the constructor from which object states
     *  are initialized.
     *  @param id is the id of the Action
     *  @param target is the target identifier
     *  @see Action
     */
    public ChampionPokerPlayAction(int id, int target, double betamt, int rounds, boolean[] selections,String[] hold)
    {
        super(id, 1008, target);
        System.out.println("IN PLAY ACTION");
        this.betamt = betamt;
		this.rounds = rounds;
		this.selections = selections;
		this.hold=hold;
    }

	public double getBet() { return betamt; }

	/**
	 * Round 0 sends the bet. Rounds 3 to 6 send "3,0" to "3,3". A value outside 0 to 6 returns an
	 * empty string.
	 */
	public String getMoveDetails() {
        // this function returns the string that need to be sent to the server
        StringBuffer md = new StringBuffer("");
		if(rounds == 0) {
			md.append("0,"+betamt);
		}
		else if(rounds == 1) {
			md.append("1,");
			// This changes the caller's hold array in place. hold must be at least as long as
			// selections, and unselected slots keep their old values, which may be null.
			for(int i=0;i<selections.length;i++)
			 {
				if(selections[i])
				  hold[i]="1";
			 }
			 		
			 for(int i=0;i<hold.length;i++)
	         {
				holdBuffer = holdBuffer + hold[i] + "'";
			 }
			 md.append(holdBuffer);
		     holdBuffer = "";
			 // Drops the trailing "'" added after the last hold value.
			 md.deleteCharAt(md.length()-1);
		}
		else if(rounds == 2) {
			md.append("2");
		}
		else if(rounds == 3) {
			md.append("3,0");
		}
		else if(rounds == 4) {
			md.append("3,1");
		}
		else if(rounds == 5) {
			md.append("3,2");
		}
		else if(rounds == 6) {
			md.append("3,3");
		}
		
    	System.out.println("md------------------------>"+md);
    	
       
        return md.toString();
	}
    public void handleAction(ActionVisitor v) { v.handlePlayAction(this); }
}
