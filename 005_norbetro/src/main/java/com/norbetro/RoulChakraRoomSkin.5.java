package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Roulette room skin: it scales the background and wheel strip to the screen and groups the corner
 * points of the table's bet regions into the arrays that RoomSkin holds.
 */
public class RoulChakraRoomSkin extends RoomSkin implements java.io.Serializable 
{
  static Logger _cat = Logger.getLogger(RoulChakraRoomSkin.class.getName());
  /**
   * Set on the first call to getInstance(); building it reads the screen size and loads and scales
   * both images.
   */
  public static RoulChakraRoomSkin instance;
  private Dimension scrnsize;
  private double maxWidth = 0;
  private double maxHeight = 0;
  
  /**
   * Each group of four points holds the corners of one region, listed 1 to 4 in the order
   * setRegPoints stores them; a summed entry is just its total, e.g. qc1 is {435,184}.
   */
  public static int[] jO1 = {421,140}, jO2 = {402,154}, jO3 = {455,187}, jO4 = {477,173};
  public static int[] p001 = {483,177}, p002 = {461,191}, p003 = {517,226}, p004 = {536,213};
  public static int[] jc1 = {396,158}, jc2 = {377,170}, jc3 = {409,190}, jc4 = {427,179};
  public static int[] qc1 = {414+21,163+21}, qc2 = {415,195}, qc3 = {429+20,197+21}, qc4 = {447+21,185+20};
  public static int[] kc1 = {477,211}, kc2 = {456,222}, kc3 = {492,245}, kc4 = {511,232};
  public static int[] js1 = {369,175}, js2 = {349,186}, js3 = {380,206}, js4 = {400,195};
  public static int[] qs1 = {387+23,180+21}, qs2 = {390,213}, qs3 = {401+22,212+23}, qs4 = {418+24,201+21};
  public static int[] ks1 = {449,227}, ks2 = {430,240}, ks3 = {464,262}, ks4 = {484,249};
  public static int[] jh1 = {342,189}, jh2 = {322,202}, jh3 = {354,225}, jh4 = {375,211};
  public static int[] qh1 = {360+22,197+21}, qh2 = {360,229}, qh3 = {393,252}, qh4 = {393+22,218+21};
  public static int[] kh1 = {423,244}, kh2 = {401,257}, kh3 = {437,281}, kh4 = {457,267};
  public static int[] jd1 = {315,207}, jd2 = {294,219}, jd3 = {326,241}, jd4 = {347,228};
  public static int[] qd1 = {354,234}, qd2 = {333,247}, qd3 = {347+20,245+25}, qd4 = {366+21,234+22};
  public static int[] kd1 = {395,262}, kd2 = {373,275}, kd3 = {370+38,275+25}, kd4 = {386+44,263+23};
  public static int[] p131 = {287,222}, p132 = {265,236}, p133 = {297,259}, p134 = {319,244};
  public static int[] p141 = {308+17,228+22}, p142 = {287+17,240+24}, p143 = {319+18,263+26}, p144 = {340+18,248+25};
  public static int[] p151 = {367,280}, p152 = {345,293}, p153 = {378,319}, p154 = {359+42,270+34};
  public static int[] p161 = {258,240}, p162 = {235,253}, p163 = {267,277}, p164 = {290,264};
  public static int[] p171 = {296,269}, p172 = {255+20,258+24}, p173 = {308,307}, p174 = {308+23,267+26};
  public static int[] p181 = new int[2], p182 = new int[2], p183 = new int[2], p184 = new int[2];
  public static int[] p191 = {229,258}, p192 = {204,272}, p193 = {237,297}, p194 = {261,281};
  public static int[] p201 = {267,286}, p202 = {243,302}, p203 = {277,326}, p204 = {300,311};
  public static int[] p211 = {269+39,271+46}, p212 = {249+35,284+47}, p213 = {286+34,320+39}, p214 = {307+36,297+47};
  public static int[] p221 = {199,276}, p222 = {174,290}, p223 = {205,315}, p224 = {230,300};
  public static int[] p231 = {216+21,280+26}, p232 = {213,321}, p233 = {246,347}, p234 = {249+21,303+28};
  public static int[] p241 = {276,337}, p242 = {211+41,303+48}, p243 = {243+44,342+38}, p244 = {268+43,321+42};
  public static int[] p251 = {167,294}, p252 = {142,309}, p253 = {173,334}, p254 = {200,319};
 
  /**
   * Calls the static no-argument getInstance() of the named class, or of this class when className
   * is null. Any failure, including a result that is not a RoulChakraRoomSkin, is logged as fatal
   * and gives null.
   */
  public static  RoulChakraRoomSkin getInstance(String className) {
  	if(className == null)
  		className = RoulChakraRoomSkin.class.getName();
  	RoulChakraRoomSkin result = null;
	try{
		Class roomClass = Class.forName(className);
		Method getInstance = roomClass.getMethod("getInstance", null);
		result = (RoulChakraRoomSkin)getInstance.invoke(null, null);
	}
	catch(Exception ex){
		_cat.fatal("get instance of room skin", ex);
	}

	return result;
  }

  public static  RoulChakraRoomSkin getInstance() 
  {
    if (instance ==null) instance = new RoulChakraRoomSkin();
    return instance;
  }  
  
  protected RoulChakraRoomSkin() 
  {
	// The base init() runs first, so anything it sets for background or rouletteWheel is replaced
	// below.
	super.init();

    Toolkit   toolkit=Toolkit.getDefaultToolkit();
    scrnsize = toolkit.getScreenSize();
    // Creating the skin overwrites these global screen sizes with the real screen size.
    ClientConfig.MAXIMISED_SCREEN_WIDTH=scrnsize.width;
    ClientConfig.MAXIMISED_SCREEN_HEIGHT=scrnsize.height;

    double w = (double)scrnsize.width;
    double h = (double)scrnsize.height;
    // Scale factors against a 1200x800 layout; a 1920x1080 screen gives 1.6 and 1.35.
    maxWidth=w/1200.0;
    maxHeight=h/800.0;

    int newScrWidth = scrnsize.width;
    int newScrHeight = scrnsize.height;
    background = Utils.getIcon("images/RouletteChakra/roulchakraback.png");
    // The multiply comes before the integer divide, so only the final pixel count is truncated; a
    // 1200-wide image on a 1366-wide screen becomes 1366 wide.
    background.setImage(Scalr.resize(background, 
    		background.getIconWidth()*newScrWidth/1200, background.getIconHeight()*newScrHeight/800, null));
    // the wheel strip holds 36 frames; its scaled width is cut down to a multiple of 36
    double z = (9972*maxWidth)/36;
    int zint = (int)z;
    int x = (int)(9972*maxWidth);
    // y is zero or negative and trims x down to zint*36; at 1920 wide that is 443*36 = 15948, 443
    // px per frame. At 1200 wide, 9972 splits into 36 frames of 277 with nothing trimmed.
    int y = (zint*36)-x;
    rouletteWheel = new ImageIcon();
    // The height truncates the same way: 179*1.35 gives 241.
    rouletteWheel.setImage(Scalr.resize(Utils.getIcon("images/RouletteChakra/wheel-strip.png"), (int)(9972*maxWidth)+y, (int)(179*maxHeight), null));

  }

	/**
	 * Returns the skin to the 1200x800 layout; the images are rebuilt only when the room has a
	 * casino controller.
	 */
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
 	    if(room.getClientCasinoController() != null){
		    background = Utils.getIcon("images/RouletteChakra/roulchakraback.png");
		    // The loaded icon is only a holder; its image is replaced by the controller's
		    // background scaled to 1200x800.
		    background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(
		    			1200, 800, Image.SCALE_FAST));
	        // Only normal mode sets maximizeButImage; maximise mode leaves it as it is.
	        maximizeButImage=new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
	    }
		resetPolyPts();
		// setRegPoints runs after the points are reset so the groups hold the points as they stand
		// after the reset; the same order applies after maxPolyPts below.
		setRegPoints();
	}
	
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
	    int newScrWidth = newScreen.width;
	    int newScrHeight = newScreen.height;
		maxPolyPts();
		setRegPoints();
	}
	
  /**
   * Each group holds references to the point arrays, not copies, so a later in-place change to a
   * point shows through every group that holds it.
   */
  private void setRegPoints() {
		poly0 = new int[][]{jO1,jO2,jO3,jO4};
		poly00 = new int[][]{p001,p002,p003,p004};
		poly1 = new int[][]{jc1,jc2,jc3,jc4};
	    poly2 = new int[][]{qc1,qc2,qc3,qc4};
		poly3 = new int[][]{kc1,kc2,kc3,kc4};
		poly4 = new int[][]{js1,js2,js3,js4};
	    poly5 = new int[][]{qs1,qs2,qs3,qs4};
		poly6 = new int[][]{ks1,ks2,ks3,ks4};
		poly7 = new int[][]{jh1,jh2,jh3,jh4};
		poly8 = new int[][]{qh1,qh2,qh3,qh4};
		poly9 = new int[][]{kh1,kh2,kh3,kh4};
		poly10 = new int[][]{jd1,jd2,jd3,jd4};
		poly11 = new int[][]{qd1,qd2,qd3,qd4};
		poly12 = new int[][]{kd1,kd2,kd3,kd4};
		poly13 = new int[][]{p131,p132,p133,p134};
		poly14 = new int[][]{p141,p142,p143,p144};
		poly15 = new int[][]{p151,p152,p153,p154};
		poly16 = new int[][]{p161,p162,p163,p164};
		poly17 = new int[][]{p171,p172,p173,p174};
		poly18 = new int[][]{p181,p182,p183,p184};
		poly19 = new int[][]{p191,p192,p193,p194};
		poly20 = new int[][]{p201,p202,p203,p204};
		poly21 = new int[][]{p211,p212,p213,p214};
		poly22 = new int[][]{p221,p222,p223,p224};
		poly23 = new int[][]{p231,p232,p233,p234};
		poly24 = new int[][]{p241,p242,p243,p244};
		poly25 = new int[][]{p251,p252,p253,p254};
		poly26 = new int[][]{p261,p262,p263,p264};
		poly27 = new int[][]{p271,p272,p273,p274};
		poly28 = new int[][]{p281,p282,p283,p284};
		poly29 = new int[][]{p291,p292,p293,p294};
		poly30 = new int[][]{p301,p302,p303,p304};
		poly31 = new int[][]{p311,p312,p313,p314};
		poly32 = new int[][]{p321,p322,p323,p324};
		poly33 = new int[][]{p331,p332,p333,p334};
		poly34 = new int[][]{p341,p342,p343,p344};
		poly35 = new int[][]{p351,p352,p353,p354};
		poly36 = new int[][]{p361,p362,p363,p364};
		all_jack = new int[][]{all_jack_1, all_jack_2, all_jack_3, all_jack_4};
		all_queen = new int[][]{all_queen_1, all_queen_2, all_queen_3, all_queen_4};
		all_king = new int[][]{all_king_1, all_king_2, all_king_3, all_king_4};
		poly_12_3 = new int[][]{p3_12_1, p3_12_2, p3_12_3, p3_12_4};
		poly_12_2 = new int[][]{p2_12_1, p2_12_2, p2_12_3, p2_12_4};
		poly_12_1 = new int[][]{p1_12_1, p1_12_2, p1_12_3, p1_12_4};
		poly_19_36 = new int[][]{p19_36_1, p19_36_2, p19_36_3, p19_36_4};
		poly_ODD = new int[][]{pODD_1, pODD_2, pODD_3, pODD_4};
		poly_RED = new int[][]{red_1, red_2, red_3, red_4};
		poly_BLACK = new int[][]{black_1, black_2, black_3, black_4};
		poly_EVEN = new int[][]{pEVEN1, pEVEN2, pEVEN3, pEVEN4};
		poly_1_18 = new int[][]{p1_18_1, p1_18_2, p1_18_3, p1_18_4};
		
		// Twenty-two four-number corner groups.
		reg_four_nos = new int[][][]{cor1, cor2, cor3, cor4, cor5, cor6, cor7, cor8, cor9, cor10,
				cor11, cor12, cor13, cor14, cor15, cor16, cor17, cor18, cor19, cor20, cor21, cor22};

		// These groups hold two points each, not four.
		lst6 = new int[][]{ptsts6_1, ptsts6_2};
		lst5 = new int[][]{ptsts5_1, ptsts5_2};
		lst7 = new int[][]{ptsts7_1, ptsts7_2};
		lst8 = new int[][]{ptsts8_1, ptsts8_2};
		lst9 = new int[][]{ptsts9_1, ptsts9_2};
		lst10 = new int[][]{ptsts10_1, ptsts10_2};
		lst11 = new int[][]{ptsts11_1, ptsts11_2};
		lst12 = new int[][]{ptsts12_1, ptsts12_2};
		
		// The first three entries are built elsewhere; the rest are the two-point groups above.
		reg_three_nos = new int[][][]{rc2_0_00, rc_0_1_2, rc_00_2_3, lst5, lst6, lst7, lst8, lst9, lst10,
				lst11, lst12};
		
		all_clubs = new int[][]{all_clubs1,all_clubs2,all_clubs3,all_clubs4};
		all_spades = new int[][]{all_spades1,all_spades2,all_spades3,all_spades4};
		all_hearts = new int[][]{all_hearts1,all_hearts2,all_hearts3,all_hearts4};
		all_diamonds = new int[][]{all_diamonds1,all_diamonds2,all_diamonds3,all_diamonds4};
		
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
				 
		// Only some of the groups built above go into REG_POINTS. A region's place in this array
		// is its index, so inserting or reordering an entry shifts every index after it.
		REG_POINTS = new int[][][]
	                       {
	                       poly0, poly1, poly2, poly3, poly4, poly5, poly6, poly7, poly8, poly9, poly10, poly11, poly12, all_jack,
	                       all_queen, all_king, poly_12_3, poly_12_2, poly_12_1, poly_ODD, poly_RED, poly_BLACK, poly_EVEN, lst13,
	                       lst14, lst15, lst16, lst25, lst26, lst27, lst28, rspt1, rspt2, rspt3, rspt4, rspt37, rspt14, rspt15,
	                       rspt16, rspt25, rspt26, rspt27, rspt28, rc_0_1_2, rc_00_2_3, all_clubs, all_spades,
	                       all_hearts, all_diamonds, cor1, cor2, cor3, cor12, cor13, cor14, rc_0_00_1_2_3
	                    };
	}
  
  public ImageIcon getMaximizeButImage() { return maximizeButImage; }
}

//## Local Variables:
//## mode: java
//## c-basic-offset: 2
//## c-continued-brace-offset: 0
//## c-brace-offset: 0
//## indent-tabs-mode: nil
//## End:
