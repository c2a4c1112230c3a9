/*
 * Holds the bingo room's background, scaled to the screen, along with fixed keno sizes and button
 * layout constants. The constructor runs the inherited init. It then records the screen size in
 * ClientConfig's maximised-screen fields, which other code reading them will see. Finally it
 * scales the background in proportion to ClientConfig's default screen size. Instances come from a
 * lazily created shared one, or from a class resolved by name through reflection.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class BingoRoomSkin extends RoomSkin implements Serializable {

	/**
	 * The logger is obtained under BJRoomSkin's name, so this class's messages appear under that
	 * logger.
	 */
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	public static BingoRoomSkin instance;

	protected ImageIcon numbers= null;
	protected ImageIcon kenoselected= null,kenounselected = null,kenohits = null;

	protected ImageIcon newgame_un = null,newgame_dn = null,play1_un = null, play1_dn = null,play5_un = null, play5_dn = null,play10_un = null,
	play10_dn = null,bet1_un = null, bet1_dn = null,bet3_un = null,bet3_dn = null,bet5_un = null,bet5_dn = null,repeatbet_un = null,repeatbet_dn = null;
	public static int KENO_NO_WIDTH = 34;
	public static int KENO_NO_HEIGHT = 22;

		
	/**
	 * These option ids run from 1 to 11 and pair by name with the OPT_*_COORD arrays below.
	 */
	public static final int REG_OPT_LEFT = 1;
	public static final int REG_OPT_RIGHT =2 ;
	public static final int REG_OPT_NG =3 ;
	public static final int REG_OPT_RB=4 ;
	public static final int REG_OPT_B1=5 ;
	public static final int REG_OPT_B3=6 ;
	public static final int REG_OPT_B5=7 ;
	public static final int REG_OPT_AS=8 ;
	public static final int REG_OPT_P1=9 ;
	public static final int REG_OPT_P5=10 ;
	public static final int REG_OPT_P10=11 ;
	
	/**
	 * Each array holds four numbers. The left-column entries share a first value of 170 and the
	 * right-column ones 530. The NG, RB, B1, B3 and B5 entries step down through 315, 343, 372,
	 * 407 and 442. The LEFT entry's 315+158 = 473 reaches about to the B5 entry's 442+30 = 472.
	 */
	public static final int OPT_LEFT_COORD[]	= {170,315,87,158};
	public static final int OPT_RIGHT_COORD[] = {530,315,88,158};
	public static final int OPT_NG_COORD [] = {170,315,87,25};
	public static final int OPT_RB_COORD[] = {170,343,87,28};
	public static final int OPT_B1_COORD[] = {170,372,87,30};
	public static final int OPT_B3_COORD[] = {170,407,87,30};
	public static final int OPT_B5_COORD[] = {170,442,87,30};
	public static final int OPT_AS_COORD [] = {530,315,90,54};
	public static final int OPT_P1_COORD [] = {530,372,87,30};
	public static final int OPT_P5_COORD [] = {530,407,87,30};
	public static final int OPT_P10_COORD [] = {530,443,87,30};
		

	/**
	 * The class name is logged at debug level before the lookup. Any exception is logged as fatal
	 * and gives null, including an unknown class, a missing static no-argument getInstance, or a
	 * result that is not a BingoRoomSkin.
	 */
	public static BingoRoomSkin getInstance(String className) {

		if (className == null) className = BingoRoomSkin.class.getName();
	
		BingoRoomSkin result = null;
		try {
			Class roomClass  = Class.forName(className);
			_cat.debug(className);
			Method getInstance = roomClass.getMethod("getInstance",null);
			 
			result = (BingoRoomSkin)(getInstance.invoke(null,null));
			
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin",ex);
		}
			
			
		return result;
	}
		

	/**
	 * The declared return type is RoomSkin, but the stored object is a BingoRoomSkin, so the
	 * reflective cast in getInstance(String) succeeds.
	 */
	public static RoomSkin getInstance() {
		if (instance == null)
			instance = new BingoRoomSkin();
		return instance;
	}

	protected BingoRoomSkin() {
		
		super.init();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		// These assignments replace the shared ClientConfig values whenever this skin is
		// constructed.
		ClientConfig.MAXIMISED_SCREEN_WIDTH = scrnsize.width;
		ClientConfig.MAXIMISED_SCREEN_HEIGHT = (scrnsize.height);
	    double w = scrnsize.width;
		double h = scrnsize.height;
		int newScrHeight = scrnsize.height;
		int newScrWidth = scrnsize.width;
		
		background = Utils.getIcon("bingo_images/Red Room.JPG");
		// The integer products are formed before division to keep precision. For example, an icon
		// as wide as DEFAULT_SCREEN_WIDTH, shown on a screen twice that width, becomes twice as
		// wide.
		background.setImage(background.getImage().getScaledInstance(((background.getIconWidth())* newScrWidth/ClientConfig.DEFAULT_SCREEN_WIDTH), ((background.getIconHeight())*newScrHeight/ClientConfig.DEFAULT_SCREEN_HEIGHT), java.awt.Image.SCALE_SMOOTH));
}
}
