/*
 * Holds the outcome of one timer-game round, built by one of three constructors. The full
 * constructor parses string fields into numbers. The chips-only constructor marks that no outcome
 * was parsed. The history constructor carries history and move-detail text. Getters expose the
 * parsed values, and the setters can change isResultNull, isJackpot, jackpot2 and hasMoveDetails
 * after construction. handleAction passes the object to the visitor's
 * handleMagicTimerResultAction.
 */
package com.norbetro.actions;

public class MagicTimerResultAction  extends Action {

	private String result;
        private int jackpot;
	private int state;
	private double win_amt;
	private int payout;
	private double jpAmt;
	private int bonus;
	private String doubleup;
	private int grid;
	private boolean isResultNull;
        private double chips;
	private boolean isJackpot;
        private double mainJackpot;
	private double jackpot2;
        private int boardNo;

        private boolean dropFlag;
        private boolean msgdropflag;

        private boolean hasHistory = false;
        private String history = "";

        /**
         * A null string leaves its numeric field at zero, except jackpotCount and boardNo, which
         * fall back to -1 so a missing value differs from a real 0. Any string that doesn't parse
         * throws NumberFormatException.
         */
        public MagicTimerResultAction(int id,String state,String result,int grid,String jackpotCount,double chips,String doubleup,String jpAmt,String bonusWheelPresent,String boardNo,String mainJpAmt,boolean flagDrop,boolean msgdropFlag){
            super(id,1009,0);
            isResultNull=false;
            isJackpot=false;
            hasHistory = false;
            history = "";
            // hasMoveDetails is declared further down with its own initializer, but Java runs
            // field initializers before any constructor body. The values set here and in the
            // history constructor are therefore the ones that stay.
            hasMoveDetails = false;

            this.grid=grid;

            if(state != null)
                this.state=Integer.parseInt(state);

            if(jackpotCount!=null){
                this.jackpot=Integer.parseInt(jackpotCount);
            }
            else{
                this.jackpot=-1;
            }
            if(jpAmt!=null){
                this.jpAmt=Double.parseDouble(jpAmt);
            }
            if(bonusWheelPresent !=null){
                this.bonus=Integer.parseInt(bonusWheelPresent);
            }
            if(boardNo!=null){
                this.boardNo=Integer.parseInt(boardNo);
            }
            else{
                this.boardNo=-1;
            }

            System.out.println("RESULTaction --- "+result);
            // The part before '|' becomes result and the part after becomes win_amt. A string with
            // no '|' makes rs[1] throw ArrayIndexOutOfBoundsException.
            if(result!=null){
                // result arrives as "<number>|<win amount>"
                String rs[]=result.split("\\|");
                this.win_amt=Double.parseDouble(rs[1]);
                this.result=rs[0];
                double resTemp =Double.parseDouble(this.result);
                // The comparison uses the parsed number, so "100|25.5" and "100.0|25.5" both store
                // result "0" with win 25.5, while "37|0" keeps "37".
                if(resTemp == 100.0){
                    this.result ="0";
                }
                System.out.println("resultaction -- "+this.result+" , win -- "+this.win_amt);
            }
            if(doubleup != null)
                this.doubleup = doubleup;
            if(mainJpAmt != null){
                this.mainJackpot = Double.parseDouble(mainJpAmt);
            }

            this.chips=chips;

            this.dropFlag = flagDrop;
            this.msgdropflag = msgdropFlag;

        }

        /**
         * In this chips-only form, result stays null and jackpot and boardNo stay 0 rather than
         * -1, so callers should check isResultNull() before reading outcome fields.
         */
        public MagicTimerResultAction(int id,double chips){
            super(id,1009,0);
            isResultNull=true;
            this.chips=chips;
            
        }

        /**
         * Only this constructor sets hasHistory, and here the outcome fields keep their Java
         * defaults.
         */
        public MagicTimerResultAction(int id,String history,String movedetails){
            super(id,1009,0);
            this.history = history;
            hasHistory = true;
            hasMoveDetails = true;
            this.movedetails = movedetails;
        }
        
        boolean hasMoveDetails = false;
        String movedetails = null;
        public boolean hasMoveDetails()
        {
            return hasMoveDetails;
        }
        public String getMoveDetails()
        {
            return movedetails;
        }
        /**
         * Returns the same flag it stores, so a caller can set and test it in one expression.
         */
        public boolean setMoveDetails(boolean flag)
        {
           hasMoveDetails = flag;
           return flag;
        }

        public String getHistory(){
            return history;
        }
        public boolean hasHistory(){
            return hasHistory;
        }

        public boolean getDropFlag()
        {
            return dropFlag;
        }

        public boolean getMsgDropFlag()
        {
            return msgdropflag;
        }

	public int getState(){
		return state;
	}
	public String getResult(){
		return result;
	}
    public int getJackpot(){
		return jackpot;
	}
	public double getWinAmt(){
		return win_amt;
	}
	public String getDoubleup(){
		return doubleup;
	}
	/**
	 * The hand id is the grid value passed to the full constructor.
	 */
	public int getHandId(){
		return grid;
	}
	public int getPayout(){
		return payout;
	}
	public boolean isResultNull(){
		return isResultNull;
	}
	public void setResultNullFlag(boolean flag){
		this.isResultNull=flag;
	}
	public double getChips(){
		return chips;
	}
	
	public double getJpAmt(){
		return jpAmt;
	}
	
	public int getBonus(){
		return bonus;
	}
	
	public boolean isJackpot() {
		return isJackpot;
	}

	public void setJackpotFlag(boolean flag){
		this.isJackpot=flag;
	}
	public double getMainJackpot(){
		return mainJackpot;
	}
	
	public double getJackpot2(){
		return jackpot2;
	}
	public void setJackpot2(double jackpot2){
		this.jackpot2=jackpot2;
	}

        public int getBoardNo(){
            return this.boardNo;
        }

	/**
	 * Double dispatch: the visitor picks its handling by calling back with this concrete type.
	 */
	public void handleAction(ActionVisitor v){
		v.handleMagicTimerResultAction(this);
	} 
	
	
	
	
	
	

}
