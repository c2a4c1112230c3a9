/*
 * Holds the blackjack room's single skin: the result badges for win, loss, push, bust and
 * blackjack, plus a table background stretched to the current screen. The no-arg getInstance
 * builds the skin on first use and returns the same one afterwards. The String overload finds a
 * static no-arg getInstance by class name through reflection; it logs any failure at fatal level
 * and returns null. The constructor runs super.init() before loading its own icons.
 */
package com.norbetro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class BJRoomSkin extends RoomSkin implements Serializable 
{
	static Logger _cat = Logger.getLogger(BJRoomSkin.class.getName());
	public static BJRoomSkin instance;
	protected ImageIcon playerWin = null;
	protected ImageIcon playerLost = null;
	protected ImageIcon playerBusted = null;
	protected ImageIcon playerPush = null;
	protected ImageIcon playerBJ = null;
	private Dimension scrnsize;

	public static BJRoomSkin getInstance(String className) 
	{
		if (className == null) 
		{
			className = BJRoomSkin.class.getName();
		}
		BJRoomSkin result = null;
		try 
		{
			Class roomClass = Class.forName(className);
			Method getInstance = roomClass.getMethod("getInstance", null);
			// Passing a null target works only for a static method; a non-static getInstance
			// throws here and ends in the catch, giving null.
			result = (BJRoomSkin) getInstance.invoke(null, null);
		} catch (Exception ex) 
		{
			BJRoomSkin._cat.fatal("get instance of room skin", ex);
		}
		return result;
	}

	public static BJRoomSkin getInstance() 
	{
		if (instance == null) {
			instance = new BJRoomSkin();
		}
		return instance;
	}

	public ImageIcon getPlayerWinIcon() {
		return playerWin;
	}

	public ImageIcon getPlayerLostIcon() 
	{
		return playerLost;
	}

	public ImageIcon getPlayerBustedIcon() 
	{
		return playerBusted;
	}
	public ImageIcon getPlayerPushIcon() 
	{
		return playerPush;
	}
	public ImageIcon getLeaveTableIcon()
	{
		return leavetable;
	}

	
	public ImageIcon getPlayerBJIcon() 
	{
		return playerBJ;
	}
	protected BJRoomSkin() 
	{
		super.init();

		playerWin = Utils.getIcon("images/Blackjack/playerwins.png");
		playerLost = Utils.getIcon("images/Blackjack/lose.png");
		playerPush = Utils.getIcon("images/Blackjack/push.png");
		playerBusted = Utils.getIcon("images/Blackjack/busted.png");
		playerBJ = Utils.getIcon("images/Blackjack/blackjack.png");
		
		background = Utils.getIcon("images/Blackjack/board.jpg");
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		scrnsize = toolkit.getScreenSize();
		int newScrWidth = scrnsize.width;
		int newScrHeight = scrnsize.height;
		// Each side becomes the icon size times the screen size over ClientConfig's default size,
		// multiplied first to avoid early int truncation, so on a screen matching the defaults the
		// board keeps its size. SCALE_SMOOTH favours quality over speed.
		background.setImage(background.getImage().getScaledInstance(background.getIconWidth()*newScrWidth/ClientConfig.DEFAULT_SCREEN_WIDTH, background.getIconHeight()*newScrHeight/ClientConfig.DEFAULT_SCREEN_HEIGHT, Image.SCALE_SMOOTH )); 
	}
}
