/*
 * Holds the outcome of a spin of the 20-line game: reel icons, winning lines and their amounts,
 * scatter data, the player's chips and a card, for the visitor's Luxor result handler. One
 * constructor reads a result string, one takes full spin data, and one keeps only chips and flags
 * the result as null. Readers use isResultNull to tell which fields carry data.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class SlotsLuxorResultAction extends Action  {

        private boolean isResultNull = false;
        private double win_amt;
        private int grid;
        private double chips ; 
        int resultIcons[] = null;
        String strWinOnpayBlink[] = null;
        int winNos[], winLen[];
        double winLines[];
        Card c = null;
        int numScatter;
        double winScatter;
        int posScatter[] = null;
        
        public SlotsLuxorResultAction(int actor_id, String result, int handId, 
                        double chips, double winAmount) 
        {
                super(actor_id, 1008, 0);
                // A handId of -1 leaves grid at its default of 0.
                if(handId != -1)
                        this.grid = handId;
                if(result != null) 
                {
                        // A non-null result must hold at least two '|'-separated parts, since
                        // rs[1] is parsed, and that part must be a number or NumberFormatException
                        // is thrown.
                        String rs[] = result.split("\\|");
                        this.win_amt = Double.parseDouble (rs[1]);
                }
                // win_amt ends as winAmount whether or not a result string was parsed.
                this.win_amt = winAmount ; 
                this.chips = chips;
        }
        /**
         * The arrays are stored by reference, so later changes by the caller show through the
         * getters.
         */
        public SlotsLuxorResultAction(int actor_id,int resultIcons[], int winNos[], int winLen[], double winLines[],double winAmount, int handId, double chips, int numScat, double winScat, int posScat[],String strWinOnpayBlink[],Card card) 
        {
            super(actor_id, 1008, 0);
            if(handId != -1)
                    this.grid = handId;
            
            this.win_amt = winAmount ; 
            this.resultIcons = resultIcons;
            this.winNos = winNos;
            this.winLen = winLen;
            this.winLines= winLines;
            this.chips = chips;
            this.strWinOnpayBlink = strWinOnpayBlink; 
            this.numScatter= numScat;
            this.winScatter = winScat;
            this.posScatter = posScat;
            // c ends up as the card argument, which getCards returns even when it is null.
            if(c == null)
            	c = new Card();
            this.c = card;
            
        }
        public SlotsLuxorResultAction(int actor_id, double chips) 
        {
                super(actor_id, 1008, 0);
                // Only chips is set here, so every array getter returns null and the amounts read
                // 0.0.
                this.isResultNull = true;
                this.chips = chips;
        }
        public String[] getStrWinOnpayBlink() {
        	return strWinOnpayBlink;
        }
        public double getWinAmt() {
                return win_amt;
        }
        public double getChips() { 
                return chips;
        }
        public Card getCards() {
            return c;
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
        public int getNumScatter() {
        	return numScatter;
  	    }
          
        public double getWinScatter() {
        	return winScatter;
  	    }
          
        public int[] getPosScatter() {
          	return posScatter;
    	}
        public void handleAction(ActionVisitor v) 
        {
        	System.out.println("\n\n In handle Event Of Action ");
                v.handleSlotsLuxorResultAction(this);
        }
}
