/*
 * Supplies the No Hold room's skin as a single shared instance that is created on first request.
 * When built, it loads the No Hold background scaled to the current screen against a 1000x581 base
 * size, and it crops the full-screen button image. getInstance(String) chooses a skin class by
 * name through reflection. The two apply...ModeToAllComponents methods swap the background and
 * maximize-button images when the room switches between normal and maximised display, and they
 * share the stored screen size and the width and height ratios. It also declares button icon
 * fields and option id constants with four-value coordinate arrays, which its own methods never
 * read.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class NoHoldRoomSkin extends RoomSkin implements Serializable {
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	public static NoHoldRoomSkin instance;
	private Dimension scrnsize;
	private double maxWidth = 0;
	private double maxHeight = 0;

	/**
	 * Loads the named class, calls its public static no-argument getInstance through reflection
	 * and casts the result to this type. A null name falls back to this class, so the call returns
	 * the shared singleton. Any failure, including a missing class, a missing method or a class
	 * whose instance is not a NoHoldRoomSkin, is logged as fatal and the method returns null.
	 */
	public static NoHoldRoomSkin getInstance(String roomClass) {
		if (roomClass == null) {
			roomClass = NoHoldRoomSkin.class.getName();
		}
		NoHoldRoomSkin roomSkin = null;

		try {
			Class clientClass = Class.forName(roomClass);
			Method m = clientClass.getMethod("getInstance", null);
			roomSkin = (NoHoldRoomSkin) m.invoke(null, null);
		} catch (Exception e) {
			_cat.fatal("get instance of room skin", e);
		}

		return roomSkin;
	}

	/**
	 * Builds the skin on the first call and returns that same object on every later call.
	 */
	public static NoHoldRoomSkin getInstance() {
		if (instance == null) {
			instance = new NoHoldRoomSkin();
		}
		return instance;
	}

	/**
	 * Scales the background by screen width over 1000 and screen height over 581, using integer
	 * arithmetic. For example, a 1000x581 image on a 1366x768 screen becomes 1366x768. The crop
	 * values (0, 14, 16, 14) differ from the (0, 16, 16, 16) used by both mode methods, so the
	 * first button image can differ from the one set after a mode switch.
	 */
	protected NoHoldRoomSkin() {
		super.init();
		Toolkit kit = Toolkit.getDefaultToolkit();
		scrnsize = kit.getScreenSize();
		Dimension scrnsize = kit.getScreenSize();
		double w = scrnsize.width;
		double h = scrnsize.height;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		background = Utils.getIcon("images/NoHold/Background.png");
		background.setImage(background.getImage().getScaledInstance(
				background.getIconWidth() * newScrWidth / 1000,
				background.getIconHeight() * newScrHeight / 581,
				Image.SCALE_SMOOTH));
		maximizeButImage = new CropImageIcon(Utils
				.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();
	}

	protected ImageIcon numbers = null;

	/**
	 * common image for selected number on buttons
	 */
	protected ImageIcon kenoselected = null;

	/**
	 * common image for unselected number on buttons
	 */
	protected ImageIcon kenounselected = null;

	/**
	 * drawed image for hits and displaying payoff
	 */
	protected ImageIcon kenohits = null;

	/*** bet controls ***/
	protected ImageIcon newgame_un = null;
	protected ImageIcon newgame_dn = null;
	protected ImageIcon play1_un = null;
	protected ImageIcon play1_dn = null;
	protected ImageIcon play5_un = null;
	protected ImageIcon play5_dn = null;
	protected ImageIcon play10_un = null;
	protected ImageIcon play10_dn = null;
	protected ImageIcon bet1_un = null;
	protected ImageIcon bet1_dn = null;
	protected ImageIcon bet3_un = null;
	protected ImageIcon bet3_dn = null;
	protected ImageIcon bet5_un = null;
	protected ImageIcon bet5_dn = null;
	protected ImageIcon repeatbet_un = null;
	protected ImageIcon repeatbet_dn = null;

	/**
	 * Option ids 1 to 11 each pair with the coordinate array of the same suffix below. The NG, RB,
	 * B1, B3 and B5 arrays share LEFT's first value of 170, and the AS, P1, P5 and P10 arrays
	 * share RIGHT's first value of 530.
	 */
	public static int KENO_NO_WIDTH = 34;
	public static int KENO_NO_HEIGHT = 22;
	public static final int REG_OPT_LEFT = 1;
	public static final int REG_OPT_RIGHT = 2;
	public static final int REG_OPT_NG = 3;
	public static final int REG_OPT_RB = 4;
	public static final int REG_OPT_B1 = 5;
	public static final int REG_OPT_B3 = 6;
	public static final int REG_OPT_B5 = 7;
	public static final int REG_OPT_AS = 8;
	public static final int REG_OPT_P1 = 9;
	public static final int REG_OPT_P5 = 10;
	public static final int REG_OPT_P10 = 11;
	public static final int[] OPT_LEFT_COORD = { 170, 315, 87, 158 };
	public static final int[] OPT_RIGHT_COORD = { 530, 315, 88, 158 };
	public static final int[] OPT_NG_COORD = { 170, 315, 87, 25 };
	public static final int[] OPT_RB_COORD = { 170, 343, 87, 28 };
	public static final int[] OPT_B1_COORD = { 170, 372, 87, 30 };
	public static final int[] OPT_B3_COORD = { 170, 407, 87, 30 };
	public static final int[] OPT_B5_COORD = { 170, 442, 87, 30 };
	public static final int[] OPT_AS_COORD = { 530, 315, 90, 54 };
	public static final int[] OPT_P1_COORD = { 530, 372, 87, 30 };
	public static final int[] OPT_P5_COORD = { 530, 407, 87, 30 };
	public static final int[] OPT_P10_COORD = { 530, 443, 87, 30 };

	/**
	 * Only records the new screen size when the room has no casino controller. With a controller,
	 * it reloads the background and the full-screen button image at their unscaled file sizes,
	 * which undoes any maximised scaling.
	 */
	public void applyNormalModeToAllComponents(Dimension scrnSize,
			ClientRoom room) {
		this.scrnsize = scrnSize;

		if (room.getClientCasinoController() != null) {
			background = Utils.getIcon("images/NoHold/Background.png");
			maximizeButImage = new CropImageIcon(Utils
					.getIcon("images/fullscreen.png"), 0, 16, 16, 16)
					.getIcon();
		}

	}

	/**
	 * Publishes the screen size to ClientConfig and derives the ratios against the default screen
	 * size before anything else, so these updates happen even when the method returns early.
	 */
	public void applyMaximiseModeToAllComponents(Dimension scrnSize,
			ClientRoom room) {

		this.scrnsize = scrnSize;
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		double w = scrnsize.width;
		double h = scrnsize.height;
		maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
		maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT;
		int newScrWidth = scrnSize.width;
		int newScrHeight = scrnSize.height;

		// Skips rescaling when the current background is already wider than 800 px, which leaves
		// both the background and the maximize button untouched.
		if (background.getIconWidth() > 800)
			return;

		// Scales from the controller's background, or this room's own unscaled one without a
		// controller, so repeated calls do not compound; e.g. a
		// 1000x581 source on 1600x900 gives 1600x900.
		ImageIcon source = room.getClientCasinoController() != null
				? room.getClientCasinoController().background
				: Utils.getIcon("images/NoHold/Background.png");
		background.setImage(source.getImage().getScaledInstance(source.getIconWidth()*newScrWidth/1000,
				source.getIconHeight()*newScrHeight/581, Image.SCALE_FAST));
		maximizeButImage = new CropImageIcon(Utils
				.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
		// Scales the 16x16 button by the stored ratios. A screen 1.5 times the default size in
		// each direction gives a 24x24 button.
		maximizeButImage.setImage(maximizeButImage.getImage().getScaledInstance(
				(int) (16*maxWidth),(int) (16*maxHeight), Image.SCALE_FAST));
		

	}

}
