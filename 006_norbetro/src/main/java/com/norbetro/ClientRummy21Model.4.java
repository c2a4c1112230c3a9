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

public class ClientRummy21Model extends ClientCasinoModel
{
	//Maximum Dimension
	double maxWidth;
	double maxHeight;
	
	protected int mouseoverVPOption=-1;

	private static int declareCounterMovesVal=90;
	
	//Dynamic variables
	ArrayList<Integer> playerStatus = null;

	static int [][] _tablesIconPos = { {705, 160}, {705, 195}, {705, 230}, {705, 265}, {705, 300}, {705, 335}, {705, 370}, {705, 405}, {705, 440}, {705, 475}, {705, 510}, {705, 545}, {705, 580}};
	static int [][] _avtarPos = { {340, 98}, {570, 98}, {781, 145}, {830, 260}, {22,260}, {90, 145}};
	
	private static ArrayList<ImageIcon> arrImage=null;
	/**
	 * Server heart beat interval.
	 */
	private static long SPIN_HTBT_INTERVAL = 60000;
	
	private int selectedMouseHover=-1;
	private String _declareString="test";
	
	private int status;
	
	private int _validDeclarePlayerId = -1;
	
	//Flags
	private static int _selectedMove=-1;
	private static int _nextMovePos=-2;
	private static int _playerCount;
	private static String[] _playerDetails;
	private boolean isPopUp=false;
	private static int _counterMoves=-1;
	private static boolean _tableOpen=false;
	private static int _isPlayer=0;
	
	public void paintTimer (JComponent owner , Graphics g)
	{
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(
                new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        
        // With a 60000 ms heartbeat the thresholds are 30 and 15 seconds: above 30 is green, 16 to
        // 30 yellow, 15 or less red.
        if (_counterMoves >  (int)(.5*SPIN_HTBT_INTERVAL/1000) && _counterMoves !=0 )
        {
        	timergd.setColor(Color.GREEN);
        	alpha = 0.9f;
        }

        else if (_counterMoves >  (int)(.25*SPIN_HTBT_INTERVAL/1000) && _counterMoves !=0 )
        {
        	timergd.setColor(Color.YELLOW);
        	alpha = 0.9f;
        }
        else
        {
        	timergd.setColor(Color.RED);
        	alpha = 0.9f;
        }
        
        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);
        
            if (_counterMoves != 0 && _nextMovePos >=0)
            {
            	if (_counterMoves > -1)
            	{
            		if (_counterMoves < 10)
            		{
            			g.setColor(Color.RED);
            		}
            		else
            		{
            			g.setColor(Color.YELLOW);
            		}
            	}
            	// The timer text sits 118 units right and 19 below the avatar of the seat whose
            	// move it is, scaled like every other position; _nextMovePos must be a valid index
            	// into _avtarPos, and the -2 start value keeps the timer hidden until a seat is
            	// set.
            	g.drawString(""+_counterMoves, (int)((_avtarPos[_nextMovePos][0]+118)*maxWidth), (int)((_avtarPos[_nextMovePos][1]+19)*maxHeight));
            }
       rule = AlphaComposite.getInstance(type, 1.0f);
       timergd.setComposite(rule);
	}
	
	
	public void paintDeclareTimer (JComponent owner , Graphics g)
	{
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(
                new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        
        
        if (_counterMoves >  (int)(.5*SPIN_HTBT_INTERVAL/1000) && _counterMoves !=0 )
        {
        	timergd.setColor(Color.GREEN);
        	alpha = 0.9f;
        }

        else if (_counterMoves >  (int)(.25*SPIN_HTBT_INTERVAL/1000) && _counterMoves !=0 )
        {
        	timergd.setColor(Color.YELLOW);
        	alpha = 0.9f;
        }
        else
        {
        	timergd.setColor(Color.RED);
        	alpha = 0.9f;
        }
        
        AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
        timergd.setComposite(rule);
        // Fraction of the declare window left, in degrees: with 90 moves, 45 remaining gives 180.
        int angle= (_counterMoves*360)/ClientRummy21Model.declareCounterMovesVal;
        
        
        if (_counterMoves != 0 )
        {
        	String [] playerDets = null;
        	if (ClientRummy21Model._playerCount > 0 )
        	for (int j=0;j<_playerCount;j++)
        	{
        		// Each entry reads "seat:..." and only the leading seat number is used here; a
        		// missing or non-numeric seat throws NumberFormatException.
        		playerDets = _playerDetails[j].split("\\:");
        		
        		//--the player's seat position---
        		int pos = Integer.parseInt(playerDets[0]);
        		int status = playerStatus.get(pos);
        		// The declaring seat and seats whose status is 4 get no countdown; playerStatus
        		// must hold an entry for every seat number that appears.
        		if (pos !=_validDeclarePlayerId && status != 4 )
        		{
            		if (_counterMoves > -1)
            		{
                		if (_counterMoves < 10)
                		{
                			g.setColor(Color.RED);
                		}
                		else
                		{
                			g.setColor(Color.YELLOW);
                		}        			
            		}
                	g.drawString(""+_counterMoves, (int)((ClientRummy21Model._avtarPos[pos][0]+125)*maxWidth), (int)((ClientRummy21Model._avtarPos[pos][1]+19)*maxHeight));
        		}
        	}
        }
       rule = AlphaComposite.getInstance(type, 1.0f);
       timergd.setComposite(rule);
       // This runs on every repaint while the count is zero, so the declare action repeats until
       // _counterMoves changes.
       if (_counterMoves == 0)
       {
   			//time is up: declare with the cards that are left
   			arrImage=getCleanedList(arrImage);
   			// With no cards left the previous _declareString is sent unchanged.
   			if (arrImage.size()>0)
   			{
   				_declareString = getDeclareString(arrImage);
   			}
   			// 128 selects the declare action that doSelectedAction carries out.
   			_selectedMove = 128;
   			doSelectedAction();
       }
	}
	
	@Override
	public void mouseMoved(int mouseX, int mouseY) {
		// Hover state is reset on every move so leaving all boxes clears the highlight and cursor.
		mouseoverVPOption=-1;
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover=-1;
			// Before a table is open only the first ten of the thirteen table icon slots are
			// hit-tested; the first icon under the pointer wins.
			if ( _tableOpen == false )
			{
				for (int i=0;i<10 ;i++)
				{
					// Width and height both scale by maxHeight, so the hit box keeps its shape
					// when the window is stretched only sideways.
					r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxHeight), (int)(32*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						selectedMouseHover=i;
						break;
					}
				}
			}
			else
			{
				// Seated players get the stand-up and spin buttons; anyone else gets only sit-in.
				if (_isPlayer == 1)
				{
					r = new Rectangle((int)(10*maxWidth), (int)(336*maxHeight), (int)(80*maxHeight),(int) (45*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						//stand-up option
						mouseoverVPOption=108;
					}
					
					// The spin box starts at 370, inside the stand-up box that ends at 381, so a
					// pointer in that overlap reports spin.
					r = new Rectangle((int)(10*maxWidth), (int)(370*maxHeight), (int)(80*maxHeight),(int) (45*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						//spin option
						mouseoverVPOption=104;
					}
				}
				else
				{
					r = new Rectangle((int)(23*maxWidth), (int)(482*maxHeight), (int)(50*maxHeight),(int) (30*maxHeight));
					if(r.getBounds().contains(mouseX, mouseY))
					{
						//sit-in option
						mouseoverVPOption =107;
					}					
				}
					
				
			}
		owner.repaint();
	}
	
	@Override
	public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger())
        {
        	isPopUp = true;
        }
	}
}
