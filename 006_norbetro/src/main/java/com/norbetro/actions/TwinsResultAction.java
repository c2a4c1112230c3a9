/*
 * Holds a card-hand result that also carries a slot result string, a chips-only result flagged by
 * isResultNull, or a broadcast message with a jackpot value flagged by isBroadcastMsg. The
 * constructor that ran sets those flags, setters can change them later, and handleAction routes
 * every form to the visitor's handleTwinsResultAction.
 */
package com.norbetro.actions;

public class TwinsResultAction extends Action
{
	private double result;
	private String hand;
	private double win_amt;
	private int grid;
	private String HoldString;
	private boolean isResultNull = false;
	/**
	 * Only the three-argument constructor or setBroadcastMessageFlag make this true.
	 */
	private boolean isBroadcastMsg = false;
	private double _chips = 0.0d;
	private int bonusImage = -1;
	private int winOn = -1;
	private int winOnSlots = -1;
	private int suite = -1;
	private int bonus = -1;
	private double bonusamt = 0.0d;
	private String _message;
	private String slotresult;
		/**
		 * getSlotResult returns this copy, which only the full constructor fills; the chips-only
		 * and broadcast forms return null.
		 */
		String _slotresult = null;
	private double _jackpot;

	public TwinsResultAction(int id, String hand, String HoldString, String result, int grid, int bonusImage, int winOn, int suite, int bonus, double _chips, double bonusamt,String slotresult,int winOnSlots)
	{
		super(id, 1009, 0);
		this.hand = hand;
		this.grid = grid;
		this.HoldString = HoldString;
		this._chips = _chips;
		this.bonusImage = bonusImage;
		this.winOn = winOn;
		this.winOnSlots = winOnSlots;
		this.bonus = bonus;
		this.suite = suite;
		this.bonusamt = bonusamt;
			_slotresult = slotresult;
		this.slotresult = slotresult;
		if(slotresult != null){
			this.slotresult = slotresult;
		}
		// Only non-empty text is parsed, so null or "" leaves the payout at 0.0; non-numeric text
		// throws NumberFormatException.
		if (result != null && result.length() > 0)
		{
			this.result = Double.parseDouble(result);
		}
	}

	//Result without an outcome, carrying only the chip balance
	public TwinsResultAction(int id, double money)
	{
		// Leaves isBroadcastMsg false, so this form is told apart by isResultNull alone.
		super(id, 1009, 0);
		this.isResultNull = true;
		this._chips = money;
	}

	//this constructor is for Broadcast messages
	public TwinsResultAction(int id, String message, double jackpot)
	{
		super(id, 1009, 0);
		// Here the hand, held cards and slot result stay null, and the numeric outcome fields keep
		// their defaults of -1 or 0.0.
		this.isBroadcastMsg = true;
		this._message = message;
		this._jackpot = jackpot;
		System.out.println("_slotresult"+_slotresult);
	}

	public String getCards()
	{
		return this.hand;
	}

	public String getHoldCards()
	{
		return this.HoldString;
	}

	public double getVPResult()
	{
		return this.result;
	}

	public double getWinAmt()
	{
		return this.win_amt;
	}

	public int getHandId()
	{
		return this.grid;
	}

	public int getSuite()
	{
		return this.suite;
	}

	public int getBonus()
	{
		return this.bonus;
	}

	public double getBonusAmt()
	{
		return this.bonusamt;
	}

	public int getBonusImage()
	{
		return this.bonusImage;
	}

	public int getWinOn()
	{
		return this.winOn;
	}
public int getWinOnSlots()
	{
		return this.winOnSlots;
	}
	public double getChips()
	{
		return this._chips;
	}

	public boolean isResultNull()
	{
		return this.isResultNull;
	}

	public void setResultNullFlag(boolean flag)
	{
		this.isResultNull = flag;
	}

	public boolean isBroadcastMsg()
	{
		return this.isBroadcastMsg;
	}

	public void handleAction(ActionVisitor v)
	{
		v.handleTwinsResultAction(this);
	}

	public void setBroadcastMessageFlag(boolean flag)
	{
		this.isBroadcastMsg = flag;
	}

	public String getMessage()
	{
		return this._message;
	}

	public double getJackpotValue()
	{
		return this._jackpot;
	}

	public String getSlotResult()
	{
		return this._slotresult;
	}

}
