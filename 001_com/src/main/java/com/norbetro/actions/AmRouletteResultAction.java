package com.norbetro.actions;

/**
 *  This action encapsulates the results obtained from the roulette and the amount
 *
 */
public class AmRouletteResultAction extends Action {
	private int[] result;
	private int[][] roulette;
	private double win_amt;
	private int grid;
	private boolean isResultNull = false;
    private double _chips = 0.0;
	
    private boolean dropFlag ;
    private boolean initMsg=false;
    private String moveDet=""; 
    private boolean hasHistory=false;
    private String history = "";
    /**
     *  This function is the constructor from which the
     *  object's state is initialized.
     *  @param id is action id
     *  @param knos is the numbers obtained from the roulette
     *  @param result contains the winning combination and win amount
     *  @see Action
     */
    public AmRouletteResultAction(int id, String knos, String result, int grid, double chips,boolean flagDrop) 
    {
	    super(id,1009,0);

	    this.grid = grid;
	    this._chips = chips;
	    dropFlag = flagDrop;


	    if(knos != null) 
	    {
	        // The numbers come as groups split on "@", each group split on "'". Any part that is
	        // not a number throws NumberFormatException.
	        String[] kenos = knos.split("@");
	        roulette = new int[kenos.length][];
	        for(int i = 0; i < kenos.length; i++) 
	        {
	            String[] ks = kenos[i].split("'");
	            roulette[i] = new int[ks.length];
	            for(int j = 0; j < ks.length; j++)
	                roulette[i][j] = Integer.parseInt(ks[j]);
	        }
	        

	     }

	     if(result != null) 
	     {
	        // The format is "n'n'n|win". A missing "|" part throws ArrayIndexOutOfBoundsException.
	        String[] rs = result.split("\\|");
	        this.win_amt=Double.parseDouble(rs[1]);
			String []rslt=rs[0].split("'");
			_cat.debug(""+rs[0]);
			_cat.debug(""+rslt.length);
	        this.result = new int[rslt.length];
			 for(int i=0;i<rslt.length;i++)
					this.result[i] = Integer.parseInt(rslt[i]);
	        
	     }
	}

    
    /**
     * This marks an empty result that only carries the chip balance.
     */
    public AmRouletteResultAction(int id, double money) 
    {
	    super(id,1009,0);
            isResultNull = true;
            _chips = money;

	}
    
    /**
     * Initial message carrying the moves and history. The result arrays stay null here.
     */
    public AmRouletteResultAction(int id, String moves, String history) 
    {
	    super(id,1009,0);
        initMsg = true;
        moveDet = moves;
        this.history = history;

        hasHistory = true;
	}
    
    
    
    public boolean getInitMsg(){
    	return initMsg;
    }
    
    public String getMoveDet(){
    	return moveDet;
    }
	
	public int[][] getRoulette() {
		return roulette; 
	}
	public int[] getRouletteResult(){
		return result;
	}
	public double getWinAmt(){
		return win_amt;
	}
	
	public double getTotAmt(){
		return _chips;
	}
	
	public int getHandId(){
		return grid;
	}
	
	public double getChips() { return _chips; }
	public boolean isResultNull() { return isResultNull; }

    public boolean getDropFlag(){
    	return dropFlag;
    }
	
	//this is necessary if the flow controller restarts after a game result
        //else it would have the same result as of previous time control which
        //may be wrong
        public void setResultNullFlag(boolean flag) { isResultNull = flag; }
        
        public String getHistory(){
        	return history;
        }
        
        public boolean hasHistory(){
        	return hasHistory;
        }
    /**
     *  This function is used by the Ai accept() function to
     *  visit the appropriate players strategy and handle
     *  the action.
     */
    public void handleAction(ActionVisitor v) { v.handleAmRouletteResultAction(this); }
}
