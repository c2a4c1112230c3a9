/*
 * Builds the move-detail string for a 25-line slot spin or bonus step and passes itself to the
 * visitor's play handler; the debug prints show the string as it grows.
 */
package com.norbetro.actions;

public class BeachSlotPlayAction extends Action 
{
	private double betamt=0;
	private int countLines=0;
	private int countRuns=0;
	private int gState=0;
	private int coinsPerLine[];
	
	public BeachSlotPlayAction(int id,double betamt,int countLinesBet,int noTimes,int gState,int coinPerLine[]) 
	{
		super(id, 1008,0);
		this.betamt=betamt;
		this.countLines=countLinesBet;
		this.countRuns=noTimes;
		this.gState=gState;
		this.coinsPerLine = coinPerLine;
	}
	
	public double getBet(){
		return betamt;
	}
	
	public String getMoveDetails(){
			StringBuffer md = new StringBuffer("");
			if(gState==0)
			{
				int countOfLinesBet=0;
				for (int i = 0; i < 25; i++) 
				{
					if(coinsPerLine[i]==1){
						countOfLinesBet++;						
					}	
				}
				
				double betOnLine=betamt/countOfLinesBet;
			
				md.append("0:");
				md.append(countRuns+",");
				md.append(countOfLinesBet);
				md.append(",");
				
				System.out.println("_________---------------------- > md = "+md.toString());
				
				for (int i=0;i<25;i++) 
				{
					if(coinsPerLine[i]==1){
						md.append((i+1)+"'"+betOnLine+",");	
					}
				}
				// drop the trailing comma
				md.replace(md.length()-1,md.length(),"");
				
				System.out.println("_________---------------------------> md = "+md.toString());
			}
			else if(gState==2){
				md.append("2:0");
			}
			else if(gState==3)
			{
				// State 3 builds the same line list with the prefix "3:" but gets no totalBet
				// suffix.
				int countOfLinesBet=0;
				for (int i = 0; i < 25; i++) 
				{
					if(coinsPerLine[i]==1){
						countOfLinesBet++;						
					}	
				}
				
				double betOnLine=betamt/countOfLinesBet;
			
				md.append("3:");
				md.append(countRuns+",");
				md.append(countOfLinesBet);
				md.append(",");
				
				System.out.println("_________---------------------- > md = "+md.toString());
				
				for (int i=0;i<25;i++) 
				{
					if(coinsPerLine[i]==1){
						md.append((i+1)+"'"+betOnLine+",");	
					}
				}
				md.replace(md.length()-1,md.length(),"");
				
				System.out.println("_________---------------------------> md = "+md.toString());
			}
			else if(gState==4){
				// States 4, 1, 7 and 5 give fixed codes; any state not listed gives an empty
				// string.
				md.append("2:2");
			}
			else if(gState==1){
				md.append("1:0");
			}
			else if(gState==7){
				md.append("7");
			}
			else if(gState==5){
				md.append("5");
			}
			
			if(gState==0)
			{
				md.append(",totalBet="+betamt);	
			}
			System.out.println("md ------------------>  "+md.toString());
			return md.toString();
	}
	
	public void handleAction(ActionVisitor v)
	{
		v.handlePlayAction(this);
	}
}
