/*
 * Provides one shared room skin whose background image is scaled to the current screen against a
 * 1000×581 reference size: each image dimension is multiplied by the screen dimension and divided
 * by the reference. getInstance() builds the object on its first call and returns the same one
 * afterwards. getInstance(String) looks up a named class's no-argument getInstance by reflection
 * instead.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class ContractRummyRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(ContractRummyRoomSkin.class.getName());

	public static ContractRummyRoomSkin instance;

	Toolkit toolkit =  Toolkit.getDefaultToolkit();
	Dimension scrnsize =  toolkit.getScreenSize();
	double w = scrnsize.width;
	double h = scrnsize.height;

	/**
	 * Per-axis scale factors against the 1000×581 reference; for example, a 1920×1080 screen gives
	 * 1.92 and about 1.86.
	 */
	double maxWidth = w/1000;
	double maxHeight = h/581;

	public static ContractRummyRoomSkin getInstance(String skinClass) {
		if(skinClass == null)
		{
			skinClass = ContractRummyRoomSkin.class.getName();
		}

		ContractRummyRoomSkin roomSkin = null;
		try{
			Class skinCls = Class.forName(skinClass);
			Method m = skinCls.getMethod("getInstance", null);

			// The method is static, so the target object is null. If a class's getInstance returns
			// another type, the cast throws ClassCastException, which is logged and yields null.
			roomSkin = (ContractRummyRoomSkin) m.invoke(null, null);
		}catch(Exception e)
		{
			_cat.fatal("get instance of room skin", e);
		}

		return roomSkin;
	}

	public static ContractRummyRoomSkin getInstance()
	{
		if(instance == null)
		{
			instance = new ContractRummyRoomSkin();
		}

		return instance;
	}

	protected ContractRummyRoomSkin()
	{
		super.init();


		Toolkit toolkit =  Toolkit.getDefaultToolkit();
		Dimension scrnsize =  toolkit.getScreenSize();
		double w = scrnsize.width;
		double h = scrnsize.height;


		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;


		background = Utils.getIcon("images/ContractRummy/background.png");
		System.out.println("got background...");
		// Integer arithmetic truncates: an 800-pixel-wide image on a 1366-wide screen becomes
		// 800*1366/1000 = 1092.
		background.setImage(Scalr.resize(background,background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581,null));

	}
}
