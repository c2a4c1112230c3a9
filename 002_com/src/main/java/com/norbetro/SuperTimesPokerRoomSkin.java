/*
 * Holds the lazily created SuperTimesPokerRoomSkin singleton, which supplies the background and
 * maximize button images and fixed layout constants for the options panel. The constructor scales
 * the background to the current screen once. Later, applyNormalModeToAllComponents and
 * applyMaximiseModeToAllComponents replace the images when the window mode changes. These methods
 * share the scrnsize field and the inherited background and maximizeButImage. getInstance(String)
 * reaches a singleton by class name through reflection, while getInstance() creates this class's
 * own on the first call.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class SuperTimesPokerRoomSkin extends RoomSkin implements Serializable
{
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());

	public static SuperTimesPokerRoomSkin instance;
	
	/**
	 * Last screen size handed to either mode method; the constructor seeds it from the toolkit.
	 */
	private Dimension scrnsize;
	
	/**
	 * Ratios of the maximised screen to the ClientConfig default size. Only
	 * applyMaximiseModeToAllComponents sets them, using them there to scale the button, and they
	 * stay 0 until it runs.
	 */
	private double maxWidth = 0;
	private double maxHeight = 0;

	// Images
	/** Numbers. */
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
	
	// Game properties
	public static int KENO_NO_WIDTH = 34;
	public static int KENO_NO_HEIGHT = 22;

	// Options panel coordinates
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
	public static final int [] OPT_LEFT_COORD = {170,315,87,158};
	public static final int [] OPT_RIGHT_COORD = {530,315,88,158};
	public static final int [] OPT_NG_COORD = {170,315,87,25};
	public static final int [] OPT_RB_COORD = {170,343,87,28};
	public static final int [] OPT_B1_COORD = {170,372,87,30};
	public static final int [] OPT_B3_COORD = {170,407,87,30};
	public static final int [] OPT_B5_COORD = {170,442,87,30};
	public static final int [] OPT_AS_COORD = {530,315,90,54};
	public static final int [] OPT_P1_COORD = {530,372,87,30};
	public static final int [] OPT_P5_COORD = {530,407,87,30};
	public static final int [] OPT_P10_COORD = {530,443,87,30};

	/**
	 * Loads the named class, or this class when the name is null, and invokes its public
	 * no-argument getInstance with a null receiver. A missing class or method, a non-static
	 * method, or a result that is not a SuperTimesPokerRoomSkin all end in the catch, which logs
	 * at fatal level and returns null.
	 */
	public static SuperTimesPokerRoomSkin getInstance( String className )
	{
		if( className == null ) {
			className = SuperTimesPokerRoomSkin.class.getName();
		}
		
		SuperTimesPokerRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod( "getInstance", null );
			result = (SuperTimesPokerRoomSkin) getInstance.invoke( null, null );
		}
		catch( Exception ex ) {
			_cat.fatal( "get instance of room skin", ex );
		}
		return result;
	}
	
	/**
	 * Creates the singleton on the first call and returns that same object on every later call.
	 */
	public static SuperTimesPokerRoomSkin getInstance( )
	{
		if (instance == null)
			instance = new SuperTimesPokerRoomSkin();
		return instance;
	}

	protected SuperTimesPokerRoomSkin()
	{
		// init runs first so the RoomSkin state exists before this class replaces background and
		// maximizeButImage.
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		
		Dimension scrnsize = toolkit.getScreenSize();
		double w = scrnsize.width;
		double h = scrnsize.height;
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		background = Utils.getIcon("images/SupertimePoker/VPokerBack.png");
		
		// The sizes are computed in int arithmetic, multiplying before dividing, so fractions are
		// truncated. An 800 by 500 icon on a 1366 by 768 screen becomes 800*1366/1000 = 1092 wide
		// and 500*768/581 = 660 high.
		background.setImage(Scalr.resize(background,
		        background.getIconWidth() * newScrWidth /1000,
		        background.getIconHeight() * newScrHeight /581, null));
		
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();
	}
	
	/**
	 * Records the new screen size. With a controller present it reloads the background and button
	 * without scaling; otherwise the current images are kept.
	 */
	public void applyNormalModeToAllComponents(Dimension newScreen,ClientRoom room){
		scrnsize = newScreen;
		if(room.getClientCasinoController()!=null){
			background = Utils.getIcon("images/SupertimePoker/VPokerBack.png");
			maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
		}
	}
	
	public void applyMaximiseModeToAllComponents(Dimension newScreen,ClientRoom room){
		scrnsize = newScreen;
		// These global sizes are written before the guard below, so they change even when the
		// method returns early.
		ClientConfig.MAXIMISED_SCREEN_WIDTH  = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
		
		double w = scrnsize.width;
		double h = scrnsize.height;
		// These ratios divide by the ClientConfig defaults, not by the 1000 and 581 used to size
		// the background.
		maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
		maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT; 
		int newScrWidth = newScreen.width;
		int newScrHeight = newScreen.height;
		// Stops if the background is already wider than 800 pixels or there is no controller. In
		// that case the button image is not rebuilt either.
		if(background.getIconWidth()>800 || room.getClientCasinoController()==null) return;
		// The new image is scaled from the controller's background rather than from this skin's
		// own, using the same multiply-then-divide rule as the constructor but with SCALE_FAST.
		background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(room.getClientCasinoController().background.getIconWidth()*newScrWidth /1000,
				room.getClientCasinoController().background.getIconHeight() * newScrHeight /581,Image.SCALE_FAST));
		
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
		// The button is re-created from the file just before this, so scaling starts from the
		// unscaled crop and repeated calls do not compound; a ratio of 1.5 gives (int)(16*1.5) =
		// 24 pixels a side.
		maximizeButImage.setImage(maximizeButImage.getImage().getScaledInstance((int)(16 * maxWidth), (int)(16 * maxHeight), Image.SCALE_FAST));	
	}
}
