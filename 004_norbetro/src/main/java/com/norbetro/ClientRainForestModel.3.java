/*
 * Tracks which on-screen control the pointer is over and which result cell a point hits, for a
 * 5-by-3 icon board drawn from a 1000 by 581 reference layout. mouseMoved rescales fixed
 * rectangles by the current screen size, picks a hover code into mouseoverVPOption according to
 * the shared static showOrder and bet/win state, then repaints the owner. flowerClicked maps a
 * point to a board cell. checkIfNeedsBlink parses win strings to decide whether an icon at a given
 * run position should blink.
 */
package com.norbetro;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class ClientRainForestModel extends ClientCasinoModel implements	ActionListener, ItemListener{
	
	private Dimension scrnsize;
	
	private boolean isPopUp = false;
	
	protected static int selectedVPOption = 0;
	protected int mouseoverVPOption=0;

	private static double winamt = 0.0;
	
	public double maxWidth = 0.0;
	public double maxHeight = 0.0;
	
	static ImageIcon deal1 = null;
	static ImageIcon take_mo = null;
	
	private static boolean canGambleOption = false;
	static ImageIcon pay1 = null;
	
	static int showOrder = 0;
	
	int betOrder =0;
	
	String[] strWinOnpayBlink = null;

    static boolean showLines = true;
    
    boolean isTaken = false;

	/**
	 * Cell origins as x,y in reference units, three rows of five, so index = row*5 + column; index
	 * 7 is row 1, column 2 at {429,218}.
	 */
	int[][] _posResultIcons1 = {{165,112},{299,112},{429,112},{558,112},{692,112},
			{165,218},{299,218},{429,218},{558,218},{692,218},
			{165,324},{299,324},{429,324},{558,324},{692,324}};

	 /**
	  * Returns the first index holding value, but also 0 when value is absent, so a miss looks
	  * like a match at index 0.
	  */
	 private int getPosition(int[] clicked,int value){
         for (int j = 0; j < clicked.length; j++) {
             if (clicked[j] == value)
                 return j;
         }
         return 0;
     }
    
    /**
     * Looks only at the first cell of each row (indices 0, 5, 10) and returns the 1-based row of
     * the first zero there, or 0 if none.
     */
    private int getCarpetPos(int[] resultIcons){
        if(resultIcons[0]==0) return 1;
        if(resultIcons[5]==0) return 2;
        if(resultIcons[10]==0) return 3;
        return 0;
    }

    private void paintSequence(int pos,int step){
    }
	
	/**
	 * Each entry is "icon'count'order" split on the apostrophe; a malformed entry throws a
	 * NumberFormatException or an ArrayIndexOutOfBoundsException. Orders 0 and 1 behave alike, and
	 * any other order never matches.
	 */
	private boolean checkIfNeedsBlink(int numIcon, int countIcon) {
		
		if(strWinOnpayBlink == null){
			return false;
		}
		
		// Once isTaken is set, nothing blinks regardless of the win strings.
		if(isTaken){
			return false;
		}
			
		for (int i = 0; i < strWinOnpayBlink.length; i++) {
			
			String[] parts = strWinOnpayBlink[i].split("'");
			int iconNo = Integer.parseInt( parts[0] );
			 int countNo = Integer.parseInt( parts[1] );
			 int order = Integer.parseInt( parts[2] );
			
			 if(order == 0){
				
				// The offset depends on the icon: 0 and 1 blink at count-1, 2, 3 and 10 at
				// count-2, all others at count-3; for "2'5'0" the method returns true for numIcon
				// 2 and countIcon 3.
				if(iconNo ==0||iconNo ==1){
				if (iconNo == numIcon && (countNo-1) == countIcon) {
					
					return true;
					
				}
				} else if (iconNo == 2
						|| iconNo == 3 || iconNo == 10) {
					
					if (iconNo == numIcon && (countNo-2) == countIcon) {
						
						return true;
					}
					
				} else {
					if (iconNo == numIcon && (countNo-3) == countIcon) {
						
						return true;
					}
					
				}
				
			} else if(order == 1){
				
				if(iconNo ==0||iconNo ==1){
				
				if (iconNo == numIcon && (countNo-1) == countIcon) {
					
					return true;
				
				}
				} else if (iconNo == 2
						|| iconNo == 3 || iconNo == 10) {
					
					if (iconNo == numIcon && (countNo-2) == countIcon) {
						
						return true;
					}
					
				}else{
					
					if (iconNo == numIcon && (countNo-3) == countIcon) {
						
						return true;
					}
					
				}
					
					}
			
		}
		return false;
	}
	
	@Override
	public void mouseMoved(int mx, int my) {
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// The screen size is re-read and published to ClientConfig on every move.
		scrnsize = toolkit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH =scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT =scrnsize.height;
		
		// screen scale factors, kept local to this method
		double w=(double)scrnsize.width,h= (double)scrnsize.height;
		// Maps reference units to pixels; a 1920-pixel-wide screen gives 1.92, so x=200 lands at
		// 384.
		double maxWidth=w/1000.0;
		double maxHeight=h/581.0;
		
		Cursor cr = null;
		// Clearing the cursor each move means the hand cursor shows only while over region 17.
		owner.setCursor(cr);
		
		// Resetting to 0 leaves no hover when nothing matches; later checks overwrite earlier
		// ones, so the last matching region wins where areas overlap.
		mouseoverVPOption = 0;
		
		Rectangle r = null;
		
		r = new Rectangle((int)(200*maxWidth),(int)(100*maxHeight),(int)(100*maxWidth),(int)(50*maxHeight));
		r.getBounds().contains(mx,my);
		
		if(showOrder == 5){
		
			// Some widths here and below are scaled by the vertical factor, not the horizontal
			// one.
			r = new Rectangle((int)(413*maxWidth),(int)(485*maxHeight),(int)(171*maxHeight),(int)(56*maxHeight));
			if (r.getBounds().contains(mx,my) && showOrder == 5 && (selectedVPOption==0||selectedVPOption==19||selectedVPOption==18)&& showLines&& selectedVPOption != 7 &&bottomPanel.currentBet3>0&&winamt>0) {
				mouseoverVPOption = 20;
			}	
			
			r = new Rectangle((int)(249*maxWidth),(int)(202*maxHeight),(int)(120*maxHeight),(int)(111*maxHeight));
			if (r.getBounds().contains(mx,my) && showOrder == 5 && showLines && (selectedVPOption==19||selectedVPOption==18||selectedVPOption==0) && selectedVPOption != 7 && bottomPanel.currentBet3>0 && winamt>0) {
				mouseoverVPOption = 18;
			}
			
			r = new Rectangle((int)(612*maxWidth),(int)(202*maxHeight),(int)(120*maxHeight),(int)(111*maxHeight));
			if (r.getBounds().contains(mx,my) && showOrder == 5 && showLines && (selectedVPOption==19||selectedVPOption==18||selectedVPOption==0) && selectedVPOption != 7  &&bottomPanel.currentBet3>0&&winamt>0) {
				mouseoverVPOption = 19;
			}
			
		}
		
		if(showOrder == 0){
			
			if(canGambleOption) {
				
	// take_mo, pay1 and deal1 must be loaded before the first move on this screen; the take_mo and
	// deal1 icon sizes are used unscaled.
	r = new Rectangle((int)(596*maxWidth),(int)(498*maxHeight),(int)(take_mo.getIconWidth()),(int)(take_mo.getIconHeight()));
				if (r.getBounds().contains(mx,my)) {
					mouseoverVPOption = 23;
				}
				
			} else {
				
			 r = new Rectangle((int)(60*maxWidth),(int)(495*maxHeight),(int)(100*maxWidth),(int)(pay1.getIconHeight()*maxHeight));
				if (r.getBounds().contains(mx,my)) {
					mouseoverVPOption = 11;
				}	
				r = new Rectangle((int)(590*maxWidth),(int)(464*maxHeight),(int)(63*maxHeight),(int)(35*maxHeight));
				if (r.getBounds().contains(mx,my) && showLines && selectedVPOption != 7 && bottomPanel.currentBet3> 0&& winamt> 0){
					mouseoverVPOption = 17;
					cr = new Cursor(Cursor.HAND_CURSOR);
				owner.setCursor(cr);
				}	

				r = new Rectangle((int)(721*maxWidth),(int)(471*maxHeight),(int)(deal1.getIconWidth()),(int)(deal1.getIconHeight()));
					if (r.getBounds().contains(mx,my) && showLines && betOrder != 1 ) {
						mouseoverVPOption = 7;
					}
			
			 r = new Rectangle((int)(475*maxWidth),(int)(498*maxHeight),(int)(100*maxWidth),(int)(52*maxHeight));
			if (r.getBounds().contains(mx,my) && showLines) {
				mouseoverVPOption = 3;
			}	
			 r = new Rectangle((int)(354*maxWidth),(int)(498*maxHeight),(int)(100*maxWidth),(int)(52*maxHeight));
			if (r.getBounds().contains(mx,my) && showLines) {
				mouseoverVPOption = 5;
			}	
			
		}
		
		} else if(showOrder == 2){
			
			 r = new Rectangle((int)(169*maxWidth),(int)(513*maxHeight),(int)(89*maxWidth),(int)(53*maxHeight));
				if (r.getBounds().contains(mx,my)) {
					mouseoverVPOption = 11;
				}	
				
		}
		 
		owner.repaint();
	}
	
	@Override
	public void mousePressed(MouseEvent e){
		
		// Only records the popup trigger; no hover or selection changes here.
		if( e.isPopupTrigger() ){
			
			isPopUp = true;
		}
		
	}
	
	public void clearArray() {
	}
	
	public int flowerClicked(int x,int y){
          
		Rectangle r = null;
		for (int i = 0; i<15; i++) {
			
			// Scales by the maxWidth and maxHeight fields, so they must hold the current scale
			// factors; each cell is 100 by 100 reference units, and the first cell containing the
			// point wins.
			r = new Rectangle((int)(_posResultIcons1[i][0]*maxWidth),(int)(_posResultIcons1[i][1]*maxHeight),(int)(100*maxWidth),(int)(100*maxHeight));
			if((r.getBounds()).contains(x, y)){
				
				return i;
			}
		}
		
		return -1;
		
	}
	
	}
