/*
 * Holds one result message for the bingo game. The main constructors split delimited server
 * strings into the game state, slot values, a map of winning entries, an int result array and the
 * chip balance. Other constructors build variants: a chips-only reset, move details only, a
 * jackpot broadcast, or a bingo-star bonus. Each variant is marked by a flag (isResultNull,
 * hasMovedetails, jackpotBroadcastFlag, hasBingoStarRes) whose setter lets a consumer clear it
 * after handling. handleAction passes the object to the visitor's handleBadaBingoAction.
 */
package com.norbetro.actions;

import java.util.HashMap;

public class BadaBingoResultAction extends Action {
    private int state;
    private double win_amt;
    private HashMap won_on;
    private int[] result;
    private double chips;
    private String du;
    String winOnTickets = "";
    private int jpt;
    private double jptAmt;
    private int bonus;

    private int handid;

    /**
     * Has fixed length 3. An onSlot string with more than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] on_slot = new int[3];

    /**
     * Stays at -1 unless the bingo-star constructor sets it.
     */
    int bingoStar = -1;
    String movedetails = "";
    
    //this is used to clear the result if this object is being used again by the same player
    //in the same flow controller
    private boolean isResultNull = false;
    
    private boolean hasBingoStarRes = false;
    
    /**
     * Stays at -1 unless the bingo-star constructor sets it.
     */
    private int bingoBonusAmt = -1;
    
    double jackpotBroadcast = 0.0;
    boolean jackpotBroadcastFlag = false;
    
    double globalJackpotWon = 0.0;
    
	private boolean hasMovedetails=false;
    
    public BadaBingoResultAction()
    {
        // Builds an empty result with id -1. Every field keeps its default.
        super(-1,1009, 0);
    }

    /**
     * Differs from the nine-argument constructor in two ways: it skips result parsing when state
     * is 1, and it stores globalJackpotWon.
     */
    public BadaBingoResultAction(int id, String knos, String res, int grid, String winOn, double chips, String state,String onSlot,String winOnTickets, double globalJackpotWon) {

        super(id,1009,0);
        handid = grid;

        // A null state leaves state at 0, so the result below is still parsed.
        if(state != null) {
        	this.state = Integer.parseInt(state);
        }

        // The ".0" suffix is stripped so that values sent as doubles parse as ints. For example,
        // "3.0'5.0" gives on_slot [3, 5, 0].
        if(onSlot != null && onSlot.trim().length() > 0) {
            String[] ar = onSlot.split("'");
            for(int i = 0; i < ar.length; i++)
                on_slot[i] = Integer.parseInt(ar[i].replace(".0",""));
        }
        
        String[] ar;
        
        if(winOn != null && winOn.trim().length() > 0) {
            won_on = new HashMap();
            ar = winOn.split("`");
            for(int i = 0; i < ar.length; i++) {
                String[] ar2 = ar[i].split(":");
                // A missing ":" part makes ar2[1] throw, and a non-numeric key throws
                // NumberFormatException.
                int key = Integer.parseInt(ar2[0]);

                String[] ar3 = ar2[1].split("'");
                int[] vals = new int[ar3.length + 1];
                vals[0] = key;
                for(int k = 0; k < ar3.length; k++)
                    vals[k + 1] = Integer.parseInt(ar3[k]);
                // The map is keyed by the entry index i, not by the parsed key. The parsed key is
                // stored as vals[0]. For example, "7:1'2`9:4" gives {0=[7,1,2], 1=[9,4]}.
                won_on.put(i,vals);
            }
        }

        // The res string has the form "n'n'n|amount". For example, "3'8'1|25.0" gives win_amt 25.0
        // and result [25,3,8,1,0,0]. An amount such as "25.5" throws in parseInt, and more than
        // five numbers overflow the six-slot array.
        if(res!=null && (this.state!=1))
	    {
                this.result = new int[6];
                ar = res.split("\\|");
                this.win_amt =Double.parseDouble(ar[1]);   
                
                this.result[0] = Integer.parseInt(ar[1].replace(".0",""));
                
                ar = ar[0].split("'");
                for(int i = 0; i < ar.length; i++)
                    this.result[i + 1] = Integer.parseInt(ar[i]);
               
	    }
        
        this.chips = chips;

        // A null value keeps the default empty string.
        if(winOnTickets != null )
            this.winOnTickets = winOnTickets;

        this.globalJackpotWon =  globalJackpotWon;
   		
    }

    
    
	/**
	 * Parses res whatever the state is, and leaves globalJackpotWon at 0.
	 */
	public BadaBingoResultAction(int id,String knos,String res,int grid,String winOn,double chips,String state,String onSlot,String winOnTickets)
	{
		super(id,1009,0);
		
		this.handid=grid;
		if(state!=null)
			this.state=Integer.parseInt(state);
		
		if(onSlot!=null && onSlot.trim().length()>0){
			String[] ar=onSlot.split("'");
			for(int i=0;i<ar.length;i++){
				on_slot[i]=Integer.parseInt(ar[i].replace(".0",""));
			}
		}
		if(winOn!=null && winOn.trim().length()>0){
			// entries separated by '`', each as key:v'v'v
			won_on=new HashMap();
			String[] ar=winOn.split("`");
			for(int i=0;i<ar.length;i++){
				String[] ar2=ar[i].split(":");
				int key=Integer.parseInt(ar2[0]);
				
				String[] ar3=ar2[1].split("'");
				int[] vals=new int[ar3.length+1];
				
				vals[0]=(key);
				for(int k=0;k<ar3.length;k++){
					vals[k+1]=Integer.parseInt(ar3[k]);
				}
				
				// Keyed by entry index, the same as in the ten-argument constructor.
				won_on.put(i,vals);
			}
		}
		if(res!=null){
			result=new int[6];
			String[] ar=res.split("\\|");
			win_amt=Double.parseDouble(ar[1]);
			result[0]=(Integer.parseInt(ar[1].replace(".0","")));
			ar=ar[0].split("'");
			for(int i=0;i<ar.length;i++){
				
				result[i+1]=(Integer.parseInt(ar[i]));
				
			}
		}
		this.chips=chips;
		if(winOnTickets!=null)
			this.winOnTickets=winOnTickets;
	}

	/**
	 * Carries only move details. hasMovedetails marks this variant, and setMovedetailsFlag lets a
	 * consumer clear it.
	 */
	public BadaBingoResultAction(int id,String movedetails)
	{
		super(id,1009,0);
		hasMovedetails=true;
		this.movedetails = movedetails;
	}

	public boolean hasMovedetails()
	{
		return hasMovedetails;
	}

	public void setMovedetailsFlag(boolean flag)
	{
		hasMovedetails=flag;
	}

	/**
	 * A chips-only variant. isResultNull tells consumers that no result fields were parsed.
	 */
	public BadaBingoResultAction(int id, double chips) {
		super(id,1009,0);
        this.chips = chips;
        isResultNull = true;
	}
	
	/**
	 * Passes 1008 as the second constructor argument where the other constructors pass 1009, and
	 * sets only the broadcast fields.
	 */
	public BadaBingoResultAction(int id, double jackpotBroadcast, boolean jackpotBroadcastFlag) {
		super(id,1008,0);
        this.jackpotBroadcast = jackpotBroadcast;
        this.jackpotBroadcastFlag = jackpotBroadcastFlag;
	}
	
	public boolean hasJackpotBroadcastFlag() {
		return jackpotBroadcastFlag;
	}
	
	/**
	 * Returns the value that was just assigned.
	 */
	public boolean setJackpotBroadcastFlag(boolean flag) {
		return jackpotBroadcastFlag = flag;
	}
	
	public double getJackpotBroadcast() {
		return jackpotBroadcast;
	}

	/**
	 * The bingo-star variant. hasBingoStarRes marks it, and setBingoStar clears it after handling.
	 */
	public BadaBingoResultAction(int id, int bingoStar, int amt, String movedetails, double jackpotBroadcast) {
		super(id,1009,0);

		this.bingoStar = bingoStar;
		bingoBonusAmt = amt;
		
		hasBingoStarRes = true;
		
		this.movedetails = movedetails;
		this.jackpotBroadcast = jackpotBroadcast;
	}
	
	public int getBingoStar(){
		return bingoStar;
	}
	
	public String getMovedetails(){
		return movedetails;
	}

	public int getBingoAmt(){
		return bingoBonusAmt;
	}
	
	public boolean hasBingoStar(){
		return hasBingoStarRes;
	}
	
	/**
	 * Returns the value that was just assigned.
	 */
	public boolean setBingoStar(boolean flag){
		return hasBingoStarRes = flag;
	}

	public double getGlobalJackpotWon() {
		return globalJackpotWon;
	}
	
    /**
    *  This function is used by the Ai accept() function to
    *  visit the appropriate players strategy and handle
    *  the action.
    */
	public void handleAction(ActionVisitor v) { v.handleBadaBingoAction(this); }
    public int[] getResult() { return result; }

    public double getWinAmt() { return win_amt; }

    public HashMap getWonOn() { return won_on; }

    public int getState() { return state; }

	public double getChips() { return chips; }

    public void setDoubleup(String du) { this.du = du; }

	public String getDoubleup() { return du; }

    public String getWinOnTickets() { return winOnTickets; }
    public void setWinOnTickets(String strWinOnTickets) { winOnTickets = strWinOnTickets; }


	/**
	 * A null or blank argument leaves jpt unchanged, at 0 by default. Non-numeric text throws
	 * NumberFormatException.
	 */
	public void setJackpot(String jpt) {
                if(jpt != null && jpt.trim().length() > 0)
	            this.jpt = Integer.parseInt(jpt);
	}
    
	public int getJackpot() { return jpt; }

	/**
	 * A null or blank argument leaves jptAmt unchanged.
	 */
	public void setJackpotAmt(String jackpotAmt) {
                if(jackpotAmt !=null && jackpotAmt.trim().length() > 0)
        			jptAmt = Double.parseDouble(jackpotAmt);
	}

	public double getJackpotAmt() { return jptAmt; }

	/**
	 * A null or blank argument leaves bonus unchanged.
	 */
	public void setBonus(String bonusValue) {
                if(bonusValue != null && bonusValue.trim().length() > 0)
        	       bonus = Integer.parseInt(bonusValue);
        }

	public int getBonus() { return bonus; }

	/**
	 * Returns the same array instance the object holds, so changes made by the caller are visible
	 * here.
	 */
	public int[] getOnSlot() { return on_slot; }

	public int getHandId() { return handid; }
	
	public boolean isResultNull() { return isResultNull; }
	
	/**
	 * Lets a consumer reset the chips-only marker when this object is reused.
	 */
	public void setResultNullFlag(boolean flag) { isResultNull = flag; }
}
