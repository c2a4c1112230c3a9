/*
 * Cuts a rectangular region out of an image and keeps it as an ImageIcon, optionally resized. The
 * class extends JFrame so it can call the component method createImage, which turns a
 * FilteredImageSource with a CropImageFilter into an Image. Each constructor crops first and then
 * stores a smoothly scaled copy in icon, which getIcon returns. The unscaled crop stays in image,
 * and that is what paint draws.
 */
package com.norbetro;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/*

 A CropImageIcon crops an image from the given image.
 The crop region is given by x,y,width and height.

*/

public class CropImageIcon extends javax.swing.JFrame {
        Image image;
        ImageIcon icon;
        Insets insets;

        public CropImageIcon(URL img, int x, int y, int width, int height) {
                // The loaded icon object itself receives the scaled crop below, so getIcon returns
                // this same instance.
                icon = new ImageIcon(img);  // load image from URL
                image = icon.getImage();
                image = createImage(new FilteredImageSource(image.getSource(),
                                                        new CropImageFilter(x,y,width,height)));
		// Scaling to the crop's own size keeps the pixel size. For example, a 50x40 region at
		// (10,20) covers x 10..59 and y 20..59 and stays 50x40.
		icon.setImage(image.getScaledInstance(width, height, Image.SCALE_SMOOTH));
        }

        public CropImageIcon(ImageIcon img, int x, int y, int width, int height) {
		// A fresh icon is used, so the caller's img is not given the cropped image.
		ImageIcon temp = new ImageIcon();
                image = img.getImage();
                image = createImage(new FilteredImageSource(image.getSource(),
                                                        new CropImageFilter(x,y,width,height)));
		temp.setImage(image.getScaledInstance(width, height, Image.SCALE_SMOOTH));
		icon = temp;
        }

	public CropImageIcon(ImageIcon img, int x, int y, int width, int height, int scaleWidth, int scaleHeight) {
		ImageIcon temp = new ImageIcon();
		image = img.getImage();
		image = createImage(new FilteredImageSource(image.getSource(),
							new CropImageFilter(x,y,width,height)));
		// Crop size and output size are separate here: a 50x40 crop with scaleWidth 100 and
		// scaleHeight 80 comes out twice as large in each direction.
		temp.setImage(image.getScaledInstance(scaleWidth, scaleHeight, Image.SCALE_SMOOTH));
		icon = temp;
	}
	
        public ImageIcon getIcon() {
                return icon;
        }

        public void paint(Graphics g) {
                super.paint(g);

                // Insets are read once on the first paint and reused on every later paint.
                if (insets == null)
                        insets = getInsets();

                // draw the image into the JFrame
                g.drawImage(image, insets.left, insets.top, this);
        }

} // CropImageIcon
