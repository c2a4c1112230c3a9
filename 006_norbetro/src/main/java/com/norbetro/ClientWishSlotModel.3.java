/*
 * Tracks the pointer over a scaled slot-machine screen and records which on-screen control it is
 * over, so the owner can repaint with that control highlighted. mouseMoved rescales a 1000 by 581
 * design layout to the current screen and tests one rectangle per control, picking the set of
 * controls from showOrder and gating some on showLines, betOrder, canGambleOption, the current bet
 * and winamt. checkIfNeedsBlink reads strWinOnpayBlink to decide whether a given icon and count
 * should flash. The fields selectedVPOption, showOrder, winamt and canGambleOption are static, so
 * every instance shares them.
 */
package com.norbetro;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * A slot screen model that keeps hover and selection codes as plain ints; mouseoverVPOption is
 * rebuilt from zero on each move, while selectedVPOption is only read here.
 */
public class ClientWishSlotModel extends ClientCasinoModel implements ActionListener{

    /**
     * Refreshed on every mouse move from the default toolkit, so it always reflects the full
     * screen size and not the window size.
     */
    private Dimension scrnsize;
    private boolean isPopUp = false;
    /*objects for Slots*/
    protected static int selectedVPOption = 0;
    /**
     * Hover code for the control under the pointer, 0 when none; when rectangles overlap, the last
     * matching test in mouseMoved wins.
     */
    protected int mouseoverVPOption = 0;
    private static double winamt = 0.0D;
    static ImageIcon deal1 = null;
    static ImageIcon showPayLinesA = null, take_btn = null;
    /**
     * When true on the main screen (showOrder 0), only the take button is hit-tested and all other
     * main controls are ignored.
     */
    private static boolean canGambleOption = false;
    static ImageIcon mro = Utils.getIcon("images/WishSlot/MRO.png");
    static ImageIcon pro = Utils.getIcon("images/WishSlot/PRO.png");
    static ImageIcon back = Utils.getIcon("images/WishSlot/back.png");
    static ImageIcon maxBet = Utils.getIcon("images/WishSlot/maxbet.png");
    static ImageIcon next = Utils.getIcon("images/WishSlot/next.png");
    static ImageIcon previous = Utils.getIcon("images/WishSlot/previous.png");
    /**
     * Selects the screen whose controls are hit-tested: 0 main, 1 and 2 paged screens with
     * previous, next and back, 5 the three-choice screen; other values test nothing.
     */
    static int showOrder = 0;
    int betOrder = 0;
    /**
     * Entries of the form icon'count'order, parsed in checkIfNeedsBlink; null means nothing
     * blinks.
     */
    String[] strWinOnpayBlink = null;
    static boolean showLines = true;
    boolean isTaken = false;
    
    /**
     * Returns the first index j with clicked[j] equal to i; when i is absent it also returns 0,
     * the same value as a match at the first slot.
     */
    private int getPosition(int[] clicked, int i){
        int k = 0;
        for(int j=0;j<clicked.length;j++){
            if(clicked[j]==i) return j;
        }
        return k;
    }
    
    /**
     * Checks slots 0, 5 and 10 in that order for icon 0 and returns 1, 2 or 3 for the first hit,
     * else 0; for example, with resultIcons[0]=4 and resultIcons[5]=0 it returns 2. The array
     * needs at least 11 entries unless an earlier slot matches.
     */
    private int getCarpetPos(int[] resultIcons){
        if(resultIcons[0]==0)  return 1;
        if(resultIcons[5]==0)  return 2;
        if(resultIcons[10]==0)  return 3;
        return 0;
    }

    private void paintSequence(int index, int userGuess){

    }
    
    /**
     * True when some entry names numIcon and its count minus an icon-dependent offset equals
     * countIcon; always false when the list is null or isTaken is set.
     */
    private boolean checkIfNeedsBlink(int numIcon, int countIcon){
        if(strWinOnpayBlink == null) return false;
        if(isTaken) return false;
        // each entry has the form icon'count'order
        for(int i=0; i<strWinOnpayBlink.length; i++){
            // An entry with fewer than three parts throws ArrayIndexOutOfBoundsException, and a
            // non-numeric part throws NumberFormatException from parseInt.
            String numCounter[] = strWinOnpayBlink[i].split("'");
            int iconNo = Integer.parseInt(numCounter[0]);
            int countNo = Integer.parseInt(numCounter[1]);
            int order = Integer.parseInt(numCounter[2]);
            // Icons 0 and 1 subtract 1, icons 2, 3 and 10 subtract 2, all others subtract 3; for
            // example, "2'5'0" matches numIcon 2 with countIcon 3. Only orders 0 and 1 can match,
            // and both apply the same offsets.
            if(order == 0) {
                if(iconNo == 0 || iconNo == 1) {
                    if(iconNo==numIcon && countNo-1==countIcon) return true;
                    continue;
                }
                if(iconNo == 2 || iconNo == 3 || iconNo == 10) {
                    if(iconNo==numIcon && countNo-2==countIcon) return true;
                    continue;
                }
                    if(iconNo==numIcon && countNo-3==countIcon) return true;
            }
            else if(order == 1)
                    {
                    if(iconNo == 0 || iconNo == 1) {
                        if(iconNo==numIcon && countNo-1==countIcon) return true;
                        continue;
                    }
                    if(iconNo == 2 || iconNo == 3 || iconNo == 10) {
                        if(iconNo==numIcon && countNo-2==countIcon) return true;
                        continue;
                    }
                    if(iconNo==numIcon && countNo-3==countIcon) return true;
                }
        }

        return false;
    }
    
    
    /**
     * Each event writes the screen size into ClientConfig, clears the cursor and hover code, runs
     * the hit tests for the current showOrder, then repaints the owner.
     */
    @Override
    public void mouseMoved(int mouseX, int mouseY){
        Toolkit toolkit =  Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
                ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
                ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;
                double w,h,val,tmp;
                w = scrnsize.width; h = scrnsize.height;
                // Design coordinates are on a 1000 by 581 grid; on a 1920 by 1080 screen val is
                // 1.92 and tmp is about 1.859, so x=460 maps to 883 and y=515 to 957.
                val=  w/1000d; tmp = h/581d;
                owner.setCursor(null);
        // Reset before testing so leaving every control leaves code 0 and the default cursor.
        mouseoverVPOption = 0;
        Rectangle r = null;

            r = new Rectangle((int) (200*val), (int) (100*tmp), (int) (100*val),(int) (50*tmp));
        if (r.getBounds().contains(mouseX, mouseY))
        {System.out.println("yes");}
        // Codes 20, 18 and 19 need a positive currentBet3 and a positive winamt, so they cannot
        // light up before a winning bet.
        if (showOrder == 5) {

                r = new Rectangle((int) (413*val), (int) (485*tmp), (int) ((171)*tmp),(int) (56*tmp));
            if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && (selectedVPOption == 0 || selectedVPOption == 19 || selectedVPOption == 18) && showLines && selectedVPOption != 7 && bottomPanel.currentBet3 > 0D && winamt > 0D)
            mouseoverVPOption = 20;

            r = new Rectangle((int) (249*val), (int) (202*tmp), (int) ((120)*tmp), (int) ((111)*tmp));
                if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && showLines && (selectedVPOption == 19 || selectedVPOption == 18 || selectedVPOption == 0) && selectedVPOption != 7 && bottomPanel.currentBet3 > 0D && winamt > 0D) 
                    mouseoverVPOption = 18;
            
            r = new Rectangle((int) (612*val), (int) (202*tmp), (int) ((120)*tmp),(int) ((111)*tmp));
            if (r.getBounds().contains(mouseX, mouseY) && showOrder == 5 && showLines && (selectedVPOption == 19 || selectedVPOption == 18 || selectedVPOption == 0) && selectedVPOption != 7 && bottomPanel.currentBet3 > 0D && winamt > 0D) 	
            mouseoverVPOption = 19;
        }

        if (showOrder == 0) {
            // take_btn is read here and deal1 and showPayLinesA below while they start as null, so
            // they must be assigned before these branches run or a NullPointerException follows.
            if (canGambleOption) {
                r = new Rectangle((int) (460*val), (int) (515*tmp), take_btn.getIconWidth(), take_btn.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY)) 
                mouseoverVPOption = 23;
            }
            else {
                r = new Rectangle((int)(169*val), (int)(513*tmp), (int)(89*val), (int)(53*tmp));
                if (r.getBounds().contains(mouseX, mouseY) && showLines) 
                mouseoverVPOption = 11;
                //Note:  Use mro.getIconHeight and mro.getIconWidth()
                r = new Rectangle((int)(297*val), (int)(520*tmp), mro.getIconWidth(), mro.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY) && showLines) 
                mouseoverVPOption = 13;
                //Note:  Use pro.getIconHeight and pro.getIconWidth()
                r = new Rectangle((int)(418*val), (int)(520*tmp), pro.getIconWidth(), pro.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY) && showLines) 
                mouseoverVPOption = 14;
                r = new Rectangle((int)(590*val), (int)(464*tmp), (int)(63*tmp), (int)(35*tmp));	
                // Only this control also sets a hand cursor, which lasts until the next move
                // clears it at the top of the method.
                if (r.getBounds().contains(mouseX, mouseY) && showLines && selectedVPOption != 7 && bottomPanel.currentBet3 > 0D && winamt > 0D) {
                mouseoverVPOption = 17;
                Cursor cr = new Cursor(Cursor.HAND_CURSOR);
                   owner.setCursor(cr);
                }
                //Note:  Use deal1.getIconHeight and deal1.getIconWidth()
                r = new Rectangle((int)(726*val), (int)(478*tmp), deal1.getIconWidth(), deal1.getIconHeight());
                // Codes 7 and 15 are blocked while betOrder is 1.
                if (r.getBounds().contains(mouseX, mouseY) && showLines && betOrder != 1) 
                mouseoverVPOption = 7;
                //Note:  Use maxBet.getIconHeight and maxBet.getIconWidth()
                r = new Rectangle((int)(610*val), (int)(510*tmp), maxBet.getIconWidth(), maxBet.getIconHeight());
                if (r.getBounds().contains(mouseX, mouseY) && showLines && betOrder != 1) 
                mouseoverVPOption = 15;
            }
        } else if (showOrder == 1) {
            //Note:  Use showPayLinesA.getIconHeight and showPayLinesA.getIconWidth()
            r = new Rectangle((int)(140*val), (int)(438*tmp), showPayLinesA.getIconWidth(), showPayLinesA.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = 10;
            //Note:  Use previous.getIconHeight and previous.getIconWidth()
            r = new Rectangle((int)(305*val), (int)(520*tmp), previous.getIconWidth(), previous.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = 16;
            //Note:  Use next.getIconHeight and next.getIconWidth()
            r = new Rectangle((int)(470*val), (int)(520*tmp), next.getIconWidth(), next.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = 9;
            //Note:  Use back.getIconHeight and back.getIconWidth()
            r = new Rectangle((int)(615*val), (int)(520*tmp), back.getIconWidth(), back.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = 12;
        } else if (showOrder == 2) {
            r = new Rectangle((int)(169*val), (int)(513*tmp), (int)(89*val), (int)(53*tmp));
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = 11;
            //Note:  Use previous.getIconHeight and previous.getIconWidth()
            r = new Rectangle((int)(305*val), (int)(520*tmp), previous.getIconWidth(), previous.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = 16;
            //Note:  Use next.getIconHeight and next.getIconWidth()
            r = new Rectangle((int)(470*val), (int)(520*tmp), next.getIconWidth(), next.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = 9;
            //Note:  Use back.getIconHeight and back.getIconWidth()
            r = new Rectangle((int)(615*val), (int)(520*tmp), back.getIconWidth(), back.getIconHeight());
            if (r.getBounds().contains(mouseX, mouseY)) 
            mouseoverVPOption = 12;
        }
        
        // Repainting on every move, even when the code is unchanged, keeps the highlight in step
        // with mouseoverVPOption.
        owner.repaint();
    }
    /**
     * Only sets isPopUp on a popup trigger; nothing here ever clears it.
     */
    @Override
    public void mousePressed(MouseEvent e) { if (e.isPopupTrigger()) this.isPopUp = true; }
    
    public void clearArray(){
        
    }
   	
}
