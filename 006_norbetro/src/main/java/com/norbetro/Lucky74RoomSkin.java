package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Skin for the Lucky74 room. It supports a normal mode and a maximised mode, and its background
 * design size is 794x581.
 */
public class Lucky74RoomSkin extends RoomSkin implements Serializable
{
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    public static Lucky74RoomSkin instance;
    
    private Dimension scrnsize;
    /**
     * These are filled in only by applyMaximiseModeToAllComponents. They stay 0.0 until that
     * method runs.
     */
    private double maxWidth = 0.0;
    private double maxHeight	= 0.0;
    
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
    
    public static int KENO_NO_WIDTH = 34;
    public static int KENO_NO_HEIGHT = 22;
    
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
     * Region rectangles in unscaled design pixels, four values each. Several regions overlap, such
     * as LEFT with NG and RIGHT with AS, so the order of hit testing decides which one wins.
     */
    public static final int OPT_LEFT_COORD[] = {170, 315, 87, 158};
    public static final int OPT_RIGHT_COORD[] = {530, 315, 88, 158 };
    public static final int OPT_NG_COORD[] = {170, 315, 87, 25};
    public static final int OPT_RB_COORD[] = {170, 343, 87, 28};
    public static final int OPT_B1_COORD[] = {170, 372, 87, 30};
    public static final int OPT_B3_COORD[] = {170, 407, 87, 30};
    public static final int OPT_B5_COORD[] = {170, 442, 87, 30};
    public static final int OPT_AS_COORD[] = {530, 315, 90, 54};
    public static final int OPT_P1_COORD[] = {530, 372, 87, 30};
    public static final int OPT_P5_COORD[] = {530, 407, 87, 30};
    public static final int OPT_P10_COORD[] = {530, 443, 87, 30};
    
    
    /**
     * Looks up the room skin of the named class through its static getInstance().
     * 
     * @param className : name of the skin class, or null for this class
     * @return the room skin, or null if it cannot be obtained
     */
    public static Lucky74RoomSkin getInstance(String className)
    {
        if(className == null)
        {
            className = Lucky74RoomSkin.class.getName();
        }
        
        Lucky74RoomSkin result = null;
        
        try
        {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (Lucky74RoomSkin)getInstance.invoke(null,null);
        }
        catch(Exception ex)
        {
            _cat.fatal("get instance of room skin", ex);
        }
        
        return result;
    }
    
    /**
     * Returns the single shared instance, creating it on first use.
     * 
     * @return the Lucky74 room skin
     */
    public static Lucky74RoomSkin getInstance()
    {
        if(instance==null)
            instance = new Lucky74RoomSkin();
        return instance;
    }
    
    /**
     * Get the screen dimensions and update background with passed 
     * values of screen resolution
     */
    protected Lucky74RoomSkin()
    {
        super.init();
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        
        // The field keeps the screen size for later calls to the mode methods. The local copy
        // below shadows it for the rest of the constructor.
        this.scrnsize = toolkit.getScreenSize();
        Dimension scrnsize = toolkit.getScreenSize();
        
        double w = scrnsize.width;
        double h = scrnsize.height;
        
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;
        
        /** Load images for the room */
        background = Utils.getIcon("images/Lucky74/Background.png");
        // The width is scaled against 794, not 1000 as in the other rooms. A 794-wide image on a
        // 1588 screen becomes 1588 wide.
        background.setImage(background.getImage().getScaledInstance(background.getIconWidth()*newScrWidth/794, background.getIconHeight()*newScrHeight/581, Image.SCALE_SMOOTH));
        
        // The crop parameters here differ from those used by the mode methods, so the button image
        // changes once either method runs.
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();
    }
  
    /** 
     * Update all component's images according the new screen size.
     * 
     * @param newScreen : Dimension of the new screen size
     * @param room : ClientRoom object reference for instant change of images 
     */
    public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room)
    {
        // The new size is stored even when the controller is absent and nothing else changes.
        scrnsize = newScreen;
        
        /** instantaneous change to window*/
        if (room.getClientCasinoController() != null)
        {
            // This loads the unscaled room image from the same path the constructor uses, so the
            // normal mode shows it at its natural size.
            background = Utils.getIcon("images/Lucky74/Background.png");
            
            maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
        }
    }

    /**
     * Update all component's images according the new screen size.
     * 
     * @param newScreen : Dimension of the new screen size
     * @param room : ClientRoom object reference for instant change of images 
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room)
    {
        // Records the new size and publishes it to ClientConfig before the early return below.
        // Both of these happen on every call.
        scrnsize = newScreen;
        
        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
        
        double w = scrnsize.width;
        double h = scrnsize.height;
        // The button scale uses an 800x600 base, not the 794x581 base used for the background. At
        // 1600x1200 both factors are 2.0.
        maxWidth = w/ClientConfig.DEFAULT_SCREEN_WIDTH;
        maxHeight = h/ClientConfig.DEFAULT_SCREEN_HEIGHT;
        
        int newScrWidth = newScreen.width;
        int newScrHeight = newScreen.height;
        
        // A background wider than 800 is treated as already scaled, so the method stops without
        // rescaling again. This check is what makes repeated calls harmless.
        if( background.getIconWidth() > 800 ) {
            return;
        }
        
        /** instantaneous change to window; without a controller this room's own unscaled image is the source*/
        ImageIcon source = room.getClientCasinoController() != null
                ? room.getClientCasinoController().background
                : Utils.getIcon("images/Lucky74/Background.png");
        background.setImage(source.getImage().getScaledInstance(source.getIconWidth()*newScrWidth/794, source.getIconHeight()*newScrHeight/581, Image.SCALE_FAST));
        
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
        // Scales the 16x16 button by the maximise factors. At 1600x1200 it becomes 32x32, and
        // fractions are truncated.
        maximizeButImage.setImage(maximizeButImage.getImage().getScaledInstance((int)(16*maxWidth), (int)(16*maxHeight), Image.SCALE_FAST));
    }
}
