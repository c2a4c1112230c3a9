/*
 * Carries a Three Card Poker hand result to an ActionVisitor through
 * handleThreeCardPokerResultAction. The full constructor keeps player and dealer cards, the
 * winning-bets string, chips in hand, a state and the pair and ante-bonus win flags with amounts.
 * It also parses the result string into both result and win_amt. The second constructor builds a
 * chips-only message with the result-null flag set. Setters let the caller change state, bonus
 * values and dealer-card validity after construction.
 */
package com.norbetro.actions;

import com.alredor.game.util.Card;

public class ThreeCardPokerResultAction extends Action {

	private double result; // result

	private Card[] pcards; // player cards

	private Card[] dcards; // dealer cards

	private double win_amt; // Amount credited to player sbalance.

	private int grid; // Result Id

	private double chips; // ChipsInHand
	
	private boolean isResultNull = false;
	
	/**
	 * Defaults to an empty string, so the chips-only shape returns "" rather than null from
	 * getWinningBets.
	 */
	String winningbets = "";
	
	private int state = 0;
	private int pairWinOn = 0;
	private double pairWin = 0.0;
	private int anteBonusWinOn=0; 
	private double anteBonusWin=0;
	/**
	 * Stays -1 when the chips-only constructor is used.
	 */
	private int dealerCardsValid = -1;
	
	StringBuffer winregion = new StringBuffer("");
	
	public ThreeCardPokerResultAction(int protocolId, Card[] pcards1, Card[] dcards1,
			String result, int gid1,String winningBets, double cInHand,int state,
			int bonusWin, double bonusWinAmt, int anteWinOn, double anteWinAmt,int dealerCardsValid) {
		super(protocolId, 1009, 0);
		System.out.println("In Result Action ------------- ");
		this.pcards = pcards1;
		this.dcards = dcards1;
		// The gid1 argument is what getHandId returns.
		this.grid = gid1;	
		chips = cInHand;
		System.out.println("Alex : chips here are "+cInHand);
		winningbets = winningBets;
		System.out.println("winningbets "+winningbets);
		this.state = state;
		this.pairWinOn = bonusWin;
		this.pairWin    = bonusWinAmt;
		this.anteBonusWinOn = anteWinOn;
		this.anteBonusWin = anteWinAmt;
		this.dealerCardsValid = dealerCardsValid;
		// A null result leaves result and win_amt at 0.0. Otherwise both hold the same parsed
		// number, so "12.5" gives 12.5 from both getVPResult and getWinAmt. A non-numeric string
		// makes parseDouble throw NumberFormatException.
		if(result!=null){
		this.result    = Double.parseDouble(result);	
		win_amt    = Double.parseDouble(result);
		}
	}
	
	/**
	 * Only chips is set; both card arrays stay null, winningbets stays empty and dealerCardsValid
	 * stays -1.
	 */
	public ThreeCardPokerResultAction(int protocolId, double cInHand) {
		super(protocolId, 1009, 0);
		this.isResultNull = true;
		this.chips = cInHand;
	}

	/**
	 * @return the winningbets
	 */
	public String getWinningBets() {
		return this.winningbets;
	}

	public Card[] getPlayerCards() {
		return this.pcards;
	}

	public Card[] getDealerCards() {

		return this.dcards;
	}

	public boolean isResultNull() {
		return isResultNull;
	}
	
	public void setResultNullFlag(boolean flag) {
		this.isResultNull = flag;
	}
	
	public double getChips() {
		return this.chips;
	}

	public double getVPResult() {
		return result;
	}

	public double getWinAmt() {
		return win_amt;
	}

	public int getHandId() {
		return this.grid;
	}
	
	/**
	 * @return the state
	 */
	public int getState() {
		return state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(int state) {
		this.state = state;
	}

	/**
	 * @return the pairWinOn
	 */
	public int getPairWinOn() {
		return pairWinOn;
	}

	/**
	 * @param pairWinOn the pairWinOn to set
	 */
	public void setPairWinOn(int pairWinOn) {
		this.pairWinOn = pairWinOn;
	}

	/**
	 * @return the pairWin
	 */
	public double getPairWin() {
		return pairWin;
	}

	/**
	 * @param pairWin the pairWin to set
	 */
	public void setPairWin(double pairWin) {
		this.pairWin = pairWin;
	}

	/**
	 * @return the anteWinOn
	 */
	public int getAnteBonusWinOn() {
		return anteBonusWinOn;
	}

	/**
	 * @param anteWinOn the anteWinOn to set
	 */
	public void setAnteBonusWinOn(int anteWinOn) {
		this.anteBonusWinOn = anteWinOn;
	}

	/**
	 * @return the anteWin
	 */
	public double getAnteBonusWin() {
		return anteBonusWin;
	}

	/**
	 * @param anteWin the anteWin to set
	 */
	public void setAnteWin(double anteWin) {
		// Writes anteBonusWin, the value getAnteBonusWin returns.
		this.anteBonusWin = anteWin;
	}
	
	public int getDealerCardsValid() {
		return dealerCardsValid;
	}

	public void setDealerCardsValid(int dealerCardsValid) {
		this.dealerCardsValid = dealerCardsValid;
	}

	public void handleAction(ActionVisitor v) {
		System.out.println("555555555555555555555555555555555555555555");
		v.handleThreeCardPokerResultAction(this);
	}
}
