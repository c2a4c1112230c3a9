/*
 * Keeps one shared skin for a room, holding a background scaled to the screen and a cropped
 * full-screen button image, and swaps those images when the room changes between normal and
 * maximised display. The constructor scales the background with fixed divisors 1000 and 581.
 * applyMaximiseModeToAllComponents scales the background held by the room's controller and sizes
 * the button by maxWidth and maxHeight, while applyNormalModeToAllComponents reloads the unscaled
 * files. Static option ids and coordinate arrays describe regions in unscaled pixels.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class TwinsRoomSkin extends RoomSkin implements Serializable {
    /**
     * The category is BJRoomSkin's name, so this class's fatal messages are filed under that
     * logger.
     */
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    public static TwinsRoomSkin instance;
    /**
     * Last screen size seen; the constructor and both mode methods overwrite it.
     */
    private Dimension scrnsize;
    
//  for maximize screen only    
    private double maxWidth=0,maxHeight=0;  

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
    
    /**
     * Eleven ids numbered 1 to 11, one for each of the eleven OPT_*_COORD arrays below.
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
     * Arrays read as x, y, width, height in unscaled units: OPT_LEFT_COORD spans y 315 to 473,
     * enclosing NG through B5 (442 + 30 = 472), and OPT_RIGHT_COORD likewise encloses AS and P1 to
     * P10.
     */
    public static final int[] OPT_LEFT_COORD ={170,315,87,158};
    public static final int[] OPT_RIGHT_COORD ={530,315,88,158};
    public static final int[] OPT_NG_COORD 	= {170, 315, 87, 25};
    public static final int[] OPT_RB_COORD 	= {170, 343, 87, 28};
    public static final int[] OPT_B1_COORD 	= {170, 372, 87, 30};
    public static final int[] OPT_B3_COORD 	= {170, 407, 87, 30};
    public static final int[] OPT_B5_COORD 	= {170, 442, 87, 30};
    public static final int[] OPT_AS_COORD 	= {530, 315, 90, 54};
    public static final int[] OPT_P1_COORD 	= {530, 372, 87, 30};
    public static final int[] OPT_P5_COORD 	= {530, 407, 87, 30};
    public static final int[] OPT_P10_COORD 	= {530, 443, 87, 30};
         
    /**
     * On any reflective failure the exception goes to the fatal log and the caller gets null, so
     * callers must check the result.
     */
    public static TwinsRoomSkin getInstance(String className) {
        if (className==null) {
            className = TwinsRoomSkin.class.getName();
        } 
        TwinsRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (TwinsRoomSkin) getInstance.invoke(null, null);                        
        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }
        return result;
    }    
    /**
     * The first call builds the skin; later calls return that same object until instance is
     * replaced.
     */
    public static TwinsRoomSkin getInstance() {
         if (instance==null) {
            instance = new TwinsRoomSkin();
        }
        return instance;
    }
    
    protected TwinsRoomSkin() {
        //load icons
        super.init();


         Toolkit toolkit=Toolkit.getDefaultToolkit();
         scrnsize=toolkit.getScreenSize();
         int newScrWidth = (scrnsize.width);
         int newScrHeight = (scrnsize.height);
        
        double w = scrnsize.width;
        double h = scrnsize.height;
        
        // This local shadows the field set above, and no later line in the constructor reads it.
        Dimension scrnsize = toolkit.getScreenSize();
        
        background = Utils.getIcon("images/Twins/TwinsBack.png");
        // Scales so that a 1000 by 581 image fills the screen exactly, becoming 1920 by 1080 on a
        // 1920 by 1080 screen; integer division drops any remainder.
        background.setImage(background.getImage().
        		getScaledInstance(background.getIconWidth()*newScrWidth/1000,
        						  background.getIconHeight()*newScrHeight/581,
        						  Image.SCALE_SMOOTH));
        
        // The crop arguments 0, 14, 16, 14 differ from the 0, 16, 16, 16 used by both mode
        // methods.
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();
    }
    
    public void applyNormalModeToAllComponents(Dimension newScreen,ClientRoom room) {
    	// Without a controller only the screen size is recorded; with one, background and button
    	// are reloaded from file at unscaled size, while maxWidth and maxHeight keep their
    	// maximised values.
    	this.scrnsize = newScreen;
    	if(room.getClientCasinoController() != null){
    		this.background = Utils.getIcon("images/Twins/TwinsBack.png");
    		this.maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
    	}
    }
	

	/**
	 * Without a controller the icons are left as they are.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen,ClientRoom room) {
		scrnsize = newScreen;
		// These globals are written before the early return below, so they change even when no
		// image is rescaled.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
	    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	    double w = scrnsize.width;
	    double h = scrnsize.height;
	    
	    // Scale factors, for example 1.5 on a screen one and a half times the default, used here
	    // only to size the button.
	    maxWidth = w/ClientConfig.DEFAULT_SCREEN_WIDTH;
	    maxHeight = h/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		
		
        int newScrWidth = (newScreen.width);
        int newScrHeight = (newScreen.height);
		
	        // Skips rescaling when the current background is already wider than 800 pixels, as
	        // after the constructor enlarged a 1000-wide image for a 1920-wide screen;
	        // this.background is read before the controller is tested, so it must not be null.
	        if(this.background.getIconWidth() > 800 || room.getClientCasinoController() == null)
	            return;
        // The source is the controller's background, scaled with the same 1000 and 581 divisors as
        // the constructor, and the result goes into this skin's existing icon object.
        background.setImage(room.getClientCasinoController().background.getImage().
	        		getScaledInstance(room.getClientCasinoController().background.getIconWidth()*newScrWidth/1000,
	        						  room.getClientCasinoController().background.getIconHeight()*newScrHeight/581,
	        						  Image.SCALE_FAST));
        
		// A fresh crop is scaled to 16 times each factor: at 1.5 the button becomes 24 by 24.
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
		maximizeButImage.setImage(maximizeButImage.getImage().
				getScaledInstance((int)(16*maxWidth),
								  (int)(16*maxHeight),
								  Image.SCALE_FAST));
    }
    
}
