/*
 * Draws a countdown next to player avatar positions, scaled by maxWidth and maxHeight, and when
 * the count reaches zero it sets _selectedMove to 32 and calls doSelectedAction, building
 * _declareString from the cleaned arrImage list first if it has entries. The count, seat mapping
 * and player data are static fields shared by every instance, so whatever updates _counterMoves,
 * _pos and _nextMovePos drives both paint methods. Mouse movement picks a hovered table icon when
 * no table is open, or an option code when one is, then repaints the owner.
 */
package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class ClientGinTournyModel extends ClientCasinoModel
{
	double maxWidth;
	double maxHeight;
	
	/**
	 * Full count used to turn _counterMoves into an angle, so 30 of 60 gives 180 degrees.
	 */
	private static int counterMovesVal = 60;
	/**
	 * Thirteen unscaled icon anchors, though mouseMoved tests only the first ten.
	 */
	static int[][] _tablesIconPos = { {705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370}, {705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}};
	/**
	 * Rows of _arrPlayerPos index into this array, so their entries must be 0 or 1.
	 */
	static int[][] _avtarPos = {{64, 458}, {670, 92}};
	static int[][] _arrPlayerPos;
	static ArrayList<ImageIcon> arrImage;
	/**
	 * Milliseconds; the colour thresholds divide by 1000, so 60000 gives green above 30, yellow
	 * above 15 and red otherwise.
	 */
	static long SPIN_HTBT_INTERVAL;

	private static int _pos;
	private static int _counterMoves;
	private static int _nextMovePos;

	private static int _playerCount;
	private static String[] _playerDetails;

	
	public void paintTimer(JComponent c, Graphics g)
	{
		
		
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
	    float alpha=0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;
	    // g and timergd are the same object, so the colour chosen here is replaced before the
	    // digits are drawn and only the alpha carries through.
	    if(_counterMoves > (int)(0.5 * SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
	    {
	    	timergd.setColor(Color.GREEN);
		    alpha=0.9f;
	    }
	    else if(_counterMoves > (int)(0.25 * SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
	    {
	    	timergd.setColor(Color.YELLOW);
		    alpha=0.9f;
	    }
	    else
	    {
	    	timergd.setColor(Color.RED);
		    alpha=0.9f;
	    }
	    
	    AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
	    timergd.setComposite(rule);
	   
		// Draws only when a mover index is set and is not 111.
		if (_counterMoves != 0 && _nextMovePos >= 0 && _nextMovePos != 111)
		{
			int[] tempPlayerSeq = _arrPlayerPos[_pos];
			if(_counterMoves > -1)
			{
				if(_counterMoves  < 10)
		    		g.setColor(Color.RED);
		    	else
		    		g.setColor(Color.YELLOW);
			}
			// The unscaled avatar anchor is offset by 118 and 19 before scaling.
			g.drawString(_counterMoves + "", (int) ((_avtarPos[tempPlayerSeq[_nextMovePos]][0] + 118) * maxWidth) , (int) ((_avtarPos[tempPlayerSeq[_nextMovePos]][1] + 19) * maxHeight) );
		}
		// Restores an opaque composite so later painting on this Graphics is not translucent.
		alpha = 1.0f;
		rule = AlphaComposite.getInstance(type,alpha);
		timergd.setComposite(rule);
		
		// timer ran out: act on the player's behalf
		if(_counterMoves == 0)
		{
			arrImage = this.getCleanedList(arrImage);
			if(arrImage.size() > 0)
				this._declareString = this.getDeclareString(arrImage);
			_selectedMove = 32;
			this.doSelectedAction();
		}
	    	
	}
	
	public void paintDeclareTimer(JComponent c, Graphics g, int playerID)
	{
		
		Graphics2D timergd = (Graphics2D) g;
		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
	    float alpha=0.7f;
		timergd.setColor(Color.WHITE);
		int type = AlphaComposite.SRC_OVER;
	    if(_counterMoves > (int)(0.5 * SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
	    {
	    	timergd.setColor(Color.GREEN);
		    alpha=0.9f;
	    }
	    else if(_counterMoves > (int)(0.25 * SPIN_HTBT_INTERVAL/1000.0) && _counterMoves != 0)
	    {
	    	timergd.setColor(Color.YELLOW);
		    alpha=0.9f;
	    }
	    else
	    {
	    	timergd.setColor(Color.RED);
		    alpha=0.9f;
	    }
	    
	    AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
	    timergd.setComposite(rule);
	   
	    int angle = (_counterMoves * 360) / counterMovesVal;
		if (_counterMoves != 0)
		{
			String[] playerDets = null;
			if(_playerCount > 0)
			{
				for (int j = 0; j < _playerCount; j++)
				{
					// Each entry is colon-separated with the seat index first, so "1:..." draws at
					// seat 1 unless 1 equals playerID.
					playerDets = _playerDetails[j].split("\\:");
					int[] tempPlayerSeq = _arrPlayerPos[_pos];
					int pos = Integer.parseInt(playerDets[0]);
					if(pos != playerID && _counterMoves > -1)
					{
						if(_counterMoves  < 10)
				    		g.setColor(Color.RED);
				    	else
				    		g.setColor(Color.YELLOW);
						// Offset 125 here versus 118 in paintTimer.
						g.drawString(_counterMoves + "",(int)( (_avtarPos[tempPlayerSeq[pos]][0]+125) * maxWidth) , (int)((_avtarPos[tempPlayerSeq[pos]][1]+19) * maxHeight) );
					}
				}
			}
		}
		alpha = 1.0f;
		rule = AlphaComposite.getInstance(type,alpha);
		timergd.setComposite(rule);
		
		// timer ran out: act on the player's behalf
		if(_counterMoves == 0)
		{
			arrImage = this.getCleanedList(arrImage);
			if(arrImage.size() > 0)
				this._declareString = this.getDeclareString(arrImage);
			_selectedMove = 32;
			this.doSelectedAction();
		}
	    	
	}
	
	int selectedMouseHover = -1;
	private String _declareString = "test";
	
	private static int _selectedMove;
	
	private boolean isPopUp = false;
	private static boolean _tableOpen;
	private static int _isPlayer;
	protected int mouseoverVPOption = -1;
	
	@Override
	public void mouseMoved(int mouseX, int mouseY)
	{
		// Cleared before hit-testing so a stale hover never survives a move off every target.
		mouseoverVPOption = -1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover = -1;
		if(!_tableOpen)
		{
			for (int i = 0; i < 10; i++) 
			{
				// Width and height both scale by maxHeight, unlike the x position.
				r = new Rectangle((int)(_tablesIconPos[i][0] * maxWidth), (int)(_tablesIconPos[i][1] * maxHeight), (int)(101 * maxHeight), (int)(32 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY)) 
				{
					selectedMouseHover = i;
					break;
				}
			}
		}
		else
		{
			if(_isPlayer == 1)
			{
				r = new Rectangle((int)(10 * maxWidth), (int)(336 * maxHeight),(int)( 80 * maxHeight), (int)(45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 108;
				// This box overlaps the previous one between unscaled y 370 and 381, and since it
				// is tested second, 104 wins there.
				r = new Rectangle((int)(10 * maxWidth), (int)(370 * maxHeight),(int)( 80 * maxHeight), (int)(45 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 104;
			}
			else
			{
				r = new Rectangle((int)(23 * maxWidth), (int)(482 * maxHeight),(int)( 50 * maxHeight), (int)(30 * maxHeight));
				if (r.getBounds().contains(mouseX, mouseY))
					mouseoverVPOption = 107;
			}
			
		}
			
		owner.repaint();
	}
	
	@Override
	public void mousePressed(MouseEvent e) 
	{
		// Only records that a popup trigger occurred; nothing here resets the flag.
		if (e.isPopupTrigger()) 
		{
			isPopUp = true;
		}
	}

}
