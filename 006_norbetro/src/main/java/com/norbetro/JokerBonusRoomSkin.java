/*
 * Provides one shared skin for the joker bonus room. It holds a background scaled from a 1000x581
 * design, a cropped full-screen button icon, and fixed keno option regions given by REG_OPT codes
 * with matching {x, y, width, height} arrays. The maximise method rescales the background and the
 * icon from the room controller's background, and the normal method reloads an unscaled
 * background; both record the new screen size first.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class JokerBonusRoomSkin extends RoomSkin implements Serializable {
    /**
     * The logger is named after BJRoomSkin, so this class's messages appear under that category.
     */
    static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
    public static JokerBonusRoomSkin instance = null; // SINGLETON 
    private Dimension scrnsize;
    private double maxWidth = 0.0;
    private double maxHeight = 0.0;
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
    
    
    
    /**
     * These sizes are public and not final, so any code can change them at run time.
     */
    public static int KENO_NO_WIDTH = 34;
    public static int KENO_NO_HEIGHT = 22;
    /**
     * REG_OPT codes 1 to 11 name the same regions as the OPT coordinate arrays below, in the
     * same order: the left and right panels first, then the buttons.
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
	// coordinations
	public static final int OPT_LEFT_COORD[] = {170, 315, 87, 158}; // left options panel area
	/**
	 * None of these design pixels are scaled here. The left panel spans y 315 to 473 and encloses
	 * the new game, repeat and three bet buttons; the right panel spans the same range and holds
	 * the autospot and three play buttons.
	 */
	public static final int OPT_RIGHT_COORD[] = {530, 315, 88, 158}; // right options panel area
	public static final int OPT_NG_COORD[] = {170,315,87,25}; // new game button area
	public static final int OPT_RB_COORD[] = {170,343,87,28}; // repeat button area
	public static final int OPT_B1_COORD[] = {170,372,87,30}; // bet 1 button area
	public static final int OPT_B3_COORD[] = {170,407,87,30}; // bet 3 button area
	public static final int OPT_B5_COORD[] = {170,442,87,30}; // bet 5 button area
	
	public static final int OPT_AS_COORD[] = {530,315,90,54}; // autospot button area
	public static final int OPT_P1_COORD[] = {530,372,87,30}; // play 1 button area
	public static final int OPT_P5_COORD[] = {530,407,87,30}; // play 5 button area
	public static final int OPT_P10_COORD[] = {530,443,87,30}; // play 10 button area
    
	

	 /**
	  * Uses the same reflective lookup as in the other skins, defaulting to this class when
	  * className is null; failures, including a wrong result type, are logged as fatal and return
	  * null.
	  */
	 public static JokerBonusRoomSkin getInstance(String className)
	    {
	        if (className == null) 
		{
	            className = JokerBonusRoomSkin.class.getName();
		}
			
		JokerBonusRoomSkin result = null;	
			
		try
		{
	            Class roomClass = Class.forName(className);
				
	            Method getInstance = roomClass.getMethod("getInstance", null);
	            result = (JokerBonusRoomSkin)getInstance.invoke(null, null);
		}
			
		catch(Exception ex) 
		{
	            _cat.fatal("get instance of room skin",ex);
		}
			
		return result;
	    }

	    public static JokerBonusRoomSkin getInstance()
	    {
	        if (instance == null) 
		{
	            instance = new JokerBonusRoomSkin();
		}
				
		return instance;			
	    }	
		    
		
	    protected JokerBonusRoomSkin()
	    {
		super.init();
               Toolkit toolkit =  Toolkit.getDefaultToolkit ();
               // The field keeps the screen size; the local variable of the same name declared
               // next hides the field for the rest of the constructor.
               scrnsize = toolkit.getScreenSize();
               
                Dimension scrnsize = toolkit.getScreenSize();
                
                double w = (double)scrnsize.width;
                double h = (double)scrnsize.height;
                
               
              int newScrWidth = scrnsize.width;
              int newScrHeight = scrnsize.height;
              
              

		background = Utils.getIcon("images/JokerBonus/VPokerBack.png");
                // Uses smooth AWT scaling against the 1000x581 design, so on a 1920x1080 screen a
                // 1000x581 image becomes 1920 by 1080.
                background.setImage(background.getImage().getScaledInstance(background.getIconWidth()*newScrWidth/1000,
                        background.getIconHeight()*newScrHeight/581, java.awt.Image.SCALE_SMOOTH));
		
		// The constructor crops with the arguments 0, 14, 16, 14, while both mode methods use 0,
		// 16, 16, 16.
		maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 14, 16, 14).getIcon();

	    }
            
            /**
             * Always records the new size, but reloads the background from
             * images/JokerBonus/VPokerBack.png at its file size and resets the icon only when the
             * room has a controller.
             */
            public void applyNormalModeToAllComponents(Dimension newScreen, ClientRoom room)
            {
                this.scrnsize = newScreen;
                if(room.getClientCasinoController()!= null) {
                    
                    background = Utils.getIcon("images/JokerBonus/VPokerBack.png");
                    
                    maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
                    
                    
                }
            }
            
            public void applyMaximiseModeToAllComponents(Dimension newScreen, ClientRoom room)
            {
                this.scrnsize = newScreen;
                ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
                ClientConfig.MAXIMISED_SCREEN_HEIGHT = scrnsize.height;
                
                double w = (double)scrnsize.width;
                double h = (double)scrnsize.height;
                
                // The icon uses an 800x600 reference: at 1920x1080 the factors are 2.4 and 1.8, so
                // the icon becomes 38 by 28 after truncation.
                this.maxWidth = w / ClientConfig.DEFAULT_SCREEN_WIDTH;
                this.maxHeight = h / ClientConfig.DEFAULT_SCREEN_HEIGHT;
                
                int newScrWidth = newScreen.width;
                int newScrHeight = newScreen.height;
                
                // already scaled up
                if(background.getIconWidth() > 800 || room.getClientCasinoController() == null)
                {
                    // A background wider than 800 pixels is taken as already scaled, and without a
                    // controller there is nothing to scale from, so the icon is not rebuilt, even
                    // though the size fields are already updated.
                    return;
                }
                // Scales from the controller's background rather than this skin's own.
                background.setImage(room.getClientCasinoController().background.getImage().getScaledInstance(
                        room.getClientCasinoController().background.getIconWidth()*newScrWidth/1000,
                        room.getClientCasinoController().background.getIconHeight()*newScrHeight/581, java.awt.Image.SCALE_FAST));
                
                
                // The icon is cropped again from the file before scaling, so repeated calls do not
                // compound the scale.
                this.maximizeButImage = new CropImageIcon(Utils.getIcon("images/fullscreen.png"), 0, 16, 16, 16).getIcon();
                this.maximizeButImage.setImage(maximizeButImage.getImage().getScaledInstance((int)(16*this.maxWidth), (int)(16*this.maxHeight), java.awt.Image.SCALE_FAST));
            }

      
}
