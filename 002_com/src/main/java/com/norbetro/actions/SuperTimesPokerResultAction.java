/*
 * Holds the outcome of a poker hand: up to three hands with their win texts, a multiplier, the
 * hold cards, bonus data and chips, and hands itself to the visitor's SuperTimes result handler.
 * The full constructor sets every field from its arguments, while the two-argument one flags the
 * result as null, keeps only chips and leaves the defaults from the instance initializer.
 */
package com.norbetro.actions;

public class SuperTimesPokerResultAction extends Action  {

        private double result;
        private String hand;
        private String hand2;
        private String hand3;
        private String winOn1;
        private String winOn2;
        private String winOn3;
        private int superTimesPay;
        private double win_amt;
        private int grid;
        private String HoldString;	
        private boolean isResultNull = false;
        private double _chips = 0;
        
        private int suite;
        private int bonusImage;
        private int winOn;
        private double bonusamt;
        private int bonus;
        {
        	this.winOn1="";
        	this.winOn2="";
        	this.winOn3="";
        	this.superTimesPay=0;
        	this.bonusImage = -1;
            this.winOn = -1;
            this.suite = -1;
            this.bonus = -1;
        	this.bonusamt = 0;
        }
        public SuperTimesPokerResultAction(int actor_id,String hand,String hand2,String hand3, String HoldString,String result, int handId,int bonusImage,int winOn,int suite,int bonus,double _chips,double bonusamt,String winOn1,String winOn2,String winOn3,int superTimesPay) 
        {
                super(actor_id, 1009, 0);
                this.hand = hand;
                this.hand2 = hand2;
                this.hand3 = hand3;
                this.winOn1 = winOn1;
                this.winOn2 = winOn2;
                this.winOn3 = winOn3;
                this.superTimesPay = superTimesPay;
                // Unlike the slots results, handId is stored even when it is -1.
                this.grid = handId;
                this.HoldString = HoldString;
                this._chips = _chips;
                this.bonusImage = bonusImage;
                this.winOn = winOn;
                this.bonus = bonus;
                this.suite = suite;
                this.bonusamt = bonusamt;
                // A null or empty result leaves the payout at 0.0; otherwise it must parse as a
                // number, e.g. "12.5" gives 12.5, or NumberFormatException is thrown.
                if(result != null && result.length() > 0)
                {
                        this.result = Double.parseDouble (result);
                }
        }
        public SuperTimesPokerResultAction(int actor_id, double money) 
        {
                super(actor_id, 1009, 0);
                this.isResultNull = true;
                this._chips = money;
        }
        
        public String getCards() {
            return hand;
        }
        public String getCards2() {
            return hand2;
        }
        public String getCards3() {
            return hand3;
        }
        public String getWinOn1() {
            return winOn1;
        }
        public String getWinOn2() {
            return winOn2;
        }
        public String getWinOn3() {
            return winOn3;
        }
        public int getSuperTimes() {
            return superTimesPay;
        }
        
        public String getHoldCards()
        {
                return HoldString;
        }
        /**
         * Returns the value parsed from the result string.
         */
        public double getVPResult() {
                return result;
        }
        /**
         * Neither constructor sets win_amt, so this reads 0.0.
         */
        public double getWinAmt() {
                return win_amt;
        }

        public int getHandId() {
                return grid;
        }
        public int getSuite()
        {
                return suite;
        }
        public int getBonus()
        {
                return bonus;
        }
        public double getBonusAmt() {
                return bonusamt;
        }
        public int getBonusImage() {
                return bonusImage;
        }
        public int getWinOn() {
                return winOn;
        }
        public double getChips() { 
                return _chips;
        }
        public boolean isResultNull() {
                return isResultNull;
        }
        public void setResultNullFlag(boolean nullFlag) {
                this.isResultNull = nullFlag;
        }
        
        public void handleAction(ActionVisitor v) 
        {
                v.handleSuperTimesPokerResultAction(this);
        }
}
