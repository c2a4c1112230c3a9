/*
 * Builds one screen-scaled skin for the plain two-dice table and hands out its hit rectangles by
 * region index. The field initializers read the screen size and compute every rectangle before the
 * constructor body runs. The constructor then scales the background from a second screen read, so
 * both use the same size. getInstance creates the instance on its first call and returns that same
 * object afterwards, while getInstance(String) reaches a named class's getInstance by reflection
 * and casts the result to this type.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Singleton skin for the two-dice (Do Paase) table without a timer: 25 hit rectangles laid out on a
 * 1000x581 reference and scaled to the screen size read when the instance is built.
 */
public class DoPaasePlainRoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(DoPaasePlainRoomSkin.class.getName());

	public static DoPaasePlainRoomSkin instance;

	Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	Dimension scrnsize = toolkit.getScreenSize();
	double w = scrnsize.width;
	double h = scrnsize.height;
	/**
	 * These are the screen-to-layout factors: on a 1920x1080 screen they are 1.92 and about 1.859,
	 * so a 190-unit-wide area becomes (int)364.8 = 364 pixels.
	 */
	double maxWidth = w / 1000;
	double maxHeight = h / 581;

	/**
	 * Red, Blue and Tie areas (regions 0 to 2), placed around the model's chip anchors.
	 */
	Rectangle rRed = new Rectangle((int)(406*maxWidth), (int)(104*maxHeight),(int)(190*maxWidth), (int)(75*maxHeight));
	Rectangle rBlue = new Rectangle((int)(406*maxWidth), (int)(278*maxHeight),(int)(190*maxWidth), (int)(75*maxHeight));
	/**
	 * Tie is placed between Red (y 104) and Blue (y 278) on screen, although its region index 2
	 * comes after Blue.
	 */
	Rectangle rTie = new Rectangle((int)(406*maxWidth), (int)(188*maxHeight),(int)(190*maxWidth), (int)(75*maxHeight));

	/**
	 * Sum cells 2 to 12 of the red side (regions 3 to 13) and of the blue side (regions 14 to 24),
	 * from the bottom row up, 43 units apart like the model's region_coords.
	 */
	Rectangle rRed_2 = new Rectangle((int)(192*maxWidth), (int)(450*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	/**
	 * The red sum column starts at x 192 and ends at x 292, so it sits left of the centre areas,
	 * which start at x 406.
	 */
	Rectangle rRed_3 = new Rectangle((int)(192*maxWidth), (int)(407*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rRed_4 = new Rectangle((int)(192*maxWidth), (int)(364*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rRed_5 = new Rectangle((int)(192*maxWidth), (int)(321*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rRed_6 = new Rectangle((int)(192*maxWidth), (int)(278*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rRed_7 = new Rectangle((int)(192*maxWidth), (int)(235*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rRed_8 = new Rectangle((int)(192*maxWidth), (int)(192*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rRed_9 = new Rectangle((int)(192*maxWidth), (int)(149*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rRed_10 = new Rectangle((int)(192*maxWidth), (int)(105*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rRed_11 = new Rectangle((int)(192*maxWidth), (int)(63*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rRed_12 = new Rectangle((int)(192*maxWidth), (int)(20*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	/**
	 * The blue sum column mirrors the red one at x 663, right of the centre areas, which end at x
	 * 596.
	 */
	Rectangle rBlue_2 = new Rectangle((int)(663*maxWidth), (int)(450*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rBlue_3 = new Rectangle((int)(663*maxWidth), (int)(407*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rBlue_4 = new Rectangle((int)(663*maxWidth), (int)(364*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rBlue_5 = new Rectangle((int)(663*maxWidth), (int)(321*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rBlue_6 = new Rectangle((int)(663*maxWidth), (int)(278*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rBlue_7 = new Rectangle((int)(663*maxWidth), (int)(235*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rBlue_8 = new Rectangle((int)(663*maxWidth), (int)(192*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rBlue_9 = new Rectangle((int)(663*maxWidth), (int)(149*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rBlue_10 = new Rectangle((int)(663*maxWidth), (int)(105*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rBlue_11 = new Rectangle((int)(663*maxWidth), (int)(63*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));
	Rectangle rBlue_12 = new Rectangle((int)(663*maxWidth), (int)(20*maxHeight),(int)(100*maxWidth), (int)(40*maxHeight));

	/**
	 * The order fixes the getRect indices and must match the model's regions: 0 Red, 1 Blue, 2 Tie,
	 * 3-13 red sums 2-12, 14-24 blue sums 2-12.
	 */
	Rectangle [] rec = {rRed, rBlue, rTie, rRed_2, rRed_3, rRed_4, rRed_5, rRed_6, rRed_7, rRed_8, rRed_9, rRed_10, rRed_11, rRed_12, rBlue_2, rBlue_3, rBlue_4, rBlue_5, rBlue_6, rBlue_7, rBlue_8, rBlue_9, rBlue_10, rBlue_11, rBlue_12} ;

	/**
	 * pos must lie inside rec; any other value throws ArrayIndexOutOfBoundsException.
	 */
	public Rectangle getRect(int pos){
		// The array holds 25 entries, so valid positions are 0 to 24. The shared Rectangle itself
		// is returned, so a caller that moves it changes the hit area for every later lookup.
		return rec[pos];
	}

	public static DoPaasePlainRoomSkin getInstance(String className) {
		// A null name falls back to this class, whose no-argument getInstance below is then
		// called.
		if (className == null)
			className = DoPaasePlainRoomSkin.class.getName();
		Class clazz = null;
		Method m = null;
		DoPaasePlainRoomSkin res = null;
		try {
			clazz = Class.forName(className);
			m = clazz.getMethod("getInstance", (Class[]) null);
			// Passing a null target works only because getInstance is static. If a named class
			// returns another skin type, the cast fails, the error is logged, and null is
			// returned.
			res = (DoPaasePlainRoomSkin)m.invoke(null, (Object[]) null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return res;
	}

	/**
	 * Only the first call builds the skin, so the screen size and every rectangle are fixed at
	 * first use.
	 */
	public static DoPaasePlainRoomSkin getInstance() {
		if(instance == null) {
			instance = new DoPaasePlainRoomSkin();
		}
		return instance;
	}

	/**
	 * super.init() runs after the field initializers, so the rectangles already exist by then.
	 */
	protected DoPaasePlainRoomSkin() {
		super.init();
		 Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		 Dimension scrnsize = toolkit.getScreenSize();
	     int newScrWidth = scrnsize.width;
	     int newScrHeight = scrnsize.height;
	     background = Utils.getIcon("images/DoDoPaase/background.png");
	     // Multiplying before dividing keeps integer math from truncating the scale factor. For
	     // example, a 1000x581 image on a 1920x1080 screen becomes exactly 1920x1080.
	     background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1000, background.getIconHeight()*newScrHeight/581, null));
	}

}
