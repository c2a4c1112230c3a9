/*
 * Supplies the roulette table's skin: a lazily created shared instance that scales the table
 * background and wheel image from an 800 by 600 design size to the screen, and builds the bet
 * region tables from fixed coordinate pairs. The constructor reads the screen size, publishes it
 * to ClientConfig and derives the scale factors used for the images. On a display mode change,
 * applyNormalModeToAllComponents or applyMaximiseModeToAllComponents first adjusts the point
 * arrays through resetPolyPts or maxPolyPts and then calls setRegPoints, which regroups those
 * arrays into polygons and into the single REG_POINTS table. The point arrays are public and
 * static, so every instance and any other class share the same coordinates.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Fills in fields it does not declare itself (background, rouletteWheel, maximizeButImage, the
 * poly, lst, rspt and REG_POINTS tables), so they come from RoomSkin or its ancestors; RoomSkin's
 * init runs before any of them are set here.
 */
public class RouletteRoomSkin extends RoomSkin implements Serializable {
	
	
	/**
	 * Used only by the reflective factory below to report a failed lookup.
	 */
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	
	/**
	 * Loads the named class and calls its public static no-argument getInstance, so a subclass can
	 * supply its own skin as long as it offers that method and returns a RouletteRoomSkin; the
	 * caller must handle a null result.
	 */
	public static RouletteRoomSkin getInstance(String className) {
		// A null name falls back to this class, which resolves to the lazy singleton getter below.
		if(className == null)
			className = RouletteRoomSkin.class.getName();
		RouletteRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass
			.getMethod("getInstance", new Class[] {});
			// The null target only works for a static method; an instance method, a missing class
			// or method, or a return value of another type all throw and end in the catch.
			result =  (RouletteRoomSkin)getInstance.invoke(null, new Object[] {});
		} catch (Exception ex) {
			// Every failure is caught and logged, and result stays null rather than propagating
			// the exception.
			_cat.fatal("get instance of room skin", ex);
		}
		
		return result;
	}
	
	/** the singleton's instance */
	public static RouletteRoomSkin getInstance()
	{
		// Built on the first call and reused afterwards; the constructor does the screen measuring
		// and image scaling only at that point.
		if (instance == null) instance = new RouletteRoomSkin();
		return instance;
	}
	
	/** the singleton's instance */
	public static RouletteRoomSkin instance;
	
	/**
	 * Screen size in use; set from the toolkit at construction and overwritten by each mode
	 * switch.
	 */
	private Dimension scrnsize;
	
	protected RouletteRoomSkin() {
		// Runs the parent's setup before this constructor overwrites background and the wheel
		// image.
		super.init();
		
		java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		// Publishes the full screen size so other client code can read the maximised dimensions.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors against the 800 by 600 base; on a 1280 by 1024 screen maxWidth is 1.6 and
		// maxHeight about 1.707.
		maxWidth = w/800;
		maxHeight = h/600;
		
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		
		background = Utils.getIcon("images/Roulette/rouletteback.png");
		// The width and height use integer arithmetic, multiplying before dividing, so a 400 pixel
		// wide image on a 1280 wide screen becomes 400*1280/800 = 640 and fractions are truncated.
		background.setImage( Scalr.resize(background, 
			   background.getIconWidth()*newScrWidth/800, 
			   background.getIconHeight()*newScrHeight/600, null)   );
		
		// These steps round the wheel width down to a multiple of 37: with maxWidth 1.6, 8400*1.6
		// = 13440, z is about 363.24, zint is 363, 363*37 = 13431, and y = 13431 - 13440 = -9.
		double z = 8400*maxWidth/37;
		
		int zint = (int)z;
		
		int x = (int)(8400*maxWidth);
		// y is zero or negative, the amount that lifts x down to the nearest multiple of 37; at
		// 800 by 600 it is 8399 - 8400 = -1.
		int y = (zint*37)-x;
		
		rouletteWheel = new ImageIcon();
		// Width is x plus y, so 13431 in the 1280 example; height is 140 scaled, so 140*1.707
		// truncates to 238.
		rouletteWheel.setImage( Scalr.resize(Utils.getIcon("images/wheel_2.png"), 
				(int)(8400*maxWidth)+y, 
				   (int)(140*maxHeight), null)   );
	}
	
	/**
	 * Records the new screen size, reloads the background and button image when the room has a
	 * casino controller, then always restores the point arrays and rebuilds the region tables.
	 */
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
		
		// Without a controller the background and maximise button keep whatever images they
		// already hold.
		if(room.getClientCasinoController()!=null) {
			background = Utils.getIcon("images/Roulette/rouletteback.png");
			// The icon is freshly loaded but its image is replaced by the controller's background
			// scaled back to the 800 by 600 base, with fast rather than smooth scaling.
			background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(800,600,Image.SCALE_FAST));
			
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
		}
		
		// The points must be reset before setRegPoints runs, because setRegPoints only regroups
		// whatever arrays the point fields hold at that moment.
		resetPolyPts();
		setRegPoints();
	}

	/**
	 * Records the new screen size, scales the point arrays for the maximised view and rebuilds the
	 * region tables; the background and button images are not touched here.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
		
		int newScrWidth = newScreen.width;
		int newScrHeight = newScreen.height;
		

		// Same order as in normal mode: the points change first so that setRegPoints picks up the
		// scaled arrays.
		maxPolyPts();
		
		setRegPoints();
	}
	
	/**
	 * Screen width and height divided by 800 and 600; zero until the constructor computes them.
	 */
	private double maxWidth = 0;
	private double maxHeight = 0;
	
    /**
     * Each field is an {x, y} pair; setRegPoints takes four of them in order as the corners of one
     * quadrilateral, so the number before the last digit names the region and the last digit the
     * corner.
     */
    public static int [] p01 = {421,140};
    public static int [] p02 = {402,154};
    /**
     * These four belong to a second quadrilateral that shares its last two corners, p003 and p004,
     * with the one started by p01 and p02.
     */
    public static int [] p001 = {483,177};
    public static int [] p002 = {461,191};
    public static int [] p003 = {517,226};
    public static int [] p004 = {536,213};
    public static int [] p11 = {396,158};
    public static int [] p12 = {377,170};
    public static int [] p13 = {409,190};
    public static int [] p14 = {427,179};
    public static int [] p21 = {435,184};
    public static int [] p22 = {415,195};
    public static int [] p23 = {449,218};
    public static int [] p24 = {468,205};
    public static int [] p31 = {477,211};
    public static int [] p32 = {456,222};
    public static int [] p33 = {492,245};
    public static int [] p34 = {511,232};
    public static int [] p41 = {369,175};
    public static int [] p42 = {349,186};
    public static int [] p43 = {380,206};
    public static int [] p44 = {400,195};
    public static int [] p51 = {410,201};
    public static int [] p52 = {390,213};
    public static int [] p53 = {423,235};
    public static int [] p54 = {442,222};
    public static int [] p61 = {449,227};
    public static int [] p62 = {430,240};
    public static int [] p63 = {464,262};
    public static int [] p64 = {484,249};
    public static int [] p71 = {342,189};
    public static int [] p72 = {322,202};
    public static int [] p73 = {354,225};
    public static int [] p74 = {375,211};
    public static int [] p81 = {382,218};
    public static int [] p82 = {360,229};
    public static int [] p83 = {393,252};
    public static int [] p84 = {415,239};
    public static int [] p91 = {423,244};
    public static int [] p92 = {401,257};
    public static int [] p93 = {437,281};
    public static int [] p94 = {457,267};
    public static int [] p101 = {315,207};
    public static int [] p102 = {294,219};
    public static int [] p103 = {326,241};
    public static int [] p104 = {347,228};
    public static int [] p111 = {354,234};
    public static int [] p112 = {333,247};
    public static int [] p113 = {367,270};
    public static int [] p114 = {387,256};
    public static int [] p121 = {395,262};
    public static int [] p122 = {373,275};
    public static int [] p123 = {408,300};
    public static int [] p124 = {430,286};
    public static int [] p131 = {287,222};
    public static int [] p132 = {265,236};
    public static int [] p133 = {297,259};
    public static int [] p134 = {319,244};
    public static int [] p141 = {325,250};
    public static int [] p142 = {304,264};
    public static int [] p143 = {337,289};
    public static int [] p144 = {358,273};
    public static int [] p151 = {367,280};
    public static int [] p152 = {345,293};
    public static int [] p153 = {378,319};
    public static int [] p154 = {401,304};
    public static int [] p161 = {258,240};
    public static int [] p162 = {235,253};
    public static int [] p163 = {267,277};
    public static int [] p164 = {290,264};
    public static int [] p171 = {296,269};
    public static int [] p172 = {275,282};
    public static int [] p173 = {308,307};
    public static int [] p174 = {331,293};
    public static int [] p181 = {338,298};
    public static int [] p182 = {315,313};
    public static int [] p183 = {350,339};
    public static int [] p184 = {372,323};
    public static int [] p191 = {229,258};
    public static int [] p192 = {204,272};
    public static int [] p193 = {237,297};
    public static int [] p194 = {261,281};
    public static int [] p201 = {267,286};
    public static int [] p202 = {243,302};
    public static int [] p203 = {277,326};
    public static int [] p204 = {300,311};
    public static int [] p211 = {308,317};
    public static int [] p212 = {284,331};
    public static int [] p213 = {320,359};
    public static int [] p214 = {343,344};
    public static int [] p221 = {199,276};
    public static int [] p222 = {174,290};
    public static int [] p223 = {205,315};
    public static int [] p224 = {230,300};
    public static int [] p231 = {237,306};
    public static int [] p232 = {213,321};
    public static int [] p233 = {246,347};
    public static int [] p234 = {270,331};
    public static int [] p241 = {276,337};
    public static int [] p242 = {252,351};
    public static int [] p243 = {287,380};
    public static int [] p244 = {311,363};
    public static int [] p251 = {167,294};
    public static int [] p252 = {142,309};
    public static int [] p253 = {173,334};
    public static int [] p254 = {200,319};
    public static int [] p261 = {206,324};
    public static int [] p262 = {180,339};
    public static int [] p263 = {213,367};
    public static int [] p264 = {240,351};
    public static int [] p271 = {246,356};
    
    // Rebuilds the bet region tables from the current point arrays.
    private void setRegPoints() {
        // Each table holds references to the point arrays rather than copies, so changing a point
        // array's contents in place also moves these polygons, while assigning a new array to a
        // point field needs this method to run again.
        poly0 = new int[][]{p01, p02, p003, p004};
        poly00 = new int[][]{p001, p002, p003, p004};
        poly1 = new int[][]{p11, p12, p13, p14};
        poly2 = new int[][]{p21, p22, p23, p24};
        poly3 = new int[][]{p31, p32, p33, p34};
        poly4 = new int[][]{p41, p42, p43, p44};
        poly5 = new int[][]{p51, p52, p53, p54};
        poly6 = new int[][]{p61, p62, p63, p64};
        poly7 = new int[][]{p71, p72, p73, p74};
        poly8 = new int[][]{p81, p82, p83, p84};
        poly9 = new int[][]{p91, p92, p93, p94};
        poly10 = new int[][]{p101, p102, p103, p104};
        poly11 = new int[][]{p111, p112, p113, p114};
        poly12 = new int[][]{p121, p122, p123, p124};
        poly13 = new int[][]{p131, p132, p133, p134};
        poly14 = new int[][]{p141, p142, p143, p144};
        poly15 = new int[][]{p151, p152, p153, p154};
        poly16 = new int[][]{p161, p162, p163, p164};
        poly17 = new int[][]{p171, p172, p173, p174};
        poly18 = new int[][]{p181, p182, p183, p184};
        poly19 = new int[][]{p191, p192, p193, p194};
        poly20 = new int[][]{p201, p202, p203, p204};
        poly21 = new int[][]{p211, p212, p213, p214};
        poly22 = new int[][]{p221, p222, p223, p224};
        poly23 = new int[][]{p231, p232, p233, p234};
        poly24 = new int[][]{p241, p242, p243, p244};
        poly25 = new int[][]{p251, p252, p253, p254};
        poly26 = new int[][]{p261, p262, p263, p264};
        poly27 = new int[][]{p271, p272, p273, p274};
        poly28 = new int[][]{p281, p282, p283, p284};
        poly29 = new int[][]{p291, p292, p293, p294};
        poly30 = new int[][]{p301, p302, p303, p304};
        poly31 = new int[][]{p311, p312, p313, p314};
        poly32 = new int[][]{p321, p322, p323, p324};
        poly33 = new int[][]{p331, p332, p333, p334};
        poly34 = new int[][]{p341, p342, p343, p344};
        poly35 = new int[][]{p351, p352, p353, p354};
        poly36 = new int[][]{p361, p362, p363, p364};
        // Corners are listed in the order each region's points are named, which fixes how the
        // quadrilateral is traced.
        poly_2to1_1 = new int[][]{p1_2to1_1, p1_2to1_2, p1_2to1_3, p1_2to1_4};
        poly_2to1_2 = new int[][]{p2_2to1_1, p2_2to1_2, p2_2to1_3, p2_2to1_4};
        poly_2to1_3 = new int[][]{p3_2to1_1, p3_2to1_2, p3_2to1_3, p3_2to1_4};
        poly_12_3 = new int[][]{p3_12_1, p3_12_2, p3_12_3, p3_12_4};
        poly_12_2 = new int[][]{p2_12_1, p2_12_2, p2_12_3, p2_12_4};
        poly_12_1 = new int[][]{p1_12_1, p1_12_2, p1_12_3, p1_12_4};
        poly_19_36 = new int[][]{p19_36_1, p19_36_2, p19_36_3, p19_36_4};
        poly_ODD = new int[][]{pODD_1, pODD_2, pODD_3, pODD_4};
        poly_RED = new int[][]{pRED_1, pRED_2, pRED_3, pRED_4};
        poly_BLACK = new int[][]{pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4};
        poly_EVEN = new int[][]{pEVEN1, pEVEN2, pEVEN3, pEVEN4};
        poly_1_18 = new int[][]{p1_18_1, p1_18_2, p1_18_3, p1_18_4};

        // Groups corner regions, each entry built elsewhere, into one table; reg_three_nos below
        // does the same for the three-number regions.
        reg_four_nos = new int[][][]{cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15, cor16, cor17, cor18, cor19, cor20, cor21, cor22};
        // Each lst and rspt entry is a pair of points rather than a four-corner polygon.
        lst1 = new int[][]{ptsts1_1, ptsts1_2};
        lst2 = new int[][]{ptsts2_1, ptsts2_2};
        lst3 = new int[][]{ptsts3_1, ptsts3_2};
        lst4 = new int[][]{ptsts4_1, ptsts4_2};
        lst6 = new int[][]{ptsts6_1, ptsts6_2};
        lst5 = new int[][]{ptsts5_1, ptsts5_2};
        lst7 = new int[][]{ptsts7_1, ptsts7_2};
        lst8 = new int[][]{ptsts8_1, ptsts8_2};
        lst9 = new int[][]{ptsts9_1, ptsts9_2};
        lst10 = new int[][]{ptsts10_1, ptsts10_2};
        lst11 = new int[][]{ptsts11_1, ptsts11_2};
        lst12 = new int[][]{ptsts12_1, ptsts12_2};
        // The three regions built elsewhere come first, followed by the twelve pairs just
        // assembled.
        reg_three_nos = new int[][][]{rc2_0_00, rc_0_1_2, rc_00_2_3, lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8, lst9, lst10, lst11, lst12};
        lst13 = new int[][]{ptsts2_1_1, ptsts2_1_2};
        lst14 = new int[][]{ptsts2_2_1, ptsts2_2_2};
        lst15 = new int[][]{ptsts2_3_1, ptsts2_3_2};
        lst16 = new int[][]{ptsts2_4_1, ptsts2_4_2};
        lst17 = new int[][]{ptsts2_5_1, ptsts2_5_2};
        lst18 = new int[][]{ptsts2_6_1, ptsts2_6_2};
        lst19 = new int[][]{ptsts2_7_1, ptsts2_7_2};
        lst20 = new int[][]{ptsts2_8_1, ptsts2_8_2};
        lst21 = new int[][]{ptsts2_9_1, ptsts2_9_2};
        lst22 = new int[][]{ptsts2_10_1, ptsts2_10_2};
        lst23 = new int[][]{ptsts2_11_1, ptsts2_11_2};
        lst24 = new int[][]{ptsts2_12_1, ptsts2_12_2};
        lst25 = new int[][]{ptsts3_1_1, ptsts3_1_2};
        lst26 = new int[][]{ptsts3_2_1, ptsts3_2_2};
        lst27 = new int[][]{ptsts3_3_1, ptsts3_3_2};
        lst28 = new int[][]{ptsts3_4_1, ptsts3_4_2};
        lst29 = new int[][]{ptsts3_5_1, ptsts3_5_2};
        lst30 = new int[][]{ptsts3_6_1, ptsts3_6_2};
        lst31 = new int[][]{ptsts3_7_1, ptsts3_7_2};
        lst32 = new int[][]{ptsts3_8_1, ptsts3_8_2};
        lst33 = new int[][]{ptsts3_9_1, ptsts3_9_2};
        lst34 = new int[][]{ptsts3_10_1, ptsts3_10_2};
        lst35 = new int[][]{ptsts3_11_1, ptsts3_11_2};
        lst36 = new int[][]{ptsts3_12_1, ptsts3_12_2};
        // Like lst13 to lst36, these pairs go into REG_POINTS but not into reg_three_nos or
        // reg_four_nos.
        rspt0_00 = new int[][]{ptrspt0_00_1, ptrspt0_00_2};
        rspt1 = new int[][]{ptrspt0_1_1, ptrspt0_1_2};
        rspt2 = new int[][]{ptrspt1_2_1, ptrspt1_2_2};
        rspt3 = new int[][]{ptrspt1_3_1, ptrspt1_3_2};
        rspt4 = new int[][]{ptrspt1_4_1, ptrspt1_4_2};
        rspt5 = new int[][]{ptrspt1_5_1, ptrspt1_5_2};
        rspt6 = new int[][]{ptrspt1_6_1, ptrspt1_6_2};
        rspt7 = new int[][]{ptrspt1_7_1, ptrspt1_7_2};
        rspt8 = new int[][]{ptrspt1_8_1, ptrspt1_8_2};
        rspt9 = new int[][]{ptrspt1_9_1, ptrspt1_9_2};
        rspt10 = new int[][]{ptrspt1_10_1, ptrspt1_10_2};
        rspt11 = new int[][]{ptrspt1_11_1, ptrspt1_11_2};
        rspt12 = new int[][]{ptrspt1_12_1, ptrspt1_12_2};
        rspt14 = new int[][]{ptrspt2_2_1, ptrspt2_2_2};
        rspt15 = new int[][]{ptrspt2_3_1, ptrspt2_3_2};
        rspt16 = new int[][]{ptrspt2_4_1, ptrspt2_4_2};
        rspt17 = new int[][]{ptrspt2_5_1, ptrspt2_5_2};
        rspt18 = new int[][]{ptrspt2_6_1, ptrspt2_6_2};
        rspt19 = new int[][]{ptrspt2_7_1, ptrspt2_7_2};
        rspt20 = new int[][]{ptrspt2_8_1, ptrspt2_8_2};
        rspt21 = new int[][]{ptrspt2_9_1, ptrspt2_9_2};
        rspt22 = new int[][]{ptrspt2_10_1, ptrspt2_10_2};
        rspt23 = new int[][]{ptrspt2_11_1, ptrspt2_11_2};
        rspt24 = new int[][]{ptrspt2_12_1, ptrspt2_12_2};
        rspt25 = new int[][]{ptrspt3_1_1, ptrspt3_1_2};
        rspt26 = new int[][]{ptrspt3_2_1, ptrspt3_2_2};
        rspt27 = new int[][]{ptrspt3_3_1, ptrspt3_3_2};
        rspt28 = new int[][]{ptrspt3_4_1, ptrspt3_4_2};
        rspt29 = new int[][]{ptrspt3_5_1, ptrspt3_5_2};
        rspt30 = new int[][]{ptrspt3_6_1, ptrspt3_6_2};
        rspt31 = new int[][]{ptrspt3_7_1, ptrspt3_7_2};
        rspt32 = new int[][]{ptrspt3_8_1, ptrspt3_8_2};
        rspt33 = new int[][]{ptrspt3_9_1, ptrspt3_9_2};
        rspt34 = new int[][]{ptrspt3_10_1, ptrspt3_10_2};
        rspt35 = new int[][]{ptrspt3_11_1, ptrspt3_11_2};
        rspt36 = new int[][]{ptrspt3_12_1, ptrspt3_12_2};
        rspt37 = new int[][]{ptrspt2_2_0_1, ptrspt2_2_0_2};
        rspt38 = new int[][]{ptrspt2_2_00_1, ptrspt2_2_00_2};

        // The position of each entry here is its index in REG_POINTS, so inserting, removing or
        // reordering an entry shifts every later index; the block runs through the straight-up
        // polygons, the column, dozen and outside polygons, the lst and rspt pairs, the
        // three-number regions, the corner regions, the rcstpair entries and rc_0_00_1_2_3 last.
        REG_POINTS = new int[][][]{
        	poly0, poly1, poly2, poly3, poly4, 
        	poly5, poly6, poly7, poly8, poly9, 
        	poly10, poly11, poly12, poly13,
        	poly14, poly15, poly16, poly17, 
        	poly18, poly19, poly20, poly21, 
        	poly22, poly23, poly24, poly25, 
        	poly26, poly27, poly28, poly29,
        	poly30, poly31, poly32, poly33,
        	poly34, poly35, poly36, poly0,
        	poly_2to1_1, poly_2to1_2, poly_2to1_3, 
        	poly_12_3, poly_12_2, poly_12_1,
        	poly_19_36, poly_ODD, poly_RED,
            poly_BLACK, poly_EVEN, poly_1_18,

            lst13, lst14, lst15, lst16, 
            lst17, lst18, lst19, lst20, 
            lst21, lst22, lst23, lst24, 
            lst25, lst26, lst27, lst28, 
            lst29, lst30, lst31, lst32, 
            lst33, lst34, lst35, lst36,

            rspt0_00, rspt1, rspt2, 
            rspt3, rspt4, rspt5, 
            rspt6, rspt7, rspt8, 
            rspt9, rspt10, rspt11, 
            rspt12, rspt37, rspt14, 
            rspt15, rspt16, rspt17, 
            rspt18, rspt19, rspt20, 
            rspt21, rspt22, rspt23, 
            rspt24, rspt25, rspt26, 
            rspt27, rspt28, rspt29, 
            rspt30, rspt31, rspt32,
            rspt33, rspt34, rspt35, 
            rspt36,rspt38, 

            rc2_0_00, rc_0_1_2, rc_00_2_3,

            lst1, lst2, lst3, lst4,
            lst5, lst6, lst7, lst8, 
            lst9, lst10, lst11, lst12,

            cor1, cor2, cor3, 
            cor4, cor5, cor6,
            cor7, cor8, cor9, 
            cor10, cor11, cor12, 
            cor13, cor14, cor15, 
            cor16, cor17, cor18,
            cor19, cor20, cor21, 
            cor22,

            rcstpair1, rcstpair2, rcstpair3, 
            rcstpair4, rcstpair5, rcstpair6,
            rcstpair7, rcstpair8, rcstpair9, 
            rcstpair10, rcstpair11,

            rc_0_00_1_2_3};
    }
    
    /**
     * Holds the button image set by the last normal-mode switch that had a controller, or whatever
     * the parent assigned before that.
     */
    public ImageIcon getMaximizeButImage() {
		return maximizeButImage;
	}

}
