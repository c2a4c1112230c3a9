/*
 * Layout of the triple roulette room, in a 1200 by 800 design space. The betting board is the
 * single-zero board of the roulette room, region for region (the same 161 regions, numbers and
 * ball tables), so its outlines, chip places and result markers are the roulette room's, taken
 * from its 1000 by 581 layout and stretched into this room's part above the chip row (y 423), which
 * a click must not reach through to a bet region. The three wheels stand in
 * the top right corner. In the maximised mode the outlines and chip places are scaled again to the
 * screen, and the normal mode puts them back.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class TripleRouletteRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(TripleRouletteRoomSkin.class.getName());

	public static TripleRouletteRoomSkin instance;

	/**
	 * Design size of this room and of the roulette room whose board it takes.
	 */
	static final int DESIGN_WIDTH = 1200, DESIGN_HEIGHT = 800;
	static final double BOARD_SCALE_X = DESIGN_WIDTH / 1000.0, BOARD_SCALE_Y = 423 / 581.0;

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension scrnsize = toolkit.getScreenSize();
	double maxWidth = scrnsize.width / (double) DESIGN_WIDTH;
	double maxHeight = scrnsize.height / (double) DESIGN_HEIGHT;

	/**
	 * Numbers covered by each betting region; shared with the roulette room.
	 */
	public static final int NOS_IN_REGION[][] = RouletteRoomSkin.NOS_IN_REGION;

	/**
	 * Wheel order of the numbers and the ball positions on the wheel images; shared with the
	 * roulette room, whose wheel these wheels are.
	 */
	public static final int resInWheel[] = RouletteRoomSkin.resInWheel;
	public static final int ball[][] = RouletteRoomSkin.ball;
	public static final int binw[][] = RouletteRoomSkin.binw;
	public static final int binw0[][] = RouletteRoomSkin.binw0, binw1[][] = RouletteRoomSkin.binw1,
		binw2[][] = RouletteRoomSkin.binw2, binw3[][] = RouletteRoomSkin.binw3, binw4[][] = RouletteRoomSkin.binw4,
		binw5[][] = RouletteRoomSkin.binw5, binw6[][] = RouletteRoomSkin.binw6, binw7[][] = RouletteRoomSkin.binw7,
		binw8[][] = RouletteRoomSkin.binw8, binw9[][] = RouletteRoomSkin.binw9, binw10[][] = RouletteRoomSkin.binw10,
		binw11[][] = RouletteRoomSkin.binw11, binw12[][] = RouletteRoomSkin.binw12, binw13[][] = RouletteRoomSkin.binw13,
		binw14[][] = RouletteRoomSkin.binw14, binw15[][] = RouletteRoomSkin.binw15, binw16[][] = RouletteRoomSkin.binw16,
		binw17[][] = RouletteRoomSkin.binw17, binw18[][] = RouletteRoomSkin.binw18, binw19[][] = RouletteRoomSkin.binw19,
		binw20[][] = RouletteRoomSkin.binw20, binw21[][] = RouletteRoomSkin.binw21, binw22[][] = RouletteRoomSkin.binw22,
		binw23[][] = RouletteRoomSkin.binw23, binw24[][] = RouletteRoomSkin.binw24, binw25[][] = RouletteRoomSkin.binw25,
		binw26[][] = RouletteRoomSkin.binw26, binw27[][] = RouletteRoomSkin.binw27, binw28[][] = RouletteRoomSkin.binw28,
		binw29[][] = RouletteRoomSkin.binw29, binw30[][] = RouletteRoomSkin.binw30, binw31[][] = RouletteRoomSkin.binw31,
		binw32[][] = RouletteRoomSkin.binw32, binw33[][] = RouletteRoomSkin.binw33, binw34[][] = RouletteRoomSkin.binw34,
		binw35[][] = RouletteRoomSkin.binw35, binw36[][] = RouletteRoomSkin.binw36;

	/**
	 * Design positions of the chip buttons, the result marker of each number, and the top left
	 * corner of the smallest wheel (the larger wheels step up and left from it).
	 */
	public static final int[] c_chip1 = scaled(RouletteRoomSkin.c_chip1), c_chip5 = scaled(RouletteRoomSkin.c_chip5),
		c_chip10 = scaled(RouletteRoomSkin.c_chip10), c_chip50 = scaled(RouletteRoomSkin.c_chip50),
		c_chip100 = scaled(RouletteRoomSkin.c_chip100);
	public static final int[][] marker = scaled(RouletteRoomSkin.b);
	public static final int[] c_triplewheel = { 820, 40 };

	/**
	 * Outline of each betting region and the chip place of each region in design coordinates;
	 * REG_POINTS and region_coords hold the same points scaled to the current mode.
	 */
	private static final int[][][] baseRegPoints = scaled(RouletteRoomSkin.DESIGN_REG_POINTS);
	private static final int[][] baseRegionCoords = scaled(RouletteRoomSkin.DESIGN_REGION_COORDS);
	public static int[][][] REG_POINTS = scaled(baseRegPoints, 1, 1);
	public static int[][] region_coords = scaled(baseRegionCoords, 1, 1);

	private static int[] scaled(int[] point)
	{
		return new int[] { (int) (point[0] * BOARD_SCALE_X), (int) (point[1] * BOARD_SCALE_Y) };
	}

	private static int[][] scaled(int[][] points)
	{
		return scaled(points, BOARD_SCALE_X, BOARD_SCALE_Y);
	}

	private static int[][] scaled(int[][] points, double sx, double sy)
	{
		int[][] res = new int[points.length][];
		for (int i = 0; i < points.length; i++)
		{
			res[i] = new int[] { (int) (points[i][0] * sx), (int) (points[i][1] * sy) };
		}
		return res;
	}

	private static int[][][] scaled(int[][][] regions)
	{
		return scaled(regions, BOARD_SCALE_X, BOARD_SCALE_Y);
	}

	private static int[][][] scaled(int[][][] regions, double sx, double sy)
	{
		int[][][] res = new int[regions.length][][];
		for (int i = 0; i < regions.length; i++)
		{
			res[i] = scaled(regions[i], sx, sy);
		}
		return res;
	}

	// returns the registration points in integer pairs
	public static int[][] getRegPoints(int reg)
	{
		return REG_POINTS[reg];
	}

	public static TripleRouletteRoomSkin getInstance(String className)
	{
		if (className == null)
			className = TripleRouletteRoomSkin.class.getName();
		TripleRouletteRoomSkin result = null;
		try
		{
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", new Class[] {});
			result = (TripleRouletteRoomSkin) getInstance.invoke(null, new Object[] {});
		}
		catch (Exception ex)
		{
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static TripleRouletteRoomSkin getInstance()
	{
		if (instance == null)
			instance = new TripleRouletteRoomSkin();
		return instance;
	}

	protected TripleRouletteRoomSkin()
	{
		super.init();

		scrnsize = Toolkit.getDefaultToolkit().getScreenSize();
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		maxWidth = scrnsize.width / (double) DESIGN_WIDTH;
		maxHeight = scrnsize.height / (double) DESIGN_HEIGHT;

		background = Utils.getIcon("images/TripleRoulette/background.png");
		background.setImage(Scalr.resize(background, background.getIconWidth() * scrnsize.width / DESIGN_WIDTH,
			background.getIconHeight() * scrnsize.height / DESIGN_HEIGHT, null));

		rouletteWheel = Utils.getIcon("images/TripleRoulette/wheel.png");
	}

	/**
	 * Puts the outlines and chip places back to the design coordinates.
	 */
	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room)
	{
		scrnsize = newScreen;
		REG_POINTS = scaled(baseRegPoints, 1, 1);
		region_coords = scaled(baseRegionCoords, 1, 1);
	}

	/**
	 * Scales the outlines and chip places from the design size to the new screen.
	 */
	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room)
	{
		scrnsize = newScreen;
		maxWidth = newScreen.width / (double) DESIGN_WIDTH;
		maxHeight = newScreen.height / (double) DESIGN_HEIGHT;
		REG_POINTS = scaled(baseRegPoints, maxWidth, maxHeight);
		region_coords = scaled(baseRegionCoords, maxWidth, maxHeight);
	}

	public ImageIcon getMaximizeButImage()
	{
		return maximizeButImage;
	}
}
