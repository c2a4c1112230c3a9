package com.norbetro;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

import javax.swing.ImageIcon;

/**
 * Scales the skins' images to the screen: resize gives a copy of an icon's image at the new
 * size, which the caller sets back into the icon.
 */
public class Scalr {

	/**
	 * The image of icon drawn at width x height (at least 1 x 1) with bilinear interpolation,
	 * then passed through each of ops that is not null.
	 */
	public static Image resize(ImageIcon icon, int width, int height, BufferedImageOp... ops) {
		BufferedImage result = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = result.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(icon.getImage(), 0, 0, result.getWidth(), result.getHeight(), null);
		g.dispose();
		for (int i = 0; ops != null && i < ops.length; i++) {
			if (ops[i] != null) {
				result = ops[i].filter(result, null);
			}
		}
		return result;
	}
}
