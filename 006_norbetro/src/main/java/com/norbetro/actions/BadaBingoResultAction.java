/*
 * Parses one bingo round result from delimited strings into slot values, won-on entries and a
 * result array for the visitor's bingo handler. The other constructors make a result-null notice
 * with a balance or a move-detail message. Jackpot, jackpot amount, bonus, double-up and
 * winning-ticket text are set after construction through setters. The numeric setters ignore null
 * or blank input and setWinOnTickets ignores null, each keeping the previous value.
 */
package com.norbetro.actions;

import java.util.HashMap;

public class BadaBingoResultAction extends Action
{
	private int[] result;
	private int state;
	private double win_amt;
	private HashMap won_on;
	private double chips;
	private String du;
	private int jpt;
	private double jptAmt;
	private int bonus;
	private int handid;
	/**
	 * Always three entries; any entry that is not set stays 0.
	 */
	private int[] on_slot=new int[3];
	String winOnTickets="";
	private boolean isResultNull=false;
	String movedetails = "";
	private boolean hasMovedetails=false;
	
	public BadaBingoResultAction(int id,String knos,String res,int grid,String winOn,double chips,String state,String onSlot,String winOnTickets)
	{
		super(id,1009,0);
		
		this.handid=grid;
		if(state!=null)
			this.state=Integer.parseInt(state);
		
		if(onSlot!=null && onSlot.trim().length()>0){
			String[] ar=onSlot.split("'");
			for(int i=0;i<ar.length;i++){
				// Every ".0" is removed before parsing, so "5.0'2.0'7.0" gives {5,2,7}; more than
				// three values throw ArrayIndexOutOfBoundsException.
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
				
				// Entries are keyed by their position, not by the parsed key, which goes in
				// vals[0]; "3:1'2`5:4" gives {0=[3,1,2], 1=[5,4]}.
				won_on.put(i,vals);
			}
		}
		if(res!=null){
			result=new int[6];
			String[] ar=res.split("\\|");
			// result[0] holds the amount after '|' with ".0" removed, and result[1..5] hold the
			// numbers, so "4'9'1|20.0" gives {20,4,9,1,0,0}. A fractional amount such as "20.5"
			// throws NumberFormatException, and more than five numbers overflow the array.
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
	public BadaBingoResultAction(int id,double chips)
	{
		super(id,1009,0);
		this.chips=chips;
		 isResultNull=true;
	}
	public BadaBingoResultAction(int id,String movedetails)
	{
		super(id,1009,0);
		hasMovedetails=true;
		this.movedetails = movedetails;
	}
	public String getMovedetails()
	{
		return movedetails;
	}
	public boolean hasMovedetails()
	{
		return hasMovedetails;
	}
	public void setMovedetailsFlag(boolean flag)
	{
		hasMovedetails=flag;
	}
	
	public void handleAction(ActionVisitor v)
	{
		 v.handleBadaBingoAction(this);
	}
	
	public String getWinOnTickets()
	{
		return winOnTickets;
	}
	
	public void setWinOnTickets(String strWinOnTickets)
	{
		if(strWinOnTickets != null)
			winOnTickets = strWinOnTickets;
	}
	
	public int[] getResult()
	{
		return result;
	}
	public HashMap getWonOn()
	{
		return won_on;
	}
	public int getState()
	{
		return state;
	}
	public double getChips()
	{
		return chips;
	}
	public void setDoubleup(String du)
	{
		this.du=du;
	}
	public String getDoubleup()
	{
		return du;
	}
	public void setJackpot(String jpt)
	{
		if(jpt!=null && jpt.trim().length()>0)
		this.jpt=Integer.parseInt(jpt);
	}
	public int getJackpot()
	{
		return jpt;
	}
	public void setJackpotAmt(String jackpotAmt)
	{
		if(jackpotAmt!=null && jackpotAmt.trim().length()>0)
		this.jptAmt=Double.parseDouble(jackpotAmt);
	}
	public double getJackpotAmt()
	{
		return jptAmt;
	}
	public void setBonus(String bonusValue)
	{
		if(bonusValue!=null && bonusValue.trim().length()>0)
		this.bonus=Integer.parseInt(bonusValue);
	}
	public int getBonus()
	{
		return bonus;
	}
	public int[] getOnSlot()
	{
		return on_slot;
	}
	public int getHandId()
	{
		return handid;
	}
	
	public boolean isResultNull()
	{
		return isResultNull;
	}
	public void setResultNullFlag(boolean flag)
	{
		isResultNull=flag;
	}
}
