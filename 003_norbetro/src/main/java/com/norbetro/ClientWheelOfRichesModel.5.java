package com.norbetro;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Client-side model of the Wheel of Riches table. Mouse clicks update the player's bet and chip
 * balances in place and set selectedRouletteOption, and doSelectedAction then acts on that option.
 */
public  class ClientWheelOfRichesModel extends ClientCasinoModel implements ItemListener
{
    static Logger _cat = Logger.getLogger(ClientWheelOfRichesModel.class.getName());

    private static ImageIcon my_chips = Utils.getIcon("images/WheelOfRiches/my_chips.gif");

    private static ImageIcon chip_2 = Utils.getIcon("images/WheelOfRiches/2.png");
    private static ImageIcon chip_5 = Utils.getIcon("images/WheelOfRiches/5.png");
    private static ImageIcon chip_10 = Utils.getIcon("images/WheelOfRiches/10.png");
    private static ImageIcon chip_50 = Utils.getIcon("images/WheelOfRiches/50.png");
    private static ImageIcon chip_100 = Utils.getIcon("images/WheelOfRiches/100.png");
    private static ImageIcon chip_500 = Utils.getIcon("images/WheelOfRiches/500.png");
    private static ImageIcon chip_1k = Utils.getIcon("images/WheelOfRiches/1k.png");
    private static ImageIcon chip_3k = Utils.getIcon("images/WheelOfRiches/3k.png");

    static boolean newWheelFlag=false;
	 
	static boolean bonusSpin=false;
	
     static double holdLastRoundBet;//hold the last round bet
	
	 static double lastRoundBet;

    protected Chip[][] playerBetChips = new Chip[175][];

    protected double[] amtOnNos = new double[54]; //placed bet on each number

    protected boolean isRemoveBet = false;

    protected int clickedChip = 0;

    protected static Vector playerBets;

    protected static int selectedRouletteOption; //player's choice: clear, etc

    protected static HashMap bettingRegions;

    protected static HashMap bettingRegionsClickedChips;

    protected static boolean freshBets;
    static boolean move=false;
    private static boolean spinFlag=false;
  
    public double tot_amt_in_bet = 0;
    public static double tot_amt_in_pocket;
    public static double playersChipsValue;
    /** final result of the spin */
    private static int result;
    private static String gameHistDisplayString;
    
    private static double winamt;
    private boolean isPopUp = false;
    
    ImageIcon gameHistOff = Utils.getIcon("images/WheelOfRiches/history.png");
    ImageIcon Game_rules = Utils.getIcon("images/WheelOfRiches/rules.png");
    ImageIcon spin = Utils.getIcon("images/WheelOfRiches/spin.png");
    ImageIcon clear = Utils.getIcon("images/WheelOfRiches/clear.png");
    ImageIcon take = Utils.getIcon("images/WheelOfRiches/take.png");
    ImageIcon doubleBet = Utils.getIcon("images/WheelOfRiches/double.png");
    ImageIcon rebet = Utils.getIcon("images/WheelOfRiches/rebet.png");
    private boolean isMaximized = false;
    
    static double speed;
    protected static boolean isRebetOn=false;
    protected static boolean isFreeSpinOn=false;
    static int lastRoundResult = 0;

    //ChipBlast
    ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
    static boolean flagChipsUpdate = false;
    static double newValueChips = 0.0;
    static boolean flagBet = false;
    
    //auto spin
    private int countAutoSpinRounds = 10;
    private int counterAutoSpin = 0;
    
    private GameHistory gm;

    // handles clicks on the table: chip selection, bets, rebet, double, spin, take, rules and chip refresh
    @Override
    public void mouseClicked(int mouseX, int mouseY)
    {
    	 ClientRoom clientRoom = owner.clientRoom;
		double tempH = clientRoom.screenSize.height;
		 clientRoom = owner.clientRoom;
		double tempW = clientRoom.screenSize.width ;
		// The layout is designed for 1200x800. In maximized mode the coordinates are scaled by
		// these factors, so with a 1920 width 1080 becomes 1728.
		double maxHeight = tempH/800;
		double maxWidth = (tempW/1200);
    	 
        Rectangle r = null;
        //check for button trigger operation
        if(!flagChipsUpdate && owner._autoSpin==0){
        	
        	  System.out.println("x is : " + mouseX + " and y is : " + mouseY);
        	 if(isMaximized)
             	r = new Rectangle((int)(1080*maxWidth),(int)(435*maxHeight), chip_2.getIconWidth(), chip_2.getIconHeight());
             else
             	r =  new Rectangle(1080,435, chip_2.getIconWidth(), chip_2.getIconHeight());
        	 
             // A chip can only be selected when no win is waiting and take/rebet is not pending.
             // Each later matching rectangle overwrites clickedChip, and only one rectangle can
             // contain the point.
             if ( r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
            {
            	  
            	  clickedChip = 2;
            }
             
             if(isMaximized)
              	r = new Rectangle((int)(1080*maxWidth),(int)(470*maxHeight), chip_5.getIconWidth(), chip_5.getIconHeight());
              else
              	r =  new Rectangle(1080,470, chip_5.getIconWidth(), chip_5.getIconHeight());

             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
            {
            	  
            	  clickedChip = 5;
            }
             
             if(isMaximized)
              	r = new Rectangle((int)(1080*maxWidth),(int)(505*maxHeight), chip_10.getIconWidth(), chip_10.getIconHeight());
              else
              	r =  new Rectangle(1080,505, chip_10.getIconWidth(), chip_10.getIconHeight());

             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	  
            	 clickedChip = 10;
             }
             
             if(isMaximized)
               	r = new Rectangle((int)(1080*maxWidth),(int)(540*maxHeight), chip_50.getIconWidth(), chip_50.getIconHeight());
               else
               	r =  new Rectangle(1080,540, chip_50.getIconWidth(), chip_50.getIconHeight());
             
             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	  
            	  clickedChip = 50;
             }
            
             if(isMaximized)
                 r = new Rectangle((int)(1080*maxWidth),(int)(575*maxHeight), chip_100.getIconWidth(), chip_100.getIconHeight());
               else
                r =  new Rectangle(1080,575, chip_100.getIconWidth(), chip_100.getIconHeight());
             
             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	  
            	  clickedChip = 100;
             }
             

             if(isMaximized)
                 r = new Rectangle((int)(1080*maxWidth),(int)(610*maxHeight), chip_500.getIconWidth(), chip_500.getIconHeight());
               else
                r =  new Rectangle(1080,610, chip_500.getIconWidth(), chip_500.getIconHeight());
             
             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	  
            	  clickedChip = 500;
             }
                
             if(isMaximized)
                 r = new Rectangle((int)(1080*maxWidth),(int)(645*maxHeight), chip_1k.getIconWidth(), chip_1k.getIconHeight());
               else
                r =  new Rectangle(1080,645, chip_1k.getIconWidth(), chip_1k.getIconHeight());
             
             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	  
            	  clickedChip = 1000;
             }
             

             if(isMaximized)
                 r = new Rectangle((int)(1080*maxWidth),(int)(680*maxHeight), chip_3k.getIconWidth(), chip_3k.getIconHeight());
               else
                r =  new Rectangle(1080,680, chip_3k.getIconWidth(), chip_3k.getIconHeight());
             
             if (r.getBounds().contains(mouseX, mouseY)  && winamt==0 && !isRebetOn)
             {
            	 
            	  clickedChip = 3000;
             }
             
             // auto spin: previous round count
             int x=955;
             if(owner.clientRoom.screenSize.width>1023)
            	 x=955;
		 	 r =  new Rectangle((int)(x*maxWidth),(int)(330*maxHeight), 35, 30);
             if (r.getBounds().contains(mouseX, mouseY)  && owner._autoSpin==0)
             {
            	 
            	 // The index wraps within 0..4. Pressing "previous" at 0 jumps to 4.
            	 if(counterAutoSpin==0)
            		 counterAutoSpin = 4;
            	 else
            		 counterAutoSpin--;
             }
             
             // auto spin: next round count
             x=1025;
             if(owner.clientRoom.screenSize.width>1023)
            	 x=1025;
             if(owner.clientRoom.screenSize.width>=1200)
            	 x=1025;
             if(owner.clientRoom.screenSize.width>=1300)
            	 x=1025;
            	 
		 	 r =  new Rectangle((int)(x*maxWidth),(int)(330*maxHeight), 35, 30);
             if (r.getBounds().contains(mouseX, mouseY)  && owner._autoSpin==0)
             {
            	 
            	 // "Next" at 4 wraps back to 0.
            	 if(counterAutoSpin==4)
            		 counterAutoSpin = 0;
            	 else
            		 counterAutoSpin++;
             }
             
             if(owner._autoSpin==0){
				// Maps the round-count index to the number of auto spin rounds: 0 gives 10, 1
				// gives 25, and from 2 upward 25*2^(n-1), so 2 gives 50, 3 gives 100 and 4 gives
				// 200.
				if(counterAutoSpin==0)
					countAutoSpinRounds = 10;
				else if(counterAutoSpin==1)
					countAutoSpinRounds = 25;
				else{
					int y = 1;
					y = (int) Math.pow(2,counterAutoSpin-1 );
					 countAutoSpinRounds = 25*y;
				}
             }
            
             
            if(isMaximized)
               r = new Rectangle((int)(90*maxWidth),(int)(535*maxHeight), clear.getIconWidth(), clear.getIconHeight());
	      	else
	          r = new Rectangle(90,535, clear.getIconWidth(), clear.getIconHeight());
	      
            // Clear sets option 1003, and doSelectedAction then carries it out. It needs either a
            // bet on the table or option 1009.
            if(r.getBounds().contains(mouseX, mouseY) && (bottomPanel.currentBet>0 || selectedRouletteOption==1009) && selectedRouletteOption!=0 && owner._autoSpin==0
            		&& !ClientWheelOfRichesModel.isRebetOn   && winamt==0 && !isFreeSpinOn  && !bonusSpin){
             {
              selectedRouletteOption = 1003; 
              countAutoSpinRounds = 10;
             }
            }
            
            
             if(isMaximized)
            	 r = new Rectangle((int)(90*maxWidth),(int)(575*maxHeight), gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
            else
            	r = new Rectangle(90,575, gameHistOff.getIconWidth(), gameHistOff.getIconHeight());
            	
             if(r.getBounds().contains(mouseX, mouseY)  && !isFreeSpinOn   && owner._autoSpin==0 && !bonusSpin) 
             {
            	 // History and rules are not opened while a spin is moving, and that return also
            	 // skips repaint and doSelectedAction.
            	 if(move)
            		 return;
        		 if(gm==null)
             {
            	 gm = new GameHistory(owner.clientRoom, gameHistDisplayString);
            	
             }
            else
             {
                    // Any open history window is closed first, so only one stays open at a time.
                    gm.dispose();
                    gm = new GameHistory(owner.clientRoom, gameHistDisplayString);
            	
                }
            
             }
            	
            	 if(isMaximized)
                	 r = new Rectangle((int)(90*maxWidth),(int)(415*maxHeight), rebet.getIconWidth(), rebet.getIconHeight());
               else
                  r = new Rectangle(90,415, rebet.getIconWidth(), rebet.getIconHeight());
            	 
            	 System.out.println("bottomPanel.currentBet : " + bottomPanel.currentBet + ", holdLastRoundBet : " + holdLastRoundBet + " , players[0].getPlayerChips() : " + players[0].getPlayerChips() + " , move : " + move + " , isRebetOn : " + isRebetOn + " , winamt : " + winamt  );
                 // Rebet applies only when the previous round's total is on the table and a take
                 // has set isRebetOn. A lastRoundResult of 38 goes to the second branch, which
                 // also clears winamt.
                 if(r.getBounds().contains(mouseX, mouseY) && owner._autoSpin==0 && bottomPanel.currentBet>0 && winamt==0 &&  isRebetOn && !isFreeSpinOn  && !bonusSpin &&  lastRoundResult !=38)
                 {
                	 	
                	 	// The last round's total must still be covered by the chips held, or the
                	 	// table is cleared and the rebet is cancelled.
                	 	if(holdLastRoundBet<=players[0].getPlayerChips()){
	  		    	  		    isRebetOn=false;
	  		    	  		    bottomPanel.currentBet = holdLastRoundBet;
	  		    	  		 
	  		    	  		    tot_amt_in_pocket = tot_amt_in_pocket-bottomPanel.currentBet;
	  		    	  		    playersChipsValue = tot_amt_in_pocket;
	  		    	  		    owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
	  		    	  		    flagBet = true;
                	 		}else{
                	 		
                	 			 JOptionPane.showMessageDialog(owner,"Insufficient funds for repeating the previous play");
			    	  		    isRebetOn=false;
			    	  		    bottomPanel.currentBet=0;
		    	  				countAutoSpinRounds = 10;
			    	  		    bettingRegions.clear();
	                		    // The array is reallocated at the same size as the field
	                		    // initializer, 175 regions, so that no chips stay on screen after
	                		    // the table is cleared.
	                		    playerBetChips= new Chip[175][];
			 				 	result=-1;
			 				flagBet = false;
                	 		}
                  }
                 else if(r.getBounds().contains(mouseX, mouseY) && owner._autoSpin==0 && bottomPanel.currentBet>0 && isRebetOn && !isFreeSpinOn  && !bonusSpin  && lastRoundResult ==38){
                	 	
                	 	if(holdLastRoundBet<=players[0].getPlayerChips()){
			    	  		    
	   		    	  		isRebetOn=false;
	   		    	  		winamt = 0;
	   		    	  		bottomPanel.currentBet = holdLastRoundBet;
	   		    	  		tot_amt_in_pocket = tot_amt_in_pocket-bottomPanel.currentBet;  
	   		    	  		playersChipsValue = tot_amt_in_pocket;
	   		    	  		
	   		    	  		owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
	   		    	  		flagBet = true;
                	 		}else{
                	 			 JOptionPane.showMessageDialog(owner,"Insufficient funds for repeating the previous play");
                	 			 isRebetOn=false;
                	 			 winamt = 0;
                	 			 bottomPanel.currentBet=0;
                	 			 countAutoSpinRounds = 10;
                	 			 bettingRegions.clear();
                	 			 playerBetChips= new Chip[175][];
			 				 	 result=-1;
			 				 	flagBet = false;
                	 		}
                  }
            	 
                 if(isMaximized)
                     r = new Rectangle((int)(90*maxWidth),(int)(455*maxHeight), doubleBet.getIconWidth(), doubleBet.getIconHeight());
                else
                 r = new Rectangle(90,455, doubleBet.getIconWidth(), doubleBet.getIconHeight());
                 
                 
                 if(r.getBounds().contains(mouseX, mouseY) && owner._autoSpin==0   && bottomPanel.currentBet>0  &&   !isRebetOn  && winamt==0 &&  !isFreeSpinOn  && !bonusSpin)
                 {
                	if(bottomPanel.currentBet<=players[0].getPlayerChips()){
        			    speed=0.1;
					  boolean allowdouble= true;
				  		double oldValue =0;
		        	   // The check runs on a copy, so a rejected double leaves amtOnNos as it was.
		        	   // Each region's old value is added on top, which doubles that region's
		        	   // share.
		        	   double[] temp  = amtOnNos.clone();
		        	  
		        	   // check that every doubled region stays within its limits
						  for(Iterator it1 = bettingRegions.keySet().iterator();it1.hasNext();) {
			        		  int 	region_key = ((Integer)it1.next()).intValue();
		 	        	if (bettingRegions.get(region_key) == null ) continue; 
		 	        	 oldValue =((Double)bettingRegions.get(region_key)).doubleValue();
		 	        	 
		 	        	System.out.println("old value >>>>>>>>>>>> : " +oldValue + " max bet : " + getMaxMinBetValue(region_key,2) + " and nos : " + WheelOfRichesRoomSkin.NOS_IN_REGION[region_key].length);
		 	        	
		 	        	 // The doubled amount must still fit under the region's maximum, for
		 	        	 // example 600 doubled to 1200 against a maximum of 1000 is refused.
		 	        	 if (!(oldValue*2<=getMaxMinBetValue(region_key,2))) {
		 	        		 allowdouble= false;
		 	        		 break;
		 	        	 }
		 	        	 if (!getStraightMax(region_key, temp, (int)oldValue)){
		 	        		 allowdouble= false;
		 	        		 break;
		 	        	 }

		 	        	 for( int a=0;a<WheelOfRichesRoomSkin.NOS_IN_REGION[region_key].length;a++) { 
		 	        		 temp[WheelOfRichesRoomSkin.NOS_IN_REGION[region_key][a]] += oldValue/WheelOfRichesRoomSkin.NOS_IN_REGION[region_key].length;

		 	        		 // No single number may total more than 3000 once doubled. For
		 	        		 // example, a number already holding 1600 would reach 3200 and block
		 	        		 // the double.
		 	        		 if (temp[WheelOfRichesRoomSkin.NOS_IN_REGION[region_key][a]] >3000) {
		 	        			 allowdouble= false;	
		 	        			 break;
		 	        		 }
		 	        	 }
						  }
						  if(!allowdouble){ 
							  JOptionPane.showMessageDialog(owner,"Spot play is exceeding maximum play amount");
						  }
						  else { 
							  tot_amt_in_pocket = tot_amt_in_pocket-bottomPanel.currentBet;
							  playersChipsValue = tot_amt_in_pocket;
							  // Only the current bet is taken from the player's chips, because
							  // doubling adds an amount equal to what is already on the table.
							  players[0].setPlayerChips(players[0].getPlayerChips()-bottomPanel.currentBet);
							  bottomPanel.currentBet =bottomPanel.currentBet * 2.0; 
							  flagBet = true;
							  tot_amt_in_bet *= 2.0;
							  // The loop stops at length-1, so the last of the 54 slots is not
							  // doubled. The next bet click rebuilds amtOnNos from bettingRegions
							  // in any case.
							  for(int k=0; k<amtOnNos.length-1;k++)  amtOnNos[k] = amtOnNos[k]*2;
							  for(Iterator it = bettingRegions.keySet().iterator();it.hasNext();) {
								  int region_key = ((Integer)it.next()).intValue();
								  bettingRegions.put(region_key, ((Double)bettingRegions.get(region_key)).doubleValue()*2);
							  }
							  for(Iterator its = bettingRegions.keySet().iterator();its.hasNext();) {
								  int region_key = ((Integer)its.next()).intValue();
								  // The chip stacks are redrawn from the doubled amounts.
								  // bettingRegionsClickedChips is then cleared, so removing the
								  // most recent chip no longer applies to chips placed before the
								  // double.
								  playerBetChips[region_key] = Chip.MoneyToOneColumnChipsForWheelOfRiches(((Double)bettingRegions.get(region_key)).doubleValue(),WheelOfRichesRoomSkin.region_coords[region_key][0],WheelOfRichesRoomSkin.region_coords[region_key][1] , my_chips, owner);	
							  }
							  bettingRegionsClickedChips.clear();
						  }
                	} else {
                		JOptionPane.showMessageDialog(owner,"Insufficient funds for doubling the previous play");
                	}
                 }
                 
               
                 if(isMaximized)
                	 r = new Rectangle((int)(90*maxWidth),(int)(650*maxHeight), spin.getIconWidth(), spin.getIconHeight());
                else
                	r = new Rectangle(90,650, spin.getIconWidth(), spin.getIconHeight());
               
                 
                // A spin needs option 1000, 1011 or 1009, no reconnect in progress, no unclaimed
                // win and no spin, new wheel or bonus state already active.
                if(r.getBounds().contains(mouseX, mouseY) &&
					(selectedRouletteOption==1000 || selectedRouletteOption==1011  || selectedRouletteOption==1009)  && !bottomPanel._serverProxy._isReconnecting
				   && winamt==0 && !ClientWheelOfRichesModel.isRebetOn   &&!spinFlag && !newWheelFlag && !isFreeSpinOn  && !bonusSpin)
                {         
                	if(bottomPanel.currentBet>0){   	  
			    	  // The amount is kept in holdLastRoundBet so that a later rebet can restore
			    	  // it.
			    	  lastRoundBet=bottomPanel.currentBet;
			    	  holdLastRoundBet = lastRoundBet;
			    	selectedRouletteOption=1001;
			    	move=true;
			    	// In auto spin mode each spin uses up one of the remaining rounds.
			    	if(countAutoSpinRounds>0 && owner._autoSpin>0 )
                		countAutoSpinRounds--;
                	}else{
                	JOptionPane.showMessageDialog(owner,"Please place the bet");
                	
                	}
                }
                
                // This rectangle is always scaled, even when not maximized, unlike the other
                // buttons.
                r = new Rectangle((int)(90*maxWidth),(int)(495*maxHeight), take.getIconWidth(), take.getIconHeight());
                // Take is allowed only while a win is pending. It sets isRebetOn, and that blocks
                // chip selection and betting until a rebet clears it.
                if(r.getBounds().contains(mouseX, mouseY) && bottomPanel.currentBet>0   && selectedRouletteOption!=0 &&  winamt>0 && !isRebetOn   && !isFreeSpinOn  && !bonusSpin) {
			  speed=1;
		    	  isRebetOn=true;
			flagBet = true;
			//PLAY TAKE SOUND
    		owner.tryPlayEffect(SoundManager.TAKE_SOUND);
    		System.out.println("take @@@@@@@@@@@@@@@@@@@@@@@ isRebetOn : " + isRebetOn + " , speed : " + speed);
                }
              if(owner._autoSpin==0  && winamt==0  && !isRebetOn){
            	  _cat.debug(mouseX + " " + mouseY + " PLAYER BET SIZE " + playerBets.size());
            	  // A chip is recorded only if adding it keeps the current bet within the room's
            	  // maximum.
            	  if(clickedChip>0 && bottomPanel.currentBet+clickedChip<=owner.clientRoom.getMaxBet()){
            	playerBets.add(new Integer(clickedChip));}

                // check for region trigger operation
                int k_region = -1;
                k_region = findRegion(mouseX, mouseY);//get the betting region under the mouse
		System.out.println("k_region ::::: " + k_region);
            
        	        // Bets need a valid region index and a current bet within the chips held plus
        	        // those already on the table.
        	        if (k_region!=-1 &&
			    k_region < WheelOfRichesRoomSkin.NOS_IN_REGION.length  
			    && (bottomPanel.currentBet<=players[0].getPlayerChips()+tot_amt_in_bet) && selectedRouletteOption!=0 )
			{
			    
			 // Normally the chip value must not exceed the chips available. In the isPopUp path
			 // this check is skipped, because that path takes chips off the table instead of
			 // adding them.
			 if (!(clickedChip> playersChipsValue) || isPopUp) {
				boolean presentflag = false;
				  
				    double oldValue =0;
				    
				if(bettingRegions.get(new Integer(k_region))==null){ //if betting region for that k_region is empty
				if (!isPopUp) {
				    
				    if(clickedChip>0){  //if chip is clicked
					// A first chip on an empty region must itself lie within the region's minimum
					// and maximum. For a region already holding chips, the running total is
					// checked instead.
					if (getMaxMinBetValue(k_region, 1)<=clickedChip&&
					    getMaxMinBetValue(k_region, 2)>=clickedChip) { //if chip is in allowed limit
					    
					    // When the per-number cap fails, the method returns at once, so repaint
					    // and doSelectedAction are skipped for this click.
					    if(!getStraightMax(k_region, amtOnNos, clickedChip)) return;
					    bettingRegions.put(new Integer(k_region), 
							       new Double(oldValue+(double)clickedChip));
						 if (freshBets ) {
						addTobettingRegionsClickedChips(k_region,clickedChip);
	 		}
					    presentflag = true;
					}else{
					    try {
						// On a limit error the pointer is moved to a fixed scaled spot before the
						// dialog appears.
						Robot robot=new Robot();
						robot.mouseMove((int)(397*maxWidth),(int)(327*maxHeight));
					    } catch (AWTException e) {
						
						e.printStackTrace();
					    }
					    JOptionPane.showMessageDialog(owner,"Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region,2)+"  at this place");
					}
				    }else {
					
				    JOptionPane.showMessageDialog(owner,"Please select the chip");
				    
				    }
				}//end if !isPopUp
                       
				}else{
				
				    oldValue=((Double)bettingRegions.get(new Integer(k_region))).doubleValue();
				      if (!isPopUp) {
				    if ((getMaxMinBetValue(k_region, 1)<=oldValue+clickedChip
					 && (getMaxMinBetValue(k_region, 2)>=oldValue+clickedChip))) { 
					
					 if(!getStraightMax(k_region, amtOnNos, clickedChip)) return;
					bettingRegions.put(new Integer(k_region),new Double((oldValue+(double)clickedChip)));
					 if (freshBets )
					{
					addTobettingRegionsClickedChips(k_region,clickedChip);
 					}
					presentflag = true;
						
				    }else{
				      JOptionPane.showMessageDialog(owner,"Play should be Between  "+getMaxMinBetValue(k_region,1)+" and "+getMaxMinBetValue(k_region,2)+"  at this place");
				    }
				      }else if (!bettingRegionsClickedChips.isEmpty() && freshBets) {
					    // remove only the most recent chip placed on the region
				      	double recentbetAmount =  removeFrombettingRegionsClickedChips(k_region)  ;
				      	double totalAmt = getTotalamountInRegion( k_region);
				      		bettingRegions.put(new Integer(k_region), new Double(totalAmt));
				      		bottomPanel.currentBet =bottomPanel.currentBet - recentbetAmount;
						tot_amt_in_bet -= recentbetAmount;
						// Balances are restored from playersChipsValue, not from the player's chip
						// count, so the two must be kept equal after every change.
						tot_amt_in_pocket = playersChipsValue+recentbetAmount;
						 playersChipsValue = tot_amt_in_pocket;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						players[0].setPlayerChips(tot_amt_in_pocket);
					   
					   System.out.println("ifffffffffffffffffffff bottomPanel.currentBet : " + bottomPanel.currentBet 
							                + " , recentbetAmount : " + recentbetAmount + " , playersChipsValue : " + playersChipsValue);
				      }else{
							// remove the whole bet from the region
							bettingRegions.put(new Integer(k_region), new Double(oldValue-oldValue));
							bottomPanel.currentBet =bottomPanel.currentBet - oldValue;
							tot_amt_in_bet -= oldValue;
							tot_amt_in_pocket =	playersChipsValue+ oldValue;
							
							playersChipsValue = tot_amt_in_pocket;
							owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
							players[0].setPlayerChips(tot_amt_in_pocket);
							   System.out.println("elseeeeeeeeeeee bottomPanel.currentBet : " + bottomPanel.currentBet + " , oldValue : " + oldValue + " , playersChipsValue : " + playersChipsValue);
				      }
				}
				// presentflag is set only when a chip was actually added. Only then does the chip
				// move from the pocket to the bet.
				if (presentflag) {
					bottomPanel.currentBet =bottomPanel.currentBet + (double)clickedChip;
					tot_amt_in_pocket = playersChipsValue-(double)clickedChip;				
					playersChipsValue = tot_amt_in_pocket;
					tot_amt_in_bet += (double)clickedChip;
						owner.tryPlayEffect(SoundManager.CHIPS_BETTING);
						flagBet = true;

						}
				players[0].setPlayerChips(tot_amt_in_pocket);
						 // A fresh array is allocated so that nothing from before this click stays
						 // in the per-number totals.
						 amtOnNos = new double[54];
						for(Iterator it = bettingRegions.keySet().iterator();it.hasNext();) {
						    int region_key = ((Integer)it.next()).intValue();
						    
						    playerBetChips[region_key] = Chip.MoneyToOneColumnChipsForWheelOfRiches(((Double)bettingRegions.get(new Integer(region_key))).doubleValue(),WheelOfRichesRoomSkin.region_coords[region_key][0],WheelOfRichesRoomSkin.region_coords[region_key][1] , my_chips, owner);
						    // amtOnNos is rebuilt from scratch on every click. Each region's
						    // amount is split evenly over its numbers, so 10 placed on a region of
						    // 2 numbers adds 5 to each of them.
						    for( int a=0;a<WheelOfRichesRoomSkin.NOS_IN_REGION[region_key].length;a++)  amtOnNos[WheelOfRichesRoomSkin.NOS_IN_REGION[region_key][a]]+= ((Double)bettingRegions.get(new Integer(region_key))).doubleValue()/(WheelOfRichesRoomSkin.NOS_IN_REGION[region_key].length);
						    isRemoveBet = true;
						    // Regions whose amount has dropped to zero or below are removed here
						    // through the iterator, so a full removal never leaves an empty key
						    // behind.
						    if(((Double)bettingRegions.get(new Integer(region_key))).doubleValue()<=0) it.remove();
						    
						    }
					_cat.debug(mouseX + " " + mouseY + " CURRENT BET " + bottomPanel.currentBet);
			    }else{
				
				JOptionPane.showMessageDialog(owner,"Insufficient Funds");
				
				}
			}
                // After a popup removal, a region left at zero is dropped from bettingRegions.
                if(isRemoveBet && isPopUp && bettingRegions.get(new Integer(k_region))!=null){
			    isRemoveBet=false;
			    if((((Double)bettingRegions.get(new Integer(k_region))).doubleValue())==0)
				bettingRegions.remove(new Integer(k_region));
		    	}
            }
        }

        // The exit area is checked even during a chip update or auto spin, and it returns before
        // any further handling.
        r = new Rectangle((int)(1070*maxWidth), (int)(740*maxHeight), (int)(110*maxWidth), (int)(30*maxHeight));
        if(r.getBounds().contains(mouseX, mouseY))
        {
            owner.tryExit();
            return;
        }
        
        if(isMaximized)
            r = new Rectangle((int)(90*maxWidth),(int)(615*maxHeight), (int)(80*maxWidth), (int)(30*maxHeight));
        else
        	r = new Rectangle(90,615, Game_rules.getIconWidth(), Game_rules.getIconHeight());
        if(r.getBounds().contains(mouseX, mouseY) && !isFreeSpinOn && !bonusSpin && owner._autoSpin==0 && !newWheelFlag)
        {
        	if(move)
        		return;
			 new GameRules(owner.clientRoom.lobbyFrame, strRules);
        }
        
        if(isMaximized)
            r = new Rectangle((int)(10*maxWidth),(int)(485*maxHeight), imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        else
        	r = new Rectangle(10,485, imgRefChips.getIconWidth(), imgRefChips.getIconHeight());
        if(r.getBounds().contains(mouseX, mouseY))
        {
        	System.out.println("value -- " + newValueChips);
        	// This applies the refreshed chip total only once. If a bet is on the table, that bet
        	// is subtracted from the new value.
        	if(flagChipsUpdate){
        		flagChipsUpdate = false;
        		if(flagBet)
        			tot_amt_in_pocket = newValueChips - bottomPanel.currentBet;
        		else
        			tot_amt_in_pocket = newValueChips;
        		
        			playersChipsValue = tot_amt_in_pocket;
        			players[0].setPlayerChips(tot_amt_in_pocket);
        	    
        		newValueChips = 0.0; 		
        	}
        }
        
        // isPopUp is reset on every click, so removal mode lasts for one click only.
        isPopUp = false;
        owner.repaint();

        // This runs after all the state changes above, so it sees the option set by this click.
        doSelectedAction();
       
    }

}
