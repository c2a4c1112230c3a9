/*
 * Offers one RummyTournament skin whose constructor runs the base init() and then loads the
 * tournament background, resizing it for the current screen against a 1000 by 581 layout.
 * getInstance() lazily makes and caches it, and getInstance(String) reaches a skin class by name
 * via reflection, returning null after logging if anything fails.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class RummyTournamentRoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(RummyTournamentRoomSkin.class.getName());

	public static RummyTournamentRoomSkin instance;

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();

	double w = scrnsize.width;
	double h = scrnsize.height;
	double maxWidth = w / 1000;
	double maxHeight = h / 581;

	/**
	 * Creates class instance
	 */
	public static RummyTournamentRoomSkin getInstance(String className) {
		// With no name given, the lookup targets this class and returns its shared instance.
		if (className == null)
			className = RummyTournamentRoomSkin.class.getName();
		RummyTournamentRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			// Invoking with a null target is valid because the method is static; a return value of
			// another type throws on the cast and is caught.
			result = (RummyTournamentRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static RummyTournamentRoomSkin getInstance() {
		if (instance == null)
			instance = new RummyTournamentRoomSkin();

		return instance;
	}

	protected RummyTournamentRoomSkin() {

		super.init();
		
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	    Dimension scrnsize = toolkit.getScreenSize();
	    
	    double w = scrnsize.width;
	    double h = scrnsize.height;

	    int newScrWidth = scrnsize.width;
	    int newScrHeight = scrnsize.height;
	    
	    background = Utils.getIcon("images/RummyTournament/background.png");
	    // Resize in integer steps: a 1000 by 581 icon on a 1920 by 1080 screen becomes exactly
	    // 1920 by 1080.
	    background.setImage(Scalr.resize(background,background.getIconWidth() * newScrWidth /1000 ,background.getIconHeight()* newScrHeight/581, null));
		

	}
}
