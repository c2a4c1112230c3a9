package com.norbetro;

import java.awt.Image;
import java.awt.Polygon;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Game model for the Wheel of Riches table. It keeps the icons at either normal or full-screen
 * size, and rebuilds the bet chips and click regions whenever the size changes.
 */
public class ClientWheelOfRichesModel extends ClientCasinoModel implements ItemListener{

	private static ImageIcon richesWheel = null;
	private static ImageIcon freeSpinWheel = Utils.getIcon("images/WheelOfRiches/spinNoWheel.png");
	private static ImageIcon wheelMarker = Utils.getIcon("images/WheelOfRiches/marker.png");
	private static ImageIcon pointer = Utils.getIcon("images/WheelOfRiches/pointer.png");
	
	
	private static ImageIcon 
		my_chips = Utils.getIcon("images/WheelOfRiches/my_chips.gif"),
		chip_2 = Utils.getIcon("images/WheelOfRiches/2.png"),
		chip_2_mo = Utils.getIcon("images/WheelOfRiches/2_mo.png"),
		
		chip_5 = Utils.getIcon("images/WheelOfRiches/5.png"),
		chip_5_mo = Utils.getIcon("images/WheelOfRiches/5_mo.png"),
		
		chip_10 = Utils.getIcon("images/WheelOfRiches/10.png"),
		chip_10_mo = Utils.getIcon("images/WheelOfRiches/10_mo.png"),
		
		chip_25 = Utils.getIcon("images/WheelOfRiches/25.png"),
		chip_25_mo = Utils.getIcon("images/WheelOfRiches/25_mo.png"),
		
		chip_50 = Utils.getIcon("images/WheelOfRiches/50.png"),
		chip_50_mo = Utils.getIcon("images/WheelOfRiches/50_mo.png"),
		
		chip_100 = Utils.getIcon("images/WheelOfRiches/100.png"),
		chip_100_mo = Utils.getIcon("images/WheelOfRiches/100_mo.png"),
		
		chip_500 = Utils.getIcon("images/WheelOfRiches/500.png"),
		chip_500_mo = Utils.getIcon("images/WheelOfRiches/500_mo.png"),
		
		chip_1k = Utils.getIcon("images/WheelOfRiches/1k.png"),
		chip_1k_mo = Utils.getIcon("images/WheelOfRiches/1k_mo.png"),
		
		chip_3k = Utils.getIcon("images/WheelOfRiches/3k.png"),
		chip_3k_mo = Utils.getIcon("images/WheelOfRiches/3k_mo.png");
	
	/**
	 * Click areas for betting regions 0 to 159. They are rebuilt by both resize methods, after the
	 * room components have been resized.
	 */
	public static Polygon[] regions;
	
	protected WheelOfRichesRoomSkin skin;
	
	/**
	 * Indexed by region number. It has more slots than the 160 regions, so any key stored in
	 * bettingRegions up to 174 still has a slot.
	 */
	protected Chip[][] playerBetChips = new Chip[175][];
	
	/**
	 * Maps an Integer region number to the Double amount bet on it. The chips on the table are
	 * rebuilt from these amounts, so they are the source of truth.
	 */
	protected static HashMap bettingRegions;
	
	ImageIcon gameHistOff = Utils.getIcon("images/WheelOfRiches/history.png");
	ImageIcon Game_rules = Utils.getIcon("images/WheelOfRiches/rules.png");
	ImageIcon maximize = Utils.getIcon("images/fullscreen.png");
	ImageIcon spin = Utils.getIcon("images/WheelOfRiches/spin.png"), 
				spin_mo = Utils.getIcon("images/WheelOfRiches/spin_mo.png"),
				clear = Utils.getIcon("images/WheelOfRiches/clear.png"),
				clear_mo = Utils.getIcon("images/WheelOfRiches/clear_mo.png"),
				noOfSpins = Utils.getIcon("images/WheelOfRiches/freeSpin.png"),
				bonus = Utils.getIcon("images/WheelOfRiches/bonus.png"),
				take = Utils.getIcon("images/WheelOfRiches/take.png"),
				take_mo = Utils.getIcon("images/WheelOfRiches/take_mo.png"),
				doubleBet = Utils.getIcon("images/WheelOfRiches/double.png"),
				doubleBet_mo = Utils.getIcon("images/WheelOfRiches/double_mo.png"),
				rebet = Utils.getIcon("images/WheelOfRiches/rebet.png"),
				rebet_mo = Utils.getIcon("images/WheelOfRiches/rebet_mo.png"), 
				leave_table = Utils.getIcon("images/WheelOfRiches/leave_table.png");
				
	private boolean isMaximized= false;
	
	ImageIcon imgRefChips = Utils.getIcon("images/refreshChips.gif");
	ImageIcon incrDecr = Utils.getIcon("images/WheelOfRiches/IncrDecr.png");
	
	/**
	 * Returns the table to its normal frame size. Every icon is loaded again from its file rather
	 * than scaled back, so the full-screen scaling done in setMaxAll does not carry over.
	 */
	private void setNormalAll() {

		owner.clientRoom.resizeAllComponents(ClientRoom.frameSize, skin);
		
		maximize = Utils.getIcon("images/fullscreen.png");
		gameHistOff = Utils.getIcon("images/GameHistory_1.png");
		
		spin = Utils.getIcon("images/WheelOfRiches/spin.png");
		spin_mo = Utils.getIcon("images/WheelOfRiches/spin_mo.png");
		
		
		
		rebet = Utils.getIcon("images/WheelOfRiches/rebet.png"); 
		rebet_mo = Utils.getIcon("images/WheelOfRiches/rebet_mo.png");
		
		take = Utils.getIcon("images/WheelOfRiches/take.png");
		take_mo = Utils.getIcon("images/WheelOfRiches/take_mo.png"); 
		
		doubleBet = Utils.getIcon("images/WheelOfRiches/double.png");
		doubleBet_mo = Utils.getIcon("images/WheelOfRiches/double_mo.png");
		
		clear = Utils.getIcon("images/WheelOfRiches/clear.png");
		clear_mo = Utils.getIcon("images/WheelOfRiches/clear_mo.png");
		
		richesWheel = Utils.getIcon("images/WheelOfRiches/wheel.png");
		freeSpinWheel = Utils.getIcon("images/WheelOfRiches/spinNoWheel.png");
		
		gameHistOff = Utils.getIcon("images/WheelOfRiches/history.png");
		Game_rules = Utils.getIcon("images/WheelOfRiches/rules.png");
		
		leave_table = Utils.getIcon("images/WheelOfRiches/leave_table.png");
		
		
		my_chips = Utils.getIcon("images/RouletteChakra/my_chips.gif");
		chip_2 = Utils.getIcon("images/WheelOfRiches/2.png");
		chip_2_mo = Utils.getIcon("images/WheelOfRiches/2_mo.png");
		
		chip_5 = Utils.getIcon("images/WheelOfRiches/5.png");
		chip_5_mo = Utils.getIcon("images/WheelOfRiches/5_mo.png");
		
		chip_10 = Utils.getIcon("images/WheelOfRiches/10.png");
		chip_10_mo = Utils.getIcon("images/WheelOfRiches/10_mo.png");
		
		chip_25 = Utils.getIcon("images/WheelOfRiches/25.png");
		chip_25_mo = Utils.getIcon("images/WheelOfRiches/25_mo.png");
		
		chip_50 = Utils.getIcon("images/WheelOfRiches/50.png");
		chip_50_mo = Utils.getIcon("images/WheelOfRiches/50_mo.png");
		
		chip_100 = Utils.getIcon("images/WheelOfRiches/100.png");
		chip_100_mo = Utils.getIcon("images/WheelOfRiches/100_mo.png");
		
		chip_500 = Utils.getIcon("images/WheelOfRiches/500.png");
		chip_500_mo = Utils.getIcon("images/WheelOfRiches/500_mo.png");
		
		chip_1k = Utils.getIcon("images/WheelOfRiches/1k.png");
		chip_1k_mo = Utils.getIcon("images/WheelOfRiches/1k_mo.png");
		
		chip_3k = Utils.getIcon("images/WheelOfRiches/3k.png");
		chip_3k_mo = Utils.getIcon("images/WheelOfRiches/3k_mo.png");
		
		
		
		// Regions are rebuilt only after resizeAllComponents, so that they are computed for the
		// new size.
		regions = new Polygon[160];
		for (int i = 0; i < regions.length; i++)
			regions[i] = getRegion(i);
		
		// Existing bets survive the resize. Each region's amount is broken into chips again at
		// that region's current skin coordinates.
		if( bettingRegions != null) {
			Iterator it = bettingRegions.keySet().iterator();
			while(it.hasNext()) {
				int region_key = ((Integer)it.next()).intValue();
				// chips are placed from the upper left corner of the region
				playerBetChips[region_key] = Chip.MoneyToChips(((Double)bettingRegions.get(region_key)).doubleValue(), skin.region_coords[region_key][0], skin.region_coords[region_key][1], skin.getChips(),owner);
			}
		}
		isMaximized=false;
	}
	/**
	 * Scales the table to the full screen, using a base layout of 1200 by 800. For example, a 1920
	 * by 1080 screen gives maxWidth 1.6 and maxHeight 1.35, so a 40 by 30 chip becomes 64 by 40.
	 */
	private void setMaxAll() {
		
		double tempH;
        		tempH =owner.clientRoom.screenSize.height;
		double tempW;        		
        		tempW =owner.clientRoom.screenSize.width;
        		
		// Width and height are scaled separately, so the aspect ratio of the icons follows the
		// screen rather than the artwork.
		double maxHeight=tempH/800;
		double maxWidth = tempW/1200;
        		
        		owner.clientRoom.resizeAllComponents(owner.clientRoom.screenSize, skin);
        		
        		// Each icon is scaled in place. The ImageIcon objects stay the same instances, and
        		// only their images are replaced.
        		maximize.setImage(maximize.getImage().getScaledInstance((int) (16 * maxWidth),(int) (64 * maxHeight), Image.SCALE_FAST));
        		gameHistOff.setImage(gameHistOff.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30 * maxHeight), Image.SCALE_SMOOTH));
        		Game_rules.setImage(Game_rules.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30 * maxHeight), Image.SCALE_SMOOTH));
        		leave_table.setImage(leave_table.getImage().getScaledInstance((int) (110 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		spin.setImage(spin.getImage().getScaledInstance((int) (80 * maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
        		rebet.setImage(rebet.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		doubleBet.setImage(doubleBet.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		clear.setImage(clear.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		take.setImage(take.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		
        		spin_mo.setImage(spin_mo.getImage().getScaledInstance((int) (80 * maxWidth), (int)(50*maxHeight), Image.SCALE_SMOOTH));
        		rebet_mo.setImage(rebet_mo.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		doubleBet_mo.setImage(doubleBet_mo.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		clear_mo.setImage(clear_mo.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		take_mo.setImage(take_mo.getImage().getScaledInstance((int) (80 * maxWidth), (int)(30*maxHeight), Image.SCALE_SMOOTH));
        		
        		
        		// In full screen the wheel comes from the skin and is passed to Scalr at its own
        		// icon size, not scaled by maxWidth and maxHeight.
        		richesWheel = skin.wheelOfRiches;
        		richesWheel.setImage(Scalr.resize(richesWheel, richesWheel.getIconWidth(),richesWheel.getIconHeight(), null));
        		
        		noOfSpins.setImage(noOfSpins.getImage().getScaledInstance((int) (350 * maxWidth), (int)(350*maxHeight), Image.SCALE_SMOOTH));
        		bonus.setImage(bonus.getImage().getScaledInstance((int) (350 * maxWidth), (int)(350*maxHeight), Image.SCALE_SMOOTH));
        		
        		freeSpinWheel.setImage(Scalr.resize(freeSpinWheel, freeSpinWheel.getIconWidth(),freeSpinWheel.getIconHeight(), null));
        		
        		// The pointer is the only icon here that is checked for null before being scaled.
        		if(pointer!=null)
        		pointer.setImage(Scalr.resize(pointer, pointer.getIconWidth(),pointer.getIconHeight(), null));
        		
        		
        		chip_2.setImage(chip_2.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		chip_5.setImage(chip_5.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_10.setImage(chip_10.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		chip_25.setImage(chip_25.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		chip_50.setImage(chip_50.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_100.setImage(chip_100.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_500.setImage(chip_500.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_1k.setImage(chip_1k.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_3k.setImage(chip_3k.getImage().getScaledInstance((int) (40 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		// Mouse-over chips use a smaller base size (30 by 25) than the plain chips (40 by
        		// 30).
        		chip_2_mo.setImage(chip_2_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		chip_5_mo.setImage(chip_5_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_10_mo.setImage(chip_10_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		chip_25_mo.setImage(chip_25_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		chip_50_mo.setImage(chip_50_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_100_mo.setImage(chip_100_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_500_mo.setImage(chip_500_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_1k_mo.setImage(chip_1k_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		chip_3k_mo.setImage(chip_3k_mo.getImage().getScaledInstance((int) (30 * maxWidth), (int) (25*maxHeight), Image.SCALE_SMOOTH));
        		
        		incrDecr.setImage(incrDecr.getImage().getScaledInstance((int) (100 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		wheelMarker.setImage(wheelMarker.getImage().getScaledInstance((int) (25 * maxWidth), (int) (30*maxHeight), Image.SCALE_SMOOTH));
        		
        		// This must run after resizeAllComponents, for the same reason as in setNormalAll.
        		regions = new Polygon[160];
        		for (int i = 0; i < regions.length; i++)
        			regions[i] = getRegion(i);
        		
        		if( bettingRegions != null) {
        			Iterator it = bettingRegions.keySet().iterator();
        			while(it.hasNext()) {
        				int region_key = ((Integer)it.next()).intValue();
        				playerBetChips[region_key] = Chip.MoneyToChips(((Double)bettingRegions.get(region_key)).doubleValue(), skin.region_coords[region_key][0], skin.region_coords[region_key][1], skin.getChips(),owner);
        			}
        		}
        		
        		
        		
        		imgRefChips.setImage(imgRefChips.getImage().getScaledInstance((int) (110 * maxWidth), (int)(25*maxHeight), Image.SCALE_SMOOTH));
        		
        		
        		// The flag is set last, once every icon and region has been rescaled.
        		isMaximized = true;
		
	}
	
	
	// type 2 gives the maximum bet of a region, any other type its minimum
	private double getMaxMinBetValue(int region, int type) {
		if (type == 2) {
			// Single numbers are capped at 3000, which matches the straight-play limit checked in
			// getStraightMax.
			if (region > -1 && region <= 36) {
				return 3000;
			}
			else if((region >= 37 && region <= 40) || region == 45 || region == 46 || region == 49 || region == 50) {
				return 27000;
			}
			else if((region >= 41 && region <= 43)) {
				return 36000;
			}
			else if(region == 44 || region == 47  || region == 48 || region == 51) {
				return 50000;
			}
			
			else if (region >= 52 && region <= 59) {
				return 24000;
			}
			
			else if (region >= 60 && region <= 68) {
				return	12000;
			}
			
			else if (region >= 69 && region <= 92) {
				return	12000;
		}
			else if (region >= 93 && region <= 155) {
				return	6000;
			}
			else if (region >= 156 && region <= 158) {
				return	9000;
			}
			else if (region == 159) {
				return	15000;
			}
			return 0;
		}
		else{
			if(region > -1 && region < 37)
				return 2;
			return 10;
		}
	}
	
	/**
	 * Checks whether adding clickedChip to region would push the amount on any single number over
	 * 3000. The check works on a clone of bettingRegions, so the real bets are never changed. It
	 * returns true if the chip can be placed.
	 */
	private boolean getStraightMax(int region, double amtOnNos1[],int clickedChip ){
		HashMap tempbettingRegions= (HashMap)bettingRegions.clone();
		double oldValue=0;
		
		if(tempbettingRegions.get(Integer.valueOf(region)) != null) {
			oldValue=((Double)tempbettingRegions.get(Integer.valueOf(region))).doubleValue();
		}
		
		// Sets the tentative total for the region, counting any amount already on it.
		tempbettingRegions.put(Integer.valueOf(region), Double.valueOf(oldValue+clickedChip));
		// There is one slot per number, indexed by the values in skin.NOS_IN_REGION, so those
		// values must stay in the range 0 to 37.
		amtOnNos1 = new double[38];
		Iterator it = tempbettingRegions.keySet().iterator();
		while(it.hasNext()) {
			int region_key = ((Integer)it.next()).intValue();
			
			for(int k=0; k<skin.NOS_IN_REGION[region_key].length; k++){
				// A region's amount is split evenly across the numbers it covers. For example, 300
				// on a region covering 3 numbers adds 100 to each of them, and 300 on a single
				// number adds all 300 to it.
				amtOnNos1[skin.NOS_IN_REGION[region_key][k]]+=((Double)tempbettingRegions.get(Integer.valueOf(region_key))).doubleValue()/skin.NOS_IN_REGION[region_key].length;
				// The check fails as soon as one number passes 3000, so at most one dialog is
				// shown and no later regions are added up. An amount of exactly 3000 is still
				// allowed.
				if(amtOnNos1[skin.NOS_IN_REGION[region_key][k]]>3000){
					JOptionPane.showMessageDialog(owner, "Straight play max bet is 3000");
					
				return false;
				}
				
			}
		}
		
		return true;
	}
	
}
