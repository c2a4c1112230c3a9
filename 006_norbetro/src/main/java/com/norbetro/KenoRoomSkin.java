/*
 * Provides a lazily created, shared skin for a Keno room, together with fixed layout tables. The
 * tables hold region identifiers, four-int coordinate arrays for most regions, and the x and y
 * positions of a grid. The constructor scales the background and six _dn button images to the
 * screen with integer arithmetic against a 1000 by 581 reference. The layout tables are plain
 * constants and are never rescaled. getInstance(String) delegates reflectively to the named
 * class's own getInstance().
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class KenoRoomSkin extends RoomSkin implements Serializable 
{
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    public static KenoRoomSkin instance;
    
    /* look and feel images */
    protected ImageIcon numbers = null;
    protected ImageIcon kenoselected = null;
    protected ImageIcon kenounselected = null;
    protected ImageIcon kenohits = null;
    protected ImageIcon newgame_un = null;
    protected ImageIcon newgame_dn = null;
    protected ImageIcon play1_un = null;
    protected ImageIcon play1_dn = null;
    protected ImageIcon play5_un = null;
    protected ImageIcon play5_dn = null;
    protected ImageIcon play10_un = null;
    protected ImageIcon play10_dn = null;
    protected ImageIcon bet1_un = null;
    protected ImageIcon bet1_dn = null;
    protected ImageIcon bet3_un = null;
    protected ImageIcon bet3_dn = null;
    protected ImageIcon bet5_un = null;
    protected ImageIcon bet5_dn = null;
    protected ImageIcon repeatbet_un = null;
    protected ImageIcon repeatbet_dn = null;
    protected ImageIcon as_num = null;
    
    /**
     * These are public and not final, so any code can change them at runtime; nothing in this
     * class reads them.
     */
    public static int KENO_NO_WIDTH = 34;
    public static int KENO_NO_HEIGHT = 22;
    
    /**
     * Region identifiers run from 1 to 11, and each one is distinct.
     */
    public static final int REG_OPT_LEFT = 1;
    public static final int REG_OPT_RIGHT = 2;
    public static final int REG_OPT_NG = 3;
    public static final int REG_OPT_RB = 4;
    public static final int REG_OPT_B1 = 5;
    public static final int REG_OPT_B3 = 6;
    public static final int REG_OPT_B5 = 7;
    public static final int REG_OPT_AS = 8;
    public static final int REG_OPT_P1 = 9;
    public static final int REG_OPT_P5 = 10;
    public static final int REG_OPT_P10 = 11;
    
    /**
     * Four ints per region, given in unscaled pixels; the constructor rescales images but leaves
     * these values as written.
     */
    public static final int KENO_OPT_LEFT_COORD[] = {60, 464, 161, 58};
    public static final int KENO_OPT_RIGHT_COORD[] = {361, 481, 270, 58};
    public static final int KENO_OPT_NG_COORD[] = {554, 482, 69, 53};
    public static final int KENO_OPT_RB_COORD[] = {175, 345, 87, 28};
    public static final int KENO_OPT_B1_COORD[] = {64, 463, 69, 53};
    public static final int KENO_OPT_B3_COORD[] = {172, 407, 87, 30};
    public static final int KENO_OPT_B5_COORD[] = {147, 463, 69, 53};
    public static final int KENO_OPT_AS_COORD[] = {535, 317, 87, 50};
    public static final int KENO_OPT_P1_COORD[] = {366, 483, 69, 53};
    public static final int KENO_OPT_P5_COORD[] = {456, 483, 69, 53};
    
    /**
     * Ten x-values about 45 to 48 apart and eight y-values about 40 to 42 apart give 80 grid
     * positions when each x is paired with each y.
     */
    public static final int KENO_SELECTED_X[] = {271, 318, 365, 411, 458, 505, 551, 598, 646, 691};
    public static final int KENO_SELECTED_Y[] = {134, 174, 216, 256, 298, 338, 380, 422};
   
    
    /**
     * Looks up className's public static no-argument getInstance via reflection and casts its
     * result. Any exception is logged as fatal and yields null, including a ClassCastException
     * when that method returns another skin type.
     */
    public static KenoRoomSkin getInstance(String className)
    {
        if(className == null)
            className = KenoRoomSkin.class.getName();

        KenoRoomSkin result = null;
        
        try
        {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (KenoRoomSkin)getInstance.invoke(null, null);
        }
        catch(Exception ex)
        {
            _cat.fatal("get instance of room skin", ex);
        }  
        
        return result;
    }
   
    public static KenoRoomSkin getInstance()
    {
        // The first call constructs and caches the skin; each later call returns the same object.
        if(instance == null)
            instance = new KenoRoomSkin();
        return instance;
    }
    
    protected KenoRoomSkin()
    {
        // Base setup runs first, so the background assigned below replaces anything init set.
        super.init();
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();

        double w = scrnsize.width;
        double h = scrnsize.height;
        
        // These integer copies drive the scaling below. Width is multiplied before dividing by
        // 1000, and height before dividing by 581, so the ratio is not lost to integer division.
        // For a 100 by 50 icon on a 1920 by 1080 screen, that gives 192000/1000 = 192 and
        // 54000/581 = 92.
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/Keno/kenoback.png");
        // The screen size stands in for the 1000 by 581 reference, so a screen of exactly that
        // size leaves the image unchanged.
        background.setImage(background.getImage().getScaledInstance(background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, Image.SCALE_SMOOTH));
        
        // Only the background and the _dn images are loaded here. The _un images, repeatbet
        // images, as_num and the number images keep their null initial values after construction.
        newgame_dn = Utils.getIcon("images/Keno/newgame_dn.png");
        newgame_dn.setImage(newgame_dn.getImage().getScaledInstance(newgame_dn.getIconWidth()*newScrWidth/1000, newgame_dn.getIconHeight()*newScrHeight/581, Image.SCALE_SMOOTH));
        
        play1_dn = Utils.getIcon("images/Keno/play1_dn.png");
        play1_dn.setImage(play1_dn.getImage().getScaledInstance(play1_dn.getIconWidth()*newScrWidth/1000, play1_dn.getIconHeight()*newScrHeight/581, Image.SCALE_SMOOTH));
        
        play5_dn = Utils.getIcon("images/Keno/play5_dn.png");
        play5_dn.setImage(play5_dn.getImage().getScaledInstance(play5_dn.getIconWidth()*newScrWidth/1000, play5_dn.getIconHeight()*newScrHeight/581, Image.SCALE_SMOOTH));
        
        bet1_dn = Utils.getIcon("images/Keno/bet1_dn.png");
        bet1_dn.setImage(bet1_dn.getImage().getScaledInstance(bet1_dn.getIconWidth()*newScrWidth/1000, bet1_dn.getIconHeight()*newScrHeight/581, Image.SCALE_SMOOTH));
        
        bet5_dn = Utils.getIcon("images/Keno/bet5_dn.png");
        bet5_dn.setImage(bet5_dn.getImage().getScaledInstance(bet5_dn.getIconWidth()*newScrWidth/1000, bet5_dn.getIconHeight()*newScrHeight/581, Image.SCALE_SMOOTH));
        
    }
}
