/*
 * Builds the mini roulette table skin as a singleton sized to the current screen. It loads a
 * background and a wheel strip image, and groups fixed table coordinates into named regions such
 * as poly_RED and poly_ODD. The constructor measures the screen, publishes its size to
 * ClientConfig, derives scale factors against an 800x600 layout and resizes both images with them.
 * Each mode-switch method stores the new screen size and adjusts the shared point arrays through
 * an inherited helper. It then calls setRegPoints, which regroups the static corner points into
 * four-point polygons, two-point lines, corner groups and the ordered REG_POINTS list.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class MiniRouletteRoomSkin extends RoomSkin implements Serializable {
	/**
	 * The logger is named after BJRoomSkin, so entries from this class are filed under that
	 * category and not under this class's own name.
	 */
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	/**
	 * Reflective factory: loads the named class and calls its static no-argument getInstance, so a
	 * subclass can supply its own singleton. A null name falls back to this class, which ends in
	 * the local getInstance() below.
	 */
	public static MiniRouletteRoomSkin getInstance(String className) {
		if (className == null)
			className = MiniRouletteRoomSkin.class.getName();
		MiniRouletteRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			// A null parameter-type list selects the no-argument overload, and invoke gets a null
			// target because the method is static.
			Method getInstance = roomClass.getMethod("getInstance", null);
			// The cast throws ClassCastException when the named class's getInstance returns
			// something that is not a MiniRouletteRoomSkin, and the catch below handles that case
			// too.
			result = (MiniRouletteRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			// Any failure is logged at fatal level and swallowed, so callers get null. This covers
			// a missing class, a missing or inaccessible method, an exception from the method
			// itself, or a bad cast.
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}
	/**
	 * Shared singleton, created lazily by getInstance() and then reused for every later call.
	 */
	public static MiniRouletteRoomSkin instance;
	public static MiniRouletteRoomSkin getInstance() {
		if (instance == null) {
			instance = new MiniRouletteRoomSkin();
		}
		return instance;
	}
	/**
	 * Protected so that only this class, subclasses and the package can create skins. All sizing
	 * happens here once, from the screen size at the time of construction.
	 */
	protected MiniRouletteRoomSkin() {
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		// Writes the screen size into ClientConfig's static fields, so other code reading
		// MAXIMISED_SCREEN_WIDTH/HEIGHT sees the size measured by the last skin built.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		// Scale factors relative to an 800x600 layout: a 1280x1024 screen gives maxWidth 1.6 and
		// maxHeight about 1.7067.
		maxWidth = w / 800;
		maxHeight = h / 600;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;

		background = Utils.getIcon("images/MiniRoulette/minirouletteback.jpg");
		// Each side is multiplied by the screen size before the integer division, which keeps
		// precision. For example, an 800x600 image on a 1280x1024 screen becomes 800*1280/800 =
		// 1280 wide and 600*1024/600 = 1024 high.
		background.setImage(Scalr.resize(background, background
				.getIconWidth()
				* newScrWidth / 800, background.getIconHeight()
				* newScrHeight / 600, null));
		// trim the wheel strip width down to a multiple of 36 frames
		double z = ((10404.0 * maxWidth) / 36.0);
		// Worked example at 1024 pixels wide: maxWidth 1.28 gives 10404*1.28 = 13317.12, so x =
		// 13317, z = 369.92 and zint = 369. Then y = 369*36 - 13317 = -33, and the strip is scaled
		// to 13317 - 33 = 13284 = 369*36. At 800 wide, y is 0 because 10404 = 289*36.
		int zint = (int) z;
		int x = (int) (10404.0 * maxWidth);
		int y = (int) ((zint * 36) - x);
		// The strip height scales with maxHeight from 237, for example to about 404 on a 1024-high
		// screen.
		rouletteWheel = new ImageIcon();
		rouletteWheel.setImage(Scalr.resize(Utils
				.getIcon("images/MiniRoulette/wheel-strip.png"),
				(int) (10404.0 * maxWidth) + y, (int) (237.0 * maxHeight), null));
	}

	/**
	 * Last screen size given by the constructor or a mode switch; the constructor and both mode
	 * methods overwrite it.
	 */
	private Dimension scrnsize;
	/**
	 * Horizontal and vertical ratios of the screen to 800x600. They stay 0.0 only until the
	 * constructor body runs, which happens after these initializers.
	 */
	private double maxWidth = 0.0;
	private double maxHeight = 0.0;
	/**
	 * Switches to the normal-size layout. The background and maximize button are only replaced
	 * when the room has a controller; the point regrouping always runs.
	 */
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
		if (room.getClientCasinoController() != null) {
			// The png loaded here only supplies the ImageIcon: its image is immediately replaced
			// by the controller's background, scaled to a fixed 800x600 with the fast scaling
			// hint.
			background = Utils.getIcon("images/MiniRoulette/minirouletteback.png");
			background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance((int)(800), (int)(600), Image.SCALE_FAST));
			// The maximize button image is cut out of fullscreen.png by CropImageIcon with the
			// arguments 0,16,16,16.
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"),0,16,16,16).getIcon();
		}
		// resetPolyPts runs first so that setRegPoints groups whatever point values it leaves in
		// place. Swapping the two calls would build the regions from the previous layout's points.
		resetPolyPts();

		setRegPoints();
	}

	/**
	 * Switches to the maximised layout. Unlike normal mode it leaves the background and maximize
	 * button untouched and only stores the size and rebuilds the point groups.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
		
		int newScrWidth = newScreen.width;
		int newScrHeight = newScreen.height;
		
		// As in normal mode, the point adjustment must come before setRegPoints so that the
		// regions are built from the maximised values.
		maxPolyPts();
		
		setRegPoints();
	}
	
	
	/**
	 * Rebuilds every region array from the current point fields. The arrays hold references to the
	 * point int[] objects, so in-place edits to a point show through without a rebuild, but
	 * assigning a new array to a point field does not. That is why both mode methods call this
	 * afterwards.
	 */
	private void setRegPoints() {
		// poly0 and poly00 share the corners p003 and p004, so the two regions have one common
		// edge.
		poly0 = new int[][] { p01, p02, p003, p004 };
		poly00 = new int[][] { p001, p002, p003, p004 };
		poly1 = new int[][] { p11, p12, p13, p14 };
		poly2 = new int[][] { p21, p22, p23, p24 };
		poly3 = new int[][] { p31, p32, p33, p34 };
		poly4 = new int[][] { p41, p42, p43, p44 };
		poly5 = new int[][] { p51, p52, p53, p54 };
		poly6 = new int[][] { p61, p62, p63, p64 };
		poly7 = new int[][] { p71, p72, p73, p74 };
		poly8 = new int[][] { p81, p82, p83, p84 };
		poly9 = new int[][] { p91, p92, p93, p94 };
		poly10 = new int[][] { p101, p102, p103, p104 };
		poly11 = new int[][] { p111, p112, p113, p114 };
		poly12 = new int[][] { p121, p122, p123, p124 };
		poly13 = new int[][] { p131, p132, p133, p134 };
		poly14 = new int[][] { p141, p142, p143, p144 };
		poly15 = new int[][] { p151, p152, p153, p154 };
		poly16 = new int[][] { p161, p162, p163, p164 };
		poly17 = new int[][] { p171, p172, p173, p174 };
		poly18 = new int[][] { p181, p182, p183, p184 };
		poly19 = new int[][] { p191, p192, p193, p194 };
		poly20 = new int[][] { p201, p202, p203, p204 };
		poly21 = new int[][] { p211, p212, p213, p214 };
		poly22 = new int[][] { p221, p222, p223, p224 };
		poly23 = new int[][] { p231, p232, p233, p234 };
		poly24 = new int[][] { p241, p242, p243, p244 };
		poly25 = new int[][] { p251, p252, p253, p254 };
		poly26 = new int[][] { p261, p262, p263, p264 };
		poly27 = new int[][] { p271, p272, p273, p274 };
		poly28 = new int[][] { p281, p282, p283, p284 };
		poly29 = new int[][] { p291, p292, p293, p294 };
		poly30 = new int[][] { p301, p302, p303, p304 };
		poly31 = new int[][] { p311, p312, p313, p314 };
		poly32 = new int[][] { p321, p322, p323, p324 };
		poly33 = new int[][] { p331, p332, p333, p334 };
		poly34 = new int[][] { p341, p342, p343, p344 };
		poly35 = new int[][] { p351, p352, p353, p354 };
		poly36 = new int[][] { p361, p362, p363, p364 };
		// Every poly_ region is a four-corner polygon like the single-number ones; only the point
		// fields differ.
		poly_2to1_1 = new int[][] { p1_2to1_1, p1_2to1_2, p1_2to1_3,
				p1_2to1_4 };
		poly_2to1_2 = new int[][] { p2_2to1_1, p2_2to1_2, p2_2to1_3,
				p2_2to1_4 };
		poly_2to1_3 = new int[][] { p3_2to1_1, p3_2to1_2, p3_2to1_3,
				p3_2to1_4 };
		poly_12_3 = new int[][] { p3_12_1, p3_12_2, p3_12_3, p3_12_4 };
		poly_12_2 = new int[][] { p2_12_1, p2_12_2, p2_12_3, p2_12_4 };
		poly_12_1 = new int[][] { p1_12_1, p1_12_2, p1_12_3, p1_12_4 };
		poly_19_36 = new int[][] { p19_36_1, p19_36_2, p19_36_3, p19_36_4 };
		poly_ODD = new int[][] { pODD_1, pODD_2, pODD_3, pODD_4 };
		poly_RED = new int[][] { pRED_1, pRED_2, pRED_3, pRED_4 };
		poly_BLACK = new int[][] { pBLACK_1, pBLACK_2, pBLACK_3, pBLACK_4 };
		poly_EVEN = new int[][] { pEVEN1, pEVEN2, pEVEN3, pEVEN4 };
		poly_1_18 = new int[][] { p1_18_1, p1_18_2, p1_18_3, p1_18_4 };
		
		// reg_four_nos collects the 22 cor groups in order cor1..cor22, so a region's index here
		// is its cor number minus one.
		reg_four_nos = new int[][][] { cor1, cor2, cor3, cor4, cor5, cor6,
				cor7, cor8, cor9, cor10, cor11, cor12, cor13, cor14, cor15,
				cor16, cor17, cor18, cor19, cor20, cor21, cor22 };
		
		// Each lst entry is a pair of points, unlike the four-corner polygons above.
		lst1 = new int[][] { ptsts1_1, ptsts1_2 };
		lst2 = new int[][] { ptsts2_1, ptsts2_2 };
		lst3 = new int[][] { ptsts3_1, ptsts3_2 };
		lst4 = new int[][] { ptsts4_1, ptsts4_2 };
		lst6 = new int[][] { ptsts6_1, ptsts6_2 };
		lst5 = new int[][] { ptsts5_1, ptsts5_2 };
		lst7 = new int[][] { ptsts7_1, ptsts7_2 };
		lst8 = new int[][] { ptsts8_1, ptsts8_2 };
		lst9 = new int[][] { ptsts9_1, ptsts9_2 };
		lst10 = new int[][] { ptsts10_1, ptsts10_2 };
		lst11 = new int[][] { ptsts11_1, ptsts11_2 };
		lst12 = new int[][] { ptsts12_1, ptsts12_2 };
		
		// The three rc groups come first, then lst1..lst12, so lst1 sits at index 3 of
		// reg_three_nos.
		reg_three_nos = new int[][][] { rc2_0_00, rc_0_1_2, rc_00_2_3,
				lst1, lst2, lst3, lst4, lst5, lst6, lst7, lst8,
				lst9, lst10, lst11, lst12 };
		
		lst13 = new int[][] { ptsts2_1_1, ptsts2_1_2 };
		lst14 = new int[][] { ptsts2_2_1, ptsts2_2_2 };
		lst15 = new int[][] { ptsts2_3_1, ptsts2_3_2 };
		lst16 = new int[][] { ptsts2_4_1, ptsts2_4_2 };
		lst17 = new int[][] { ptsts2_5_1, ptsts2_5_2 };
		lst18 = new int[][] { ptsts2_6_1, ptsts2_6_2 };
		lst19 = new int[][] { ptsts2_7_1, ptsts2_7_2 };
		lst20 = new int[][] { ptsts2_8_1, ptsts2_8_2 };
		lst21 = new int[][] { ptsts2_9_1, ptsts2_9_2 };
		lst22 = new int[][] { ptsts2_10_1, ptsts2_10_2 };
		lst23 = new int[][] { ptsts2_11_1, ptsts2_11_2 };
		lst24 = new int[][] { ptsts2_12_1, ptsts2_12_2 };
		lst25 = new int[][] { ptsts3_1_1, ptsts3_1_2 };
		lst26 = new int[][] { ptsts3_2_1, ptsts3_2_2 };
		lst27 = new int[][] { ptsts3_3_1, ptsts3_3_2 };
		lst28 = new int[][] { ptsts3_4_1, ptsts3_4_2 };
		lst29 = new int[][] { ptsts3_5_1, ptsts3_5_2 };
		lst30 = new int[][] { ptsts3_6_1, ptsts3_6_2 };
		lst31 = new int[][] { ptsts3_7_1, ptsts3_7_2 };
		lst32 = new int[][] { ptsts3_8_1, ptsts3_8_2 };
		lst33 = new int[][] { ptsts3_9_1, ptsts3_9_2 };
		lst34 = new int[][] { ptsts3_10_1, ptsts3_10_2 };
		lst35 = new int[][] { ptsts3_11_1, ptsts3_11_2 };
		lst36 = new int[][] { ptsts3_12_1, ptsts3_12_2 };
		
		// rspt entries are also two-point pairs. rspt37 and rspt38 take their points from
		// ptrspt2_2_0_* and ptrspt2_2_00_*.
		rspt0_00 = new int[][] { ptrspt0_00_1, ptrspt0_00_2 };
		rspt1 = new int[][] { ptrspt0_1_1, ptrspt0_1_2 };
		rspt2 = new int[][] { ptrspt1_2_1, ptrspt1_2_2 };
		rspt3 = new int[][] { ptrspt1_3_1, ptrspt1_3_2 };
		rspt4 = new int[][] { ptrspt1_4_1, ptrspt1_4_2 };
		rspt5 = new int[][] { ptrspt1_5_1, ptrspt1_5_2 };
		rspt6 = new int[][] { ptrspt1_6_1, ptrspt1_6_2 };
		rspt7 = new int[][] { ptrspt1_7_1, ptrspt1_7_2 };
		rspt8 = new int[][] { ptrspt1_8_1, ptrspt1_8_2 };
		rspt9 = new int[][] { ptrspt1_9_1, ptrspt1_9_2 };
		rspt10 = new int[][] { ptrspt1_10_1, ptrspt1_10_2 };
		rspt11 = new int[][] { ptrspt1_11_1, ptrspt1_11_2 };
		rspt12 = new int[][] { ptrspt1_12_1, ptrspt1_12_2 };
		
		rspt14 = new int[][] { ptrspt2_2_1, ptrspt2_2_2 };
		rspt15 = new int[][] { ptrspt2_3_1, ptrspt2_3_2 };
		rspt16 = new int[][] { ptrspt2_4_1, ptrspt2_4_2 };
		rspt17 = new int[][] { ptrspt2_5_1, ptrspt2_5_2 };
		rspt18 = new int[][] { ptrspt2_6_1, ptrspt2_6_2 };
		rspt19 = new int[][] { ptrspt2_7_1, ptrspt2_7_2 };
		rspt20 = new int[][] { ptrspt2_8_1, ptrspt2_8_2 };
		rspt21 = new int[][] { ptrspt2_9_1, ptrspt2_9_2 };
		rspt22 = new int[][] { ptrspt2_10_1, ptrspt2_10_2 };
		rspt23 = new int[][] { ptrspt2_11_1, ptrspt2_11_2 };
		rspt24 = new int[][] { ptrspt2_12_1, ptrspt2_12_2 };
		
		rspt25 = new int[][] { ptrspt3_1_1, ptrspt3_1_2 };
		rspt26 = new int[][] { ptrspt3_2_1, ptrspt3_2_2 };
		rspt27 = new int[][] { ptrspt3_3_1, ptrspt3_3_2 };
		rspt28 = new int[][] { ptrspt3_4_1, ptrspt3_4_2 };
		rspt29 = new int[][] { ptrspt3_5_1, ptrspt3_5_2 };
		rspt30 = new int[][] { ptrspt3_6_1, ptrspt3_6_2 };
		rspt31 = new int[][] { ptrspt3_7_1, ptrspt3_7_2 };
		rspt32 = new int[][] { ptrspt3_8_1, ptrspt3_8_2 };
		rspt33 = new int[][] { ptrspt3_9_1, ptrspt3_9_2 };
		rspt34 = new int[][] { ptrspt3_10_1, ptrspt3_10_2 };
		rspt35 = new int[][] { ptrspt3_11_1, ptrspt3_11_2 };
		rspt36 = new int[][] { ptrspt3_12_1, ptrspt3_12_2 };
		
		rspt37 = new int[][] { ptrspt2_2_0_1, ptrspt2_2_0_2 };
		rspt38 = new int[][] { ptrspt2_2_00_1, ptrspt2_2_00_2 };
		
		// Ordered list of 56 mixed entries, combining four-point polygons and two-point pairs. Its
		// single-number polygons are poly0 through poly12 only. Each entry's index is its position
		// here, so inserting or reordering shifts every later index. The trailing comma before the
		// closing brace is legal Java and adds no element.
		REG_POINTS = new int[][][] { poly0, poly1, poly2, poly3, poly4, poly5,
				poly6, poly7, poly8, poly9, poly10, poly11, poly12,
				poly_2to1_1, poly_2to1_2, poly_2to1_3, poly_12_3, poly_12_2,
				poly_12_1, poly_ODD, poly_RED, poly_BLACK,
				poly_EVEN, lst13, lst14, lst15,
				lst16, lst25, lst26, lst27,
				lst28, rspt1, rspt2, rspt3,
				rspt4, rspt37, rspt14, rspt15,
				rspt16, rspt25, rspt26, rspt27,
				rspt28, rc_0_1_2, rc_00_2_3, lst1,
				lst2, lst3, lst4, cor1,
				cor2, cor3, cor12, cor13,
				cor14, rc_0_00_1_2_3,};
	}

	/**
	 * Returns the image set by applyNormalModeToAllComponents when a controller is present. Until
	 * then it returns whatever value the field already holds.
	 */
	public ImageIcon getMaximizeButImage() {
		return maximizeButImage;
	}

	/**
	 * Fixed corner coordinates that are public, static and mutable, so every instance and any
	 * other class share and can change the same arrays. Their values fall within the 800x600
	 * layout that the constructor scales against.
	 */
	public static int[] p01 = new int[] { 421, 140 };
	public static int[] p02 = new int[] { 402, 154 };
	
	public static int[] p001 = new int[] { 483, 177 };
	public static int[] p002 = new int[] { 461, 191 };
	
	public static int[] p003 = new int[] { 517, 226 };
	public static int[] p004 = new int[] { 536, 213 };
	
	/**
	 * Each group of four corners runs around its shape in order. For example, p11..p14 are
	 * (396,158), (377,170), (409,190) and (427,179), a slanted quadrilateral. Groups 1, 2 and 3
	 * step down-right, and group 4 starts one row up-left of group 1, from (396,158) to (369,175).
	 */
	public static int[] p11 = new int[] { 396, 158 };
	public static int[] p12 = new int[] { 377, 170 };
	public static int[] p13 = new int[] { 409, 190 };
	public static int[] p14 = new int[] { 427, 179 };
	public static int[] p21 = new int[] { 435, 184 };
	public static int[] p22 = new int[] { 415, 195 };
	public static int[] p23 = new int[] { 449, 218 };
	public static int[] p24 = new int[] { 468, 205 };
	public static int[] p31 = new int[] { 477, 211 };
	public static int[] p32 = new int[] { 456, 222 };
	public static int[] p33 = new int[] { 492, 245 };
	public static int[] p34 = new int[] { 511, 232 };
	public static int[] p41 = new int[] { 369, 175 };
	public static int[] p42 = new int[] { 349, 186 };
	public static int[] p43 = new int[] { 380, 206 };
	public static int[] p44 = new int[] { 400, 195 };
	public static int[] p51 = new int[] { 410, 201 };
	public static int[] p52 = new int[] { 390, 213 };
	public static int[] p53 = new int[] { 423, 235 };
	public static int[] p54 = new int[] { 442, 222 };
	public static int[] p61 = new int[] { 449, 227 };
	public static int[] p62 = new int[] { 430, 240 };
	public static int[] p63 = new int[] { 464, 262 };
	public static int[] p64 = new int[] { 484, 249 };
	public static int[] p71 = new int[] { 342, 189 };
	public static int[] p72 = new int[] { 322, 202 };
	public static int[] p73 = new int[] { 354, 225 };
	public static int[] p74 = new int[] { 375, 211 };
	public static int[] p81 = new int[] { 382, 218 };
	public static int[] p82 = new int[] { 360, 229 };
	public static int[] p83 = new int[] { 393, 252 };
	public static int[] p84 = new int[] { 415, 239 };
	public static int[] p91 = new int[] { 423, 244 };
	public static int[] p92 = new int[] { 401, 257 };
	public static int[] p93 = new int[] { 437, 281 };
	public static int[] p94 = new int[] { 457, 267 };
	public static int[] p101 = new int[] { 315, 207 };
	public static int[] p102 = new int[] { 294, 219 };
	public static int[] p103 = new int[] { 326, 241 };
	public static int[] p104 = new int[] { 347, 228 };
	public static int[] p111 = new int[] { 354, 234 };
	public static int[] p112 = new int[] { 333, 247 };
	public static int[] p113 = new int[] { 367, 270 };
	public static int[] p114 = new int[] { 387, 256 };
	public static int[] p121 = new int[] { 395, 262 };
	public static int[] p122 = new int[] { 373, 275 };
	public static int[] p123 = new int[] { 408, 300 };
	public static int[] p124 = new int[] { 430, 286 };
	public static int[] p131 = new int[] { 287, 222 };
	public static int[] p132 = new int[] { 265, 236 };
	public static int[] p133 = new int[] { 297, 259 };
	public static int[] p134 = new int[] { 319, 244 };
	public static int[] p141 = new int[] { 325, 250 };
	public static int[] p142 = new int[] { 304, 264 };
	public static int[] p143 = new int[] { 337, 289 };
	public static int[] p144 = new int[] { 358, 273 };
	public static int[] p151 = new int[] { 367, 280 };
	public static int[] p152 = new int[] { 345, 293 };
	public static int[] p153 = new int[] { 378, 319 };
	public static int[] p154 = new int[] { 401, 304 };
	public static int[] p161 = new int[] { 258, 240 };
	public static int[] p162 = new int[] { 235, 253 };
	public static int[] p163 = new int[] { 267, 277 };
	public static int[] p164 = new int[] { 290, 264 };
	public static int[] p171 = new int[] { 296, 269 };
	public static int[] p172 = new int[] { 275, 282 };
	public static int[] p173 = new int[] { 308, 307 };
	public static int[] p174 = new int[] { 331, 293 };
	public static int[] p181 = new int[] { 338, 298 };
	public static int[] p182 = new int[] { 315, 313 };
	public static int[] p183 = new int[] { 350, 339 };
	public static int[] p184 = new int[] { 372, 323 };
	public static int[] p191 = new int[] { 229, 258 };
	public static int[] p192 = new int[] { 204, 272 };
	public static int[] p193 = new int[] { 237, 297 };
	public static int[] p194 = new int[] { 261, 281 };
	public static int[] p201 = new int[] { 267, 286 };
	public static int[] p202 = new int[] { 243, 302 };
	public static int[] p203 = new int[] { 277, 326 };
	public static int[] p204 = new int[] { 300, 311 };
	public static int[] p211 = new int[] { 308, 317 };
	public static int[] p212 = new int[] { 284, 331 };
	public static int[] p213 = new int[] { 320, 359 };
	public static int[] p214 = new int[] { 343, 344 };
	public static int[] p221 = new int[] { 199, 276 };
	public static int[] p222 = new int[] { 174, 290 };
	public static int[] p223 = new int[] { 205, 315 };
	public static int[] p224 = new int[] { 230, 300 };
	public static int[] p231 = new int[] { 237, 306 };
	public static int[] p232 = new int[] { 213, 321 };
	public static int[] p233 = new int[] { 246, 347 };
	public static int[] p234 = new int[] { 270, 331 };
	public static int[] p241 = new int[] { 276, 337 };
	public static int[] p242 = new int[] { 252, 351 };
	public static int[] p243 = new int[] { 287, 380 };
	public static int[] p244 = new int[] { 311, 363 };
	public static int[] p251 = new int[] { 167, 294 };
	public static int[] p252 = new int[] { 142, 309 };
	public static int[] p253 = new int[] { 173, 334 };
	public static int[] p254 = new int[] { 200, 319 };
	public static int[] p261 = new int[] { 206, 324 };
	public static int[] p262 = new int[] { 180, 339 };
	public static int[] p263 = new int[] { 213, 367 };
	public static int[] p264 = new int[] { 240, 351 };
	/**
	 * p271 is the last point defined in this class and begins a group after p261..p264, continuing
	 * the same down-right step.
	 */
	public static int[] p271 = new int[] { 246, 356 };
}
