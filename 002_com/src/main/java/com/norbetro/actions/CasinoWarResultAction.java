/*
 * Holds one CasinoWar round result as an action with code 1009. It carries the player and dealer
 * cards, a second pair of war cards, the winning-bets string, the chip total, the win amount, the
 * pair and ante-bonus side wins, and a game-over flag. A short constructor instead sets
 * isResultNull true and fills only chips, leaving every card null. The result string is parsed
 * once into both result and win_amt, so getVPResult and getWinAmt return the same value.
 * handleAction logs a line and then passes the object to the visitor's
 * handleCasinoWarResultAction.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class CasinoWarResultAction extends Action {
	private boolean isResultNull = false;
	 private Card pcards;
	   private Card dcards;
	   
	   private Card pWcards;
	   private Card dWcards;
	   private double result;
	   private double win_amt; //Updated gameHistory winnings
	   
	   String winningbets="";
	   private int grid = 0;
	   
	   private double chips;
	   /**
	    * No constructor sets state, so it stays 0 until setState is called.
	    */
	   private int state = 0;
	   private int pairWinOn = 0;
	   private double pairWin = 0;
	   private int anteBonusWinOn = 0;
	   private double anteBonusWin = 0;
	   private int dealerCardsValid = -1;
	   boolean gameOver=false;
	   StringBuffer winregion = new StringBuffer("");
	   /**
	    * Parameter order matters here. The two war cards come last, result is a numeric string,
	    * and anteWin lands in anteBonusWin.
	    */
	   public CasinoWarResultAction(int id,Card pcard,Card dcard,String result,int grid,String winningBets,double chips,boolean gameOver,int pairWinOn,double pairWin,int anteBonusWinOn, double anteWin, int dealerCardsValid,Card pWcard,Card dWcard)
	    {
	        super(id, 1009, 0);    
	        System.out.println("In Result Action ------------- ");
	        this.pcards = pcard; 
	        this.dcards = dcard;
	        this.pWcards=pWcard;
	        this.dWcards=dWcard;
	        this.grid = grid;
	        this.chips = chips;
	        this.winningbets=winningBets;
	        System.out.println("winningbets "+winningbets);
	        this.pairWinOn = pairWinOn;
	        this.pairWin = pairWin;
	        this.anteBonusWinOn = anteBonusWinOn;
	        this.anteBonusWin = anteWin;
	        this.dealerCardsValid = dealerCardsValid;
	        this.gameOver = gameOver;
	        // A null result leaves both result and win_amt at 0.0, while "12.5" puts 12.5 in both.
	        // Text that Double.parseDouble cannot read throws NumberFormatException out of the
	        // constructor.
	        if(result != null)
	        {
	        	this.win_amt = Double.parseDouble(result);
	        	this.result=Double.parseDouble(result);
	        }
	               
	       
	    }

	    /**
	     * Short form for a round with no result. winningbets stays "", pairWinOn and
	     * anteBonusWinOn stay 0, and dealerCardsValid stays -1.
	     */
	    public CasinoWarResultAction(int id, double betAmt)
	    {
	        super(id, 1009, 0);
	        this.isResultNull = true;
	        this.chips = betAmt;
	    }
	    
	    public String getWinningBets(){
	    	return this.winningbets;
	    }
	    public Card getPlayerCard() 
	    {
	        return pcards;
	    }
	    public Card getDealerCard() 
	    {
	        return dcards;
	    }
	    public Card getPlayerWarCard() 
	    {
	        return pWcards;
	    }
	    public Card getDealerWarCard() 
	    {
	        return dWcards;
	    }
	    public boolean isResultNull()
	    {
	        return isResultNull;
	    }

	    public void setResultNullFlag(boolean flag)
	    {
	        isResultNull = flag;
	    }

	    public double getChips()
	    {
	        return chips;
	    }

	    /**
	     * Returns the same parsed number as getWinAmt, since both fields are set from one string.
	     */
	    public double getVPResult()
	    {
	        return result;
	    }
	    
	    public double getWinAmt()
	    {
	        return win_amt;
	    }
	    
	    public int getHandId() 
	    {
	        return grid;
	    }

	    public int getState() {
			return state;
		}

		public void setState(int state) {
			this.state = state;
		}

		public int getPairWinOn() {
			return pairWinOn;
		}

		public void setPairWinOn(int pairWinOn) {
			this.pairWinOn = pairWinOn;
		}

		public double getPairWin() {
			return pairWin;
		}

		public void setPairWin(double pairWin) {
			this.pairWin = pairWin;
		}

		public int getAnteBonusWinOn() {
			return anteBonusWinOn;
		}

		public void setAnteBonusWinOn(int anteWinOn) {
			this.anteBonusWinOn = anteWinOn;
		}

		public double getAnteBonusWin() {
			return anteBonusWin;
		}

		/**
		 * Writes the field read by getAnteBonusWin, which is the same field the constructor's
		 * anteWin argument sets.
		 */
		public void setAnteWin(double anteWin) {
			this.anteBonusWin = anteWin;
		}

		public int getDealerCardsValid() {
			return dealerCardsValid;
		}
		
		public void setDealerCardsValid(int dealerCardsValid) {
			this.dealerCardsValid = dealerCardsValid;
		}
		public boolean isGameOver() {
			return gameOver;
		}
		public void setGameOver(boolean gameOver) {
			this.gameOver = gameOver;
		}


			/**
			 * Double dispatch: the visitor receives this object through its CasinoWar-specific
			 * method without any cast.
			 */
			public void handleAction(ActionVisitor v)
		    {
		    	System.out.println("555555555555555555555555555555555555555555");
		        v.handleCasinoWarResultAction(this);
		    }
	    
	
	

}
