/*
 * Keeps one shared video-joker room skin with a background scaled to the screen and a cropped
 * full-screen button, and swaps those images between normal and maximised display. The constructor
 * resizes the background through Scalr with divisors 794 and 581. The maximise method rescales the
 * room controller's background with the same divisors and sizes the button by maxWidth and
 * maxHeight, and the normal method reloads the unscaled files. Static ids and coordinate arrays
 * describe option regions in unscaled pixels.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class VideoJokerRoomSkin extends RoomSkin implements Serializable {
    /**
     * Named after BJRoomSkin, so fatal messages from this class appear under that category.
     */
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    
    public static VideoJokerRoomSkin instance;
    /**
     * Screen size last applied; replaced by the constructor and by each mode method.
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
     * Eleven ids, 1 to 11, alongside eleven OPT_*_COORD arrays.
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
     * Read as x, y, width, height: the left block spans y 315 to 473 and holds NG, RB, B1, B3 and
     * B5 stacked inside it; the right block holds AS and P1 to P10.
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
     * A failed lookup, missing method or wrong result type is logged as fatal and yields null.
     */
    public static VideoJokerRoomSkin getInstance(String className) {
        if (className==null) {
            className = VideoJokerRoomSkin.class.getName();
        } 
        VideoJokerRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (VideoJokerRoomSkin) getInstance.invoke(null, null);                        
        } catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }
        return result;
    }    
    /**
     * Created on the first call and reused afterwards.
     */
    public static VideoJokerRoomSkin getInstance() {
         if (instance==null) {
            instance = new VideoJokerRoomSkin();
        }
        return instance;
    }
    
    protected VideoJokerRoomSkin() {
        //load icons
        super.init();


         Toolkit toolkit=Toolkit.getDefaultToolkit();
         scrnsize=toolkit.getScreenSize();
         // Shadows the field just assigned; w, h and the new sizes below read this second
         // getScreenSize result.
         Dimension scrnsize = toolkit.getScreenSize();
        
        double w = scrnsize.width;
        double h = scrnsize.height;
        
        int newScrWidth = (scrnsize.width);
        int newScrHeight = (scrnsize.height);
        
        background = Utils.getIcon("images/videopoker/VPokerBack.png");
        // Scales so a 794 by 581 image matches the screen: on 1588 by 1162 it doubles to 1588 by
        // 1162, with integer division truncating.
        background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/794,
        		background.getIconHeight()*newScrHeight/581,null));
        
        // Uses crop arguments 0, 14, 16, 14, whereas both mode methods use 0, 16, 16, 16.
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon(); 
    }
       
    public void applyNormalModeToAllComponents(Dimension newScreen,ClientRoom room) {
    	// The images change only when the room has a controller; they are reloaded unscaled, and
    	// maxWidth and maxHeight are left as the maximise call set them.
    	this.scrnsize = newScreen;
    	if(room.getClientCasinoController() != null){
    		this.background = Utils.getIcon("images/videopoker/VPokerBack.png");
    		this.maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
    	}
    }
	
	/**
	 * Without a controller the icons are left as they are.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen,ClientRoom room) {
		scrnsize = newScreen;
		// Global screen fields are updated before the early return, so they change even when
		// nothing is rescaled.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
	    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	    double w = scrnsize.width;
	    double h = scrnsize.height;
	    
	    // Per-axis ratio to the default screen, applied below only to the button size.
	    maxWidth = w/ClientConfig.DEFAULT_SCREEN_WIDTH;
	    maxHeight = h/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		
		
        int newScrWidth = (newScreen.width);
        int newScrHeight = (newScreen.height);
		
	        // Returns early when this background is already wider than 800 pixels, for example
	        // after the constructor enlarged a 794-wide image for a wide screen; this.background
	        // is read first and must be non-null.
	        if(this.background.getIconWidth() > 800 || room.getClientCasinoController() == null)
	            return;
        // Scales the controller's background rather than this skin's own image, using the
        // constructor's 794 and 581 divisors, and stores it in the existing icon.
        background.setImage(room.getClientCasinoController().background.getImage().
	        		getScaledInstance(room.getClientCasinoController().background.getIconWidth()*newScrWidth/794,
	        						  room.getClientCasinoController().background.getIconHeight()*newScrHeight/581,
	        						  Image.SCALE_FAST));
        
		// Builds a new button crop, then scales it to 16 times each factor, so a factor of 2 gives
		// 32 by 32.
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
		maximizeButImage.setImage(maximizeButImage.getImage().
				getScaledInstance((int)(16*maxWidth),
								  (int)(16*maxHeight),
								  Image.SCALE_FAST));
    }
}
