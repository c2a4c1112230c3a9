/*
 * Keeps one shared Keno room skin: a screen-scaled background, several scaled button images, and
 * fixed layout tables for option areas and the number grid. getInstance(String) resolves a class
 * by name and reflectively calls its static no-argument getInstance, logging and returning null on
 * failure. getInstance() creates this class's instance on first use. The constructor calls init
 * and then loads each image, scaling it from a 1000x581 design size to the screen.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Holds the precalculated images for the Keno skin of the Casino room
 */
public class KenoRoomSkin extends RoomSkin implements Serializable
{

    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

    public static KenoRoomSkin instance;
    
    /**
     * Of these icon fields, the constructor loads only the _dn icons for newgame, play1, play5,
     * bet1, bet3, bet5 and repeatbet; the rest stay null here.
     */
    protected ImageIcon numbers = null;
    protected ImageIcon kenoselected = null;
    protected ImageIcon kenounselected = null;
    protected ImageIcon kenohits = null;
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
    protected ImageIcon as_num = null;
    
    /**
     * These sizes are public static and not final, so an assignment anywhere changes the value
     * every user sees.
     */
    public static int KENO_NO_WIDTH = 34;
    
    public static int KENO_NO_HEIGHT = 22;
    
    /**
     * Option identifiers run from 1 to 11. Each of the first ten has a coordinate array below with
     * the matching suffix.
     */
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
    
    public static final int[] KENO_OPT_LEFT_COORD = {60, 345, 202, 177}; // X | Y | WIDTH | HEIGHT
    public static final int[] KENO_OPT_RIGHT_COORD =  {361, 481, 270, 58}; // X | Y | WIDTH | HEIGHT
    public static final int[] KENO_OPT_NG_COORD =  {554, 482, 69, 53}; // X | Y | WIDTH | HEIGHT
    public static final int[] KENO_OPT_RB_COORD =  {175, 345, 87, 28}; // X | Y | WIDTH | HEIGHT
    public static final int[] KENO_OPT_B1_COORD =  {64, 463, 69, 53}; // X | Y | WIDTH | HEIGHT
    public static final int[] KENO_OPT_B3_COORD =  {172, 407, 87, 30}; // X | Y | WIDTH | HEIGHT
    public static final int[] KENO_OPT_B5_COORD =  {147, 463, 69, 53}; // X | Y | WIDTH | HEIGHT
    public static final int[] KENO_OPT_AS_COORD =  {535, 317, 87, 50}; // X | Y | WIDTH | HEIGHT
    public static final int[] KENO_OPT_P1_COORD =  {366, 483, 69, 53}; // X | Y | WIDTH | HEIGHT
    public static final int[] KENO_OPT_P5_COORD =  {456, 483, 69, 53}; // X | Y | WIDTH | HEIGHT
    
    /**
     * Ten column x values and eight row y values combine into an 80-position grid. Column index 2
     * with row index 1 gives (363, 174).
     */
    public static final int[] KENO_SELECTED_X =  {269, 317, 363, 409, 456, 504, 549, 597, 645, 690}; // X
    public static final int[] KENO_SELECTED_Y =  {133, 174, 215, 256, 297, 337, 378, 418}; // Y
    
    /**
     * A null name means this class. Any reflection failure, or a result that is not a
     * KenoRoomSkin, is logged as fatal and yields null.
     */
    public static KenoRoomSkin getInstance(String className) {
        if (className == null) {
            className = KenoRoomSkin.class.getName();
        }
        KenoRoomSkin result = null;
        try {
            final Class roomClass = Class.forName(className);
            final Method getInstance = roomClass.getMethod("getInstance", null);
            result = (KenoRoomSkin) getInstance.invoke(null, null);
        }
        catch (Exception ex) {
            _cat.fatal("get instance of room skin", ex);
        };
        return result;
    }

    public static KenoRoomSkin getInstance() {
        // The instance is built on the first call and returned unchanged on every later call.
        if (instance == null) {
            instance = new KenoRoomSkin();
        }
        return instance;
    }
    
    protected KenoRoomSkin() {
    	// init runs before any of the images below are assigned.
    	super.init();
    	Toolkit toolkit = Toolkit.getDefaultToolkit();
    	Dimension scrnsize = toolkit.getScreenSize();
    	double w = scrnsize.width, h = scrnsize.height;
    	int newScrWidth = scrnsize.width;
        int newScrHeight = scrnsize.height;
        background = Utils.getIcon("images/Keno/kenoback.png");
        // Each image is resized by multiplying its size by the screen size before dividing by 1000
        // and 581. A 69x53 image on a 1366x768 screen becomes 94x70 (94254/1000 and 40704/581,
        // truncated).
        background.setImage(background.getImage().getScaledInstance(((background.getIconWidth() * newScrWidth)/1000),
                ((background.getIconHeight() *newScrHeight)/581), Image.SCALE_SMOOTH));
        // getScaledInstance returns a new Image, so setImage is what puts the scaled version into
        // the icon; every button below follows this same load-then-scale pattern.
        newgame_dn = Utils.getIcon("images/Keno/newgame_dn.png");
        newgame_dn.setImage(newgame_dn.getImage().getScaledInstance(((newgame_dn.getIconWidth() * newScrWidth)/1000),
                ((newgame_dn.getIconHeight() *newScrHeight)/581), Image.SCALE_SMOOTH));
        play1_dn = Utils.getIcon("images/Keno/play1_dn.png");
        play1_dn.setImage(play1_dn.getImage().getScaledInstance(((play1_dn.getIconWidth() * newScrWidth)/1000),
                ((play1_dn.getIconHeight() *newScrHeight)/581), Image.SCALE_SMOOTH));
        play5_dn = Utils.getIcon("images/Keno/play5_dn.png");
        play5_dn.setImage(play5_dn.getImage().getScaledInstance(((play5_dn.getIconWidth() * newScrWidth)/1000),
                ((play5_dn.getIconHeight() *newScrHeight)/581), Image.SCALE_SMOOTH));
        bet1_dn = Utils.getIcon("images/Keno/bet1_dn.png");
        bet1_dn.setImage(bet1_dn.getImage().getScaledInstance(((bet1_dn.getIconWidth() * newScrWidth)/1000),
                ((bet1_dn.getIconHeight() *newScrHeight)/581), Image.SCALE_SMOOTH));
        bet5_dn = Utils.getIcon("images/Keno/bet5_dn.png");
        bet5_dn.setImage(bet5_dn.getImage().getScaledInstance(((bet5_dn.getIconWidth() * newScrWidth)/1000),
                ((bet5_dn.getIconHeight() *newScrHeight)/581), Image.SCALE_SMOOTH));
        bet3_dn = Utils.getIcon("images/Keno/bet3_dn.png");
        bet3_dn.setImage(bet3_dn.getImage().getScaledInstance(((bet3_dn.getIconWidth() * newScrWidth)/1000),
                ((bet3_dn.getIconHeight() *newScrHeight)/581), Image.SCALE_SMOOTH));
        repeatbet_dn = Utils.getIcon("images/Keno/repeatbet_dn.png");
        repeatbet_dn.setImage(repeatbet_dn.getImage().getScaledInstance(((repeatbet_dn.getIconWidth() * newScrWidth)/1000),
                ((repeatbet_dn.getIconHeight() *newScrHeight)/581), Image.SCALE_SMOOTH));
        
	}
}
