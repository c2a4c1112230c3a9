/*
 * Holds the outcome of a spin of the 9/18-line slots game: reel icons, winning lines and their
 * amounts, hand id and chips, and hands itself to the visitor's slots result handler. One
 * constructor reads the win from a result string, one takes full spin data, and one marks the
 * result as null and keeps only chips.
 */
package com.norbetro.actions;

public class SlotsResultAction extends Action  {

        private boolean isResultNull = false;
        private double win_amt;
        private int grid;
        private double chips ; 
        int resultIcons[] = null;
        int winNos[], winLen[];
        double winLines[];
        
        public SlotsResultAction(int actor_id, String result, int handId, 
                        double chips) 
        {
                super(actor_id, 1009, 0);
                // With handId -1 the grid stays at 0.
                if(handId != -1)
                        this.grid = handId;
                if(result != null) 
                {
                        // The string is split on '|' and its second part is the win, e.g. "x|25.5"
                        // gives 25.5; fewer than two parts throws ArrayIndexOutOfBoundsException,
                        // and a null result leaves win_amt at 0.0.
                        String rs[] = result.split("\\|");
                        this.win_amt = Double.parseDouble (rs[1]);
                }
                this.chips = chips;
        }
        
        /**
         * The arrays are kept by reference, not copied.
         */
        public SlotsResultAction(int actor_id,int resultIcons[], int winNos[], int winLen[], double winLines[],double winAmount, int handId, double chips) 
        {
            super(actor_id, 1009, 0);
            if(handId != -1)
                    this.grid = handId;
            
            this.win_amt = winAmount ; 
            this.resultIcons = resultIcons;
            this.winNos = winNos;
            this.winLen = winLen;
            this.winLines= winLines;
            this.chips = chips;
           
        }
        public SlotsResultAction(int actor_id, double chips) 
        {
                super(actor_id, 1009, 0);
                // Only chips is set; icon and win arrays stay null, so readers should check
                // isResultNull first.
                this.isResultNull = true;
                this.chips = chips;
        }
        public double getWinAmt() {
                return win_amt;
        }
        public double getChips() { 
                return chips;
        }

        public int getHandId() {
                return grid;
        }

        public boolean isResultNull() {
                return isResultNull;
        }
        public void setResultNullFlag(boolean nullFlag) {
                this.isResultNull = nullFlag;
        }
        public int[] getResultIcons() {
           return resultIcons;
        }
        public int[] getWinNos() {
        	return winNos;
 	    }
        public int[] getWinLen() {
        	return winLen;
 	    }
        public double[] getWinLinesAmt() {
         	return winLines;
  	    }
        public void handleAction(ActionVisitor v) 
        {
        	System.out.println("\n\n In handle Event Of Action ");
                v.handleSlotsResultAction(this);
        }
}
