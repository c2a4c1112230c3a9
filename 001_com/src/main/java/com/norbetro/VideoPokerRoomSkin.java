/*
 * Keeps one shared video-poker room skin whose background is scaled to the screen, with a cropped
 * full-screen button, and switches those images between normal and maximised display. The
 * constructor resizes the background through Scalr with divisors 794 and 581. The maximise method
 * rescales the room controller's background with the same divisors and sizes the button by
 * maxWidth and maxHeight, while the normal method reloads the unscaled files. Static ids and
 * coordinate arrays give option regions in unscaled pixels.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class VideoPokerRoomSkin extends RoomSkin implements Serializable {
    /**
     * The logger is named after BJRoomSkin rather than this class.
     */
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    
    public static VideoPokerRoomSkin instance;
    /**
     * Holds the most recent screen size from the constructor or either mode method.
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
     * Ids 1 through 11, one per OPT_*_COORD array below.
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
     * Each array reads as x, y, width, height: OPT_LEFT_COORD spans y 315 to 473 around the NG to
     * B5 column, and OPT_RIGHT_COORD spans the same rows around AS and P1 to P10.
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
     * Reaches the named class's static no-argument getInstance by reflection; a null name means
     * this class.
     */
    public static VideoPokerRoomSkin getInstance(String className) {
        if (className==null) {
            className = VideoPokerRoomSkin.class.getName();
        } 
        VideoPokerRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (VideoPokerRoomSkin) getInstance.invoke(null, null);                        
        } catch (Exception ex) {
        	// Unlike the other skins here, a failure is printed to standard error instead of the
        	// logger, and null is still returned.
        	ex.printStackTrace();
        }
        return result;
    }    
    /**
     * Lazily creates the one instance on first use and returns it afterwards.
     */
    public static VideoPokerRoomSkin getInstance() {
         if (instance==null) {
            instance = new VideoPokerRoomSkin();
        }
        return instance;
    }
    
    protected VideoPokerRoomSkin() {
        //load icons
        super.init();


         Toolkit toolkit=Toolkit.getDefaultToolkit();
         scrnsize=toolkit.getScreenSize();
         // The local hides the field set on the previous line; the sizes below come from this
         // second screen query.
         Dimension scrnsize = toolkit.getScreenSize();
        
        double w = scrnsize.width;
        double h = scrnsize.height;
        
        int newScrWidth = (scrnsize.width);
        int newScrHeight = (scrnsize.height);
        
        background = Utils.getIcon("images/VPokerBack.png");
        // A 794 by 581 image is resized to fill the screen, for example 1191 by 871 on a 1191 by
        // 871 screen; integer division truncates.
        background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/794,
        		background.getIconHeight()*newScrHeight/581,null));
               
        // Crop arguments 0, 14, 16, 14 here differ from the 0, 16, 16, 16 in the mode methods.
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon(); 
    }
       
    public void applyNormalModeToAllComponents(Dimension newScreen,ClientRoom room) {
    	// With no controller only scrnsize changes; otherwise the background and button are
    	// reloaded unscaled, and the maximised factors stay set.
    	this.scrnsize = newScreen;
    	if(room.getClientCasinoController() != null){
    		this.background = Utils.getIcon("images/VPokerBack.png");
    		this.maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
    	}
    }
	
	/**
	 * Without a controller the icons are left as they are.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen,ClientRoom room) {
		scrnsize = newScreen;
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
	    // Written before the early return, so ClientConfig changes even if no image is rescaled.
	    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	    double w = scrnsize.width;
	    double h = scrnsize.height;
	    
	    maxWidth = w/ClientConfig.DEFAULT_SCREEN_WIDTH;
	    // Factors relative to the default screen; only the button scaling below uses them.
	    maxHeight = h/ClientConfig.DEFAULT_SCREEN_HEIGHT;
		
		
        int newScrWidth = (newScreen.width);
        int newScrHeight = (newScreen.height);
		
	        // Leaves the images alone when the background is already over 800 pixels wide, as
	        // after the constructor's enlargement on a wide screen; this.background must be
	        // non-null because it is read first.
	        if(this.background.getIconWidth() > 800 || room.getClientCasinoController() == null)
	            return;
        // The image comes from the controller's background, scaled with divisors 794 and 581 and
        // set into this skin's existing icon.
        background.setImage(room.getClientCasinoController().background.getImage().
	        		getScaledInstance(room.getClientCasinoController().background.getIconWidth()*newScrWidth/794,
	        						  room.getClientCasinoController().background.getIconHeight()*newScrHeight/581,
	        						  Image.SCALE_FAST));
        
		// A fresh crop is scaled to 16 times each factor: at 1.25 it becomes 20 by 20.
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
		maximizeButImage.setImage(maximizeButImage.getImage().
				getScaledInstance((int)(16*maxWidth),
								  (int)(16*maxHeight),
								  Image.SCALE_FAST));
    }
}
