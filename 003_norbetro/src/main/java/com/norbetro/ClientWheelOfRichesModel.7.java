package com.norbetro;

import com.norbetro.models.PlayerModel;
import java.awt.Graphics;
import java.awt.MediaTracker;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/*
 * Wheel of Riches client model: player state handling, the chip and action button
 * components, and the wheel panel that loads its image.
 */
public class ClientWheelOfRichesModel extends ClientCasinoModel
	implements ItemListener {

	static Logger _cat = Logger.getLogger(ClientWheelOfRichesModel.class.getName());
	private static ImageIcon m_pImageWheel   = null;
	private static ImageIcon wheelPointer  = null;
	private static ImageIcon richesWheel   = null;
	private static ImageIcon pointer   = Utils.getIcon("images/WheelOfRiches/pointer.png");
	private boolean isMaximized = false;

	public int getClientPlayerState() {
		int playerNo = owner.getPlayerNo();
		// The player-number check comes before the array read so a negative number never indexes
		// players.
		if (playerNo >= 0 && players[playerNo] != null) {
			return players[playerNo].getPlayerState();
		}
		// 128 is returned when this client has no seat (negative player number) or the seat is
		// empty.
		return 128;
	}

	public void setPlayerModel(PlayerModel playerModel) {
		_cat.debug("Setting Player Model " + playerModel);
		// playerModel must not be null; getSex is called on it before it is stored.
		updateNullPlayerSex(playerModel.getSex());
		this.playerModel = playerModel;
		// Only seat 0 gets the max-mode flag, matching getClientPlayerPos, which always reports
		// position 0.
		players[0].setMaxMode(isMaximized);
	}

	public void setClientPlayerState(int state) {
		playerModel.setState(state);
		bottomPanel.updatePlayerState(state);
	}

	public int getClientPlayerPos() {
		return 0;
	}

	
	class ImgComponent extends JComponent {
		ImageIcon image         = null;
		ImageIcon image_h       = null;
		ImageIcon image_d       = null;
		int     option          = 0;
		int     value           = 0;
		int coordinates[]       = null;
		boolean mouseOvered     = false;
		boolean mouseClicked    = false;
		boolean enabled         = true;
		
		public ImgComponent(int option) {
			this.option = option;
			// Chip options 5 to 100 set value and placement; options from 1001 set only the three
			// images, leaving value at 0 and coordinates null. An option matching no case leaves
			// image null, and paint then fails while enabled.
			switch(option) {
			case 5:  
				image        = Utils.getIcon("images/rd5.png");
				value        = option;
				coordinates  = WheelOfRichesRoomSkin.c_chip1;    
				break;
			case 10: 
				image        = Utils.getIcon("images/rd10.png");
				value        = option;
				coordinates  = WheelOfRichesRoomSkin.c_chip5;    
				break;
			case 25: 
				image        = Utils.getIcon("images/rd25.png");
				value        = option;
				coordinates  = WheelOfRichesRoomSkin.c_chip10;   
				break;
			case 50: 
				image        = Utils.getIcon("images/rd50.png");
				value        = option;
				coordinates  = WheelOfRichesRoomSkin.c_chip50;   
				break;
			case 100: 
				image        = Utils.getIcon("images/rd100.png");
				value        = option;
				coordinates  = WheelOfRichesRoomSkin.c_chip100;  
				break;
			
			case 1001: 
				image        = Utils.getIcon("images/Spin.png");
				image_h        = Utils.getIcon("images/Spin.png");
				image_d        = Utils.getIcon("images/Spin.png");
				break;
			case 1002: 
				image        = Utils.getIcon("images/GameHistory.png");
				image_h        = Utils.getIcon("images/GameHistory.png");
				image_d        = Utils.getIcon("images/GameHistory.png");
				break;
			case 1003: 
				image        = Utils.getIcon("images/ClearBet.png");
				image_h        = Utils.getIcon("images/ClearBet.png");
				image_d        = Utils.getIcon("images/ClearBet.png");
				break;
			case 1004: 
				image        = Utils.getIcon("images/player_worth.png");
				image_h        = Utils.getIcon("images/player_worth.png");
				image_d        = Utils.getIcon("images/player_worth.png");
				break;
			case 1005: 
				image        = Utils.getIcon("images/leavetable.png");
				image_h        = Utils.getIcon("images/leavetable.png");
				image_d        = Utils.getIcon("images/leavetable.png");
				break;
			case 1006: 
				image        = Utils.getIcon("images/viewlobby.png");
				image_h        = Utils.getIcon("images/viewlobby.png");
				image_d        = Utils.getIcon("images/viewlobby.png");
				break;
				case 1008: 
				image        = Utils.getIcon("images/ball.png");
				image_h        = Utils.getIcon("images/ball.png");
				image_d        = Utils.getIcon("images/ball.png");
				break;
				case 1009: 
				image        = Utils.getIcon("images/rebet.png");
				image_h        = Utils.getIcon("images/rebet.png");
				image_d        = Utils.getIcon("images/rebet.png");
				break; 
				case 1011: 
				image        = Utils.getIcon("images/Doubble.png");
				image_h        = Utils.getIcon("images/Doubble.png");
				image_d        = Utils.getIcon("images/Doubble.png");
				break;			
			}
		}
				
		/**
		 * Painting happens only while enabled; a disabled component draws nothing at all.
		 */
		public void paint(Graphics g) {
			if(enabled) {
				// A hover or click flag shows for one paint only, because both flags are cleared
				// after every enabled paint; an extra repaint from elsewhere drops back to the
				// normal image.
				if(mouseOvered)
					image_h.paintIcon(this, g, 0, 0);
				else if(mouseClicked)
					image_d.paintIcon(this, g, 0, 0);
				else 
					image.paintIcon(this, g, 0, 0);
				// Clearing here means each mouse event yields a single highlighted frame, so the
				// highlight lasts only while events keep arriving.
				mouseOvered  = false;
				mouseClicked = false;
			}
		}
		public void mouseMoved(MouseEvent e) {
			mouseOvered = true;
			owner.repaint();
		}
		public void mouseClicked(MouseEvent e) {
			mouseClicked = true;
			owner.repaint();
		}
	}
	
	
	public class WheelOfRiches extends JPanel implements Runnable {
		int mod;
		double tempAngle1 = 0;
		
		public WheelOfRiches() {
			tempAngle1 = 0;
			// Both statics are overwritten on every construction, so all wheel instances share the
			// last assigned images.
			m_pImageWheel  = richesWheel;
			wheelPointer = pointer;
			// wait until the wheel image is fully loaded
			MediaTracker mt = new MediaTracker(this);
      // If richesWheel is still null this throws before waiting; a failed load is only printed,
      // and construction continues.
      mt.addImage(m_pImageWheel.getImage(), 0);
	    try {
				mt.waitForID(0); 
      } catch (Exception e) {
				e.printStackTrace();
      }
		}
	}
}
