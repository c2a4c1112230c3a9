/*
 * Provides the Two Pair room's skin as one lazily created shared instance, with a reflective
 * lookup by class name. The constructor loads the video poker background from the TwoPair folder
 * and scales it to the screen: width against a 1000-pixel base and height against 581. Normal mode
 * reloads the unscaled background and button image when a casino controller exists. Maximise mode
 * stores the screen size in ClientConfig and rescales both images from the controller's
 * background.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class TwoPairRoomSkin extends RoomSkin  implements Serializable{
    
    
  /**
   * Logs under BJRoomSkin's class name rather than this class's.
   */
  static Logger _cat = org.apache.log4j.Logger.getLogger( BJRoomSkin.class.getName() );

    /**
     * The shared skin, assigned on the first getInstance() call.
     */
    public static TwoPairRoomSkin instance;
    private Dimension scrnsize;
    /**
     * Screen-to-default ratio from the last maximise call, used to size the button image.
     */
    private double maxWidth = 0;
    private double maxHeight = 0;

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

  public static int KENO_NO_WIDTH = 34;
  public static int KENO_NO_HEIGHT = 22;

  
  public static final int REG_OPT_LEFT = 1;;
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

  
  /**
   * Each array holds four values; the first value is 170 for the left-hand group and 530 for the
   * right-hand group.
   */
  public static final int[] OPT_LEFT_COORD =  {170, 315,  87, 158};
  public static final int[] OPT_RIGHT_COORD = {530, 315,  88, 158};
  public static final int[] OPT_NG_COORD =    {170, 315,  87,  25};
  public static final int[] OPT_RB_COORD =    {170, 343,  87,  28};
  public static final int[] OPT_B1_COORD =    {170, 372,  87,  30};
  public static final int[] OPT_B3_COORD =    {170, 407,  87,  30};
  public static final int[] OPT_B5_COORD =    {170, 442,  87,  30};
  public static final int[] OPT_AS_COORD =    {530, 315,  90,  54};
  public static final int[] OPT_P1_COORD =    {530, 372,  87,  30};
  public static final int[] OPT_P5_COORD =    {530, 407,  87,  30};
  public static final int[] OPT_P10_COORD =   {530, 443,  87,  30};

    
	/**
	 * Reflectively calls the static no-argument getInstance of the named class, or of this class
	 * when name is null. Any exception, including a failed cast to TwoPairRoomSkin, is logged as
	 * fatal, and the method returns null.
	 */
	public static   TwoPairRoomSkin getInstance(String name) {

		if (name == null) {
			name = TwoPairRoomSkin.class.getName();
		}

		TwoPairRoomSkin instance = null;

		try {
			Class ks = Class.forName(name);

			Method m = ks.getMethod("getInstance", null);

			instance = (TwoPairRoomSkin) m.invoke(null, null);
		} catch (Exception e) {
			_cat.fatal("get instance of room skin", e);
		}

		return instance;
	}
    
   
    
    /**
     * Lazy creation: the constructor runs at most once per assignment of the static field, and
     * later calls reuse the object.
     */
    public static TwoPairRoomSkin getInstance() {
    	if (TwoPairRoomSkin.instance == null) {
    		TwoPairRoomSkin.instance = new TwoPairRoomSkin();
        }
   
        return TwoPairRoomSkin.instance;
    }
    
    protected TwoPairRoomSkin(){
     // Base class setup runs before the background and button images are set.
     super.init();
  
    Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();
        
        Dimension screen = toolkit.getScreenSize();
        double w = screen.width;
        double h = screen.height;
        int newScrWidth = screen.width;
        int newScrHeight = screen.height;

        background = Utils.getIcon("images/TwoPair/VPokerBack.png");
        // The width divisor here is 1000 and the height divisor is 581. For example, a 1000×581
        // image on a 1280×1024 screen becomes 1000*1280/1000 = 1280 by 581*1024/581 = 1024.
        background.setImage(background.getImage().getScaledInstance(background.getIconWidth()*newScrWidth/1000,
                                                                    background.getIconHeight()*newScrHeight/581, Image.SCALE_SMOOTH));
        // The constructor uses crop arguments 0,14,16,14; the mode methods use 0,16,16,16.
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0,14,16,14).getIcon();
    }
    
    /**
     * Always stores the new screen size. The images are reloaded at file size only when a casino
     * controller is present; otherwise they keep their current scaling.
     */
    public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom clientRoom) {
        scrnsize = newScreen;
        if (clientRoom.getClientCasinoController() != null) {
           
            background = Utils.getIcon("images/TwoPair/VPokerBack.png");
            maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0,16,16,16).getIcon();
        }
    }
    
    /**
     * Writes the screen size into the shared ClientConfig fields and computes the scale ratios
     * before the width check, so these take effect even when the method returns early.
     */
    public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom clientRoom) {
        scrnsize = newScreen;

        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

         Dimension screen = scrnsize;
        double w = screen.width;
        double h = screen.height;
        maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
        maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT;
        int newScrWidth = newScreen.width;
        int newScrHeight = newScreen.height;

        // skip rescaling when the background is already wider than the base size
        if (background.getIconWidth() > 800) {
            return;
        }
        // This branch dereferences the casino controller without a check. It uses the controller's
        // background width and height with the same 1000 and 581 divisors as the constructor.
        background.setImage(clientRoom.getClientCasinoController().background.getImage().getScaledInstance(clientRoom.getClientCasinoController().background.getIconWidth()*newScrWidth/1000,
                                                                    clientRoom.getClientCasinoController().background.getIconHeight() * newScrHeight / 581, Image.SCALE_FAST));
         maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0,16,16,16).getIcon();
        // For example, a ratio of 1.6 gives (int) 25.6 = 25 pixels for the button.
        maximizeButImage.setImage(maximizeButImage.getImage().getScaledInstance((int) (16 * maxWidth), (int) (16 * maxHeight), Image.SCALE_FAST));
    }
}
