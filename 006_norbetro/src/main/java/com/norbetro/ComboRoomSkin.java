/*
 * Builds screen-scaled rectangles and two images for one room skin, and hands out a shared
 * instance. Every coordinate is written on a 1000 by 581 design grid and multiplied by the ratio
 * of the screen size to that grid when the object is built, so positions do not change after
 * construction. Callers look up rectangles by index, through getRect for the 97-entry main table
 * and through getRect1 for a 13-entry strip. Instances come from getInstance(), or from
 * getInstance(String), which loads a named class by reflection and calls that class's own static
 * getInstance.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Subclass of RoomSkin whose constructor fills the inherited background and rouletteWheel icons;
 * everything else here is fixed geometry computed from the screen size.
 */
public class ComboRoomSkin extends RoomSkin implements Serializable {

	/**
	 * Only getInstance(String) writes to this logger, when its reflective lookup fails.
	 */
	static Logger _cat = Logger.getLogger(ComboRoomSkin.class.getName());
	
	/**
	 * Set by getInstance() on its first call; later calls return this same object.
	 */
	public static ComboRoomSkin instance;
	
	/**
	 * Field initializers run in textual order after the superclass constructor, so toolkit,
	 * scrnsize, w, h, maxWidth and maxHeight must stay above every rectangle that reads them;
	 * toolkit is transient and is not written out when the object is serialized.
	 */
	transient Toolkit toolkit =  Toolkit.getDefaultToolkit ();
	Dimension scrnsize = toolkit.getScreenSize();

	double w = scrnsize.width;
	double h = scrnsize.height;
	
	/**
	 * Scale factors from design units to pixels; on a 1366 by 768 screen, maxWidth is 1.366 and
	 * maxHeight is about 1.3219.
	 */
	double maxWidth = w/1000;
	double maxHeight = h/581;
	
	/**
	 * Six rectangles in a column near x 784. Each value is truncated after scaling; on 1366 by
	 * 768, rd1 becomes x 1070, y 14, width 39, height 34.
	 */
	Rectangle rd1 = new Rectangle((int)(784 * maxWidth), (int)(11 * maxHeight), (int)(29 * maxWidth), (int)(26 * maxHeight));
	Rectangle rd2 = new Rectangle((int)(784 * maxWidth), (int)(50 * maxHeight), (int)(29 * maxWidth), (int)(26 * maxHeight));
	Rectangle rd3 = new Rectangle((int)(784 * maxWidth), (int)(90 * maxHeight), (int)(29 * maxWidth), (int)(26 * maxHeight));
	Rectangle rd4 = new Rectangle((int)(785 * maxWidth), (int)(130 * maxHeight), (int)(29 * maxWidth), (int)(26 * maxHeight));
	Rectangle rd5 = new Rectangle((int)(784 * maxWidth), (int)(166 * maxHeight), (int)(29 * maxWidth), (int)(28 * maxHeight));
	Rectangle rd6 = new Rectangle((int)(784 * maxWidth), (int)(205 * maxHeight), (int)(30 * maxWidth), (int)(29 * maxHeight));
		
	/**
	 * Left column of six 40 by 58 rectangles at x 19, stepping down by 65 to 68 design units.
	 */
	Rectangle r1 = new Rectangle((int)(19 * maxWidth), (int)(11 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	Rectangle r2 = new Rectangle((int)(19 * maxWidth), (int)(79 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	Rectangle r3 = new Rectangle((int)(19 * maxWidth), (int)(144 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	Rectangle r4 = new Rectangle((int)(19 * maxWidth), (int)(209 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	Rectangle r5 = new Rectangle((int)(19 * maxWidth), (int)(277 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	Rectangle r6 = new Rectangle((int)(19 * maxWidth), (int)(344 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	
	/**
	 * Second column of the same size at x 97 or 98, level with r1 to r6.
	 */
	Rectangle r7 = new Rectangle((int)(97 * maxWidth), (int)(13 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	Rectangle r8 = new Rectangle((int)(97 * maxWidth), (int)(80 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	Rectangle r9 = new Rectangle((int)(98 * maxWidth), (int)(145 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	Rectangle r10 = new Rectangle((int)(98 * maxWidth), (int)(211 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	Rectangle r11 = new Rectangle((int)(98 * maxWidth), (int)(279 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	Rectangle r12 = new Rectangle((int)(98 * maxWidth), (int)(344 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	
	/**
	 * A single rectangle below the two columns, at x 61, between their x positions.
	 */
	Rectangle r13= new Rectangle((int)(61 * maxWidth), (int)(410 * maxHeight), (int)(40 * maxWidth), (int)(58 * maxHeight));
	
	
	
	//First Row
	Rectangle r1_A = new Rectangle((int)(218 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	/**
	 * The grid uses columns every 47 design units from 218 to 782, each 43 wide, which leaves a
	 * 4-unit gap; every cell is 26 high.
	 */
	Rectangle r1_2 = new Rectangle((int)(265 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r1_3 = new Rectangle((int)(312 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r1_4 = new Rectangle((int)(359 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r1_5 = new Rectangle((int)(406 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r1_6 = new Rectangle((int)(453 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r1_7 = new Rectangle((int)(500 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r1_8 = new Rectangle((int)(547 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r1_9 = new Rectangle((int)(594 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r1_10 = new Rectangle((int)(641 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	
	/**
	 * The J, Q and K cells keep the same 47-unit step, so each row holds 13 cells.
	 */
	Rectangle r1_J = new Rectangle((int)(688 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r1_Q = new Rectangle((int)(735 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r1_K = new Rectangle((int)(782 * maxWidth), (int)(275 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	
	//Second Row
	Rectangle r2_A = new Rectangle((int)(218 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	/**
	 * The second row sits 31 units below the first, at y 306.
	 */
	Rectangle r2_2 = new Rectangle((int)(265 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r2_3 = new Rectangle((int)(312 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r2_4 = new Rectangle((int)(359 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r2_5 = new Rectangle((int)(406 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r2_6 = new Rectangle((int)(453 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r2_7 = new Rectangle((int)(500 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r2_8 = new Rectangle((int)(547 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r2_9 = new Rectangle((int)(594 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r2_10 = new Rectangle((int)(641 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	
	Rectangle r2_J = new Rectangle((int)(688 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r2_Q = new Rectangle((int)(735 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r2_K = new Rectangle((int)(782 * maxWidth), (int)(306 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	//Third Row
	Rectangle r3_A = new Rectangle((int)(218 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r3_2 = new Rectangle((int)(265 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r3_3 = new Rectangle((int)(312 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r3_4 = new Rectangle((int)(359 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r3_5 = new Rectangle((int)(406 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r3_6 = new Rectangle((int)(453 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r3_7 = new Rectangle((int)(500 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r3_8 = new Rectangle((int)(547 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r3_9 = new Rectangle((int)(594 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r3_10 = new Rectangle((int)(641 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	
	Rectangle r3_J = new Rectangle((int)(688 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r3_Q = new Rectangle((int)(735 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r3_K = new Rectangle((int)(782 * maxWidth), (int)(337 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	//Fourth Row
	Rectangle r4_A = new Rectangle((int)(218 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r4_2 = new Rectangle((int)(265 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r4_3 = new Rectangle((int)(312 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r4_4 = new Rectangle((int)(359 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r4_5 = new Rectangle((int)(406 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r4_6 = new Rectangle((int)(453 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r4_7 = new Rectangle((int)(500 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r4_8 = new Rectangle((int)(547 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r4_9 = new Rectangle((int)(594 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r4_10 = new Rectangle((int)(641 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	
	Rectangle r4_J = new Rectangle((int)(688 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r4_Q = new Rectangle((int)(735 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r4_K = new Rectangle((int)(782 * maxWidth), (int)(368 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	//Fifth Row
	Rectangle r5_A = new Rectangle((int)(218 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	/**
	 * The fifth row is only 30 units below the fourth, at y 398; the sixth row returns to a
	 * 31-unit step.
	 */
	Rectangle r5_2 = new Rectangle((int)(265 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r5_3 = new Rectangle((int)(312 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r5_4 = new Rectangle((int)(359 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r5_5 = new Rectangle((int)(406 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r5_6 = new Rectangle((int)(453 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r5_7 = new Rectangle((int)(500 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r5_8 = new Rectangle((int)(547 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r5_9 = new Rectangle((int)(594 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r5_10 = new Rectangle((int)(641 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	
	Rectangle r5_J = new Rectangle((int)(688 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r5_Q = new Rectangle((int)(735 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r5_K = new Rectangle((int)(782 * maxWidth), (int)(398 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	//Sixth Row
	Rectangle r6_A = new Rectangle((int)(218 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r6_2 = new Rectangle((int)(265 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r6_3 = new Rectangle((int)(312 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r6_4 = new Rectangle((int)(359 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r6_5 = new Rectangle((int)(406 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r6_6 = new Rectangle((int)(453 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r6_7 = new Rectangle((int)(500 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r6_8 = new Rectangle((int)(547 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r6_9 = new Rectangle((int)(594 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r6_10 = new Rectangle((int)(641 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	
	Rectangle r6_J = new Rectangle((int)(688 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	
	Rectangle r6_Q = new Rectangle((int)(735 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	Rectangle r6_K = new Rectangle((int)(782 * maxWidth), (int)(429 * maxHeight), (int)(43 * maxWidth), (int)(26 * maxHeight));
	
	/**
	 * Index layout: 0 to 5 are rd1 to rd6, 6 to 18 are r1 to r13, and from 19 on come six rows of
	 * 13 cells. Cell c of row n (c from 0 for A to 12 for K) sits at 19 + (n - 1) * 13 + c, so
	 * r2_5 is at 36 and r6_K is last at 96. Inserting an entry shifts every later index.
	 */
	Rectangle[]rec = { rd1, rd2, rd3, rd4, rd5, rd6, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13,
			r1_A, r1_2, r1_3, r1_4, r1_5, r1_6, r1_7, r1_8, r1_9, r1_10, r1_J, r1_Q, r1_K,
		    r2_A, r2_2, r2_3, r2_4, r2_5, r2_6, r2_7, r2_8, r2_9, r2_10, r2_J, r2_Q, r2_K,
		    r3_A, r3_2, r3_3, r3_4, r3_5, r3_6, r3_7, r3_8, r3_9, r3_10, r3_J, r3_Q, r3_K,
		    r4_A, r4_2, r4_3, r4_4, r4_5, r4_6, r4_7, r4_8, r4_9, r4_10, r4_J, r4_Q, r4_K,
		    r5_A, r5_2, r5_3, r5_4, r5_5, r5_6, r5_7, r5_8, r5_9, r5_10, r5_J, r5_Q, r5_K,
		    r6_A, r6_2, r6_3, r6_4, r6_5, r6_6, r6_7, r6_8, r6_9, r6_10, r6_J, r6_Q, r6_K};
	
	/**
	 * There is no range check: pos outside 0 to 96 throws ArrayIndexOutOfBoundsException. The
	 * stored Rectangle itself is returned, so a caller that mutates it changes what later calls
	 * return.
	 */
	public Rectangle getRect(int pos){
		return rec[pos];
	}
	
	
	/**
	 * A row of 13 rectangles at y 16, each 42 by 95. res1 and res2 are 42 apart and touch, while
	 * the rest are 46 apart.
	 */
	Rectangle res1 = new Rectangle((int)(174 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res2 = new Rectangle((int)(216 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res3 = new Rectangle((int)(262 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res4 = new Rectangle((int)(308 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res5 = new Rectangle((int)(354 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res6 = new Rectangle((int)(400 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res7 = new Rectangle((int)(446 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res8 = new Rectangle((int)(492 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res9 = new Rectangle((int)(538 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res10 = new Rectangle((int)(584 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res11 = new Rectangle((int)(630 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res12 = new Rectangle((int)(676 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	Rectangle res13 = new Rectangle((int)(722 * maxWidth), (int)(16 * maxHeight), (int)(42 * maxWidth), (int)(95 * maxHeight));
	
	/**
	 * Index 0 is res1 and index 12 is res13.
	 */
	Rectangle[] rec1 = {res1, res2, res3, res4, res5, res6, res7, res8, res9, res10, res11, res12, res13};
	
	/**
	 * Same behaviour as getRect: an index outside 0 to 12 throws, and the shared Rectangle is
	 * returned.
	 */
	public Rectangle getRect1(int pos){
		return rec1[pos];
	}
	
	
	
	/**
	 * Resolves a skin by class name. The named class must have a public static no-argument
	 * getInstance that returns a ComboRoomSkin or a subclass.
	 */
	public static ComboRoomSkin getInstance(String className) {
        // A null name falls back to this class, which reaches getInstance() below.
        if(className == null)
            className = ComboRoomSkin.class.getName();
        ComboRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            // A null parameter-type array asks reflection for the no-argument overload.
            Method getInstance = roomClass.getMethod("getInstance", null);
            // The target is null because the method is static. If the class is missing, lacks the
            // method, has an instance method instead, or returns another type, an exception is
            // thrown and caught below.
            result = (ComboRoomSkin) getInstance.invoke(null, null);
        } catch(Exception ex) {
                // After logging, result is still null, so callers must handle a null return.
                _cat.fatal("get instance of room skin",ex);
        }
        return result;
	}
	
	public static ComboRoomSkin getInstance(){
        // The object is created on first use, which reads the screen size at that moment.
        if (instance == null) {
        	instance = new ComboRoomSkin();
        }
        return instance;
	}
	    
	/**
	 * When this body runs, the field initializers have already run, so maxWidth and maxHeight hold
	 * their values. super.init() is called before background and rouletteWheel are assigned.
	 */
	protected ComboRoomSkin () {
		super.init();
		// These locals shadow the fields of the same names and read the same default screen.
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		Dimension scrnsize = toolkit.getScreenSize();
		
		
		double w = scrnsize.width;
		double h= scrnsize.height;
		
		// Integer copies of the screen size, used so the background scaling below stays in int
		// arithmetic.
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		
		background = Utils.getIcon("images/Combo/comboback.jpg");
		
		// The multiplication comes before the integer division, which keeps precision. A 1000 by
		// 581 image on a 1366 by 768 screen is resized to 1366 by 768.
		background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight /581, null));
		// z, zint, x and y round the strip height down to a multiple of 16. With height 768, 1460
		// * maxHeight is about 1929.91, so x is 1929, z is about 120.62 and zint is 120. That
		// gives y = 1920 - 1929 = -9, and the height passed below is 1929 - 9 = 1920.
		double z = ((1460*maxHeight)/16);
		int zint = (int) z;
		int x = (int) (1460 * maxHeight);
		int y = (zint * 16) - x;
		rouletteWheel = new ImageIcon();
		// The strip is scaled to 576 design units wide, giving 786 pixels at width 1366, and to
		// the rounded height from above, using smooth scaling.
		rouletteWheel.setImage( (Utils.getIcon("images/Combo/cardStrip.png")).getImage().getScaledInstance((int)(576 * maxWidth), (int)(1460 * maxHeight) + y, Image.SCALE_SMOOTH)); 
	}

}
