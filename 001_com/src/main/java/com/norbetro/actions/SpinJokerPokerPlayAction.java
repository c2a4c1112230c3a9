/*
 * Turns a joker poker move into the comma-separated string built by getMoveDetails and routes
 * itself to ActionVisitor.handlePlayAction; rounds chooses the string's layout.
 */
package com.norbetro.actions;

public class SpinJokerPokerPlayAction extends Action
{

 private double betamt=0;
 private int rounds=0;
 private boolean[] selections=null;
 private String[] hold;
 String holdStr="";
 int noOfLines=1;
 int[] arrayBets=null;

    /**
     * selections, hold and arrayBets are stored by reference, so round 1 writes into the caller's
     * hold array.
     */
    public SpinJokerPokerPlayAction(int id, int gameid, double betamt, int rounds,  boolean[] selections, String[]hold,int noOfLines,int[] arrayBets )
    {
	super(id, 1008, gameid);
	this.betamt=betamt;
	this.rounds=rounds;
	this.hold=hold;
	this.selections=selections;
	this.noOfLines = noOfLines;
	this.arrayBets=arrayBets;
    }
    public double getBet()
	{
		return betamt;
	}
  /**
   * Produces output only for rounds 0 to 4; any other value gives an empty string. Round 1 writes
   * hold[i]="1" for each selected card and rebuilds holdStr, so it changes state on every call.
   */
  public String getMoveDetails()
    {
	StringBuffer md = new StringBuffer("");
	String bets="";
	// Builds "line:bet" pairs joined by apostrophes, so {5,10} gives "1:5'2:10" once the trailing
	// apostrophe is cut; a non-null array must hold at least one entry for the substring call.
	if(arrayBets!=null){
	for ( int i = 0;i<arrayBets.length;i++ ) {
			bets+=(i+1)+":"+arrayBets[ i ]+"'";
		}
	bets = bets.substring(0,bets.length()-1);}

	if(rounds==0){
	md.append("0,"+betamt+","+noOfLines+","+bets);
	}
	else if(rounds==1){
            md.append("1,");
            for(int i=0;i<selections.length;i++)
                {
                    if(selections[i])
                        hold[i]="1";
                }
            holdStr="";
            for ( int i = 0; i<hold.length; i++ ) {
                holdStr+=hold[i]+"'";
            }

            md.append(holdStr);
	// Drops the trailing apostrophe, so hold {"0","1"} yields "1,0'1".
	md.deleteCharAt( md.length()-1 );
	}

	else if(rounds==2){
	md.append((rounds));
	}
	else if(rounds==3){
	md.append(rounds+",0");

	}
	else if(rounds==4){
	md.append("3,1");

	}
	System.out.println("md------------------------>"+md);
	return md.toString();


	}


    public void handleAction(ActionVisitor visitor)
    {
	visitor.handlePlayAction(this);
    }

}
