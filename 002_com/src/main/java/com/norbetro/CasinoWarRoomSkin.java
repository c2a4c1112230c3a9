/*
 * Supplies the Casino War room skin as one lazily created shared instance, or through a class
 * picked by name, and scales its background image to the screen size when built.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class CasinoWarRoomSkin extends RoomSkin
implements Serializable {

	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

	public static CasinoWarRoomSkin instance;

	/**
	 * Reflectively calls the named class's static no-argument getInstance, defaulting to this
	 * class when cn is null; any failure, including a result that is not a CasinoWarRoomSkin, is
	 * logged and yields null.
	 */
	public static CasinoWarRoomSkin getInstance(String cn) {
		if (cn == null) {
			cn = com.norbetro.CasinoWarRoomSkin.class.getName();
		}
		CasinoWarRoomSkin skin = null;
		try {
			Class skinCls = Class.forName(cn);
			Method getInstance = skinCls.getMethod("getInstance", null);
			skin = (CasinoWarRoomSkin) getInstance.invoke(null, null);
		}
		catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return skin;
	}

	/**
	 * Builds the skin on the first call and returns that same object afterwards.
	 */
	public static CasinoWarRoomSkin getInstance() {
		if (instance == null) {
			instance = new CasinoWarRoomSkin();
		}
		return instance;
	}

	protected CasinoWarRoomSkin() {
		super.init();
		Toolkit kit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = kit.getScreenSize();
		double w = (double)scrnsize.width;
		double h = (double)scrnsize.height;

		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;

		// scale the background from its 1000x581 layout to the screen size
		background = Utils.getIcon("images/CasinoWar/background.jpg");
		// Multiplying before the integer division keeps precision: a 1000-pixel-wide image on a
		// 1920-wide screen becomes 1000*1920/1000 = 1920.
		background.setImage(background.getImage().getScaledInstance(background.getIconWidth()*newScrWidth/1000,
				                    background.getIconHeight()*newScrHeight/581, java.awt.Image.SCALE_SMOOTH));

	}


}
