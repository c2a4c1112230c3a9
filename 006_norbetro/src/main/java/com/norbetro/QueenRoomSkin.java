/*
 * Supplies the Queen room's skin as a single shared instance that is created on first request.
 * When built, it records the screen size in ClientConfig and resizes the room's background image
 * to the screen against a 1000x581 base size. getInstance(String) chooses a skin class by name
 * through reflection, and getMaximizeButImage exposes the inherited full-screen button image.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class QueenRoomSkin extends RoomSkin implements Serializable {
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	public static QueenRoomSkin instance;
	private Dimension scrnsize;
	private double maxWidth = 0;
	private double maxHeight = 0;
	static String cardName = "Card_blank";
	static HashMap cards = new HashMap();
	
	
	/**
	 * Reflectively calls the named class's static no-argument getInstance and casts the result. A
	 * null name defaults to this class, and any failure is logged as fatal and returns null.
	 */
	public static QueenRoomSkin getInstance(String roomClass) {
		if (roomClass == null) {
			roomClass = QueenRoomSkin.class.getName();
		}

		QueenRoomSkin roomSkin = null;

		try {
			Class clientClass = Class.forName(roomClass);
			Method m = clientClass.getMethod("getInstance", null);
			roomSkin = (QueenRoomSkin) m.invoke(null, null);
		} catch (Exception e) {
			_cat.fatal("get instance of room skin", e);
		}

		return roomSkin;
	}

	public static QueenRoomSkin getInstance() {
		if (instance == null) {
			instance = new QueenRoomSkin();
		}
		return instance;
	}

	/**
	 * Writes the screen size into the shared ClientConfig maximised fields on construction. The
	 * background is resized by integer ratios against 1000x581, so a 1000x581 source on a
	 * 1920x1080 screen becomes 1920x1080.
	 */
	protected QueenRoomSkin() {
		super.init();
		
		Toolkit kit = Toolkit.getDefaultToolkit();
		scrnsize = kit.getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		maxWidth = w / 1000;
		maxHeight = h / 581;
		
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		background = Utils.getIcon("images/Rani/VPokerBack.jpg");
		background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1000,
				background.getIconHeight()*newScrHeight/581, null));
	
	}

	public ImageIcon getMaximizeButImage(){
	return maximizeButImage;
	}


	
}
