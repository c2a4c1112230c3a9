/*
 * Supplies one lazily created room skin that holds a background and a cropped full-screen button
 * image, both resized from a 1000 by 581 reference size to the screen. It also defines fixed
 * option ids and matching four-int coordinate arrays. The constructor scales the background once.
 * applyMaximiseModeToAllComponents rescales the background and button for a new screen and records
 * that screen in ClientConfig, while applyNormalModeToAllComponents reloads the unscaled images.
 * Both mode methods read the room's controller, so they need a non-null room.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class Royal74RoomSkin extends RoomSkin implements Serializable
{
    /**
     * The log category is BJRoomSkin's class name, so this class's fatal messages are filed under
     * that name.
     */
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

    private Dimension scrnsize;

    private double maxWidth = 0;
    private double maxHeight = 0;
		
    // pointers to singleton instance	
    public static Royal74RoomSkin instance;

    protected ImageIcon 	numbers = null;
    protected ImageIcon		kenoselected = null;
    protected ImageIcon		kenounselected = null;
    protected ImageIcon		kenohits = null;
    protected ImageIcon		newgame_un = null;
    protected ImageIcon		newgame_dn = null;
    protected ImageIcon		play1_un = null;
    protected ImageIcon		play1_dn = null;
    protected ImageIcon		play5_un = null;
    protected ImageIcon		play5_dn = null;
    protected ImageIcon		play10_un = null;
    protected ImageIcon		play10_dn = null;
    protected ImageIcon		bet1_un = null;
    protected ImageIcon		bet1_dn = null;
    protected ImageIcon		bet3_un = null;
    protected ImageIcon		bet3_dn = null;
    protected ImageIcon		bet5_un = null;
    protected ImageIcon		bet5_dn = null;
    protected ImageIcon		repeatbet_un = null;
    protected ImageIcon		repeatbet_dn = null;
    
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
     * Each array holds four ints. The NG, RB, B1, B3 and B5 arrays share their first value, 170,
     * with OPT_LEFT_COORD, and AS, P1, P5 and P10 share 530 with OPT_RIGHT_COORD.
     */
    public static final int[] OPT_LEFT_COORD	= { 170, 315, 87, 158 };
    public static final int[] OPT_RIGHT_COORD	= { 530, 315, 88, 158 };
    public static final int[] OPT_NG_COORD		= { 170, 315, 87, 25 };
    public static final int[] OPT_RB_COORD		= { 170, 343, 87, 28 };
    public static final int[] OPT_B1_COORD		= { 170, 372, 87, 30 };
    public static final int[] OPT_B3_COORD		= { 170, 407, 87, 30 };
    public static final int[] OPT_B5_COORD		= { 170, 442, 87, 30 };
    public static final int[] OPT_AS_COORD		= { 530, 315, 90, 54 };
    public static final int[] OPT_P1_COORD		= { 530, 372, 87, 30 };
    public static final int[] OPT_P5_COORD		= { 530, 407, 87, 30 };
    public static final int[] OPT_P10_COORD 	= { 530, 443, 87, 30 };


    /**
     * Uses the same reflective lookup, but a failure is logged at fatal level before null is
     * returned.
     */
    public static Royal74RoomSkin getInstance(String className)
    {
        if (className == null) className = Royal74RoomSkin.class.getName();

        Royal74RoomSkin result = null;
	
        try
        {
            Class roomClass = Class.forName(className);

            Method getInstance = roomClass.getMethod("getInstance", null);

            result = (Royal74RoomSkin)getInstance.invoke(null, null);
        }
        catch (Exception ex)
        {
            _cat.fatal("get instance of room skin", ex);
        }

        return result;
    }
	
    public static Royal74RoomSkin getInstance()
    {
        if (instance == null) 
        {
            instance = new Royal74RoomSkin();
        }
        return instance;
    }
	
    protected Royal74RoomSkin()
    {
        super.init();

        Toolkit toolkit = Toolkit.getDefaultToolkit();  
        scrnsize  = toolkit.getScreenSize();

        // This local hides the field assigned just above; both hold the screen size read at
        // construction.
        Dimension scrnsize = toolkit.getScreenSize();
        double w = scrnsize.width;
        double h = scrnsize.height;

        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;

        background = Utils.getIcon("images/" + "Royal74" + "/" + "Royal74.png");
        background.setImage( background.getImage().getScaledInstance( background.getIconWidth()*newScrWidth/1000, 
        		background.getIconHeight()*newScrHeight/581, Image.SCALE_SMOOTH ) );
        
        // The constructor crops a 16 by 14 area starting at y 14, whereas both mode methods crop
        // 16 by 16 starting at y 16.
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();

    }


    public void	applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room)
    {
        scrnsize = newScreen;


        // Without a controller nothing is reloaded, so the images keep whatever scaling the last
        // maximise left on them.
        if ( room.getClientCasinoController() != null )
        {
            background = Utils.getIcon("images/" + "Royal74" + "/" + "Royal74.png");
            maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();

        }
    }

    public void	applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room)
    {
        scrnsize = newScreen;

        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

        double w = scrnsize.width;
        double h = scrnsize.height;

        // Ratios of the new screen to ClientConfig's default size; below, they only size the
        // button.
        maxWidth = w/ClientConfig.DEFAULT_SCREEN_WIDTH;
        maxHeight = h/ClientConfig.DEFAULT_SCREEN_HEIGHT;

        int newScrWidth = newScreen.width;
        int newScrHeight = newScreen.height;

        // Returns before any image work once the background is wider than 800 pixels, although the
        // screen size, ClientConfig and the ratios are already updated. For example, the
        // constructor turns a 500 pixel wide image into 960 pixels on a 1920 wide screen, so
        // maximising then does nothing until a normal-mode call with a controller reloads the
        // unscaled image.
        if ( background.getIconWidth() > 800 ) return;

        // Scales the controller's background, or this room's own unscaled one without a
        // controller; the result is stored into this skin's background.
        ImageIcon source = room.getClientCasinoController() != null
                ? room.getClientCasinoController().background
                : Utils.getIcon("images/" + "Royal74" + "/" + "Royal74.png");
        // Replaces only the image inside this skin's existing background icon, using SCALE_FAST
        // where the constructor uses SCALE_SMOOTH.
        background.setImage( source.getImage().getScaledInstance( source.getIconWidth()*newScrWidth/1000, 
                            source.getIconHeight()*newScrHeight/581, Image.SCALE_FAST ) );
        
        
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
        // The 16 pixel crop grows by the ratios with truncation; for example, a ratio of 1.5 gives
        // 24 pixels and 1.92 gives 30.
        maximizeButImage.setImage( maximizeButImage.getImage().getScaledInstance((int)(16*maxWidth), (int)(16*maxHeight), Image.SCALE_FAST ) );
       

    }
}
