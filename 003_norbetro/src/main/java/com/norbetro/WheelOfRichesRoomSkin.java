/*
 * Layout of the wheel of riches room, in a 1200 by 800 design space. The betting board is the
 * single-zero board of the roulette room, region for region (the same regions, numbers and ball
 * tables), taken from its 800 by 600 layout and shrunk into the space that the model leaves between
 * its button column (x 90 to 170), the wheel (from x 660, down to y 410), its chip column (x 1080)
 * and the bottom panel (y 680), so a click on a button bets on no region. The wheel
 * carries the 37 numbers in roulette wheel order followed by the two prize segments 37 and 38, so
 * it has 39 equal segments; resultAngle gives the angle of each segment, keyed by the result as a
 * string. The free-spin wheel has eight equal slices, keyed "1" to "8". In the maximised mode the
 * outlines and chip places are scaled again to the screen, and the normal mode puts them back.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class WheelOfRichesRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(WheelOfRichesRoomSkin.class.getName());

	public static WheelOfRichesRoomSkin instance;

	static final int DESIGN_WIDTH = 1200, DESIGN_HEIGHT = 800;
	static final double BOARD_SCALE = 0.8;
	static final int BOARD_X = 220, BOARD_Y = 224;

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();
	double maxWidth = scrnsize.width / (double) DESIGN_WIDTH;
	double maxHeight = scrnsize.height / (double) DESIGN_HEIGHT;

	/**
	 * Numbers covered by each betting region; shared with the roulette room.
	 */
	public static final int NOS_IN_REGION[][] = RouletteRoomSkin.NOS_IN_REGION;

	/**
	 * Wheel order of the numbers and the ball positions on the wheel; shared with the roulette
	 * room. The prize segments 37 and 38 are not in resInWheel, so the model's search for them
	 * ends at row 37 of binw, which repeats the first pocket's place.
	 */
	public static final int resInWheel[] = RouletteRoomSkin.resInWheel;
	public static final int binw[][] = java.util.Arrays.copyOf(RouletteRoomSkin.binw, RouletteRoomSkin.binw.length + 1);
	static
	{
		binw[binw.length - 1] = binw[0];
	}
	public static final int binw0[][] = RouletteRoomSkin.binw0, binw1[][] = RouletteRoomSkin.binw1,
		binw2[][] = RouletteRoomSkin.binw2, binw3[][] = RouletteRoomSkin.binw3, binw4[][] = RouletteRoomSkin.binw4,
		binw5[][] = RouletteRoomSkin.binw5, binw6[][] = RouletteRoomSkin.binw6, binw7[][] = RouletteRoomSkin.binw7,
		binw8[][] = RouletteRoomSkin.binw8, binw9[][] = RouletteRoomSkin.binw9, binw10[][] = RouletteRoomSkin.binw10,
		binw11[][] = RouletteRoomSkin.binw11, binw12[][] = RouletteRoomSkin.binw12;

	/**
	 * Design positions of the chip buttons, of the result marker of each number, and of the top
	 * left corners of the main wheel and the free-spin wheel.
	 */
	public static final int[] c_chip1 = scaled(RouletteRoomSkin.c_chip1), c_chip5 = scaled(RouletteRoomSkin.c_chip5),
		c_chip10 = scaled(RouletteRoomSkin.c_chip10), c_chip50 = scaled(RouletteRoomSkin.c_chip50),
		c_chip100 = scaled(RouletteRoomSkin.c_chip100);
	public static final int[][] marker = scaled(RouletteRoomSkin.b, BOARD_SCALE, BOARD_SCALE, BOARD_X, BOARD_Y);
	public static final int[] c_wheel = { 660, 10 };
	public static final int[] c_spinwheel = { 740, 60 };

	/**
	 * Number of segments of the main wheel and of slices of the free-spin wheel.
	 */
	static final int WHEEL_SEGMENTS = 39, FREE_SPIN_SLICES = 8;

	public static HashMap resultAngle = new HashMap();
	public static HashMap freeSpinResultAngle = new HashMap();
	static
	{
		for (int i = 0; i < WHEEL_SEGMENTS; i++)
		{
			int res = i < resInWheel.length ? resInWheel[i] : i;
			resultAngle.put("" + res, (Integer) (i * 360 / WHEEL_SEGMENTS));
		}
		for (int i = 1; i <= FREE_SPIN_SLICES; i++)
		{
			freeSpinResultAngle.put("" + i, (Integer) ((i - 1) * 360 / FREE_SPIN_SLICES));
		}
	}

	/**
	 * Outline of each betting region and the chip place of each region in design coordinates;
	 * REG_POINTS and region_coords hold the same points scaled to the current mode.
	 */
	private static final int[][][] baseRegPoints = scaled(RouletteRoomSkin.DESIGN_REG_POINTS, BOARD_SCALE, BOARD_SCALE, BOARD_X, BOARD_Y);
	private static final int[][] baseRegionCoords = scaled(RouletteRoomSkin.DESIGN_REGION_COORDS, BOARD_SCALE, BOARD_SCALE, BOARD_X, BOARD_Y);
	public static int[][][] REG_POINTS = scaled(baseRegPoints, 1, 1, 0, 0);
	public static int[][] region_coords = scaled(baseRegionCoords, 1, 1, 0, 0);

	/**
	 * The wheel image, as the model turns it.
	 */
	public ImageIcon wheelOfRiches = null;

	private static int[] scaled(int[] point)
	{
		return new int[] { BOARD_X + (int) (point[0] * BOARD_SCALE), BOARD_Y + (int) (point[1] * BOARD_SCALE) };
	}

	private static int[][] scaled(int[][] points, double sx, double sy, int x0, int y0)
	{
		int[][] res = new int[points.length][];
		for (int i = 0; i < points.length; i++)
		{
			res[i] = new int[] { x0 + (int) (points[i][0] * sx), y0 + (int) (points[i][1] * sy) };
		}
		return res;
	}

	private static int[][][] scaled(int[][][] regions, double sx, double sy, int x0, int y0)
	{
		int[][][] res = new int[regions.length][][];
		for (int i = 0; i < regions.length; i++)
		{
			res[i] = scaled(regions[i], sx, sy, x0, y0);
		}
		return res;
	}

	// returns the registration points in integer pairs
	public static int[][] getRegPoints(int reg)
	{
		return REG_POINTS[reg];
	}

	public static WheelOfRichesRoomSkin getInstance(String className)
	{
		if (className == null)
			className = WheelOfRichesRoomSkin.class.getName();
		WheelOfRichesRoomSkin result = null;
		try
		{
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", new Class[] {});
			result = (WheelOfRichesRoomSkin) getInstance.invoke(null, new Object[] {});
		}
		catch (Exception ex)
		{
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static WheelOfRichesRoomSkin getInstance()
	{
		if (instance == null)
			instance = new WheelOfRichesRoomSkin();
		return instance;
	}

	protected WheelOfRichesRoomSkin()
	{
		super.init();

		scrnsize = Toolkit.getDefaultToolkit().getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		maxWidth = scrnsize.width / (double) DESIGN_WIDTH;
		maxHeight = scrnsize.height / (double) DESIGN_HEIGHT;

		background = Utils.getIcon("images/WheelOfRiches/background.png");
		background.setImage(Scalr.resize(background, background.getIconWidth() * scrnsize.width / DESIGN_WIDTH,
			background.getIconHeight() * scrnsize.height / DESIGN_HEIGHT, null));

		wheelOfRiches = Utils.getIcon("images/WheelOfRiches/wheel.png");
		wheelOfRiches.setImage(Scalr.resize(wheelOfRiches, (int) (510 * maxWidth), (int) (400 * maxHeight), null));
	}

	/**
	 * Puts the outlines and chip places back to the design coordinates.
	 */
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room)
	{
		scrnsize = newScreen;
		REG_POINTS = scaled(baseRegPoints, 1, 1, 0, 0);
		region_coords = scaled(baseRegionCoords, 1, 1, 0, 0);
	}

	/**
	 * Scales the outlines and chip places from the design size to the new screen.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room)
	{
		scrnsize = newScreen;
		maxWidth = newScreen.width / (double) DESIGN_WIDTH;
		maxHeight = newScreen.height / (double) DESIGN_HEIGHT;
		REG_POINTS = scaled(baseRegPoints, maxWidth, maxHeight, 0, 0);
		region_coords = scaled(baseRegionCoords, maxWidth, maxHeight, 0, 0);
	}

	public ImageIcon getMaximizeButImage()
	{
		return maximizeButImage;
	}
}
