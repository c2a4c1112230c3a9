/*
 * Holds the outcome of a card-roulette round as an Action with id 1009, parsed from the delimited
 * strings it is built with. The main constructor splits the drawn numbers, the result with its win
 * amount, the jackpot hand, the lowest recent bet and the winning bets. findWinRegions turns the
 * winning bets back into board region numbers. The two short constructors instead mark a null
 * result carrying only chips, or carry a move-details string. Getters expose the parsed fields,
 * and handleAction passes the object to the visitor's card-roulette result handler.
 */
package com.norbetro.actions;

public class CardRouletteResultAction extends Action
{

	private String[] result;
	private String[] jackpot;
	private int[][] roulette;
	private double win_amt;
	private double lowestBetLast5;
	private int grid;
	/**
	 * Set by the (bid, chips) constructor or by setResultNullFlag; after that constructor, result,
	 * roulette, jackpot and winRegions stay null.
	 */
	private boolean isResultNull=false;
	private double chips;
	private int[] winRegions;
	/**
	 * Filled only by the (bid, movedetails) constructor, which also sets hasMoveDetails.
	 */
	String movedetails=null;
	boolean hasMoveDetails=false;
	
	public CardRouletteResultAction(int bid, String knos, String result, int grid,String jackpotHand, double chips,String lowestBetLast5, String winString)
	{
		super(bid, 1009, 0);
		this.grid=grid;

		// knos holds groups split by "@", each a list of integers split by "'", so "1'2@3" gives
		// {{1,2},{3}}. A non-numeric item throws NumberFormatException.
		if (knos != null)
		{
			String[] kenos = knos.split("@");
			roulette = new int[kenos.length][];

			for (int i = 0; i < kenos.length; i++)
			{
				String[] ks = kenos[i].split("'");
				roulette[i] = new int[ks.length];
				for (int j = 0; j < ks.length; j++)
				{
					roulette[i][j] = Integer.parseInt(ks[j]);
				}
			}
		}

		if (result != null)
		{
			// 36'37|45.0
			String[] rs = result.split("\\|");
			// The part after "|" must exist and be numeric, or indexing or parsing throws.
			// "36'37|45.0" gives win_amt 45.0 and result {"36","37"}.
			win_amt = Double.parseDouble(rs[1]);
			String[] rslt = rs[0].split("'");
			_cat.debug("" + rs[0]);
			_cat.debug("" + rslt.length);
			this.result = new String[rslt.length];
			for (int i = 0; i < rslt.length; i++)
				this.result[i] = rslt[i];
		}
		if(jackpotHand!=null)
		{
			System.out.println("jackpotHand  "+jackpotHand);
			// Every "|" is stripped before splitting on "'", so "5'7|" yields {"5","7"}.
			String[] rs = jackpotHand.replace("|","").split("'");
			this.jackpot = new String[rs.length];
			for (int i = 0; i < rs.length; i++){
				this.jackpot[i]=rs[i].replace("|","");
				System.out.println("jackpot["+i+"]  "+this.jackpot[i]);
			}
		}
		if(lowestBetLast5!=null)
		{
			// "|" characters are removed before parsing, so "20|" becomes 20.0. An empty or
			// non-numeric remainder throws NumberFormatException.
			this.lowestBetLast5= Double.parseDouble(lowestBetLast5.replace("|",""));
		}
		// Winning bets arrive as "type`position" pairs joined by "'", and each pair is mapped back
		// to its region number. For example, "1`9'2`8" gives {3, 60}. An empty string leaves
		// winRegions null.
		if(winString != null && !winString.isEmpty())
		{
			 // type`position'
			  String[] rs = winString.split("\\'");
			  winRegions = new int[rs.length];
			  for (int i = 0; i < rs.length; i++){
				  String[] type_pos=rs[i].split("\\`");
				  winRegions[i]=findWinRegions(Integer.parseInt(type_pos[0]), Integer.parseInt(type_pos[1]));
			  }
		}
		this.chips=chips;
	}
	
	/**
	 * Marks a round without a result: only chips is set, and all other fields keep their defaults
	 * (null arrays, zero amounts, grid 0).
	 */
	public CardRouletteResultAction(int bid, double chips)
	{
		super(bid, 1009, 0);
		this.isResultNull=true;
		this.chips=chips;
	}
	/**
	 * Carries only a move-details string; chips, amounts and arrays keep their defaults.
	 */
	public CardRouletteResultAction(int bid, String movedetails)
	{
		super(bid, 1009, 0);
		this.hasMoveDetails=true;
		this.movedetails=movedetails;
	}
	public boolean hasMoveDetails()
	{
		return hasMoveDetails;
	}
	public String getMoveDetails()
	{
		return movedetails;
	}
	/**
	 * Overwrites the flag and returns the new value.
	 */
	public boolean setMoveDetails(boolean flag)
	{
		this.hasMoveDetails=flag;
		return hasMoveDetails;
	}
	public int[][] getRoulette()
	{
		return roulette;
	}

	public String[] getRouletteResult()
	{
		return result;
	}
	
	public String[] getJackpotHand()
	{
		return jackpot;
	}
	public double getWinAmt()
	{
		return win_amt;
	}
	public double getLowestBetLast5()
	{
		return lowestBetLast5;
	}

	/**
	 * Returns the grid given to the main constructor; every constructor passes 0 as the third
	 * superclass argument instead.
	 */
	public int getHandId()
	{
		return grid;
	}
	
	public boolean isResultNull()
	{
		return isResultNull;
	}
	
	public void setResultNullFlag(boolean flag)
	{
		this.isResultNull=flag;
	}
	public double getChips()
	{
		return this.chips;
	}
	public int[] getWinRegions()
	{
		return winRegions;
	}

	/**
	 * Inverse of the play actions' encoding. The straight-up table reverses each block of
	 * thirteen, which undoes itself, so pos 9 maps back to region 3. Other types add their range
	 * start, so square 8 gives 60. Returns -1 for an unknown type or a straight-up pos outside 0
	 * to 51.
	 */
	private int findWinRegions(int type,int pos) {
		
		int region=-1;
		
		if (type==1)//STRAIGHT UP
		{
			type=1;
			switch(pos)
			{
				case 0 :  region=12;
				break;
				case 1 :  region=11;
				break;
				case 2 : region=10;
				break;
				case 3 : region=9;
				break;
				case 4 : region=8;
				break;
				case 5 : region=7;
				break;
				case 6 : region=6;
				break;
				
				case 7 : region=5;
				break;
				case 8 : region=4;
				break;
				case 9 : region=3;
				break;
				case 10 : region=2;
				break;
				case 11 : region=1;
				break;
				case 12 : region=0;
				break;
				
				case 13 : region=25;
				break;
				case 14 : region=24;
				break;
				case 15 : region=23;
				break;
				case 16 : region=22;
				break;
				case 17 : region=21;
				break;
				case 18 : region=20;
				break;
				case 19 : region=19;
				break;
				
				case 20 : region=18;
				break;
				case 21 : region=17;
				break;
				case 22 : region=16;
				break;
				case 23 : region=15;
				break;
				case 24 : region=14;
				break;
				case 25 : region=13;
				break;
				
				case 26 : region=38;
				break;
				case 27 : region=37;
				break;
				case 28 : region=36;
				break;
				case 29 : region=35;
				break;
				case 30 : region=34;
				break;
				case 31 : region=33;
				break;
				case 32 : region=32;
				break;
				
				case 33 : region=31;
				break;
				case 34 : region=30;
				break;
				case 35 : region=29;
				break;
				case 36 : region=28;
				break;
				case 37 : region=27;
				break;
				case 38 : region=26;
				break;
				
				
				case 39 : region=51;
				break;
				case 40 : region=50;
				break;
				case 41 : region=49;
				break;
				case 42 : region=48;
				break;
				case 43 : region=47;
				break;
				case 44 : region=46;
				break;
				case 45 : region=45;
				break;
				
				case 46 : region=44;
				break;
				case 47 : region=43;
				break;
				case 48 : region=42;
				break;
				case 49 : region=41;
				break;
				case 50 : region=40;
				break;
				case 51 : region=39;
				break;
			}
		}
		else if(type==2)//SQUARE
		{
			// 52 to 125
			region=52+pos;
		}	
		else if(type==4)//STRETT 
		{
			//126 to 149
			region=pos+126;
		}	
		else if(type==5)//TROY 4 NUMBER
		{
			//150 to 153
			region=pos+150;
		}	
		else if(type==3)//LINE
		{
			//154 to 166
			region=pos+154;
		}	
		else if(type==6)//TOP LINE
		{
			//167 to 169
			region=pos+167;
		}	
		else if(type==7)
		{
			//170 to 171
			region=pos+170;
		}	
		else if(type==0)//EVEN MONEY
		{
			//172 to 175
			region=pos+172;
		}	
		return region;
	}

	/**
	 * Double dispatch to the visitor's card-roulette result handler.
	 */
	public void handleAction(ActionVisitor v)
	{
		v.handleCardRouletteResultAction(this);
	}

}
