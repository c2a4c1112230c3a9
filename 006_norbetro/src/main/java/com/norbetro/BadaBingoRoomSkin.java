/*
 * Holds the bingo room's single skin: a background scaled to the screen, plus twenty-five fixed
 * tables of six {x, y} points each, returned by index through getRect. The no-arg getInstance
 * builds the object on first call and reuses it afterwards. The String overload looks up a static
 * no-arg getInstance by class name, logging failures and returning null. Instance field
 * initializers, including a screen measurement, run before the constructor body, which measures
 * the screen again for its own scaling.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class BadaBingoRoomSkin extends RoomSkin implements Serializable 
{
	static Logger _cat = Logger.getLogger(BadaBingoRoomSkin.class.getName());
	public static BadaBingoRoomSkin instance;
	/**
	 * These initializers run on every construction, ahead of the constructor body. maxWidth is the
	 * screen width over 1000, so 1600 gives 1.6, and maxHeight is the height over 581.
	 */
	Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	Dimension scrnsize = toolkit.getScreenSize();
	double w = (double) scrnsize.width;
	double h = (double) scrnsize.height;

	double maxWidth = w / 1000;
	double maxHeight = h / 581;
	static String cardName = "Card_blank";
	/**
	 * These are static, so one map and one name are shared by every instance of the class.
	 */
	static HashMap cards = new HashMap();
	
	
	int [][] r1 = {{183,244},{312,199},{584,246},{95,355},{372,334},{613,334}};
	int [][] r2 = {{125,179},{343,158},{642,222},{154,400},{312,376},{673,334}};
	int [][] r3 = {{125,245},{343,200},{584,158},{65,312},{343,377},{584,377}};
	int [][] r4 = {{95,179},{432,245},{673,200},{95,312},{432,313},{584,399}};
	int [][] r5 = {{64,222},{432,159},{584,201},{65,375},{313,313},{673,399}};
	int [][] r6 = {{64,200},{374,179},{642,180},{185,400},{372,399},{673,313}};
	int [][] r7 = {{184,199},{312,222},{554,158},{154,313},{313,334},{673,354}};
	int [][] r8 = {{124,159},{373,199},{584,180},{154,333},{343,354},{673,376}};
	int [][] r9 = {{152,199},{432,222},{673,159},{65,354},{431,354},{553,313}};
	int [][] r10 = {{183,222},{402,180},{673,179},{125,399},{343,399},{642,334}};
	int [][] r11 = {{183,179},{343,245},{613,159},{185,355},{400,334},{613,314}};
	int [][] r12 = {{152,245},{343,179},{673,246},{184,333},{343,313},{553,376}};
	int [][] r13 = {{64,159},{312,179},{642,158},{185,375},{432,376},{584,334}};
	int [][] r14 = {{95,245},{402,158},{553,181},{184,313},{400,376},{642,354}};

	int [][] r15 = {{94,222},{373,222},{614,223},{96,399},{400,399},{643,314}};
	int [][] r16 = {{152,158},{373,245},{614,180},{125,376},{372,354},{643,399}};
	int [][] r17 = {{64,179},{402,222},{584,222},{125,313},{431,335},{553,334}};
	int [][] r18 = {{183,158},{402,245},{642,199},{64,333},{432,399},{553,399}};
	int [][] r19 = {{64,245},{312,245},{672,222},{125,334},{400,354},{553,355}};
	int [][] r20 = {{95,199},{312,158},{553,222},{65,399},{312,399},{642,376}};
	int [][] r21 = {{94,157},{402,199},{614,245},{96,375},{400,313},{613,377}};

	int [][] r22 = {{124,200},{432,179},{553,199},{95,333},{372,313},{613,354}};
	int [][] r23 = {{125,222},{374,158},{643,246},{125,354},{343,334},{613,399}};
	int [][] r24 = {{152,179},{432,199},{552,246},{153,354},{312,354},{584,355}};
	int [][] r25 = {{152,222},{343,222},{614,200},{154,376},{372,376},{584,313}};

	/**
	 * recs[0] is r1 and recs[24] is r25, so position p selects table r(p+1).
	 */
	int [][][] recs = {r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12,r13,r14,r15,r16,r17,r18,r19,r20,r21,r22,r23,r24,r25	};
	
	public int [][] getRect(int pos)
	{
		// Valid positions are 0 to 24; any other value throws ArrayIndexOutOfBoundsException. The
		// caller gets the stored array itself, so writing to it changes what later calls return.
		// For example, getRect(0)[0] is {183,244}.
		return recs[pos];
	}

	public static BadaBingoRoomSkin getInstance(String className) 
	{
		if (className == null) 
		{
			className = BadaBingoRoomSkin.class.getName();
		}
		BadaBingoRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (BadaBingoRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static BadaBingoRoomSkin getInstance() {
		if (instance == null) {
			instance = new BadaBingoRoomSkin();
		}
		return instance;
	}


	protected BadaBingoRoomSkin() 
	{
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		double w = (double) scrnsize.width;
		double h = (double) scrnsize.height;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;	
		background = Utils.getIcon("images/BingoNew/background.jpg");
		// Width scales by the screen width over 1000 and height by the screen height over 590,
		// multiplying first to keep int precision: a 1000x590 image on a 1280x1024 screen becomes
		// 1280x1024.
		background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/590, null));
	}
}
