/*
 * Holds the single skin for the Keno King room. Its constructor loads the background, the number
 * sheet, ball, jar and marker images, and every button face, then scales each one against the
 * current screen size. Apart from the glass jar, which keeps its loaded size, every image is
 * resized by newScrWidth/1000 horizontally and newScrHeight/581 vertically. The background and
 * numbers go through Scalr.resize, and the rest through getScaledInstance with smooth scaling. The
 * reflective getInstance defers to a named class's own no-argument getInstance, while the plain
 * getInstance keeps one shared instance created on first use.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class KenoKingRoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(KenoKingRoomSkin.class.getName());
	/**
	 * This is the shared instance, assigned by getInstance() only while it is still null. Because
	 * it is public, other code can also read or replace it directly.
	 */
	public static KenoKingRoomSkin instance = null;

	// keno
	protected ImageIcon numbers = null;

	protected ImageIcon kenoselected = null;
	
	protected ImageIcon blue = null;
	
	protected ImageIcon green = null;
	
	protected ImageIcon red = null;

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
	
	protected ImageIcon big = null;
	
	protected ImageIcon small = null;
	
	protected ImageIcon take = null;
	
	protected ImageIcon doubleup = null;
	
	protected ImageIcon ball = null;
	
	protected ImageIcon glassjar = null;
	
	protected ImageIcon dup = null;
	
	protected ImageIcon exit = null;
	
	protected ImageIcon exit1 = null;

	protected ImageIcon repeatbet_un = null;
	
	protected ImageIcon doublebet_un = null;

	protected ImageIcon repeatbet_dn = null;
	
	protected ImageIcon doublebet_dn = null;
	
	protected ImageIcon as_num = null;
	
	protected ImageIcon star = null;
	
	
	/**
	 * These two sizes are public static but not final, so any code can reassign them at run time,
	 * and every later reader sees the new value.
	 */
	public static int KENO_NO_WIDTH = 34, KENO_NO_HEIGHT = 22;

	// regular Keno mode option
	public static final int REG_OPT_B1 = 1, REG_OPT_NG = 2, REG_OPT_P1 = 3,
	REG_OPT_TAKE = 4, REG_OPT_BIG = 5, REG_OPT_SMALL = 6, REG_OPT_REBET = 7, REG_OPT_DUP = 8;

	// regular Keno coordinates
	public static final int KENO_OPT_NG_COORD[] = { 487, 521, 60, 23 },
			KENO_OPT_B1_COORD[] = { 671, 521, 60, 23 },
			KENO_OPT_P1_COORD[] = { 579, 521, 60, 23 },
			KENO_OPT_BIG_COORD[] = { 208, 521, 60, 23},
			KENO_OPT_SMALL_COORD[] = { 302, 521, 60, 23},
			KENO_OPT_DOUBLEUP_COORD[] = { 394, 521, 60, 23 },
			KENO_OPT_TAKE_COORD[] = { 116, 521, 60, 23 },
			KENO_OPT_REBET_COORD[] = { 762, 521, 60, 23 },
			KENO_OPT_DUP_COORD[] = {404,115,439,288};
	
	/**
	 * Loads the named class by reflection, calls its static no-argument getInstance and casts the
	 * result. A null name falls back to this class. An unknown class, a missing method, or a
	 * result that is not a KenoKingRoomSkin throws inside the try; the exception is logged at
	 * fatal level and null is returned, so callers must check for null.
	 */
	public static KenoKingRoomSkin getInstance(String className) {
		if (className == null) {
			className = KenoKingRoomSkin.class.getName();
		}

		KenoKingRoomSkin result = null;
		try {
			// IMPORTANT: className may be a subclass of RoomSkin
			Class roomClass = Class.forName(className);

			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (KenoKingRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}

		return result;
	}

	/**
	 * Lazily creates the skin on first call and returns that same object on every later call.
	 */
	public static KenoKingRoomSkin getInstance() {
		if (instance == null) {
			instance = new KenoKingRoomSkin();
		}
		return instance;
	}

	/**
	 * The inherited init runs first, so every image loaded below replaces whatever init may have
	 * left in background. The screen size is read once here, and every scaling step below uses it.
	 */
	protected KenoKingRoomSkin() {
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();

		double w = scrnsize.width;
		double h = scrnsize.height;

		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		
		background = Utils.getIcon("images/KenoKing/kenoback.png");
		// The background is resized through Scalr.resize rather than getScaledInstance, but with
		// the same divisors as the other images, so all of them scale by one ratio.
		background.setImage(Scalr.resize(background,
				background.getIconWidth() * newScrWidth / 1000,
				background.getIconHeight() * newScrHeight / 581,
                null));
		
		// The same two steps follow for each image: load the icon, then replace its Image with a
		// scaled copy. getIconWidth and getIconHeight are evaluated as arguments before setImage
		// runs, so the new size comes from the loaded file and not from an earlier scaling.
		kenohits = Utils.getIcon("images/KenoKing/kenohits.png");
		// Multiplying first and dividing last truncates in int arithmetic. A 60x23 image on a
		// 1366x768 screen becomes 60*1366/1000 = 81 by 23*768/581 = 30 pixels. On a screen exactly
		// 1000 wide and 581 high, sizes stay unchanged.
		kenohits.setImage(kenohits.getImage().getScaledInstance(
				kenohits.getIconWidth() * newScrWidth / 1000,
				kenohits.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		kenoselected = Utils.getIcon("images/KenoKing/kenoselected.png");
		kenoselected.setImage(kenoselected.getImage().getScaledInstance(
				kenoselected.getIconWidth() * newScrWidth / 1000,
				kenoselected.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		blue = Utils.getIcon("images/KenoKing/blue.png");
		blue.setImage(blue.getImage().getScaledInstance(
				blue.getIconWidth() * newScrWidth / 1000,
				blue.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		green = Utils.getIcon("images/KenoKing/green.png");
		green.setImage(green.getImage().getScaledInstance(
				green.getIconWidth() * newScrWidth / 1000,
				green.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		red = Utils.getIcon("images/KenoKing/red.png");
		red.setImage(red.getImage().getScaledInstance(
				red.getIconWidth() * newScrWidth / 1000,
				red.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		kenounselected = Utils.getIcon("images/KenoKing/kenounselected.png");
		blue = Utils.getIcon("images/KenoKing/blue.png");
		blue.setImage(blue.getImage().getScaledInstance(
				blue.getIconWidth() * newScrWidth / 1000,
				blue.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		kenounselected = Utils.getIcon("images/KenoKing/kenounselected.png");
		kenounselected = Utils.getIcon("images/KenoKing/kenounselected.png");
		kenounselected.setImage(kenounselected.getImage().getScaledInstance(
				kenounselected.getIconWidth() * newScrWidth / 1000,
				kenounselected.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));


		// The number sheet is resized through Scalr.resize like the background, not through
		// getScaledInstance like its neighbours.
		numbers = Utils.getIcon("images/KenoKing/numbers.png");
		numbers.setImage(Scalr.resize(numbers,
				numbers.getIconWidth() * newScrWidth / 1000,
				numbers.getIconHeight() * newScrHeight / 581,
                null));
		
		// Button faces come in _un and _dn pairs. Each face is loaded and scaled on its own, so
		// both faces of a pair end up with the same size only if their source files have the same
		// size.
		newgame_un = Utils.getIcon("images/KenoKing/newgame_un.png");
		newgame_un.setImage(newgame_un.getImage().getScaledInstance(
				newgame_un.getIconWidth() * newScrWidth / 1000,
				newgame_un.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		newgame_dn = Utils.getIcon("images/KenoKing/newgame_dn.png");
		newgame_dn.setImage(newgame_dn.getImage().getScaledInstance(
				newgame_dn.getIconWidth() * newScrWidth / 1000,
				newgame_dn.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		play1_un = Utils.getIcon("images/KenoKing/play1_un.png");
		play1_un.setImage(play1_un.getImage().getScaledInstance(
				play1_un.getIconWidth() * newScrWidth / 1000,
				play1_un.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		play1_dn = Utils.getIcon("images/KenoKing/play1_dn.png");
		play1_dn.setImage(play1_dn.getImage().getScaledInstance(
				play1_dn.getIconWidth() * newScrWidth / 1000,
				play1_dn.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		play5_un = Utils.getIcon("images/KenoKing/play5_un.png");
		play5_un.setImage(play5_un.getImage().getScaledInstance(
				play5_un.getIconWidth() * newScrWidth / 1000,
				play5_un.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		play5_dn = Utils.getIcon("images/KenoKing/play5_dn.png");
		play5_dn.setImage(play5_dn.getImage().getScaledInstance(
				play5_dn.getIconWidth() * newScrWidth / 1000,
				play5_dn.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		play10_un = Utils.getIcon("images/KenoKing/play10_un.png");
		play10_un.setImage(play10_un.getImage().getScaledInstance(
				play10_un.getIconWidth() * newScrWidth / 1000,
				play10_un.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		play10_dn = Utils.getIcon("images/KenoKing/play10_dn.png");
		play10_dn.setImage(play10_dn.getImage().getScaledInstance(
				play10_dn.getIconWidth() * newScrWidth / 1000,
				play10_dn.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		bet1_un = Utils.getIcon("images/KenoKing/bet1_un.png");
		bet1_un.setImage(bet1_un.getImage().getScaledInstance(
				bet1_un.getIconWidth() * newScrWidth / 1000,
				bet1_un.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		bet1_dn = Utils.getIcon("images/KenoKing/bet1_dn.png");
		bet1_dn.setImage(bet1_dn.getImage().getScaledInstance(
				bet1_dn.getIconWidth() * newScrWidth / 1000,
				bet1_dn.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		// big, small, doubleup and take are scaled by the same ratios as the buttons above. A
		// source image exactly 60x23 on a 1366x768 screen becomes 81x30.
		big = Utils.getIcon("images/KenoKing/big.png");
		big.setImage(big.getImage().getScaledInstance(
				big.getIconWidth() * newScrWidth / 1000,
				big.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
		
		small = Utils.getIcon("images/KenoKing/small.png");
	    small.setImage(small.getImage().getScaledInstance(
				small.getIconWidth() * newScrWidth / 1000,
				small.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));

	    doubleup = Utils.getIcon("images/KenoKing/doubleup.png");
	    doubleup.setImage(doubleup.getImage().getScaledInstance(
				doubleup.getIconWidth() * newScrWidth / 1000,
				doubleup.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));

		take = Utils.getIcon("images/KenoKing/take.png");
	    take.setImage(take.getImage().getScaledInstance(
				take.getIconWidth() * newScrWidth / 1000,
				take.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
	    
	    ball = Utils.getIcon("images/KenoKing/ball.png");
	    ball.setImage(ball.getImage().getScaledInstance(
				ball.getIconWidth() * newScrWidth / 1000,
				ball.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
	    
	    // The glass jar is loaded as a GIF and never passed to setImage, so it keeps its loaded
	    // size whatever the screen resolution.
	    glassjar = Utils.getIcon("images/KenoKing/glassjar.gif");
	    
	    dup = Utils.getIcon("images/KenoKing/dup.png");
	    dup.setImage(dup.getImage().getScaledInstance(
				dup.getIconWidth() * newScrWidth / 1000,
				dup.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
	    
	    star = Utils.getIcon("images/KenoKing/star.png");
	    star.setImage(star.getImage().getScaledInstance(
				star.getIconWidth() * newScrWidth / 1000,
				star.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
	    
	    // exit and exit1 are two separate images, each scaled from its own loaded size.
	    exit = Utils.getIcon("images/KenoKing/exit.png");
	    exit.setImage(exit.getImage().getScaledInstance(
	    		exit.getIconWidth() * newScrWidth / 1000,
				exit.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
	    
	    exit1 = Utils.getIcon("images/KenoKing/exit1.png");
	    exit1.setImage(exit1.getImage().getScaledInstance(
	    		exit1.getIconWidth() * newScrWidth / 1000,
				exit1.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));

	    // The repeat-bet and double-bet faces follow the _un/_dn pairing, with as_num loaded
	    // between the unpressed and pressed faces. The order has no effect, because each field is
	    // loaded and scaled independently.
	    repeatbet_un = Utils.getIcon("images/KenoKing/repeatbet_un.png");
	    repeatbet_un.setImage(repeatbet_un.getImage().getScaledInstance(
	    		repeatbet_un.getIconWidth() * newScrWidth / 1000,
				repeatbet_un.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
	    
	    doublebet_un = Utils.getIcon("images/KenoKing/doublebet_un.png");
	    doublebet_un.setImage(doublebet_un.getImage().getScaledInstance(
	    		doublebet_un.getIconWidth() * newScrWidth / 1000,
				doublebet_un.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
	    
	    // as_num comes from a JPEG, while the other images here are PNG or GIF. It is scaled the
	    // same way as the others.
	    as_num = Utils.getIcon("images/KenoKing/as_num.jpg");
	    as_num.setImage(as_num.getImage().getScaledInstance(
	    		as_num.getIconWidth() * newScrWidth / 1000,
				as_num.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
	    
	    repeatbet_dn = Utils.getIcon("images/KenoKing/repeatbet_dn.png");
	    repeatbet_dn.setImage(repeatbet_dn.getImage().getScaledInstance(
	    		repeatbet_dn.getIconWidth() * newScrWidth / 1000,
				repeatbet_dn.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
	    
	    doublebet_dn = Utils.getIcon("images/KenoKing/doublebet_dn.png");
	    doublebet_dn.setImage(doublebet_dn.getImage().getScaledInstance(
	    		doublebet_dn.getIconWidth() * newScrWidth / 1000,
				doublebet_dn.getIconHeight() * newScrHeight / 581,
                Image.SCALE_SMOOTH));
	}
}
