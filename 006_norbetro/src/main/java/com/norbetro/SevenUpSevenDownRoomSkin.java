/*
 * Holds the images for this room in a skin that is created lazily as a single shared instance.
 * Sizes are scaled against a 1000x581 reference. The constructor scales the background to the
 * current screen, applyNormalModeToAllComponents reloads and rescales it for a given size, and
 * applyMaximiseModeToAllComponents records the maximised size in ClientConfig and rescales from
 * the room controller's background. getInstance(String) reaches another class's static getInstance
 * by reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class SevenUpSevenDownRoomSkin extends RoomSkin implements Serializable {
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	public static SevenUpSevenDownRoomSkin instance;
	private Dimension scrnsize;
	private double maxWidth = 0, maxHeight = 0;

	public static SevenUpSevenDownRoomSkin getInstance(String className) {

		if (className == null) {
			className = SevenUpSevenDownRoomSkin.class.getName();
		}

		SevenUpSevenDownRoomSkin result = null;
		try {
			// Loads the named class and calls its static no-argument getInstance with a null
			// receiver. Any failure, including a result that is not this type, prints the stack
			// trace and returns null.
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			result = (SevenUpSevenDownRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public static SevenUpSevenDownRoomSkin getInstance() {

		// The instance is created on the first call; later calls return the same object.
		if (instance == null) {
			instance = new SevenUpSevenDownRoomSkin();
		}

		return instance;
	}

	protected SevenUpSevenDownRoomSkin() {

		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();

		Dimension scrnsize = toolkit.getScreenSize();
		double w = scrnsize.width;
		double h = scrnsize.height;

		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;

		// Integer math multiplies before dividing, so a 1000x581 image on a 1920x1080 screen
		// becomes 1000*1920/1000 = 1920 by 581*1080/581 = 1080 and fills the screen.
		background = Utils.getIcon("images/SevenUpSevenDown/background.png");
		background.setImage(Scalr.resize(background, background.getIconWidth() * newScrWidth / 1000, background.getIconHeight() * newScrHeight / 581, null));
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();
	}

	public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room) {
		scrnsize = newScreen;
		// Skips the update when the room has no controller. Otherwise it reloads the image from
		// the file, so scaling starts from the original image rather than one that is already
		// scaled.
		if (room.getClientCasinoController() != null) {
			background = Utils.getIcon("images/SevenUpSevenDown/background.png");
			background.setImage(Scalr.resize(background, background.getIconWidth() * newScreen.width / 1000, background.getIconHeight() * newScreen.height / 581, null));
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
		}
	}

	public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room) {

		scrnsize = newScreen;
		// These are written before the early return below, so the maximised size is recorded even
		// when nothing is rescaled.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

		double w = scrnsize.width;
		double h = scrnsize.height;

		// Example for 1920x1080: the factors are 1.92 and about 1.859, so the 16x16 button becomes
		// (int)30.72 = 30 by (int)29.74 = 29.
		maxWidth = w / 1000;
		maxHeight = h / 581;

		int newScrWidth = newScreen.width;
		int newScrHeight = newScreen.height;

		// A background already wider than 800 pixels is left as it is, and so is the button image.
		if (background.getIconWidth() > 800) {
			return;
		}

		// Scales the room controller's background, not this skin's own, so
		// getClientCasinoController() must return non-null here.
		background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(room.getClientCasinoController().background.getIconWidth() * newScrWidth / 1000, room.getClientCasinoController().background.getIconHeight() * newScrHeight / 581, Image.SCALE_FAST));
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
		maximizeButImage.setImage(maximizeButImage.getImage().getScaledInstance((int) (16 * maxWidth), (int) (16 * maxHeight), Image.SCALE_FAST));
	}

}
