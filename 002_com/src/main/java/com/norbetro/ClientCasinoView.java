/*
 * Paints the casino table's background image, taken from the room skin at construction, as a
 * Painter. The constructor also reads the pot coordinates from the skin's heap place.
 * setBackground gives the new image to both this view and the model's owner.
 */
package com.norbetro;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientCasinoView implements Painter {

	private ImageIcon background;
	protected int pot_x, pot_y;

	ClientCasinoModel model;
	protected RoomSkin roomSkin = null;

	static Logger _cat = Logger.getLogger(ClientCasinoView.class.getName());

	private static final int DELTA_Y = 12;

	public ClientCasinoView(ClientCasinoModel m, RoomSkin skin,String type) {
		roomSkin = skin;

		pot_x = roomSkin.getHeapPlace().x;
		pot_y = roomSkin.getHeapPlace().y;

		model = m;
		// A null type selects the skin's default background, and any other type selects the
		// type-specific one.
		if (type == null)
			background = skin.getBackround();
		else
			background = skin.getBackround(type);
	}

	public void paint(JComponent c, Graphics g) {

		// A height of zero or less, as for an image that has not loaded, skips painting.
		if (background.getIconHeight() > 0)
		{
			background.paintIcon(c, g, 0, 0);
		}

	}

	public ImageIcon getBackground() {
		return background;
	}

	public void setBackground(ImageIcon background) {
		this.background = background;
		((ClientCasinoModel) model).owner.background = background;
	}

}
