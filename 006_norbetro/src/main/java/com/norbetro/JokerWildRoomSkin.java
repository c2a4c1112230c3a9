package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Room skin for Joker Wild. It is built against a 794x581 reference and can switch between normal
 * and maximised modes.
 */
public class JokerWildRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	public static JokerWildRoomSkin instance = null;
	private Dimension scrnsize;
	private double maxWidth=0;
	private double maxHeight=0;
	
	
	/**
	 * Reflective lookup of the named class's static getInstance(). A null name means this class.
	 * On any failure the stack trace is printed and null is returned.
	 */
	public static JokerWildRoomSkin getInstance(String className)
	{
		if (className == null) {
			className = JokerWildRoomSkin.class.getName();
		}

		JokerWildRoomSkin result = null;
		try {
			// IMPORTANT: className may be a subclass of RoomSkin
			Class roomClass = Class.forName(className);

			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (JokerWildRoomSkin)getInstance.invoke(null, null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return result;
	}
	
	/**
	 * Lazily creates one shared skin on the first call and reuses it afterwards.
	 */
	public static JokerWildRoomSkin getInstance()
	{
	    if (instance == null) {
	        instance = new JokerWildRoomSkin();
	    }
	    return instance;
	}
	
	
	protected JokerWildRoomSkin()
	{
		super.init();

		Toolkit toolkit = Toolkit.getDefaultToolkit();
    	scrnsize = toolkit.getScreenSize();

    	Dimension scrnsize = toolkit.getScreenSize();
        double w = scrnsize.width;
    	double h = scrnsize.height;

    	int newScrWidth = scrnsize.width;
    	int newScrHeight = scrnsize.height;
        // background image and image for fullscreen icon change
		background = Utils.getIcon("images/JokerWild/JokerWildBack.png");
		background.setImage(Scalr.resize(background,
				background.getIconWidth() * newScrWidth / 794,
				background.getIconHeight() * newScrHeight / 581,
                null));
		
		// Crops a 16x14 region starting at y=0 from the fullscreen sprite.
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();

	}

	
	
	
	// applying the normal mode properties to all components when the Normal mode button is pressed
	// basically, opposite of applyMaximiseModeToAllComponents method
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room)
	{
		scrnsize = newScreen;
		// Images are only swapped when the room has a casino controller.
		if (room.getClientCasinoController()!=null)
		{
			// background image and image for fullscreen icon change
			background = Utils.getIcon("images/JokerWild/JokerWildBack.png");
			
			// reset maximise button image
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
		}		
	}
	
	
	// modify objects so that it takes into account a maximised screen
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room)
	{		
		// The new screen size is also published to ClientConfig, so other code can read the
		// maximised dimensions.
		scrnsize = newScreen;
		// set all the screen sizes here
		
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;			
		
		double w = scrnsize.width;
	    double h = scrnsize.height;
		
	    // The scale factors use an 800x600 base. For example, 1600x1200 gives 2.0 and 2.0.
	    maxWidth = w/ClientConfig.DEFAULT_SCREEN_WIDTH;
		maxHeight = h/ClientConfig.DEFAULT_SCREEN_HEIGHT;
	    
	    int newScrWidth = newScreen.width;
		int newScrHeight = newScreen.height;
	
		
		// background image and image for fullscreen icon change
		if (background.getIconWidth()>800 || room.getClientCasinoController() == null) {
			return;
		}
		
		// Scaling starts from the controller's background rather than this skin's, so repeated
		// calls do not compound the scaling.
		background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(
				 room.getClientCasinoController().background.getIconWidth() * newScrWidth / 794,
				 room.getClientCasinoController().background.getIconHeight() * newScrHeight / 581,
                 Image.SCALE_FAST));
		
	
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
		// The 16x16 button scales with the screen. For example, a maxWidth of 2.0 gives 32 pixels,
		// and the int cast truncates fractions.
		maximizeButImage.setImage(maximizeButImage.getImage().getScaledInstance((int) (16*maxWidth), 
																		 (int) (16*maxHeight),
                                                                         Image.SCALE_FAST));
	}

}
