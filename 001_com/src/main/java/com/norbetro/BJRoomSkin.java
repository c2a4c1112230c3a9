/*
 * Supplies the blackjack room's images. getInstance() creates one shared instance on its first
 * call. The constructor runs the inherited init and then loads five result icons, which the
 * getters return. getInstance(String) picks a skin class by name through reflection and calls that
 * class's no-argument static getInstance.
 */
package com.norbetro;

import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class BJRoomSkin extends RoomSkin implements Serializable {

	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	public static BJRoomSkin instance;

	

	protected ImageIcon playerWin = null, playerLost = null,
			playerBusted = null, playerPush = null, playerBJ = null;


		/**
		 * A null name falls back to this class. Any failure in the lookup, call or cast is logged
		 * as fatal and gives null. Such failures include an unknown class, a class without a
		 * no-argument static getInstance, or a result that is not a BJRoomSkin. Callers must
		 * therefore handle null.
		 */
		public static BJRoomSkin getInstance(String className) {

		if (className == null) className = BJRoomSkin.class.getName();
	
		BJRoomSkin result = null;
		try {
			Class roomClass  = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance",null);
			 
			result = (BJRoomSkin)(getInstance.invoke(null,null));
			
		} catch (Exception ex) {
			_cat.fatal("get instance of room skin",ex);
		}
			
			
		return result;
	}
		

		

	/**
	 * Only the first call constructs; every later call returns that same object.
	 */
	public static BJRoomSkin getInstance() {
		if (instance == null)
			instance = new BJRoomSkin();
		return instance;
	}



	public ImageIcon getPlayerWinIcon() {
		return playerWin;
	}

	public ImageIcon getPlayerLostIcon() {
		return playerLost;
	}

	public ImageIcon getPlayerBustedIcon() {
		return playerBusted;
	}

	public ImageIcon getPlayerPushIcon() {
		return playerPush;
	}

	/**
	 * This icon is the inherited leavetable field and is not loaded in this class.
	 */
	public ImageIcon getLeaveTableIcon() {
		return leavetable;
	}

	public ImageIcon getPlayerBJIcon() {
		return playerBJ;
	}


protected BJRoomSkin() {
		
		// The inherited setup runs before the five result icons below are assigned.
		super.init();
		
	playerWin = Utils.getIcon("images/playerwins.png");
	playerLost = Utils.getIcon("images/lose.png");
	playerPush = Utils.getIcon("images/push.png");
	playerBusted = Utils.getIcon("images/busted.png");
	playerBJ = Utils.getIcon("images/blackjack.png");
	

	System.out.println("    ---------- in bj room skin");
}
}
