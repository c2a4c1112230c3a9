package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Skin of the new european roulette room. The wheel and ball coordinates are the roulette room's,
 * inherited from RouletteRoomSkin and read through this class's name; the bet regions are its board
 * moved to where this room's model leaves space for it.
 */
public class EuroNewRouletteRoomSkin extends RouletteRoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(EuroNewRouletteRoomSkin.class.getName());

	public static EuroNewRouletteRoomSkin instance = null;

	/**
	 * The model lays its room out on 1000 x 581 scaled to the screen: wheel and results above y
	 * 150, chips and buttons from y 390 at x 23 to 359. The roulette room's board (x 6 to 599, y
	 * 140 to 545 of 800 x 600) is shrunk into the free space between them, right of the chips.
	 */
	public static int[][][] REG_POINTS = new int[DESIGN_REG_POINTS.length][][];
	public static int[][] region_coords = fit(DESIGN_REGION_COORDS);
	static {
		for (int i = 0; i < REG_POINTS.length; i++) REG_POINTS[i] = fit(DESIGN_REG_POINTS[i]);
	}

	static int[][] fit(int[][] points) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		int[][] fitted = new int[points.length][];
		for (int i = 0; i < points.length; i++)
			fitted[i] = new int[] { (int) ((505 + points[i][0] * 0.58) * screen.width / 1000),
					(int) ((68 + points[i][1] * 0.58) * screen.height / 581) };
		return fitted;
	}

	public static int[][] getRegPoints(int reg) {
		return REG_POINTS[reg];
	}

	/**
	 * Loads the named class and calls its static getInstance; null selects this class. Failures
	 * are logged and give null.
	 */
	public static EuroNewRouletteRoomSkin getInstance(String p_className) {
		if (p_className == null) {
			p_className = EuroNewRouletteRoomSkin.class.getName();
		}
		EuroNewRouletteRoomSkin roomInstance = null;
		try {
			Class room = Class.forName(p_className);
			Method meth = room.getMethod("getInstance", null);
			roomInstance = (EuroNewRouletteRoomSkin) meth.invoke(null, null);
		} catch (Exception e) {
			_cat.fatal("get instance of room skin", e);
		}
		return roomInstance;
	}

	public static EuroNewRouletteRoomSkin getInstance() {
		if (instance == null) {
			instance = new EuroNewRouletteRoomSkin();
		}
		return instance;
	}

	protected EuroNewRouletteRoomSkin() {
		super();
	}
}
