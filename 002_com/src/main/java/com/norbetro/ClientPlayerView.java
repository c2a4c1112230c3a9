/*
 * Draws one seat's player as a Painter. It paints the player icon, faded when alpha is below 0.99.
 * For any model not named "dealer" it also writes the name and current bet, at positions scaled
 * from an 800x600 layout to the screen. A speaker icon is added when the model asks for one.
 * setAlpha, setMessage and setVisibleTack only store values that later paints may read.
 */
package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientPlayerView implements Painter {

	static Logger _cat = Logger.getLogger(ClientPlayerView.class.getName());

	private float alpha = 1.0f;
	private int visibleTact = 0;
	private String message = null;
	private ImageIcon playerIcon = null;
	private ImageIcon bublesIcon = null;
	private ImageIcon speakIcon = null;
	private ImageIcon showChipsIcon = null;
	/**
	 * These stay -1 without a player icon, and paint skips the icon while either size is not
	 * positive.
	 */
	private int iconWidth = -1;
	private int iconHeight = -1;
	private int speakWidth = -1;
	private int speakHeight = -1;
	private int bubleOrientation = -1;
	private Point iconPos = null;
	private Point chipsPos = null;
	private Point bublePos = null;
	private ClientPlayerModel model = null;

	public ClientPlayerView(ImageIcon pli, Point pos, Point posShowChips, ImageIcon talk, ImageIcon buble, Point bubleDelta, int part, ClientPlayerModel m) {
		super();

		speakIcon = talk;
		playerIcon = pli;
		bublesIcon = buble;
		if (playerIcon != null) {
			iconWidth = playerIcon.getIconWidth();
			iconHeight = playerIcon.getIconHeight();
		}
		// getLocation returns a new Point, so later changes to the caller's points do not move
		// this view.
		iconPos = pos.getLocation();
		chipsPos = posShowChips.getLocation();
		bublePos = bubleDelta.getLocation();
		bubleOrientation = part;
		model = m;

		showChipsIcon = Utils.getIcon("images/player_worth.png");
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setMessage(String msg) {
		message = msg;
	}

	public void setVisibleTack(int tack) {
		visibleTact = tack;
	}

	public static final Color MIDDLE_COLOR = Color.WHITE;

	public void paint(JComponent c, Graphics g) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		if (playerIcon != null && iconWidth > 0 && iconHeight > 0)
		{
			// Skips the icon when it lies fully outside the area being repainted.
			if ( g.getClipBounds().intersects(iconPos.x, iconPos.y, iconWidth, iconHeight))
			{
				// A child Graphics translated to the icon position keeps the composite change
				// local, and disposing it leaves g untouched.
				Graphics gcopy = g.create(iconPos.x, iconPos.y, iconWidth, iconHeight);
				// Alpha at 0.99 or above counts as opaque, so no composite is set.
				if (alpha < 0.99f)
				{
					Graphics2D g2d = (Graphics2D)gcopy;
					int type = AlphaComposite.SRC_OVER;
					AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
					g2d.setComposite(rule);
				}
				playerIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}
		}

		if (model != null && !model.getName().equals("dealer"))
		{
	       g.setFont(Utils.standartFont);

	       Rectangle r = model.getNameBounds();
	       if (r != null)
	       {
	                g.setColor(Color.BLACK);

	                // Font size steps with screen width: below 1024 px gives 10, below 1300 gives
	                // 16, otherwise 20. Names longer than seven characters lose 5, so width 1280
	                // with "Alexander" gives 11.
	                int fontSize = 10;
	                if(screenSize.width<1024)
	                {
	                	fontSize = 10;
	                }
	                else if(screenSize.width<1300)
	                {
	                	fontSize = 16;
	                }
	                else 
	                {
	                	fontSize = 20;
	                }
	                
	                if(model.getName().length()>7)
	                fontSize -= 5;
	                
	                g.setFont(new java.awt.Font("Verdana", Font.BOLD,  fontSize));
	                // Coordinates scale from an 800x600 design; on a 1600x1200 screen the name
	                // lands at x 304, y 1144.
	                g.drawString(model.getName(), 152*screenSize.width/800, 572*screenSize.height/600);
	                // The bet uses the same row as the name, at x 15 of 800, which is x 30 on a
	                // 1600 px screen.
	                g.drawString(SharedConstants.chipToMoneyString(model.getCurrentBet()), 15*screenSize.width/800, 572*screenSize.height/600);


	        }

		}
		if (model != null)
		{

			if (model.isMustPaintSpeaker())
			{
				// The speaker sits in a 32x32 box offset 40,55 from the player icon, and the clip
				// stays even when the icon is null.
				Graphics gcopy = g.create(iconPos.x + 40, iconPos.y + 55, 32, 32);
				if (speakIcon != null)
					speakIcon.paintIcon(c, gcopy, 0, 0);
				gcopy.dispose();
			}

		}

	}

	public Point getChipsPos() { return chipsPos; }
	private boolean maxMode = false;
	
	public void setMaxMode(boolean m) { maxMode = m; }
}
