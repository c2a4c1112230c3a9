/*
 * Supplies the poker room's background and maximise-button image and adjusts them between normal
 * and maximised window modes. The constructor runs the inherited init, keeps the screen size, and
 * scales the background against an 794x581 base. The two apply methods replace the stored screen
 * size. In maximised mode the ratio to ClientConfig's default screen size is recomputed and the
 * images are rescaled when a casino controller exists. A shared instance is created lazily, or a
 * skin class is resolved by name through reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class ChampionPokerRoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	public static ChampionPokerRoomSkin instance;

     private Dimension scrnsize;
     /**
      * These ratios stay 0 until applyMaximiseModeToAllComponents computes them.
      */
     private double maxWidth = 0,maxHeight =0;
     
	/**
	 * A null name falls back to this class. Unlike the other skins, a failure here prints the
	 * stack trace instead of logging, and null is returned.
	 */
	public static ChampionPokerRoomSkin getInstance(String className) {

		if (className == null) className = ChampionPokerRoomSkin.class.getName();
	
		ChampionPokerRoomSkin result = null;
		try {
			Class roomClass  = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance",null);
			 
			result = (ChampionPokerRoomSkin)(getInstance.invoke(null,null));
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
			
			
		return result;
	}
		

	/**
	 * Only the first call constructs; later calls return the same object.
	 */
	public static ChampionPokerRoomSkin getInstance() {
		if (instance == null)
			instance = new ChampionPokerRoomSkin();
		return instance;
	}

	protected ChampionPokerRoomSkin() {
		
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		this.scrnsize = toolkit.getScreenSize();
		Dimension scrnsize = toolkit.getScreenSize();
	    double w = scrnsize.width;
		double h = scrnsize.height;
		int newScrHeight = scrnsize.height;
		int newScrWidth = scrnsize.width;
		
		
		background = Utils.getIcon("images/ChampionPoker/ChampionPokerBack.png");
		background.setImage(Scalr.resize(background, ((background.getIconWidth()* newScrWidth)/794), ((background.getIconHeight()*newScrHeight)/581), null));
		// In this first crop the third and fourth values are 16 and 14, while both apply methods
		// crop with 16 and 16.
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,14,16,14).getIcon();

	}
	
	
	//Normal Mode
	
	public void applyNormalModeToAllComponents(Dimension newScreen,ClientRoom room)
	  {
	    // The background and button are reloaded unscaled only when the room has a casino
	    // controller; otherwise only the stored screen size changes.
	    scrnsize = newScreen;
	    if(room.getClientCasinoController() != null)
	    {
			background = Utils.getIcon("images/ChampionPoker/ChampionPokerBack.png");
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
	    }
	  }
	  
	 //Maximized Mode
	  
	  public void applyMaximiseModeToAllComponents(Dimension newScreen,ClientRoom room)
	  {
	    scrnsize = newScreen;

	    // These assignments update the shared ClientConfig values even when the method returns
	    // early below.
	    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
	    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

	    double w = scrnsize.width;
	    double h = scrnsize.height;

	    // For example, a screen twice the default width gives maxWidth 2.0, so the 16-pixel button
	    // is scaled to 32.
	    maxWidth = w/ClientConfig.DEFAULT_SCREEN_WIDTH;
	    maxHeight = h/ClientConfig.DEFAULT_SCREEN_HEIGHT;
	    
	    int newScrHeight = newScreen.height;
		int newScrWidth = newScreen.width;
		
		// A background already wider than 800 pixels is left untouched, as is any room without a
		// casino controller.
		if(background.getIconWidth() > 800 || room.getClientCasinoController() == null)
		{return;}
		else
		{
		

		// Rescales from the controller's background, not this skin's own, so repeated calls do not
		// compound scaling. Without a controller the icons are left as they are.
		background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(((room.getClientCasinoController().background.getIconWidth())* newScrWidth/794), ((room.getClientCasinoController().background.getIconHeight())*newScrHeight/581), java.awt.Image.SCALE_FAST));
		// The button is re-cropped from its source file each time, so the scaling step below
		// starts from the 16x16 crop rather than from an earlier scaled result.
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
		maximizeButImage.setImage(maximizeButImage.getImage().getScaledInstance((int)(16*maxWidth), (int)(16*maxHeight), java.awt.Image.SCALE_FAST));
		}
	  }

}
