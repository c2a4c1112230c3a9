/*
 * Holds the screen layout for a roulette room: fixed corner coordinates for clickable regions,
 * plus a background and a wheel-strip image sized to the current screen. A single shared instance
 * is created lazily, either directly or by looking a class name up through reflection. The
 * constructor reads the screen size, publishes it to ClientConfig, and scales both images against
 * a 1200 by 800 base. When the display mode switches, the two apply methods first reset or enlarge
 * the point tables and then call setRegPoints, which regroups those points into polygons, pairs
 * and the REG_POINTS collection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/*
 * Room skin for the roulette chakra room: the screen-position tables, the
 * sizing and scaling of its background and wheel images, and the point
 * groups that are rebuilt when the display mode changes.
 */
public class RoulChakraRoomSkin extends RoomSkin implements Serializable{
    /**
     * Shared logger; getInstance(String) reports reflection failures through it at fatal level.
     */
    static Logger _cat = Logger.getLogger(RoulChakraRoomSkin.class.getName());
    /**
     * Lazily filled cache returned by getInstance(); once set it is never replaced.
     */
    public static RoulChakraRoomSkin instance;
	/**
	 * Screen size read in the constructor and overwritten with the new dimension on every mode
	 * change.
	 */
	private Dimension scrnsize ;
	/**
	 * Screen width over 1200 and height over 800, set once in the constructor; a 1366 by 768
	 * screen gives about 1.1383 and 0.96.
	 */
	private double	maxWidth =0, maxHeight =0;
	
	
	/**
	 * Each table below is one {x, y} point; runs of four numbered 1 to 4 become the corners of one
	 * quadrilateral in setRegPoints, in that order, so jO1 to jO4 form poly0.
	 */
	public static int [] jO1 = {421, 140};
	public static int [] jO2 = {402, 154};	
	public static int [] jO3 = {455, 187};
	public static int [] jO4 = {477, 173};
	
	
	/**
	 * Corners of poly00, which setRegPoints builds but does not place in REG_POINTS.
	 */
	public static int [] p001 = {483, 177};
	public static int [] p002 = {461, 191};	
	public static int [] p003 = {517, 226};
	public static int [] p004 = {536, 213};
	
	/**
	 * The j, q and k tables with suffixes c, s, h and d feed poly1 to poly12 in groups of three;
	 * each group of three steps up and to the right across the screen.
	 */
	public static int [] jc1 = {396, 158};
	public static int [] jc2 = {377, 170};	
	public static int [] jc3 = {409, 190};
	public static int [] jc4 = {427, 179};
	
	public static int [] qc1 = {435, 184};
	public static int [] qc2 = {415, 195};	
	public static int [] qc3 = {449, 218};
	public static int [] qc4 = {468, 205};
	
	public static int [] kc1 = {477, 211};
	public static int [] kc2 = {456, 222};	
	public static int [] kc3 = {492, 245};
	public static int [] kc4 = {511, 232};
	
	
	/**
	 * Corners for poly4 to poly6; each repeats the shape of the group above, shifted left and
	 * down.
	 */
	public static int [] js1 = {369, 175};
	public static int [] js2 = {349, 186};	
	public static int [] js3 = {380, 206};
	public static int [] js4 = {400, 195};
	
	public static int [] qs1 = {410, 201};
	public static int [] qs2 = {390, 213};	
	public static int [] qs3 = {423, 235};
	public static int [] qs4 = {442, 222};
	
	public static int [] ks1 = {449, 227};
	public static int [] ks2 = {430, 240};	
	public static int [] ks3 = {464, 262};
	public static int [] ks4 = {484, 249};
	
	
	/**
	 * Corners for poly7 to poly9.
	 */
	public static int [] jh1 = {342, 189};
	public static int [] jh2 = {322, 202};	
	public static int [] jh3 = {354, 225};
	public static int [] jh4 = {375, 211};
	
	public static int [] qh1 = {382, 218};
	public static int [] qh2 = {360, 229};	
	public static int [] qh3 = {393, 252};
	public static int [] qh4 = {415, 239};
	
	public static int [] kh1 = {423, 244};
	public static int [] kh2 = {401, 257};	
	public static int [] kh3 = {437, 281};
	public static int [] kh4 = {457, 267};
	
	
	/**
	 * Corners for poly10 to poly12, the last of the lettered groups placed in REG_POINTS.
	 */
	public static int [] jd1 = {315, 207};
	public static int [] jd2 = {294, 219};	
	public static int [] jd3 = {326, 241};
	public static int [] jd4 = {347, 228};
	
	public static int [] qd1 = {354, 234};
	public static int [] qd2 = {333, 247};	
	public static int [] qd3 = {367, 270};
	public static int [] qd4 = {387, 256};
	
	public static int [] kd1 = {395, 262};
	public static int [] kd2 = {373, 275};	
	public static int [] kd3 = {408, 300};
	public static int [] kd4 = {430, 286};
		
		
	/**
	 * Tables pNNk hold corner k of polyNN; p131 to p154 feed poly13 to poly15.
	 */
	public static int [] p131 = {287, 222};
	public static int [] p132 = {265, 236};	
	public static int [] p133 = {297, 259};
	public static int [] p134 = {319, 244};
		
	public static int [] p141 = {325, 250};
	public static int [] p142 = {304, 264};	
	public static int [] p143 = {337, 289};
	public static int [] p144 = {358, 273};
	
	public static int [] p151 = {367, 280};
	public static int [] p152 = {345, 293};	
	public static int [] p153 = {378, 319};
	public static int [] p154 = {401, 304};
	
	
	/**
	 * Corners for poly16 to poly18.
	 */
	public static int [] p161 = {258, 240};
	public static int [] p162 = {235, 253};	
	public static int [] p163 = {267, 277};
	public static int [] p164 = {290, 264};
	
	public static int [] p171 = {296, 269};
	public static int [] p172 = {275, 282};	
	public static int [] p173 = {308, 307};
	public static int [] p174 = {331, 293};
	
	public static int [] p181 = {338, 298};
	public static int [] p182 = {315, 313};	
	public static int [] p183 = {350, 339};
	public static int [] p184 = {372, 323};
		
		
	/**
	 * Corners for poly19 to poly21.
	 */
	public static int [] p191 = {229, 258};
	public static int [] p192 = {204, 272};	
	public static int [] p193 = {237, 297};
	public static int [] p194 = {261, 281};
		
	public static int [] p201 = {267, 286};
	public static int [] p202 = {243, 302};	
	public static int [] p203 = {277, 326};
	public static int [] p204 = {300, 311};
	
	public static int [] p211 = {308, 317};
	public static int [] p212 = {284, 331};	
	public static int [] p213 = {320, 359};
	public static int [] p214 = {343, 344};
	
	
	/**
	 * Corners for poly22 to poly24.
	 */
	public static int [] p221 = {199, 276};
	public static int [] p222 = {174, 290};	
	public static int [] p223 = {205, 315};
	public static int [] p224 = {230, 300};
	
	public static int [] p231 = {237, 306};
	public static int [] p232 = {213, 321};	
	public static int [] p233 = {246, 347};
	public static int [] p234 = {270, 331};
	
	public static int [] p241 = {276, 337};
	public static int [] p242 = {252, 351};	
	public static int [] p243 = {287, 380};
	public static int [] p244 = {311, 363};
	
	
	/**
	 * Corners for poly25, the last quadrilateral whose points are declared in this class.
	 */
	public static int [] p251 = {167, 294};
	public static int [] p252 = {142, 309};	
	public static int [] p253 = {173, 334};
	public static int [] p254 = {200, 319};
		
	
	
	/**
	 * Looks up the room skin of the named class through its static getInstance method.
	 * @param className Room Skin Class Name
	 * @return an instance of RoulChakraRoomSkin
	 */
	public static RoulChakraRoomSkin getInstance( String className ) {
		// A null name falls back to this class, so the call then returns the shared instance from
		// getInstance().
		if( className == null ) {
			className = RoulChakraRoomSkin.class.getName();
		}
		RoulChakraRoomSkin result = null;
		try {
			// The named class must be loadable and must declare a public static no-argument
			// getInstance; invoke is given a null target because the method is static.
			Class roomClass = Class.forName( className );
			Method getInstance = roomClass.getMethod( "getInstance", null );
			// If the returned object is not a RoulChakraRoomSkin, the cast throws and the catch
			// below turns it into a null result.
			result = (RoulChakraRoomSkin) getInstance.invoke( null, null );
		}
		catch( Exception ex ) {
			// Any lookup, access or cast failure is logged and swallowed, so callers get null
			// instead of an exception.
			_cat.fatal( "get instance of room skin", ex );
		}
		return result;
	}

	public static RoulChakraRoomSkin getInstance() {
		// The first call constructs the skin and every later call returns that same object.
		if( instance == null ) {
			instance = new RoulChakraRoomSkin();
		}
		return instance;
	}

	protected RoulChakraRoomSkin() {
		super();
		// The base init runs before this class assigns background and rouletteWheel, so those
		// assignments override anything set there.
		super.init();
		Toolkit toolkit =  Toolkit.getDefaultToolkit ();
		scrnsize = toolkit.getScreenSize();
		// Publishes the full screen size into global client settings as a side effect of building
		// the skin.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = (double)(scrnsize.width);
		double h = (double)(scrnsize.height);
		maxWidth=w/1200;
		maxHeight=h/800;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		
		background =  Utils.getIcon("images/RouletteChakra/roulchakraback.png");
		// Integer math multiplies before dividing, so a 1200-pixel-wide image on a 1366-wide
		// screen becomes 1200*1366/1200 = 1366 pixels wide without early truncation.
		background.setImage(Scalr.resize(background, background.getIconWidth()*newScrWidth/1200,background.getIconHeight()*newScrHeight/800,null));
		
		// trim the scaled wheel strip width down to a multiple of 36
		double Z = (9972*maxWidth)/36 ;
		// Zint is the number of whole 36-pixel slots that fit in the scaled strip width.
		int Zint = (int) Z;
		int x =  (int)(9972*maxWidth);
		// y is zero or negative: the slots' total width minus the truncated width. At a 1366
		// width, 9972*1.1383 gives 11351.46, Z is 315.32, Zint is 315, x is 11351, and y is 11340
		// - 11351 = -11.
		int y = Zint*36 - x;
		
		
		rouletteWheel = new ImageIcon();
		// The width x + y equals Zint*36, for example 11340 = 315*36, so it always divides into 36
		// equal frames. The height is 179 scaled and truncated, for example 179*0.96 = 171.84,
		// giving 171.
		rouletteWheel.setImage(Scalr.resize(Utils.getIcon("images/RouletteChakra/wheel-strip.png"),(int)(9972*maxWidth)+y,(int)(179*maxHeight),null));		
	}
	
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize=newScreen;		
		// The image and button are refreshed only when the room has a casino controller, because
		// the new background is copied from that controller's image.
		if(room.getClientCasinoController() != null)
	    {
			background = Utils.getIcon("images/RouletteChakra/roulchakraback.png");						
			// The icon loaded on the line above is only a holder; its picture is replaced by the
			// controller's background scaled to exactly 1200 by 800.
			background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(1200, 800, Image.SCALE_FAST));
			// The maximize button image is cut as a 16 by 16 tile from fullscreen.png at offset
			// (0, 16), and getMaximizeButImage returns it.
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0 , 16, 16,16).getIcon();
	    }
		
		// setRegPoints wraps whatever arrays the point fields reference when it runs, so it must
		// come after resetPolyPts for the groups to use the reset points.
		resetPolyPts();
		setRegPoints();
		
	}
	/**
	 * Unlike normal mode, neither image is reloaded or rescaled here; only the point tables are
	 * enlarged and then regrouped.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize=newScreen;
		int newScrWidth = newScreen.width;
		int newScrHeight = newScreen.height;
					
		
		// maxPolyPts must run before setRegPoints for the same reason as in normal mode, so the
		// rebuilt groups pick up the enlarged points.
		maxPolyPts();
		setRegPoints();
	}
	
	/**
	 * The groups are built from references to the point arrays, not copies, so later changes to an
	 * element of a point array show up in every group that holds it.
	 */
	private void setRegPoints()
	{
		
		// The polyN groups hold four corners each; the lst and rspt groups below hold two points
		// each.
		poly0=new int[][] {jO1,jO2,jO3,jO4};
		poly00=new int[][] {p001,p002,p003,p004};
		poly1=new int[][] {jc1,jc2,jc3,jc4};
		poly2=new int[][] {qc1,qc2,qc3,qc4};
		poly3=new int[][] {kc1,kc2,kc3,kc4};
		poly4=new int[][] {js1,js2,js3,js4};
		poly5=new int[][] {qs1,qs2,qs3,qs4};
		poly6=new int[][] {ks1,ks2,ks3,ks4};
		poly7=new int[][] {jh1,jh2,jh3,jh4};
		poly8=new int[][] {qh1,qh2,qh3,qh4};
		poly9=new int[][] {kh1,kh2,kh3,kh4};
		poly10=new int[][] {jd1,jd2,jd3,jd4};
		poly11=new int[][] {qd1,qd2,qd3,qd4};
		poly12=new int[][] {kd1,kd2,kd3,kd4};
		
		poly13=new int[][] {p131,p132,p133,p134};
		poly14=new int[][] {p141,p142,p143,p144};
		poly15=new int[][] {p151,p152,p153,p154};
		poly16=new int[][] {p161,p162,p163,p164};
		poly17=new int[][] {p171,p172,p173,p174};
		poly18=new int[][] {p181,p182,p183,p184};
		poly19=new int[][] {p191,p192,p193,p194};
		poly20=new int[][] {p201,p202,p203,p204};
		poly21=new int[][] {p211,p212,p213,p214};
		poly22=new int[][] {p221,p222,p223,p224};
		poly23=new int[][] {p231,p232,p233,p234};
		poly24=new int[][] {p241,p242,p243,p244};
		poly25=new int[][] {p251,p252,p253,p254};
		
		poly26=new int[][] {p261,p262,p263,p264};
		poly27=new int[][] {p271,p272,p273,p274};
		poly28=new int[][] {p281,p282,p283,p284};
		poly29=new int[][] {p291,p292,p293,p294};
		poly30=new int[][] {p301,p302,p303,p304};
		poly31=new int[][] {p311,p312,p313,p314};
		poly32=new int[][] {p321,p322,p323,p324};
		poly33=new int[][] {p331,p332,p333,p334};
		poly34=new int[][] {p341,p342,p343,p344};
		poly35=new int[][] {p351,p352,p353,p354};
		poly36=new int[][] {p361,p362,p363,p364};
		
		all_jack=new int[][] {all_jack_1, all_jack_2, all_jack_3, all_jack_4};
		
		all_queen=new int[][] {all_queen_1, all_queen_2, all_queen_3, all_queen_4};
		
		all_king=new int[][] {all_king_1, all_king_2, all_king_3, all_king_4};	
				
		poly_12_3=new int[][] {p3_12_1, p3_12_2, p3_12_3, p3_12_4};
		poly_12_2=new int[][] {p2_12_1, p2_12_2, p2_12_3, p2_12_4};
		poly_12_1=new int[][] {p1_12_1, p1_12_2, p1_12_3, p1_12_4};
		
		poly_19_36=new int[][] {p19_36_1,p19_36_2,p19_36_3,p19_36_4};
		
		poly_ODD=new int[][] {pODD_1,pODD_2,pODD_3,pODD_4};
		
		poly_EVEN=new int[][] {pEVEN1,pEVEN2,pEVEN3,pEVEN4};
		
		poly_BLACK=new int[][] {black_1,black_2,black_3,black_4};
		
		poly_1_18=new int[][] {p1_18_1, p1_18_2, p1_18_3, p1_18_4};
		
		lst5 = new int[][] {ptsts5_1, ptsts5_2};
		lst6 = new int[][] {ptsts6_1, ptsts6_2};
		lst7 = new int[][] {ptsts7_1, ptsts7_2};
		lst8 = new int[][] {ptsts8_1, ptsts8_2};
		lst9 = new int[][] {ptsts9_1, ptsts9_2};
		lst10 = new int[][] {ptsts10_1, ptsts10_2};
		lst11 = new int[][] {ptsts11_1, ptsts11_2};
		lst12 = new int[][] {ptsts12_1, ptsts12_2};
		
		
		// reg_four_nos and reg_three_nos gather cor and pair groups into their own collections
		// separately from REG_POINTS.
		reg_four_nos=new int[][][] {cor1,cor2,cor3,cor4,cor5,cor6,cor7,cor8,cor9,cor10,cor11,cor12,cor13,cor14,
				cor15,cor16,cor17,cor18,cor19,cor20,cor21,cor22};
		// The lst5 to lst12 pairs feed only this collection; they are not listed in REG_POINTS.
		reg_three_nos=new int[][][] {rc2_0_00,rc_0_1_2,rc_00_2_3,lst5,lst6,lst7,lst8,lst9,lst10,lst11,lst12};
		
		all_clubs= new int[][] {all_clubs1, all_clubs2, all_clubs3, all_clubs4};
		
		all_spades= new int[][] {all_spades1, all_spades2, all_spades3, all_spades4};
		
		all_hearts= new int[][] {all_hearts1, all_hearts2, all_hearts3, all_hearts4};
		
		all_diamonds= new int[][] {all_diamonds1, all_diamonds2, all_diamonds3, all_diamonds4};
		
		poly_RED=new int[][] {red_1, red_2, red_3, red_4};
		
		// lst13 to lst36 pair the ptsts2 and ptsts3 points, but REG_POINTS takes only lst13 to
		// lst16 and lst25 to lst28 from them.
		lst13 = new int[][] {ptsts2_1_1, ptsts2_1_2};
		lst14 = new int[][] {ptsts2_2_1, ptsts2_2_2};
		lst15 = new int[][] {ptsts2_3_1, ptsts2_3_2};
		lst16 = new int[][] {ptsts2_4_1, ptsts2_4_2};
		lst17 = new int[][] {ptsts2_5_1, ptsts2_5_2};
		lst18 = new int[][] {ptsts2_6_1, ptsts2_6_2};
		lst19 = new int[][] {ptsts2_7_1, ptsts2_7_2};
		lst20 = new int[][] {ptsts2_8_1, ptsts2_8_2};
		lst21 = new int[][] {ptsts2_9_1, ptsts2_9_2};
		lst22 = new int[][] {ptsts2_10_1, ptsts2_10_2};
		lst23 = new int[][] {ptsts2_11_1, ptsts2_11_2};
		lst24 = new int[][] {ptsts2_12_1, ptsts2_12_2};
		lst25 = new int[][] {ptsts3_1_1, ptsts3_1_2};
		lst26 = new int[][] {ptsts3_2_1, ptsts3_2_2};
		lst27 = new int[][] {ptsts3_3_1, ptsts3_3_2};
		lst28 = new int[][] {ptsts3_4_1, ptsts3_4_2};
		lst29 = new int[][] {ptsts3_5_1, ptsts3_5_2};
		lst30 = new int[][] {ptsts3_6_1, ptsts3_6_2};
		lst31 = new int[][] {ptsts3_7_1, ptsts3_7_2};
		lst32 = new int[][] {ptsts3_8_1, ptsts3_8_2};
		lst33 = new int[][] {ptsts3_9_1, ptsts3_9_2};
		lst34 = new int[][] {ptsts3_10_1, ptsts3_10_2};
		lst35 = new int[][] {ptsts3_11_1, ptsts3_11_2};
		lst36 = new int[][] {ptsts3_12_1, ptsts3_12_2};
		
				// rspt groups pair their ptrspt points; the numbering skips rspt13, and rspt0_00
				// and most rspt groups are built here but left out of REG_POINTS.
				rspt0_00= new int[][] {ptrspt0_00_1,ptrspt0_00_2};
				rspt1= new int[][] {ptrspt0_1_1,ptrspt0_1_2};
				rspt2= new int[][] {ptrspt1_2_1,ptrspt1_2_2};
				rspt3= new int[][] {ptrspt1_3_1,ptrspt1_3_2};
				rspt4= new int[][] {ptrspt1_4_1,ptrspt1_4_2};
				rspt5= new int[][] {ptrspt1_5_1,ptrspt1_5_2};
				rspt6= new int[][] {ptrspt1_6_1,ptrspt1_6_2};
				rspt7= new int[][] {ptrspt1_7_1,ptrspt1_7_2};
				rspt8= new int[][] {ptrspt1_8_1,ptrspt1_8_2};
				rspt9= new int[][] {ptrspt1_9_1,ptrspt1_9_2};
				rspt10= new int[][] {ptrspt1_10_1,ptrspt1_10_2};
				rspt11= new int[][] {ptrspt1_11_1,ptrspt1_11_2};
				rspt12= new int[][] {ptrspt1_12_1,ptrspt1_12_2};
				rspt14= new int[][] {ptrspt2_2_1,ptrspt2_2_2};
				rspt15= new int[][] {ptrspt2_3_1,ptrspt2_3_2};
				rspt16= new int[][] {ptrspt2_4_1,ptrspt2_4_2};
				rspt17= new int[][] {ptrspt2_5_1,ptrspt2_5_2};
				rspt18= new int[][] {ptrspt2_6_1,ptrspt2_6_2};
				rspt19= new int[][] {ptrspt2_7_1,ptrspt2_7_2};
				rspt20= new int[][] {ptrspt2_8_1,ptrspt2_8_2};
				rspt21= new int[][] {ptrspt2_9_1,ptrspt2_9_2};
				rspt22= new int[][] {ptrspt2_10_1,ptrspt2_10_2};
				rspt23= new int[][] {ptrspt2_11_1,ptrspt2_11_2};
				rspt24= new int[][] {ptrspt2_12_1,ptrspt2_12_2};
				rspt25= new int[][] {ptrspt3_1_1,ptrspt3_1_2};
				rspt26= new int[][] {ptrspt3_2_1,ptrspt3_2_2};
				rspt27= new int[][] {ptrspt3_3_1,ptrspt3_3_2};
				rspt28= new int[][] {ptrspt3_4_1,ptrspt3_4_2};
				rspt29= new int[][] {ptrspt3_5_1,ptrspt3_5_2};
				rspt30= new int[][] {ptrspt3_6_1,ptrspt3_6_2};
				rspt31= new int[][] {ptrspt3_7_1,ptrspt3_7_2};
				rspt32= new int[][] {ptrspt3_8_1,ptrspt3_8_2};
				rspt33= new int[][] {ptrspt3_9_1,ptrspt3_9_2};
				rspt34= new int[][] {ptrspt3_10_1,ptrspt3_10_2};
				rspt35= new int[][] {ptrspt3_11_1,ptrspt3_11_2};
				rspt36= new int[][] {ptrspt3_12_1,ptrspt3_12_2};
				
				rspt37= new int[][] {ptrspt2_2_0_1,ptrspt2_2_0_2};
				rspt38= new int[][] {ptrspt2_2_00_1,ptrspt2_2_00_2};
						
				// REG_POINTS holds only the listed groups, mixing four-corner polygons with
				// two-point pairs, in exactly this order; poly13 to poly36 and many pairs are not
				// included.
				REG_POINTS= new int[][][]{poly0,poly1,poly2,poly3,poly4,poly5,poly6,poly7,poly8,poly9,poly10,poly11,
						poly12,all_jack,all_queen,all_king,poly_12_3,poly_12_2,poly_12_1,poly_ODD,poly_RED,
						poly_BLACK,poly_EVEN,lst13,lst14,lst15,lst16,lst25,lst26,lst27,lst28,rspt1,rspt2,rspt3,
						rspt4,rspt37,rspt14,rspt15,rspt16,rspt25,rspt26,rspt27,rspt28,rc_0_1_2,rc_00_2_3,
						all_clubs,all_spades, all_hearts, all_diamonds, cor1,cor2,cor3,cor12,cor13,cor14, rc_0_00_1_2_3};
	}	
	
	/**
	 * Returns the icon set in applyNormalModeToAllComponents, or whatever the field held before
	 * that method ran with a controller present.
	 */
	public ImageIcon getMaximizeButImage()
	{
		return maximizeButImage;
	}
	
}
