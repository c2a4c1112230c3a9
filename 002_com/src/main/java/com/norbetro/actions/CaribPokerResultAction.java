/*
 * Carries one CaribPoker hand result as an action with code 1009, the same code the other result
 * actions here pass. The ten-argument constructor fills in the cards, amounts, win line, jackpot
 * won and state, and leaves isResultNull at 0. The three-argument constructor sets isResultNull to
 * 2 or 1 and fills only chips or jackpotAmt, so the card strings stay null. Readers should test
 * isResultNull() before reading cards or wins.
 */
package com.norbetro.actions;

public class CaribPokerResultAction extends Action
{	
    /**
     * This is an int rather than a boolean: 0 for a full result, and 1 or 2 from the short
     * constructor. setResultNullFlag may store any value.
     */
    private int isResultNull = 0;
    private String pcards;
    private String dcards;
    private double chips;
    private double winAmount; //Updated gameHistory winnings
    private int winOn = -1;
    private int grid = 0;
    private int state = 0; 
    private int dealerCardsValid = -1;
    private double jackpotAmt = 0;
    private double jackpotAmtWon = 0;
    
    /**
     * The argument order differs from the field order. winamt goes to winAmount, but win goes to
     * chips, and grid is later read back through getHandId.
     */
    public CaribPokerResultAction(int id, int grid, String handP, String handD, int validDealerCards, int winLine, double jackWon, int state, double winamt, double win)
    {
    	super(id, 1009, 0);    
    	this.pcards = handP; 
        this.dcards = handD;
        this.grid = grid;
        this.chips = win;
        this.setWinOn(winLine);
        winAmount = winamt;
        this.state = state;
        this.dealerCardsValid = validDealerCards;
        this.setJackpotAmtWon(jackWon);
    }

    public CaribPokerResultAction(int id, double betAmt, int param)
    {
        super(id, 1009, 0);
        // Any non-zero param takes the jackpot branch. For example, param 3 with betAmt 50.0 gives
        // isResultNull 1, jackpotAmt 50.0 and chips 0.
        if (param == 0)
        {
            this.isResultNull = 2;//2 if it is result if player misses before a valid move (PLACE_BETS, GAME_RESULT) (game not started)
            this.chips = betAmt;
        }
        else
        {
	        this.isResultNull = 1;//1 if it is jackpot animation result
	        this.setJackpotAmt(betAmt);
        }
    }
    
    public String getPlayerCards() 
    {
        return pcards;
    }
    
    public String getDealerCards() 
    {
        return dcards;
    }

    public int isResultNull()
    {
        return isResultNull;
    }

    public void setResultNullFlag(int flag)
    {
        isResultNull = flag;
    }

    public double getChips()
    {
        return chips;
    }

    public double getWinAmt()
    {
        return winAmount;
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

	public int getDealerCardsValid() {
		return dealerCardsValid;
	}

	
	public void handleAction(ActionVisitor v)
    {
        v.handleCaribPokerResultAction(this);
    }

	public double getJackpotAmt() {
		return jackpotAmt;
	}

	public void setJackpotAmt(double jackpotAmt) {
		this.jackpotAmt = jackpotAmt;
	}

	public double getJackpotAmtWon() {
		return jackpotAmtWon;
	}

	public void setJackpotAmtWon(double jackpotAmtWon) {
		this.jackpotAmtWon = jackpotAmtWon;
	}

	public int getWinOn() {
		return winOn;
	}

	public void setWinOn(int winOn) {
		this.winOn = winOn;
	}

}
