/*
 * Builds a lazily created, shared skin for a Keno-style room. The constructor reads the screen
 * size once and derives a horizontal and a vertical scale factor against a 1000 by 581 reference.
 * It then loads the background and each button image, and rescales each one by those two factors.
 * The lookup by class name resolves a skin class reflectively and calls that class's own
 * no-argument getInstance, so a subclass can hand out its singleton through the same entry point.
 * Image fields that the constructor never assigns stay null.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class KenoRatRoomSkin extends RoomSkin implements Serializable 
{   
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    /**
     * Holds the shared skin, set by the first no-argument getInstance call; every later call
     * returns this same object.
     */
    public static KenoRatRoomSkin instance;
    
    /* look and feel images */
    protected ImageIcon numbers = null;
    /**
     * kenoselected, kenounselected, kenohits and numbers above are not assigned by the
     * constructor, so they hold null after construction.
     */
    protected ImageIcon kenoselected = null;
    protected ImageIcon kenounselected = null;
    protected ImageIcon kenohits = null;
    protected ImageIcon newGame = null;
    protected ImageIcon newGame_mo = null;
    protected ImageIcon samebet = null;
    protected ImageIcon samebet_mo = null;
    protected ImageIcon play = null;
    protected ImageIcon play_mo = null;
    protected ImageIcon stop = null;
    protected ImageIcon stop_mo = null;
    
    /**
     * Only the _mo image is declared for random and clear; neither has a plain counterpart here.
     */
    protected ImageIcon randomNo_mo = null;
    protected ImageIcon clear_mo = null;
    protected ImageIcon extra = null;
    protected ImageIcon extra_mo = null;
    protected ImageIcon bet1 = null;
    protected ImageIcon bet1_mo = null;
    protected ImageIcon bet5 = null;
    protected ImageIcon bet5_mo = null;

    /**
     * Resolves className with Class.forName, finds its public static no-argument getInstance and
     * casts the result. Any failure returns null to the caller after a fatal log entry, so callers
     * must check for null. Failures include an unknown class, a missing method, or a result that
     * is not a KenoRatRoomSkin, which raises ClassCastException.
     */
    public static KenoRatRoomSkin getInstance(String className)
    {
        if (className == null)
        {
            // A null name falls back to this class, whose getInstance() below supplies the shared
            // instance.
            className = KenoRatRoomSkin.class.getName();
        }
        
        KenoRatRoomSkin result = null;
        
        try
        {
            Class roomClass = Class.forName(className);
            // A null parameter-type array selects the overload with no parameters, and invoke with
            // a null target works only because that method is static.
            Method getInstance = roomClass.getMethod("getInstance", null);
            result = (KenoRatRoomSkin)getInstance.invoke(null, null);
        }
        catch(Exception ex)
        {
            _cat.fatal("exception in get instance of room skin", ex);
        }
        
        return result;
    }
   
    public static KenoRatRoomSkin getInstance()
    {
        // The first caller pays for construction, which loads and scales every image the
        // constructor handles.
        if(instance == null)
        instance = new KenoRatRoomSkin();
        return instance;
    }
   
    protected KenoRatRoomSkin()
    {
        // Runs the base setup before any loading, so the background assigned below replaces
        // anything init may have set.
        super.init();
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension scrnsize = toolkit.getScreenSize();
        
        double w = scrnsize.width;
        double h = scrnsize.height;
        // These are the scale factors relative to a 1000 by 581 layout. On a 1920 by 1080 screen,
        // maxWidth is 1.92 and maxHeight is about 1.859. A 100 by 50 image then becomes 192 by 92,
        // because the int casts truncate 92.94.
        double maxWidth = w/1000;
        double maxHeight = h/581;

        background = Utils.getIcon("images/KenoNew/kenoback.png");
        // The background is resized with Scalr.resize, while the buttons below use
        // getScaledInstance with SCALE_SMOOTH; both use the same two factors.
        background.setImage(Scalr.resize(background, (int)(background.getIconWidth()*maxWidth), (int)(background.getIconHeight()*maxHeight), null));
        
        newGame = Utils.getIcon("images/KenoNew/newGame.png");
        // Each button follows the same two steps: load the image from images/KenoNew, then replace
        // it with a copy scaled by both factors. The aspect ratio is kept only when the screen
        // matches 1000:581.
        newGame.setImage(newGame.getImage().getScaledInstance((int)(newGame.getIconWidth()*maxWidth), (int)(newGame.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        newGame_mo = Utils.getIcon("images/KenoNew/newGame_mo.png");
        newGame_mo.setImage(newGame_mo.getImage().getScaledInstance((int)(newGame_mo.getIconWidth()*maxWidth), (int)(newGame_mo.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        stop = Utils.getIcon("images/KenoNew/stop.png");
        stop.setImage(stop.getImage().getScaledInstance((int)(stop.getIconWidth()*maxWidth), (int)(stop.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        stop_mo = Utils.getIcon("images/KenoNew/stop_mo.png");
        stop_mo.setImage(stop_mo.getImage().getScaledInstance((int)(stop_mo.getIconWidth()*maxWidth), (int)(stop_mo.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        samebet = Utils.getIcon("images/KenoNew/samebet.png");
        samebet.setImage(samebet.getImage().getScaledInstance((int)(samebet.getIconWidth()*maxWidth), (int)(samebet.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        samebet_mo = Utils.getIcon("images/KenoNew/samebet_mo.png");
        samebet_mo.setImage(samebet_mo.getImage().getScaledInstance((int)(samebet_mo.getIconWidth()*maxWidth), (int)(samebet_mo.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        play = Utils.getIcon("images/KenoNew/play.png");
        play.setImage(play.getImage().getScaledInstance((int)(play.getIconWidth()*maxWidth), (int)(play.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
 
        play_mo = Utils.getIcon("images/KenoNew/play_mo.png");
        play_mo.setImage(play_mo.getImage().getScaledInstance((int)(play_mo.getIconWidth()*maxWidth), (int)(play_mo.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        // The _mo images for random and clear are loaded with no plain version, matching the
        // fields declared above.
        randomNo_mo = Utils.getIcon("images/KenoNew/random_mo.png");
        randomNo_mo.setImage(randomNo_mo.getImage().getScaledInstance((int)(randomNo_mo.getIconWidth()*maxWidth), (int)(randomNo_mo.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        clear_mo = Utils.getIcon("images/KenoNew/clear_mo.png");
        clear_mo.setImage(clear_mo.getImage().getScaledInstance((int)(clear_mo.getIconWidth()*maxWidth), (int)(clear_mo.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        extra = Utils.getIcon("images/KenoNew/extra.png");
        extra.setImage(extra.getImage().getScaledInstance((int)(extra.getIconWidth()*maxWidth), (int)(extra.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        extra_mo = Utils.getIcon("images/KenoNew/extra_mo.png");
        extra_mo.setImage(extra_mo.getImage().getScaledInstance((int)(extra_mo.getIconWidth()*maxWidth), (int)(extra_mo.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        bet1 = Utils.getIcon("images/KenoNew/bet1.png");
        bet1.setImage(bet1.getImage().getScaledInstance((int)(bet1.getIconWidth()*maxWidth), (int)(bet1.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        bet1_mo = Utils.getIcon("images/KenoNew/bet1_mo.png");
        bet1_mo.setImage(bet1_mo.getImage().getScaledInstance((int)(bet1_mo.getIconWidth()*maxWidth), (int)(bet1_mo.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        bet5 = Utils.getIcon("images/KenoNew/bet5.png");
        bet5.setImage(bet5.getImage().getScaledInstance((int)(bet5.getIconWidth()*maxWidth), (int)(bet5.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        bet5_mo = Utils.getIcon("images/KenoNew/bet5_mo.png");
        bet5_mo.setImage(bet5_mo.getImage().getScaledInstance((int)(bet5_mo.getIconWidth()*maxWidth), (int)(bet5_mo.getIconHeight()*maxHeight), Image.SCALE_SMOOTH));
        
        
    }
}
