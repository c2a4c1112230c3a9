/*
 * Supplies the skin for the keno room. After RoomSkin's init, the constructor loads the background
 * and the button, ball and marker images, and scales each from a 1000x581 design to the current
 * screen. A single instance is created lazily by getInstance(), and getInstance(String) obtains an
 * instance through a named class's static getInstance by reflection. Static integer codes name the
 * betting options, and static four-number arrays are paired with those options by name.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class KenoKingRoomSkin extends RoomSkin implements Serializable {

    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

    
   
    /**
     * A null name means this class. Any failure, including a wrong return type, is logged as
     * fatal, and null is returned instead of an exception.
     */
    public static KenoKingRoomSkin getInstance(String className) {
        if(className == null)
            className = KenoKingRoomSkin.class.getName();
        KenoKingRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (KenoKingRoomSkin)getInstance.invoke(null, null);
        } 
        catch (Exception e) {
             _cat.fatal( "get instance of room skin", e);
        }
        return result;
    }

    /**
     * Creates the skin on the first call and hands back that same object afterwards.
     */
    public static KenoKingRoomSkin getInstance() {
        if (instance == null)
            instance = new KenoKingRoomSkin();
        return instance;
    }
    public static KenoKingRoomSkin instance;

    // button and game images
    protected ImageIcon blue    = null;
    protected ImageIcon green   = null;
    protected ImageIcon red     = null;
    protected ImageIcon newgame_dn = null;
    protected ImageIcon play1_dn = null;
    protected ImageIcon bet1_dn = null;
    protected ImageIcon big = null;
    protected ImageIcon small = null;
    protected ImageIcon take = null;
    protected ImageIcon doubleup =null;
    protected ImageIcon ball=null;
    protected ImageIcon glassjar=null;
    protected ImageIcon dup=null;
    protected ImageIcon repeatbet_un=null;
    protected ImageIcon doublebet_dn=null;
    protected ImageIcon star =null;
     protected ImageIcon autoSel =null;
        
         
     public static int KENO_NO_WIDTH= 34;
     public static int KENO_NO_HEIGHT= 22; 
    
    /**
     * These are distinct codes 1 to 8, one per option. DOUBLEUP has a coordinate array but no code
     * here.
     */
    public static final int REG_OPT_B1 = 1;
    public static final int REG_OPT_NG = 2;	          	
    public static final int REG_OPT_P1 = 3;	
    public static final int REG_OPT_TAKE = 4;
    public static final int REG_OPT_BIG = 5;
    public static final int REG_OPT_SMALL = 6;
    public static final int REG_OPT_REBET = 7;	
    public static final int REG_OPT_DUP = 8;	
      
    /**
     * Each array holds four ints and is not scaled by this class. Eight of them share 521 as the
     * second value and 60 and 23 as the last two, while DUP's values are much larger.
     */
    public static final int[] KENO_OPT_NG_COORD=                {487,521,60,23};
    public static final int[] KENO_OPT_B1_COORD=                {671,521,60,23};
    public static final int[] KENO_OPT_P1_COORD =               {579,521,60,23};
    public static final int[] KENO_OPT_BIG_COORD=               {208,521,60,23};
    public static final int[] KENO_OPT_SMALL_COORD=             {302,521,60,23};
    public static final int[] KENO_OPT_DOUBLEUP_COORD=          {394,521,60,23};
    public static final int[] KENO_OPT_TAKE_COORD=              {116,521,60,23};
    public static final int[] KENO_OPT_REBET_COORD=             {762,521,60,23};
    public static final int[] KENO_OPT_DUP_COORD=               {404,115,439,288};
    

    
    protected KenoKingRoomSkin() {
        // init runs first, so the background and image fields set below are assigned after it.
        super.init();

         Toolkit toolkit = Toolkit.getDefaultToolkit();
         Dimension scrnsize = toolkit.getScreenSize();
         double w = scrnsize.width;
         double h = scrnsize.height;
         int newScrWidth =(int)scrnsize.width;
         int newScrHeight =(int)scrnsize.height;
         
           background = Utils.getIcon("images/KenoKing/kenoback.png");
         // Width scales by screen width over 1000 and height by screen height over 581, with each
         // multiplication done before the division.
         background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/1000 ,background.getIconHeight()*newScrHeight/581 , null)); 
         
         
         
         blue = Utils.getIcon("images/KenoKing/blue.png");
         // getScaledInstance with SCALE_SMOOTH uses the same ratios as the background. For
         // example, a 60x23 image on a 1500x872 screen becomes 90x34, the height truncated from
         // about 34.5.
         blue.setImage(blue.getImage().getScaledInstance(blue.getIconWidth()*newScrWidth/1000, blue.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         green = Utils.getIcon("images/KenoKing/green.png");
         green.setImage(green.getImage().getScaledInstance(green.getIconWidth()*newScrWidth/1000, green.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         red = Utils.getIcon("images/KenoKing/red.png");
         red.setImage(red.getImage().getScaledInstance(red.getIconWidth()*newScrWidth/1000, red.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         newgame_dn = Utils.getIcon("images/KenoKing/newgame_dn.png");
         newgame_dn.setImage(newgame_dn.getImage().getScaledInstance(newgame_dn.getIconWidth()*newScrWidth/1000, newgame_dn.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         play1_dn = Utils.getIcon("images/KenoKing/play1_dn.png");
         play1_dn.setImage(play1_dn.getImage().getScaledInstance(play1_dn.getIconWidth()*newScrWidth/1000, play1_dn.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         bet1_dn = Utils.getIcon("images/KenoKing/bet1_dn.png");
         bet1_dn.setImage(bet1_dn.getImage().getScaledInstance(bet1_dn.getIconWidth()*newScrWidth/1000, bet1_dn.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 

         big = Utils.getIcon("images/KenoKing/big.png");
         big.setImage(big.getImage().getScaledInstance(big.getIconWidth()*newScrWidth/1000, big.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         small = Utils.getIcon("images/KenoKing/small.png");
         small.setImage(small.getImage().getScaledInstance(small.getIconWidth()*newScrWidth/1000, small.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         doubleup = Utils.getIcon("images/KenoKing/doubleup.png");
         doubleup.setImage(doubleup.getImage().getScaledInstance(doubleup.getIconWidth()*newScrWidth/1000, doubleup.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         take = Utils.getIcon("images/KenoKing/take.png");
         take.setImage(take.getImage().getScaledInstance(take.getIconWidth()*newScrWidth/1000, take.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         ball = Utils.getIcon("images/KenoKing/ball.png");
         ball.setImage(ball.getImage().getScaledInstance(ball.getIconWidth()*newScrWidth/1000, ball.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         
         // The glass jar is the only image here kept at its loaded size, with no scaling.
         glassjar = Utils.getIcon("images/KenoKing/glassjar.gif");

         dup = Utils.getIcon("images/KenoKing/dup.png");
         dup.setImage(dup.getImage().getScaledInstance(dup.getIconWidth()*newScrWidth/1000, dup.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         star = Utils.getIcon("images/KenoKing/star.png");
         star.setImage(star.getImage().getScaledInstance(star.getIconWidth()*newScrWidth/1000, star.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         repeatbet_un= Utils.getIcon("images/KenoKing/repeatbet_un.png");
         repeatbet_un.setImage(repeatbet_un.getImage().getScaledInstance(repeatbet_un.getIconWidth()*newScrWidth/1000, repeatbet_un.getIconHeight()*newScrHeight/581,Image.SCALE_SMOOTH)); 
         
         // auto-select image is shown at half its size
         autoSel= Utils.getIcon("images/KenoKing/as_num.jpg");
         // Halving first truncates odd sizes: a 101x41 image starts from 50x20, which on a
         // 2000x1162 screen becomes 100x40.
         int width = autoSel.getIconWidth()/2;
         int height = autoSel.getIconHeight()/2;
         autoSel.setImage(autoSel.getImage().getScaledInstance(width*newScrWidth/1000, height*newScrHeight/581,Image.SCALE_SMOOTH)); 
    }
    

}
