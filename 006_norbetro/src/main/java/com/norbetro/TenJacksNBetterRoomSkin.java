/*
 * Holds one lazily created skin for a video poker room: a scaled background, a cropped
 * maximise-button icon, and fixed option regions with their identifiers. The constructor loads the
 * background and scales it to the screen. applyMaximiseModeToAllComponents rescales the background
 * from the room's controller and enlarges the button, while applyNormalModeToAllComponents reloads
 * both at their file sizes. Both mode methods store the new screen size, but only the maximise
 * method updates ClientConfig and the scale factors.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class TenJacksNBetterRoomSkin extends RoomSkin implements Serializable {
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

	public static TenJacksNBetterRoomSkin instance;

	private Dimension scrnsize;
	private double maxWidth = 0;
	private double maxHeight = 0;
	
	protected ImageIcon numbers = null;		
	//keno selected
	protected ImageIcon kenoselected = null;
	protected ImageIcon kenounselected = null;
	protected ImageIcon kenohits = null;
	//buttons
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

	/**
	 * These are public and non-final, so any code can change them for every user of the class.
	 */
	public static int KENO_NO_WIDTH = 34;
	public static int KENO_NO_HEIGHT = 22;

	/**
	 * There are eleven option identifiers, 1 to 11, in the same order as the coordinate arrays
	 * below.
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
	 * Each array holds four ints. LEFT and NG share their first two values (170, 315), as do RIGHT
	 * and AS (530, 315).
	 */
	public static final int[] OPT_LEFT_COORD = {170,315,87,158};
	public static final int[] OPT_RIGHT_COORD = {530,315,88,158};
	public static final int[] OPT_NG_COORD = {170,315,87,25};
	public static final int[] OPT_RB_COORD = {170,343,87,28};
	public static final int[] OPT_B1_COORD = {170,372,87,30};
	public static final int[] OPT_B3_COORD = {170,407,87,30};
	public static final int[] OPT_B5_COORD = {170,442,87,30};
	public static final int[] OPT_AS_COORD = {530,315,90,54};
	public static final int[] OPT_P1_COORD = {530,372,87,30}; 
	public static final int[] OPT_P5_COORD = {530,407,87,30};
	public static final int[] OPT_P10_COORD ={530,443,87,30};

	public static TenJacksNBetterRoomSkin getInstance(String className) {
		if (className == null)
			className = TenJacksNBetterRoomSkin.class.getName();
		Class clazz = null;
		Method m = null;
		TenJacksNBetterRoomSkin res = null;
		try {
			clazz = Class.forName(className);
			m = clazz.getMethod("getInstance", (Class[]) null);
			// A missing class, an absent static getInstance, a failing call or a result of the
			// wrong type is logged as fatal and yields null.
			res = (TenJacksNBetterRoomSkin)m.invoke(null, (Object[]) null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);			
		}
		return res;
	}

	public static TenJacksNBetterRoomSkin getInstance() {
		if(instance == null) {
			instance = new TenJacksNBetterRoomSkin();
		}
		return instance;
	}

	protected TenJacksNBetterRoomSkin() {
		super.init();
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
	       
		 double w = scrnsize.width;
		 double h = scrnsize.height;
		 
	     int newScrWidth = scrnsize.width;
	     int newScrHeight = scrnsize.height;
	     background = Utils.getIcon("images/TenJacksNBetter/VPokerBack.png");
	     background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));
	     // The constructor crops the fullscreen image with 0,14,16,14, while both mode methods use
	     // 0,16,16,16.
	     maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,14,16,14).getIcon();
	}
	


	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room)
	 {
		 scrnsize = newScreen;
	     // Without a controller, only the stored screen size changes, and the background and
	     // button keep their current images.
	     if(room.getClientCasinoController() != null)
	     {
	    	// Reloading from file drops any maximised scaling, which also resets the width test in
	    	// the maximise method.
	    	background = Utils.getIcon("images/TenJacksNBetter/VPokerBack.png");
	    	maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
	     }
	 }
	 
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room)
	 {
		 scrnsize = newScreen;
	     ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
	     ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
	        
		 double w = scrnsize.width;
		 double h = scrnsize.height;
		 
		 // These factors come from ClientConfig's default screen size rather than 1000 and 581,
		 // and in this class only the button scaling reads them.
		 maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
		 maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		 
		 int newScrWidth = newScreen.width;
	     int newScrHeight = newScreen.height;
	     
	     // A background already wider than 800 pixels ends the call here, leaving the background
	     // and button untouched. The ClientConfig and factor updates above still take effect.
	     if(background.getIconWidth()>800)
	    	 return;
	     
	     // The new image is the controller's background, not this skin's own, scaled by screen
	     // over 1000 and 581. For example, an 800-wide image on a 1920 screen becomes
	     // 800*1920/1000 = 1536. The controller is dereferenced without a null check.
	     background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(
	    		 									room.getClientCasinoController().background.getIconWidth()*newScrWidth/1000, 
	    		 									room.getClientCasinoController().background.getIconHeight()*newScrHeight/581, 
	    		 									Image.SCALE_FAST));
	     
	     maximizeButImage =new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
	     // The 16-pixel crop is stretched by the factors above, so a factor of 1.5 gives a 24 by
	     // 24 icon.
	     maximizeButImage.setImage(maximizeButImage.getImage().getScaledInstance((int)(16*(maxWidth)), (int)(16*(maxHeight)), Image.SCALE_FAST));
	 } 


}
