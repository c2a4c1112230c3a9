/*
 * Singleton skin for the Tarzan slots room. The constructor reads the screen size, publishes it to
 * ClientConfig, keeps width/1000 and height/581 ratios, and scales the background by the same
 * factors. Symbol icons start empty, and getImgOuterSlotIcon reads arrays from the imgOuterSlot
 * map by integer key.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class TarzanSlotsRoomSkin extends RoomSkin implements Serializable{
	static Logger _cat = Logger.getLogger(TarzanSlotsRoomSkin.class.getName());

	public static TarzanSlotsRoomSkin instance;

	private Dimension scrnsize;

	private double maxWidth = 0;
	private double maxHeight = 0;
	
	/**
	 * These icons start as empty ImageIcon objects rather than null, so reading their size before
	 * any image is set does not throw.
	 */
	ImageIcon monkey = new ImageIcon();
	ImageIcon wolf = new ImageIcon();
	ImageIcon owl = new ImageIcon();
	ImageIcon tarzan = new ImageIcon();
	ImageIcon lamb = new ImageIcon();
	ImageIcon elephant = new ImageIcon();
	ImageIcon joker = new ImageIcon();
	ImageIcon fourTimes = new ImageIcon();
	ImageIcon sixTimes = new ImageIcon();
	
	ImageIcon tigerWolf = new ImageIcon();
	ImageIcon elephantLamb = new ImageIcon();
	ImageIcon tigerMonkey = new ImageIcon();
	ImageIcon owlWolf = new ImageIcon();
	
	ImageIcon tiger = new ImageIcon();
	
	/**
	 * Raw map read by getImgOuterSlotIcon; a lookup only finds entries stored under Integer keys
	 * whose values are Object arrays.
	 */
	HashMap imgOuterSlot= new HashMap();

	/**
	 * Calls getInstance on the named class through reflection. Any exception is logged and
	 * null is returned.
	 */
	public static TarzanSlotsRoomSkin getInstance(String className) {
		// A null name falls back to this class, so the call resolves to the no-argument
		// getInstance below.
		if (className == null) {
			className = TarzanSlotsRoomSkin.class.getName();
		}

		TarzanSlotsRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (TarzanSlotsRoomSkin) getInstance.invoke(null, null);
		} catch (Exception e) {
			_cat.error("Could not get room skin instance for " + className, e);
		}
		return result;
	}

	/**
	 * Creates the singleton on the first call and reuses that object afterwards.
	 */
	public static TarzanSlotsRoomSkin getInstance() {
		if (instance == null)
			instance = new TarzanSlotsRoomSkin();
		return instance;
	}

	protected TarzanSlotsRoomSkin() {
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		// Creating this skin overwrites the global maximised size with the full screen size.
		ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// On a 1920 by 1080 screen these ratios come to 1.92 and about 1.859.
		maxWidth = w / 1000;
		maxHeight = h / 581; 
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;

		background = Utils.getIcon("images/Tarzan/tarzanslot.png");
		background.setImage(Scalr.resize(background,
		        background.getIconWidth() * newScrWidth /1000,
		        background.getIconHeight() * newScrHeight /581, null));
		
	}
	
	/**
	 * Returns the inherited maximizeButImage; this class never assigns it itself.
	 */
	public ImageIcon getMaximizeButImage(){
		return this.maximizeButImage;
	}
	
	/**
	 * The int is boxed to Integer for the lookup, so a key with no entry returns null. A stored
	 * value that is not an Object array throws ClassCastException.
	 */
	public Object[] getImgOuterSlotIcon(int val){
		return (Object[])imgOuterSlot.get(val);
	}
}
