/*
 * Builds a room skin: a shared instance whose constructor loads and screen-scales the background,
 * plus hit areas and fixed positions. Twenty-five rectangles are scaled from a 1000×581 reference
 * layout to the real screen when the instance is built. getRect hands them out by index, and
 * getKey turns a key code into an index in that same 0–24 range. The static point, polygon, region
 * and position tables are not scaled and are shared by all instances. Instances come from
 * getInstance(), either directly or through getInstance(String), which reaches a named class's own
 * getInstance by reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class CheckerRoomSkin extends RoomSkin implements Serializable{
    static Logger _cat = Logger.getLogger(CheckerRoomSkin.class.getName());
    
    /**
     * Loads className, calls its public static no-argument getInstance and casts the result to
     * CheckerRoomSkin; null selects this class, so the call ends in getInstance() below. Any
     * failure on the way, such as an unknown class, no such method or a result of another type, is
     * logged as fatal and yields null, so callers must check the result.
     */
    public static CheckerRoomSkin getInstance(String className){
        if(className == null){
            className = CheckerRoomSkin.class.getName();
        }
        CheckerRoomSkin result = null;
        try {
            Class roomClass = Class.forName(className);
            // The null parameter-type array selects the overload with no parameters, and the null
            // receiver on invoke works because the method is static.
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (CheckerRoomSkin)getInstance.invoke(null, null);
        }
        catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        }

        return result;
    }
    
    public static CheckerRoomSkin instance;
    /**
     * Creates the shared instance on the first call and returns that same one afterwards; the
     * constructor is protected, so this is how the class itself is obtained.
     */
    public static CheckerRoomSkin getInstance(){
        if (instance == null) instance = new CheckerRoomSkin();

        return instance;
    }

	/**
	 * Field initialisers run after RoomSkin's constructor and before the body of this class's
	 * constructor, so the screen size, and every rectangle derived from it, is read once per
	 * instance at creation; toolkit is transient and is not written when the object is serialised.
	 */
	transient Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();
	double w = scrnsize.width;
	double h = scrnsize.height;

	/**
	 * Scale factors from the 1000×581 reference layout to the screen: on a 2000×1162 screen both
	 * are 2.0, on 1366×768 they are 1.366 and about 1.322.
	 */
	double maxWidth = w / 1000.0;
	double maxHeight = h / 581.0;

	/**
	 * Each rectangle scales x, y, width 59 and height 22 by the factors and truncates to int; with
	 * factors of 2.0, r11 becomes (376, 452, 118, 44).
	 */
	Rectangle r11 = new Rectangle((int) (188 * maxWidth), (int) (226 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r12 = new Rectangle((int) (188 * maxWidth), (int) (280 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r13 = new Rectangle((int) (188 * maxWidth), (int) (335 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r14 = new Rectangle((int) (188 * maxWidth), (int) (388 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r15 = new Rectangle((int) (188 * maxWidth), (int) (442 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	
    Rectangle r21 = new Rectangle((int) (277 * maxWidth), (int) (226 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r22 = new Rectangle((int) (277 * maxWidth), (int) (280 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r23 = new Rectangle((int) (277 * maxWidth), (int) (335 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r24 = new Rectangle((int) (277 * maxWidth), (int) (388 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r25 = new Rectangle((int) (277 * maxWidth), (int) (442 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	
    /**
     * Unlike the other groups, this one is not a single column: two rectangles sit at x 382, one
     * at 473 and two at 563.
     */
    Rectangle r31 = new Rectangle((int) (382 * maxWidth), (int) (392 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r32 = new Rectangle((int) (382 * maxWidth), (int) (445 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r33 = new Rectangle((int) (473 * maxWidth), (int) (445 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r34 = new Rectangle((int) (563 * maxWidth), (int) (392 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r35 = new Rectangle((int) (563 * maxWidth), (int) (445 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	
    Rectangle r41 = new Rectangle((int) (665 * maxWidth), (int) (230 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r42 = new Rectangle((int) (665 * maxWidth), (int) (286 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r43 = new Rectangle((int) (665 * maxWidth), (int) (340 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r44 = new Rectangle((int) (665 * maxWidth), (int) (394 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r45 = new Rectangle((int) (665 * maxWidth), (int) (447 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	
    Rectangle r51 = new Rectangle((int) (755 * maxWidth), (int) (230 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r52 = new Rectangle((int) (755 * maxWidth), (int) (286 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r53 = new Rectangle((int) (755 * maxWidth), (int) (340 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r54 = new Rectangle((int) (755 * maxWidth), (int) (394 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	Rectangle r55 = new Rectangle((int) (755 * maxWidth), (int) (447 * maxHeight), (int) (59 * maxWidth), (int) (22 * maxHeight));
	
	
	/**
	 * Rectangles in row-major order of their groups, so r11 is index 0, r15 index 4, r21 index 5
	 * and r55 index 24.
	 */
	Rectangle rec[] = {
						r11, r12, r13, r14, r15, 
						r21, r22, r23, r24, r25, 
						r31, r32, r33, r34, r35, 
						r41, r42, r43, r44, r45, 
						r51, r52, r53, r54, r55
					   };

	int keys[] = { KeyEvent.VK_A, KeyEvent.VK_B, KeyEvent.VK_D, KeyEvent.VK_E, KeyEvent.VK_F,
				   KeyEvent.VK_G, KeyEvent.VK_H, KeyEvent.VK_I, KeyEvent.VK_J, KeyEvent.VK_K,
				   KeyEvent.VK_L, KeyEvent.VK_M, KeyEvent.VK_N, KeyEvent.VK_O, KeyEvent.VK_P,
				   KeyEvent.VK_Q, KeyEvent.VK_R, KeyEvent.VK_S, KeyEvent.VK_T, KeyEvent.VK_U,
				   KeyEvent.VK_V, KeyEvent.VK_W, KeyEvent.VK_X, KeyEvent.VK_Y, KeyEvent.VK_Z};


    /**
     * Returns the shared Rectangle itself, so a caller that moves it changes the hit area for
     * later calls; pos outside 0–24 throws ArrayIndexOutOfBoundsException.
     */
    public Rectangle getRect(int pos) {
        return rec[pos];
    }
    
    /**
     * Linear search of keys for the key code i, returning its position or -1 when absent; because
     * the list runs A, B, D, VK_D gives 2 and VK_Z gives 24, which is a valid getRect index.
     */
    public int getKey(int i) {
		for(int j = 0; j < keys.length; j++)
			if(i == keys[j]) return j;
		return -1;
        
	}


	// 1
    static public int p01[] = new int[]{732, 245};
    /**
     * Each p array is an x,y pair, and each numbered group of four gives one polygon's corners;
     * unlike the rectangles these values are not scaled anywhere in this class.
     */
    static public int p02[] = new int[]{732, 324};
    static public int p03[] = new int[]{791, 324};
    static public int p04[] = new int[]{791, 245};
	//2
    static public int p001[] = new int[]{798, 245};
    static public int p002[] = new int[]{798, 324};
    static public int p003[] = new int[]{856, 324};
    static public int p004[] = new int[]{856, 245};
	//3
    static public int p11[] = new int[]{863, 245};
    static public int p12[] = new int[]{863, 324}; 
    static public int p13[] = new int[]{921, 324};
    static public int p14[] = new int[]{921, 245};
	//4
    static public int p21[] = new int[]{927, 245};
    static public int p22[] = new int[]{927, 324};
    static public int p23[] = new int[]{985, 324}; 
    static public int p24[] = new int[]{985, 245};
	//5
    static public int p31[] = new int[]{732, 329};
    static public int p32[] = new int[]{732, 407}; 
    static public int p33[] = new int[]{791, 407};
    static public int p34[] = new int[]{791, 329};
	//6
    static public int p41[] = new int[]{798, 329};
    static public int p42[] = new int[]{798, 407};
    static public int p43[] = new int[]{856, 407};
    static public int p44[] = new int[]{856, 329};
	//7
    static public int p51[] = new int[]{863, 329};
    static public int p52[] = new int[]{863, 407};
    static public int p53[] = new int[]{921, 407};
    static public int p54[] = new int[]{921, 329};
	//8
    static public int p61[] = new int[]{927, 329};
    static public int p62[] = new int[]{927, 407};
    static public int p63[] = new int[]{985, 407}; 
    static public int p64[] = new int[]{985, 329};
	//9
    static public int p71[] = new int[]{732, 412};
    static public int p72[] = new int[]{732, 491};
    static public int p73[] = new int[]{791, 491};
    static public int p74[] = new int[]{791, 412};
	//10
    static public int p81[] = new int[]{798, 412};
    static public int p82[] = new int[]{798, 491};
    static public int p83[] = new int[]{856, 491};
    static public int p84[] = new int[]{856, 412};
	//11
    static public int p91[] = new int[]{863, 412};
    static public int p92[] = new int[]{863, 491};
    static public int p93[] = new int[]{921, 491};
    static public int p94[] = new int[]{921, 412};
	//12
    static public int p101[] = new int[]{927, 412};
    static public int p102[] = new int[]{927, 491};
    static public int p103[] = new int[]{985, 491};
    static public int p104[] = new int[]{985, 412};
	//13
    static public int p111[] = new int[]{688, 245};
    static public int p112[] = new int[]{688, 324};
    static public int p113[] = new int[]{728, 324};
    static public int p114[] = new int[]{728, 245};
	//14
    static public int p121[] = new int[]{688, 329};
    static public int p122[] = new int[]{688, 407};
    static public int p123[] = new int[]{728, 407};
    static public int p124[] = new int[]{728, 329};
	//15
    static public int p131[] = new int[]{688, 412};
    static public int p132[] = new int[]{688, 491};
    static public int p133[] = new int[]{728, 491};
    static public int p134[] = new int[]{728, 412};
	//16
    static public int p141[] = new int[]{732, 226};
    static public int p142[] = new int[]{732, 245};
    static public int p143[] = new int[]{791, 245};
    static public int p144[] = new int[]{791, 226};
	//17
    static public int p151[] = new int[]{798, 226};
    static public int p152[] = new int[]{798, 245};
    static public int p153[] = new int[]{856, 245};
    static public int p154[] = new int[]{856, 226};
	//18
    static public int p161[] = new int[]{862, 226};
    static public int p162[] = new int[]{862, 245};
    static public int p163[] = new int[]{921, 245};
    static public int p164[] = new int[]{921, 226};
	//19
    static public int p171[] = new int[]{926, 226};
    static public int p172[] = new int[]{926, 245};
    static public int p173[] = new int[]{986, 245}; 
    static public int p174[] = new int[]{986, 226};
	//20
    static public int p181[] = new int[]{338, 298};
    static public int p182[] = new int[]{315, 313};
    static public int p183[] = new int[]{350, 339};
    static public int p184[] = new int[]{372, 323};

    /**
     * Each poly array holds the same int arrays as its p fields, so writing to a p array changes
     * the polygon too; these lines must stay below the p fields, since static initialisation runs
     * top-down and would otherwise store nulls.
     */
    static public int poly0[][] = new int[][]{p01, p02, p03, p04};
    static public int poly00[][] = new int[][]{p001, p002, p003, p004};
    static public int poly1[][] = new int[][]{p11, p12, p13, p14};
    static public int poly2[][] = new int[][]{p21, p22, p23, p24};
    static public int poly3[][] = new int[][]{p31, p32, p33, p34};
    static public int poly4[][] = new int[][]{p41, p42, p43, p44};
    static public int poly5[][] = new int[][]{p51, p52, p53, p54};
    static public int poly6[][] = new int[][]{p61, p62, p63, p64};
    static public int poly7[][] = new int[][]{p71, p72, p73, p74};
    static public int poly8[][] = new int[][]{p81, p82, p83, p84};
    static public int poly9[][] = new int[][]{p91, p92, p93, p94};
    static public int poly10[][] = new int[][]{p101, p102, p103, p104};
    static public int poly11[][] = new int[][]{p111, p112, p113, p114};
    static public int poly12[][] = new int[][]{p121, p122, p123, p124};
    static public int poly13[][] = new int[][]{p131, p132, p133, p134};
    static public int poly14[][] = new int[][]{p141, p142, p143, p144};
    static public int poly15[][] = new int[][]{p151, p152, p153, p154};
    static public int poly16[][] = new int[][]{p161, p162, p163, p164};
    static public int poly17[][] = new int[][]{p171, p172, p173, p174};
    static public int poly18[][] = new int[][]{p181, p182, p183, p184};

 
    /**
     * Nineteen x,y pairs: twelve in three rows of four (y 263, 342, 423), then three more at x
     * 694, then four at y 227.
     */
    static public int region_coords[][] = {
        { 738, 263 }, { 810, 263 }, { 873, 263 }, { 935, 263 },
        { 738, 342 }, { 810, 342 }, { 873, 342 }, { 935, 342 },
        { 738, 423 }, { 810, 423 }, { 873, 423 }, { 935, 423 },
        { 694, 263 }, { 694, 342 }, { 694, 423 },
        { 738, 227 }, { 810, 227 }, { 873, 227 }, { 935, 227 }
    };

	/** Positions */
    public static final int c_chip1[] =             { 400, 466 };
    /**
     * These and the positions below are unscaled x,y pairs; final fixes only the array reference,
     * not its two elements.
     */
    public static final int c_chip5[] =             { 413, 435 };
    public static final int c_chip10[] =            { 442, 415 };
    public static final int c_chip50[] =            { 470, 394 };
    public static final int c_chip100[] =           { 512, 384 };

    public static final int c_new_game[] =          { 500, 475 };
    public static final int c_spin[] =              { 575, 435 };

    public static final int c_clear_bet[] =         { 600, 365 };
    public static final int c_player_worth[] =      { 6, 525 };
    public static final int c_bet_background[] =    { 145, 131 };

    public static final int c_wheel[] =             { 526, 41 };
    public static final int c_wheel_head[] =        { 626, 16 };
    public static final int c_leave_table[] =       { 660, 491 };
    public static final int c_view_lobby[] =        { 475, 552 };
    public static final int c_zoom_table[] =        { 93, 14 };

    public static final int c_result[] =            { 100, 150 };
    public static final int c_result_set[] =        { 16, 12 };
    public static final int c_result_set2[] =       { 16, 125 };
    public static final int c_bet[] =               { 632, 535 };

    public static final int c_real_money[] =        { 20, 509 };

    /**
     * Nineteen rows: the first twelve each list one number, rows 12–14 list 0–3, 4–7 and 8–11, and
     * rows 15–18 list i, i+4, i+8 for i from 0 to 3, so row 16 is {1, 5, 9}.
     */
    public static final int NOS_IN_REGION[][] = new int[][] {
        { 0 }, { 1 }, { 2 }, { 3 }, { 4 }, { 5 }, { 6 }, { 7 }, { 8 }, { 9 }, { 10 }, { 11 },
        { 0, 1, 2, 3 }, { 4, 5, 6, 7 }, { 8, 9, 10, 11 },
        { 0, 4, 8 }, { 1, 5, 9 }, { 2, 6, 10 }, { 3, 7, 11 }
    };

	/**
	 * Twenty polygons: index 0 is poly0, index 1 is poly00, and from there index k holds
	 * poly(k-1), so index 19 is poly18; like the poly fields, this must stay below the fields it
	 * lists.
	 */
	static public int [][][]  REG_POINTS = new int[][][]{poly0, poly00, poly1, poly2, poly3, poly4, 
                                                         poly5, poly6, poly7, poly8, poly9, poly10,
                                                         poly11, poly12, poly13, poly14, poly15, poly16,
                                                         poly17, poly18
                                                         };

    /**
     * Runs RoomSkin's init first, then replaces background with a screen-scaled copy and sets
     * maximizeButImage; all field initialisers, including every rectangle, have already run when
     * this body starts.
     */
    protected CheckerRoomSkin(){
        super.init();
        
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension scrnsize = toolkit.getScreenSize();
        double w = scrnsize.width;
        double h = scrnsize.height;
        int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;
        
		background = Utils.getIcon("images/Checker/CheckerBack.png");
        // Width and height scale by the same 1000 and 581 divisors as the rectangles, multiplying
        // before the integer division: a 1000×581 image on a 1366×768 screen becomes 1366×768.
        // setImage keeps the icon object but swaps in the scaled image.
        background.setImage(background.getImage().getScaledInstance(background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, Image.SCALE_SMOOTH));

        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,14,16,14).getIcon();
    
    }

    /**
     * @return maximizeButImage
     */
    public ImageIcon getMaximizeButImage() {
        return maximizeButImage;
    }

}
