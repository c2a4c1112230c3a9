/*
 * Supplies the roulette room's look. A lazily created shared instance scales the background and
 * the wheel strip to the current screen, and builds the table's bet regions from fixed corner
 * points. The constructor reads the screen once and derives width and height factors against a
 * 1000 by 581 layout. The two mode methods first call resetPolyPts or maxPolyPts, then run
 * setRegPoints. setRegPoints wraps the point arrays into per-bet regions and joins them, in a
 * fixed order, into REG_POINTS and the grouped arrays. Callers reach the instance through either
 * getInstance method.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class RouletteRoomSkin extends RoomSkin implements Serializable {
	
	/**
	 * The logger is obtained under BJRoomSkin's class name, so fatal messages from this class are
	 * logged in that category.
	 */
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

  /**
   * Shared instance, created on the first call to getInstance() and returned unchanged by every
   * later call.
   */
  public static RouletteRoomSkin instance;

  /**
   * Screen size the skin was laid out for. The constructor sets it, and both mode methods
   * overwrite it with the size they receive.
   */
  private Dimension scrnsize;
  /**
   * Ratios of the screen width to 1000 and the screen height to 581, computed once in the
   * constructor and used to scale the wheel strip; on a 1280 by 1024 screen they are 1.28 and
   * about 1.762.
   */
  private double    maxWidth  = 0,
                    maxHeight = 0;

  // Corner points of the single-number cells and the zero cells on the table
  public static int[] p01 = {421, 140};
  public static int[] p02 = {402, 154};
  public static int[] p03 = {455, 187};
  public static int[] p04 = {477, 173};
  public static int[] p05 = {477, 173};
  public static int[] p001 = {483, 177};
  public static int[] p002 = {461, 191};
  public static int[] p003 = {517, 226};
  public static int[] p004 = {536, 213};
  public static int[] p005 = {477, 173};
  /**
   * Numbered cell n uses the four points pn1 to pn4, which setRegPoints takes in that order as
   * polyn. Zero uses p01 to p05 and double zero uses p001 to p005, five points each.
   */
  public static int[] p11 = {396, 158};
  public static int[] p12 = {377, 170};
  public static int[] p13 = {409, 190};
  public static int[] p14 = {427, 179};
  public static int[] p21 = {435, 184};
  public static int[] p22 = {415, 195};
  public static int[] p23 = {449, 218};
  public static int[] p24 = {468, 205};
  public static int[] p31 = {477, 211};
  public static int[] p32 = {456, 222};
  public static int[] p33 = {492, 245};
  public static int[] p34 = {511, 232};
  public static int[] p41 = {369, 175};
  public static int[] p42 = {349, 186};
  public static int[] p43 = {380, 206};
  public static int[] p44 = {400, 195};
  public static int[] p51 = {410, 201};
  public static int[] p52 = {390, 213};
  public static int[] p53 = {423, 235};
  public static int[] p54 = {442, 222};
  public static int[] p61 = {449, 227};
  public static int[] p62 = {430, 240};
  public static int[] p63 = {464, 262};
  public static int[] p64 = {484, 249};
  public static int[] p71 = {342, 189};
  public static int[] p72 = {322, 202};
  public static int[] p73 = {354, 225};
  public static int[] p74 = {375, 211};
  public static int[] p81 = {382, 218};
  public static int[] p82 = {360, 229};
  public static int[] p83 = {393, 252};
  public static int[] p84 = {415, 239};
  public static int[] p91 = {423, 244};
  public static int[] p92 = {401, 257};
  public static int[] p93 = {437, 281};
  public static int[] p94 = {457, 267};
  public static int[] p101 = {315, 207};
  public static int[] p102 = {294, 219};
  public static int[] p103 = {326, 241};
  public static int[] p104 = {347, 228};
  public static int[] p111 = {354, 234};
  public static int[] p112 = {333, 247};
  public static int[] p113 = {367, 270};
  public static int[] p114 = {387, 256};
  public static int[] p121 = {395, 262};
  public static int[] p122 = {373, 275};
  public static int[] p123 = {408, 300};
  public static int[] p124 = {430, 286};
  public static int[] p131 = {287, 222};
  public static int[] p132 = {265, 236};
  public static int[] p133 = {297, 259};
  public static int[] p134 = {319, 244};
  public static int[] p141 = {325, 250};
  public static int[] p142 = {304, 264};
  public static int[] p143 = {337, 289};
  public static int[] p144 = {358, 273};
  public static int[] p151 = {367, 280};
  public static int[] p152 = {345, 293};
  public static int[] p153 = {378, 319};
  public static int[] p154 = {401, 304};
  public static int[] p161 = {258, 240};
  public static int[] p162 = {235, 253};
  public static int[] p163 = {267, 277};
  public static int[] p164 = {290, 264};
  public static int[] p171 = {296, 269};
  public static int[] p172 = {275, 282};
  public static int[] p173 = {308, 307};
  public static int[] p174 = {331, 293};
  public static int[] p181 = {338, 298};
  public static int[] p182 = {315, 313};
  public static int[] p183 = {350, 339};
  public static int[] p184 = {372, 323};
  public static int[] p191 = {229, 258};
  public static int[] p192 = {204, 272};
  public static int[] p193 = {237, 297};
  public static int[] p194 = {261, 281};
  public static int[] p201 = {267, 286};
  public static int[] p202 = {243, 302};
  public static int[] p203 = {277, 326};
  public static int[] p204 = {300, 311};
  public static int[] p211 = {308, 317};
  public static int[] p212 = {284, 331};
  public static int[] p213 = {320, 359};
  public static int[] p214 = {343, 344};
  public static int[] p221 = {199, 276};
  public static int[] p222 = {174, 290};
  public static int[] p223 = {205, 315};
  public static int[] p224 = {230, 300};
  public static int[] p231 = {237, 306};
  public static int[] p232 = {213, 321};
  public static int[] p233 = {246, 347};
  public static int[] p234 = {270, 331};
  public static int[] p241 = {276, 337};
  public static int[] p242 = {252, 351};
  public static int[] p243 = {287, 380};
  public static int[] p244 = {311, 363};
  public static int[] p251 = {167, 294};
  public static int[] p252 = {142, 309};
  public static int[] p253 = {173, 334};
  public static int[] p254 = {200, 319};
  public static int[] p261 = {206, 324};
  public static int[][] cor1;

  
	/**
	 * Loads the named class, calls its public static no-argument getInstance and casts the result,
	 * so a subclass can supply its own skin by name; null selects this class. Every failure is
	 * logged as fatal and yields null, so callers must check the return. Failures include a
	 * missing class or method, an error inside the call, or a result that is not a
	 * RouletteRoomSkin.
	 */
	public static RouletteRoomSkin getInstance(String p_className){
		if(p_className==null){
			p_className = RouletteRoomSkin.class.getName();
		}
		RouletteRoomSkin roomInstance = null;
		try{
			Class room = Class.forName(p_className);
			Method meth = room.getMethod("getInstance",null);
			roomInstance = (RouletteRoomSkin)meth.invoke(null,null);
		}catch(Exception e){_cat.fatal("get instance of room skin",e);}
		return roomInstance;
	}


  // getInstance() method which returns the roomSkin's instance.
  public static RouletteRoomSkin getInstance() {
    // The first call runs the constructor, which reads the screen and loads and scales images;
    // every later call returns that same object.
    if (instance == null) {
      instance = new RouletteRoomSkin();
    }
    return instance;
  }

  // Protected no args constructor.
  protected RouletteRoomSkin() {
	  // Base initialisation runs before any field here is assigned, so the images set below
	  // override anything init gave the same fields.
	  super.init();
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    scrnsize = toolkit.getScreenSize();

    // Publishes the full screen size through ClientConfig's static fields before any scaling is
    // done.
    ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
    double w = (double) scrnsize.width;
    double h = (double) scrnsize.height;
    maxWidth = w / 1000;
    maxHeight = h / 581;
    int newScrWidth = scrnsize.width;
    int newScrHeight = scrnsize.height;

    background = Utils.getIcon("images/Roulette/rouletteback.png");

    // The integer arithmetic multiplies before dividing, so the scale factor is not truncated to a
    // whole number; a 1000-pixel-wide source on a 1280-wide screen becomes 1280 wide.
    background.setImage(background.getImage().getScaledInstance(
        background.getIconWidth() * newScrWidth / 1000,
        background.getIconHeight() * newScrHeight / 581, Image.SCALE_SMOOTH));
    // Widen the wheel strip so its width is a whole multiple of the 38 pockets
    double z=(double)8056*maxWidth/38;
       // z is the scaled strip width per pocket and zint its truncated value. x is the truncated
       // strip width, and y is the gap between 38 whole pockets and x, usually zero or negative.
       int zint=(int)z;
       int x=(int)((double)8056*maxWidth);
       
       int y=zint*38-x;
    rouletteWheel = new ImageIcon();
    // The width works out as x + y = zint*38, a whole multiple of 38. On a 1280-wide screen the
    // scaled width is 10311.68, zint is 271, x is 10311 and y is -13, so the strip is 10298 =
    // 271*38 pixels wide. The height is 172 times maxHeight, about 303 on a 1024-high screen.
    rouletteWheel.setImage(Utils.getIcon("images/Roulette/wheel_2.png").getImage()
        .getScaledInstance((int) ((double) 8056 * maxWidth)+y,
                               (int) ((double) 172 * maxHeight), Image.SCALE_SMOOTH));
    
    // The maximise-button image is a region of fullscreen.png cut with these CropImageIcon
    // arguments; normal mode cuts it with 0, 16, 16, 16 instead.
    maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();

  }

  // Methods which change the look of all components
  public void applyNormalModeToAllComponents(Dimension newScreen,
                                             ClientRoom room) {

    // Records the new size but scales nothing by it; the background below gets a fixed 800 by 600.
    scrnsize = newScreen;
    // Without a casino controller the images are left as they are and only the regions are
    // rebuilt.
    if (room.getClientCasinoController() != null) {
      background = Utils.getIcon("images/rouletteback.png");
      // The icon loaded just above serves only as a holder: its picture is replaced by the
      // controller's background, scaled quickly to 800 by 600.
      background.setImage(room.getClientCasinoController().background.getImage()
          .getScaledInstance(800, 600, Image.SCALE_FAST));
      maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();      
    }
    // setRegPoints runs after resetPolyPts so the regions it assembles take the point fields as
    // that call leaves them; the reverse order would wrap the earlier point arrays.
    resetPolyPts();
    setRegPoints();
  }

  public void applyMaximiseModeToAllComponents(Dimension newScreen,
                                             ClientRoom room) {

    // Keeps the given size; unlike normal mode, no image is reloaded or rescaled here.
    scrnsize = newScreen;
    int newScrWidth = newScreen.width;
    int newScrHeight = newScreen.height;

    // Same order as normal mode: maxPolyPts sets the points first, then setRegPoints wraps them.
    maxPolyPts();
    setRegPoints();
  }

  /**
   * Each region holds references to the point arrays, not copies. A later change to an element
   * such as p11[0] therefore shows in poly1 and REG_POINTS without a rerun, but reassigning a
   * point field needs one. Every call builds new outer arrays, so references kept from an earlier
   * call keep the old grouping.
   */
  private void setRegPoints() {
    // Zero and double zero are five-point regions; every numbered cell has four corners.
    poly0 = new int[][] {
        p01,p02,p03,p04,p05
    };
    poly00 = new int[][] {
        p001,p002,p003,p004,p005
    };
    poly1 = new int[][] {
        p11,p12,p13,p14
    };
    poly2 = new int[][] {
        p21,p22,p23,p24
    };
    poly3 = new int[][] {
        p31,p32,p33,p34
    };
    poly4 = new int[][] {
        p41,p42,p43,p44
    };
    poly5 = new int[][] {
        p51,p52,p53,p54
    };
    poly6 = new int[][] {
        p61,p62,p63,p64
    };
    poly7 = new int[][] {
        p71,p72,p73,p74
    };
    poly8 = new int[][] {
        p81,p82,p83,p84
    };
    poly9 = new int[][] {
        p91,p92,p93,p94
    };
    poly10 = new int[][] {
        p101,p102,p103,p104
    };
    poly11 = new int[][] {
        p111,p112,p113,p114
    };
    poly12 = new int[][] {
        p121,p122,p123,p124
    };
    poly13 = new int[][] {
        p131,p132,p133,p134
    };
    poly14 = new int[][] {
        p141,p142,p143,p144
    };
    poly15 = new int[][] {
        p151,p152,p153,p154
    };
    poly16 = new int[][] {
        p161,p162,p163,p164
    };
    poly17 = new int[][] {
        p171,p172,p173,p174
    };
    poly18 = new int[][] {
        p181,p182,p183,p184
    };
    poly19 = new int[][] {
        p191,p192,p193,p194
    };
    poly20 = new int[][] {
        p201,p202,p203,p204
    };
    poly21 = new int[][] {
        p211,p212,p213,p214
    };
    poly22 = new int[][] {
        p221,p222,p223,p224
    };
    poly23 = new int[][] {
        p231,p232,p233,p234
    };
    poly24 = new int[][] {
        p241,p242,p243,p244
    };
    poly25 = new int[][] {
        p251,p252,p253,p254
    };
    poly26 = new int[][] {
        p261,p262,p263,p264
    };
    poly27 = new int[][] {
        p271,p272,p273,p274
    };
    poly28 = new int[][] {
        p281,p282,p283,p284
    };
    poly29 = new int[][] {
        p291,p292,p293,p294
    };
    poly30 = new int[][] {
        p301,p302,p303,p304
    };
    poly31 = new int[][] {
        p311,p312,p313,p314
    };
    poly32 = new int[][] {
        p321,p322,p323,p324
    };
    poly33 = new int[][] {
        p331,p332,p333,p334
    };
    poly34 = new int[][] {
        p341,p342,p343,p344
    };
    poly35 = new int[][] {
        p351,p352,p353,p354
    };
    poly36 = new int[][] {
        p361,p362,p363,p364
    };
    // Outside bets follow: three column regions, three dozens, then the even-money regions, each
    // with four corner points.
    poly_2to1_1 = new int[][] {
    	p1_2to1_1,p1_2to1_2,p1_2to1_3,p1_2to1_4
    };
    poly_2to1_2 = new int[][] {
    	p2_2to1_1,p2_2to1_2,p2_2to1_3,p2_2to1_4
    };
    poly_2to1_3 = new int[][] {
    	p3_2to1_1,p3_2to1_2,p3_2to1_3,p3_2to1_4
    };
    poly_12_3 = new int[][] {
    	p3_12_1,p3_12_2,p3_12_3,p3_12_4
    };
    poly_12_2 = new int[][] {
    	p2_12_1,p2_12_2,p2_12_3,p2_12_4
    };
    poly_12_1 = new int[][] {
    	p1_12_1,p1_12_2,p1_12_3,p1_12_4
    };
    poly_19_36 = new int[][] {
    	p19_36_1,p19_36_2,p19_36_3,p19_36_4
    };
    poly_ODD = new int[][] {
    	pODD_1,pODD_2,pODD_3,pODD_4
    };
    poly_RED = new int[][] {
    	pRED_1,pRED_2,pRED_3,pRED_4
    };
    poly_BLACK = new int[][] {
    	pBLACK_1,pBLACK_2,pBLACK_3,pBLACK_4
    };
    poly_EVEN = new int[][] {
    	pEVEN1,pEVEN2,pEVEN3,pEVEN4
    };
    poly_1_18 = new int[][] {
    	p1_18_1,p1_18_2,p1_18_3,p1_18_4
    };
    // reg_four_nos and reg_three_nos group arrays that REG_POINTS also holds, so both views share
    // each region object.
    reg_four_nos=new int[][][]{cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22};
    // Each lst and rspt entry pairs two points rather than listing a region's corners.
    lst1=new int[][]{ptsts1_1,ptsts1_2};
    lst2=new int[][]{ptsts2_1,ptsts2_2};
    lst3=new int[][]{ptsts3_1,ptsts3_2};
    lst4=new int[][]{ptsts4_1,ptsts4_2};
    lst6=new int[][]{ptsts6_1,ptsts6_2};
    lst5=new int[][]{ptsts5_1,ptsts5_2};
    lst7=new int[][]{ptsts7_1,ptsts7_2};
    lst8=new int[][]{ptsts8_1,ptsts8_2};
    lst9=new int[][]{ptsts9_1,ptsts9_2};
    lst10=new int[][]{ptsts10_1,ptsts10_2};
    lst11=new int[][]{ptsts11_1,ptsts11_2};
    lst12=new int[][]{ptsts12_1,ptsts12_2};
    // Holds the three rc regions, then lst1 to lst12, fifteen entries, in the same order they take
    // later in REG_POINTS.
    reg_three_nos=new int[][][]{rc2_0_00,rc_0_1_2,rc_00_2_3,lst1,lst2,lst3,lst4,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12};
    
    lst13=new int[][]{ptsts2_1_1,ptsts2_1_2};
    lst14=new int[][]{ptsts2_2_1,ptsts2_2_2};
    lst15=new int[][]{ptsts2_3_1,ptsts2_3_2};
    lst16=new int[][]{ptsts2_4_1,ptsts2_4_2};
    lst17=new int[][]{ptsts2_5_1,ptsts2_5_2};
    lst18=new int[][]{ptsts2_6_1,ptsts2_6_2};
    lst19=new int[][]{ptsts2_7_1,ptsts2_7_2};
    lst20=new int[][]{ptsts2_8_1,ptsts2_8_2};
    lst21=new int[][]{ptsts2_9_1,ptsts2_9_2};
    lst22=new int[][]{ptsts2_10_1,ptsts2_10_2};
    lst23=new int[][]{ptsts2_11_1,ptsts2_11_2};
    lst24=new int[][]{ptsts2_12_1,ptsts2_12_2};
    lst25=new int[][]{ptsts3_1_1,ptsts3_1_2};
    lst26=new int[][]{ptsts3_2_1,ptsts3_2_2};
    lst27=new int[][]{ptsts3_3_1,ptsts3_3_2};
    lst28=new int[][]{ptsts3_4_1,ptsts3_4_2};
    lst29=new int[][]{ptsts3_5_1,ptsts3_5_2};
    lst30=new int[][]{ptsts3_6_1,ptsts3_6_2};
    lst31=new int[][]{ptsts3_7_1,ptsts3_7_2};
    lst32=new int[][]{ptsts3_8_1,ptsts3_8_2};
    lst33=new int[][]{ptsts3_9_1,ptsts3_9_2};
    lst34=new int[][]{ptsts3_10_1,ptsts3_10_2};
    lst35=new int[][]{ptsts3_11_1,ptsts3_11_2};
    lst36=new int[][]{ptsts3_12_1,ptsts3_12_2};
    
    rspt0_00=new int[][]{ptrspt0_00_1,ptrspt0_00_2};
    rspt1=new int[][]{ptrspt0_1_1,ptrspt0_1_2};
    rspt2=new int[][]{ptrspt1_2_1,ptrspt1_2_2};
    rspt3=new int[][]{ptrspt1_3_1,ptrspt1_3_2};
    rspt4=new int[][]{ptrspt1_4_1,ptrspt1_4_2};
    rspt5=new int[][]{ptrspt1_5_1,ptrspt1_5_2};
    rspt6=new int[][]{ptrspt1_6_1,ptrspt1_6_2};
    rspt7=new int[][]{ptrspt1_7_1,ptrspt1_7_2};
    rspt8=new int[][]{ptrspt1_8_1,ptrspt1_8_2};
    rspt9=new int[][]{ptrspt1_9_1,ptrspt1_9_2};
    rspt10=new int[][]{ptrspt1_10_1,ptrspt1_10_2};
    rspt11=new int[][]{ptrspt1_11_1,ptrspt1_11_2};
    rspt12=new int[][]{ptrspt1_12_1,ptrspt1_12_2};
    rspt14=new int[][]{ptrspt2_2_1,ptrspt2_2_2};
    rspt15=new int[][]{ptrspt2_3_1,ptrspt2_3_2};
    rspt16=new int[][]{ptrspt2_4_1,ptrspt2_4_2};
    rspt17=new int[][]{ptrspt2_5_1,ptrspt2_5_2};
    rspt18=new int[][]{ptrspt2_6_1,ptrspt2_6_2};
    rspt19=new int[][]{ptrspt2_7_1,ptrspt2_7_2};
    rspt20=new int[][]{ptrspt2_8_1,ptrspt2_8_2};
    rspt21=new int[][]{ptrspt2_9_1,ptrspt2_9_2};
    rspt22=new int[][]{ptrspt2_10_1,ptrspt2_10_2};
    rspt23=new int[][]{ptrspt2_11_1,ptrspt2_11_2};
    rspt24=new int[][]{ptrspt2_12_1,ptrspt2_12_2};
    rspt25=new int[][]{ptrspt3_1_1,ptrspt3_1_2};
    rspt26=new int[][]{ptrspt3_2_1,ptrspt3_2_2};
    rspt27=new int[][]{ptrspt3_3_1,ptrspt3_3_2};
    rspt28=new int[][]{ptrspt3_4_1,ptrspt3_4_2};
    rspt29=new int[][]{ptrspt3_5_1,ptrspt3_5_2};
    rspt30=new int[][]{ptrspt3_6_1,ptrspt3_6_2};
    rspt31=new int[][]{ptrspt3_7_1,ptrspt3_7_2};
    rspt32=new int[][]{ptrspt3_8_1,ptrspt3_8_2};
    rspt33=new int[][]{ptrspt3_9_1,ptrspt3_9_2};
    rspt34=new int[][]{ptrspt3_10_1,ptrspt3_10_2};
    rspt35=new int[][]{ptrspt3_11_1,ptrspt3_11_2};
    rspt36=new int[][]{ptrspt3_12_1,ptrspt3_12_2};
    
    // rspt37 and rspt38 are built from the ptrspt2_2_0 and ptrspt2_2_00 pairs. REG_POINTS places
    // rspt37 between rspt12 and rspt14 and rspt38 after rspt36.
    rspt37=new int[][]{ptrspt2_2_0_1,ptrspt2_2_0_2};
    rspt38=new int[][]{ptrspt2_2_00_1,ptrspt2_2_00_2};

    // A region's position in this array is its index, so order matters. Index 0 is poly0, 1 to 36
    // are the numbered cells, 37 is poly00 and 38 to 49 are the outside bets. Then come lst13 to
    // lst36 at 50 to 73, the rspt pairs at 74 to 111, and the rc regions with lst1 to lst12 at 112
    // to 126. cor1 to cor22 take 127 to 148, and the rcstpair regions ending with rc_0_00_1_2_3
    // take 149 to 160. Inserting an entry shifts every later index.
    REG_POINTS = new int[][][] { 
          //Regular and RSPO .... Cell Points ....
          poly0, poly1,poly2,poly3,poly4,poly5,poly6,poly7,poly8,poly9,poly10,poly11,poly12,poly13,poly14,poly15,poly16,poly17,poly18,poly19,poly20,poly21,poly22,poly23,poly24,poly25,poly26,poly27,poly28,poly29,poly30,poly31,poly32,poly33,poly34,poly35,poly36,poly00, 
          //Right and Left .. column bets
          poly_2to1_1,  poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2, poly_12_1, 
          poly_19_36, poly_ODD, poly_RED , poly_BLACK,   poly_EVEN,   poly_1_18, 
          // points for the 2 bet lead bets
          lst13,lst14,lst15,lst16,lst17,lst18,lst19,lst20,lst21,lst22,lst23,lst24,lst25,lst26,lst27,lst28,lst29,lst30,lst31,lst32,lst33,lst34,lst35,lst36,
          //Right and Left .. RSPDO cell bets points 
          rspt0_00,rspt1,rspt2,rspt3,rspt4,rspt5,rspt6,rspt7,rspt8,rspt9,rspt10,rspt11,rspt12, rspt37, rspt14,rspt15,rspt16,rspt17,rspt18,rspt19,rspt20,rspt21,rspt22,rspt23,rspt24,rspt25,rspt26,rspt27,rspt28,rspt29,rspt30,rspt31,rspt32,rspt33,rspt34,rspt35,rspt36, rspt38,
          // Registered points .... RC types
          rc2_0_00, rc_0_1_2, rc_00_2_3,
          lst1,lst2,lst3,lst4,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12,
          // Registered points .... C or CS types
          cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22, 
          //Voisins  points .... Voisins  types
          rcstpair1, rcstpair2, rcstpair3,rcstpair4,rcstpair5,rcstpair6,rcstpair7,rcstpair8,rcstpair9,rcstpair10,rcstpair11, rc_0_00_1_2_3

        };

  }

  /**
   * Returns the image cut by the constructor or, after it, by the latest normal-mode call;
   * maximise mode leaves it unchanged.
   */
  public ImageIcon getMaximizeButImage() {
    return maximizeButImage;
  }
}
