/*
 * Paints one player at fixed positions: the player icon, optionally translucent, then the name and
 * current bet as text for any model not named "dealer", then a speaker icon when the model asks
 * for it. The constructor stores the icons and copies the positions. The setters change alpha and
 * other display state that later paint calls read.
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
    static Logger _cat = Logger.getLogger( ClientPlayerView.class.getName() );
    
    private float alpha  = 1f;
    private int visibleTact = 0;
    private String message = null;
    
    private ImageIcon playerIcon = null;
    private ImageIcon bublesIcon = null;
    private ImageIcon speakIcon = null;
    private ImageIcon showChipsIcon = null;
    
	private int iconWidth = -1;
	private int iconHeight = -1;
	private int speakWidth = -1;
	private int speakHeight = -1;
    
    private int bubleOrientation = -1;
    
    private Point iconPos = null;
    private Point chipsPos = null;
    private Point bublePos = null;
    
    private ClientPlayerModel model = null;
    
    private boolean maxMode = false;
    
    public ClientPlayerView(ImageIcon playerIcon, Point iconPos, Point chipsPos, ImageIcon speakIcon, 
                            ImageIcon bublesIcon, Point bublePos, int bubleOrientation, ClientPlayerModel model) {
        
        this.speakIcon = speakIcon;
       
        this.playerIcon = playerIcon;
        this.bublesIcon = bublesIcon;
        
        // Without an icon the sizes stay -1, so paint skips the icon step.
        if(playerIcon != null){
            this.iconWidth = playerIcon.getIconWidth();
            this.iconHeight = playerIcon.getIconHeight();
        }
        
        
        // getLocation returns a new Point, so later changes to the caller's Points do not move
        // this view; all three positions must be non-null.
        this.iconPos = iconPos.getLocation();
        this.chipsPos = chipsPos.getLocation();
        this.bublePos = bublePos.getLocation();
        
        this.bubleOrientation = bubleOrientation;
        this.model = model;
        
        this.showChipsIcon = Utils.getIcon("images/player_worth.png");
    }
    
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public void setVisibleTack(int visibleTact) {
        this.visibleTact = visibleTact;
    }
    
    public static final Color MIDDLE_COLOR = Color.WHITE;
    public void paint(JComponent c, Graphics g) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        if(playerIcon != null && iconWidth > 0 && iconHeight > 0){
            if(g.getClipBounds().intersects(iconPos.x, iconPos.y, iconWidth, iconHeight)){
                // The copy has its origin at iconPos and is clipped to the icon's size, so drawing
                // at 0,0 lands at iconPos; the composite set on it leaves g unchanged.
                Graphics gcopy = g.create(iconPos.x, iconPos.y, iconWidth, iconHeight);
                // Alpha of 0.99 or more is drawn opaque, with no composite.
                if (alpha < 0.99f) {
                    Graphics2D g2d = (Graphics2D) gcopy;
                    //Set the Composite for transparency
                    int type = AlphaComposite.SRC_OVER;
                    AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
                    g2d.setComposite(rule);
                }
                playerIcon.paintIcon(c, gcopy, 0, 0);
                gcopy.dispose();
            }
        }
  
        // getName must not return null here, since equals is called on it.
        if(model != null && !model.getName().equals("dealer")){
            g.setFont(Utils.standartFont);
            Rectangle r = model.getNameBounds();
            if (r != null) {
                g.setColor(Color.BLACK);

                // Size steps with screen width, then drops by 5 for names longer than seven
                // characters: a 1280-wide screen gives 16, or 11 for an eight-character name.
                int fontSize = 10;
                if (screenSize.width < 1024) {
                    fontSize = 10;
                } else if (screenSize.width < 1300) {
                    fontSize = 16;
                } else {
                    fontSize = 20;
                }
                if (model.getName().length() > 7) {
                    fontSize -= 5;
                }
                
                g.setFont(new Font("Verdana", Font.BOLD, fontSize));
                // Coordinates scale from the ClientConfig default screen size, multiplying before
                // the integer division; the bounds from getNameBounds only decide whether text is
                // drawn.
                g.drawString(model.getName(), 152 * screenSize.width / ClientConfig.DEFAULT_SCREEN_WIDTH, 572 * screenSize.height / ClientConfig.DEFAULT_SCREEN_HEIGHT);
                g.drawString(SharedConstants.chipToMoneyString(model.getCurrentBet()), 15 * screenSize.width / ClientConfig.DEFAULT_SCREEN_WIDTH, 572 * screenSize.height / ClientConfig.DEFAULT_SCREEN_HEIGHT);
            }
        }
        
        
        if(model != null && model.isMustPaintSpeaker()){
            // A 32×32 box 40 right of and 55 below iconPos; the copy is disposed even when there
            // is no speaker icon to paint.
            Graphics gcopy = g.create(iconPos.x + 40, iconPos.y + 55, 32, 32);
            if (speakIcon != null)
                speakIcon.paintIcon(c, gcopy, 0, 0);
            gcopy.dispose();
        }
    }

    public Point getChipsPos() {
        return chipsPos;
    }
    
    public void setMaxMode(boolean maxMode){
        this.maxMode = maxMode;
    }
}
