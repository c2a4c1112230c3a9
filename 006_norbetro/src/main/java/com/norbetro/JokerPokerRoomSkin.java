/*
 * Provides one shared skin for the joker poker room. Its constructor loads a background image and
 * rescales it in proportion to the current screen size. The name-based getInstance looks up a
 * class by name and calls that class's own no-argument getInstance, so a subclass with its own
 * static getInstance can be handed out in place of this one. The plain getInstance keeps one
 * instance in the public static field. The option ids and four-value coordinate arrays are
 * constants with no logic attached here.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class JokerPokerRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	public static JokerPokerRoomSkin instance = null;
	private Dimension scrnsize;
	private double maxWidth=0;
	private double maxHeight=0;
	
	protected ImageIcon numbers = null;

	// keno
	protected ImageIcon kenoselected = null;

	protected ImageIcon kenounselected = null;

	protected ImageIcon kenohits = null;

	// normal mode buttons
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

	
	public static int KENO_NO_WIDTH = 34, KENO_NO_HEIGHT = 22;

	// regular Keno mode option
	public static final int REG_OPT_LEFT = 1, REG_OPT_RIGHT = 2, REG_OPT_NG = 3,
			REG_OPT_RB = 4, REG_OPT_B1 = 5, REG_OPT_B3 = 6, REG_OPT_B5 = 7, REG_OPT_AS = 8, REG_OPT_P1 = 9, REG_OPT_P5 = 10, REG_OPT_P10 = 11;

	// regular Keno coordinates
	public static final int OPT_LEFT_COORD[] = { 170, 315, 87, 158 },
			OPT_RIGHT_COORD[] = { 530, 315, 88, 158 },
			OPT_NG_COORD[] = { 170, 315, 87, 25 },
			OPT_RB_COORD[] = { 170, 343, 87, 28 },
			OPT_B1_COORD[] = { 170, 372, 87, 30 },
			OPT_B3_COORD[] = { 170, 407, 87, 30 },
			OPT_B5_COORD[] = { 170, 442, 87, 30 },
			OPT_AS_COORD[] = { 530, 315, 90, 54},
			OPT_P1_COORD[] = { 530, 372, 87, 30 },
			OPT_P5_COORD[] = { 530, 407, 87, 30 },
			OPT_P10_COORD[] = { 530, 443, 87, 30 };

	
	static String cardName = "Card_blank";

	// HashMap for cards
	static HashMap cards = new HashMap();

	
	/**
	 * Resolves className with Class.forName, finds its public no-argument getInstance, invokes it
	 * statically with a null receiver and casts the result. A null name falls back to this class,
	 * which leads to the singleton getInstance below. Any failure is caught, logged at fatal level
	 * and returned as null, so callers must check for null: for example an unknown class, a
	 * missing method, or a result that is not a JokerPokerRoomSkin.
	 */
	public static JokerPokerRoomSkin getInstance(String className)
	{
		if (className == null) {
			className = JokerPokerRoomSkin.class.getName();
		}

		JokerPokerRoomSkin result = null;
		try {
			// IMPORTANT: className may be a subclass of RoomSkin
			Class roomClass = Class.forName(className);

			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (JokerPokerRoomSkin)getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}

		return result;
	}
	
	
	/**
	 * The skin is created on the first call and the same object is returned on every later call,
	 * because instance is assigned only while it is null.
	 */
	public static JokerPokerRoomSkin getInstance()
	{
	    if (instance == null) {
	        instance = new JokerPokerRoomSkin();
	    }
	    return instance;
	}
	
	protected JokerPokerRoomSkin()
	{
		// The inherited init runs before any image is loaded, so the background assigned below
		// replaces whatever value init left there.
		super.init();

		Toolkit toolkit = Toolkit.getDefaultToolkit();
    	scrnsize = toolkit.getScreenSize();

    	Dimension scrnsize = toolkit.getScreenSize();
        double w = scrnsize.width;
    	double h = scrnsize.height;

    	int newScrWidth = scrnsize.width;
    	int newScrHeight = scrnsize.height;
        // background image scaled to the screen size
		background = Utils.getIcon("images/JokerPoker/VPokerBack.png");
		// Each side is multiplied before the int division, which truncates. A 794-pixel-wide image
		// on a 1366-wide screen gives 794*1366/794 = 1366. A 500-wide image gives 683000/794 =
		// 860.
		background.setImage(Scalr.resize(background,
				background.getIconWidth() * newScrWidth / 794,
				background.getIconHeight() * newScrHeight / 581,
                null));
	
		
	}
}
