/*
 * Provides the video poker room's skin as a single lazily created instance, with a reflective
 * lookup by class name. Unlike the other room skins, the constructor loads the background at its
 * file size without scaling it. Normal mode reloads that background and the button image when a
 * casino controller exists. Maximise mode stores the screen size in ClientConfig and scales both
 * images against a fixed 800×600 base.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class VideoPokerRoomSkin extends RoomSkin  implements Serializable{
    
    
  /**
   * The logger category is BJRoomSkin's class name.
   */
  static Logger _cat = org.apache.log4j.Logger.getLogger( BJRoomSkin.class.getName() );

    /**
     * Shared skin, created by the first getInstance() call.
     */
    public static VideoPokerRoomSkin instance;
    private Dimension scrnsize;
    /**
     * Ratio of the maximised screen to 800×600, used to size the button image.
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
   * Four values per entry; the left-hand group starts at 170 and the right-hand group at 530.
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
	 * Looks up the named class, or this one when name is null, and invokes its static no-argument
	 * getInstance. Any failure, including a result that is not a VideoPokerRoomSkin, is logged as
	 * fatal and yields null.
	 */
	public static   VideoPokerRoomSkin getInstance(String name) {

		if (name == null) {
			name = VideoPokerRoomSkin.class.getName();
		}

		VideoPokerRoomSkin instance = null;

		try {
			Class ks = Class.forName(name);

			Method m = ks.getMethod("getInstance", null);

			instance = (VideoPokerRoomSkin) m.invoke(null, null);
		} catch (Exception e) {
			_cat.fatal("get instance of room skin", e);
		}

		return instance;
	}
    
   
    
    /**
     * The first call builds the skin and later calls return it.
     */
    public static VideoPokerRoomSkin getInstance() {
    	if (VideoPokerRoomSkin.instance == null) {
    		VideoPokerRoomSkin.instance = new VideoPokerRoomSkin();
        }
   
        return VideoPokerRoomSkin.instance;
    }
    
    protected VideoPokerRoomSkin(){
     // The base class is initialised before this skin's images are assigned.
     super.init();
  
    Toolkit toolkit = Toolkit.getDefaultToolkit();
        scrnsize = toolkit.getScreenSize();

        background = Utils.getIcon("images/VPokerBack.png");
        // The crop arguments 0,14,16,14 differ from the 0,16,16,16 used when switching modes.
        maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0,14,16,14).getIcon();
    }
    
    /**
     * Stores the screen size. Only when a casino controller exists does it reload both images at
     * file size, undoing any maximise scaling.
     */
    public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom clientRoom) {
        scrnsize = newScreen;
        if (clientRoom.getClientCasinoController() != null) {
           
            background = Utils.getIcon("images/VPokerBack.png");
            maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0,16,16,16).getIcon();
        }
    }
    
    public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom clientRoom) {
        scrnsize = newScreen;

        ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
        ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;

         Dimension screen = scrnsize;
        double w = screen.width;
        double h = screen.height;
        // Fixed 800×600 base rather than the ClientConfig defaults. For example, 1920×1080 gives
        // 2.4 and 1.8.
        maxWidth = w / 800;
        maxHeight = h / 600;
        int newScrWidth = (int) newScreen.width;
        int newScrHeight = (int) newScreen.height;

        // skip rescaling when the background is already wider than the base size
        if (background.getIconWidth() > 800) {
            return;
        }
        // Scales the controller's background rather than this skin's own icon. With a 1920×1080
        // screen, an 800×600 image becomes 800*1920/800 = 1920 by 600*1080/600 = 1080.
        background.setImage(clientRoom.getClientCasinoController().background.getImage().getScaledInstance(clientRoom.getClientCasinoController().background.getIconWidth()*newScrWidth/800,
                                                                    clientRoom.getClientCasinoController().background.getIconHeight() * newScrHeight / 600, Image.SCALE_FAST));
         maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0,16,16,16).getIcon();
        // Continuing the 1920×1080 example, the button becomes (int) 38.4 = 38 by (int) 28.8 = 28
        // pixels.
        maximizeButImage.setImage(maximizeButImage.getImage().getScaledInstance((int) (16 * maxWidth), (int) (16 * maxHeight), Image.SCALE_FAST));
    }
}
