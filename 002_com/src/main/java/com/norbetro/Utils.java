package com.norbetro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.plaf.ScrollBarUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

/**
 * Shared resources of the client. Images are loaded by a path relative to this class, e.g.
 * "images/my_chips.gif" is com/norbetro/images/my_chips.gif on the classpath; an icon's
 * description (its toString) is the URL it came from.
 */
public class Utils {

	public static final Font standartFont = new Font("Arial", Font.PLAIN, 11);
	public static final Font normalFont = new Font("Arial", Font.PLAIN, 12);
	public static final Font boldFont = new Font("Arial", Font.BOLD, 12);
	public static final Font bubbleFont = new Font("Arial", Font.BOLD, 11);
	public static final Font chatFont = new Font("Arial", Font.PLAIN, 12);
	public static final Font smallChatFont = new Font("Arial", Font.PLAIN, 10);

	public static ImageIcon getIcon(String path) {
		return new ImageIcon(Utils.class.getResource(path));
	}

	/**
	 * The area all the chips cover, or null when there are none.
	 */
	public static Rectangle getChipsArea(Chip[] chips) {
		Rectangle r = null;
		for (int i = 0; chips != null && i < chips.length; i++) {
			if (r == null) {
				r = chips[i].getRealCoords();
			} else {
				r.add(chips[i].getRealCoords());
			}
		}
		return r;
	}

	/**
	 * A plain scroll bar in the room's dark colours, for the chat of a table.
	 */
	public static ScrollBarUI getRoomScrollBarUI() {
		return new BasicScrollBarUI() {
			protected void configureScrollBarColors() {
				super.configureScrollBarColors();
				thumbColor = Color.darkGray;
				trackColor = Color.black;
			}
		};
	}
}
