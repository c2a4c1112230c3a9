/*
 * Holds the baccarat room's single skin. The no-arg getInstance creates it lazily, and a String
 * overload resolves a skin class by name through reflection, yielding null on any error. The
 * constructor runs super.init(), then loads the background and the win, lose and push badges that
 * the three getters return. The class also declares shared keno sizes, button ids and region
 * coordinates as static values.
 */
package com.norbetro;

import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class BaccaratRoomSkin extends RoomSkin implements Serializable 
{
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	public static BaccaratRoomSkin instance;
	protected ImageIcon playerWin = null;
	protected ImageIcon playerLost = null;
	protected ImageIcon playerPush = null;
	protected ImageIcon numbers = null;
	protected ImageIcon kenoselected = null ;
	protected ImageIcon  kenounselected = null;
	protected ImageIcon kenohits = null;
	protected ImageIcon newgame_un =null;
	protected ImageIcon newgame_dn = null;
	
	protected ImageIcon play1_un =null;
	protected ImageIcon play1_dn =null;
	
	protected ImageIcon play5_un =null;
	protected ImageIcon play5_dn =null;
	
	protected ImageIcon play10_un =null;
	protected ImageIcon play10_dn =null;
	
	protected ImageIcon bet1_un =null;
	protected ImageIcon bet1_dn =null;
	
	protected ImageIcon bet3_un =null;
	protected ImageIcon bet3_dn =null;
	
	protected ImageIcon bet5_un =null;
	protected ImageIcon bet5_dn =null;
	
	protected ImageIcon repeatbet_un =null;
	protected ImageIcon repeatbet_dn =null;
	// KENO
	
	
	public static int KENO_NO_WIDTH = 34;
	/**
	 * KENO_NO_WIDTH and this height are public and not final, so any code can change them, and the
	 * change is seen by every user of the class.
	 */
	public static int KENO_NO_HEIGHT = 22;
	

	//	 Buttons..

	public static final int REG_OPT_LEFT	= 1;  // Left Arrow Button for Regional Options.
	public static final int REG_OPT_RIGHT	= 2;  // Right Arrow Button for Regional Options.


	/**
	 * The button ids 1 through 11 are all distinct, so comparing by value tells any two buttons
	 * apart.
	 */
	public static final int REG_OPT_NG		= 3;
	public static final int REG_OPT_RB		= 4;  // RepeatBet Button.
	public static final int REG_OPT_B1		= 5;  // Bet (Call) Button.
	public static final int REG_OPT_B3		= 6;  // Bet (Call) Button.
	public static final int REG_OPT_B5		= 7;  // Bet (Call) Button.
	public static final int REG_OPT_AS    =  8;
	public static final int REG_OPT_P1		= 9;  // Play Button.
	public static final int REG_OPT_P5		= 10;  // Play Button.
	public static final int REG_OPT_P10	= 11;  // Play Button.



	/**
	 * Holds three {x, y} pairs, e.g. region_coords[1][0] is 385 and region_coords[2][1] is 340.
	 * Only the reference is final; the inner entries can still be reassigned.
	 */
	public static final int[][] region_coords = {{385,205},{385,265},{380,340}};


	public static BaccaratRoomSkin getInstance(String className) 
	{
		if (className == null) 
		{
			className = BaccaratRoomSkin.class.getName();
		}
		BaccaratRoomSkin result = null;
		try {
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			// If the named class's getInstance returns some other type, this cast throws
			// ClassCastException, which the catch logs before null is returned.
			result = (BaccaratRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static BaccaratRoomSkin getInstance() {
		if (instance == null) {
			instance = new BaccaratRoomSkin();
		}
		return instance;
	}

	public ImageIcon getPlayerWinIcon() {
		return playerWin;
	}

	public ImageIcon getPlayerLostIcon() {
		return playerLost;
	}

	public ImageIcon getPlayerPushIcon() {
		return playerPush;
	}


	protected BaccaratRoomSkin() 
	{
		super.init();
		System.out.println("===================BaccaratRoomSkin========================================");
		background = Utils.getIcon("images/baccaratback.png");
		playerWin = Utils.getIcon("images/playerwins.png");
		playerLost = Utils.getIcon("images/lose.png");
		playerPush = Utils.getIcon("images/push.png");
	}
}
