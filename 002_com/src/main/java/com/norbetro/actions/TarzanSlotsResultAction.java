/*
 * Holds the outcome of a spin of the 5-line Tarzan slots game: reel icons, outer reel results,
 * winning lines, scatter data, cards, bonus and jackpot values, chips and two jackpot flags, and
 * hands itself to the visitor's Tarzan result handler. A result-string constructor, a full-data
 * constructor and a chips-only null-result constructor fill it, and readers check isResultNull to
 * know which fields hold data. The getters return stored values directly, arrays by reference.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class TarzanSlotsResultAction extends Action  {

        private boolean isResultNull = false;
        private double win_amt;
        private int grid;
        private double chips ; 
        int resultIcons[] = null;
        String strWinOnpayBlink[] = null;
        int winNos[], winLen[];
        double winLines[];
        Card c = null;
        /**
         * No constructor sets this, so getJackPotAmt returns 0.0; the constructor's jackpot
         * argument goes into jackpot instead.
         */
        double jackPotAmt;
        double jackpot;
        int slotsIconsResult[] = null;
        int outerslotsResult1;
        int outerslotsResult2;
        int numScatter;
        double winScatter;
        int posScatter[] = null;
        int multiStrResult[] = null;
        int multiStrResultForWinIcon[] = null;
        String cards = null;
        double dupbonus ;
        double bonusamt;
        /**
         * Both flags come only from the full constructor and stay 0 with the other two.
         */
        int jackpot1200Flag;
        int jackpot160Flag;
        
        public TarzanSlotsResultAction(int actor_id, String result, int handId, 
                        double chips, double winAmount) 
        {
                super(actor_id, 1008, 0);
                // A handId of -1 leaves grid at 0.
                if(handId != -1)
                        this.grid = handId;
                if(result != null) 
                {
                        // A non-null result needs a second '|' part that parses as a number, or an
                        // exception is thrown.
                        String rs[] = result.split("\\|");
                        this.win_amt = Double.parseDouble (rs[1]);
                }
                // win_amt is taken from winAmount in the end, whatever the result string held.
                this.win_amt = winAmount ; 
                this.chips = chips;
        }
        /**
         * The argument order differs from the field order: outerslotsResult1 comes before
         * multiStrResult and outerslotsResult2 after it, so callers must follow this list exactly.
         */
        public TarzanSlotsResultAction(int actor_id,int resultIcons[], int winNos[], int winLen[], double winLines[],double winAmount, int handId, double chips, int numScat, double winScat, int posScat[],String strWinOnpayBlink[],Card card,double jackpot, int slotsIconsResult[],int outerslotsResult1,int multiStrResult[],int outerslotsResult2, String cards, int multiStrResultForWinIcon[],double dupbonus, double bonusamt, int jackpot1200Flag, int jackpot160Flag) 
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
            this.jackpot1200Flag = jackpot1200Flag;
            this.jackpot160Flag = jackpot160Flag;
            // c ends as the card argument, null included.
            if(c == null)
            	c = new Card();
            this.c = card;
            this.jackpot = jackpot;
            this.slotsIconsResult = slotsIconsResult;
            this.outerslotsResult1 = outerslotsResult1;
            this.multiStrResult = multiStrResult;
            this.outerslotsResult2 = outerslotsResult2;
            this.cards = cards;
            this.multiStrResultForWinIcon = multiStrResultForWinIcon;
            this.dupbonus = dupbonus;
            this.bonusamt = bonusamt;
            
        }
        public TarzanSlotsResultAction(int actor_id, double chips) 
        {
                super(actor_id, 1008, 0);
                // Only chips is kept; every array and string stays null and each number 0.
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
        public double getJackpot() { 
            return jackpot;
        }
        public double getDupBonus() { 
        	return dupbonus;
        }
        
        public double getBonusAmt() { 
        	return bonusamt;
        }
         
        public double getJackPotAmt() {
             return jackPotAmt;
        }
 
        public int[] getSlotsIcons() { 
            return slotsIconsResult;
        }
          
        public int getOuterSlotsIcons1() { 
             return outerslotsResult1;
        }
        public int[] getMultiStringResult() {
        	return multiStrResult;
  	    }
        public int[] getMultiStringResultForWinIcon() {
        	return multiStrResultForWinIcon;
  	    }
        
        public int getOuterSlotsIcons2() { 
        	   return outerslotsResult2;
        }
          
        public String getDupCards(){ 
        	    return cards;
        }
          
        public int getJackpot160Flag() { 
          	return jackpot160Flag;
        }
        public int getJackpot1200Flag() { 
          	return jackpot1200Flag;
        }
        public void handleAction(ActionVisitor v) 
        {
        	System.out.println("\n\n In handle Event Of Action ");
                v.handleTarzanSlotsResultAction(this);
        }
}
