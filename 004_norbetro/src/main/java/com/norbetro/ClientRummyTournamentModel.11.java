package com.norbetro;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JToolTip;

/**
 * Table view model for tournament rummy: seat timers, toolbar tooltips, table-list hover and card
 * drag-and-drop. Layout constants are in base coordinates and are scaled by maxWidth and
 * maxHeight.
 */
public class ClientRummyTournamentModel extends ClientCasinoModel
{

	/**
	 * Scale factors from base layout to the screen. Drawing multiplies by them and mouseDragged
	 * divides by them, so both must be non-zero before any mouse event.
	 */
	double maxWidth;
	double maxHeight;

	protected int selectedVPOption = 0;
	protected int mouseoverVPOption = -1;
	private static int counterMovesVal = 60;
	protected JToolTip jtt = null;

	 static int disProt = -1;
	 static int _counterTimeBank = -1;
	 static int TimeBankCount = 0;
	 static String counterValue;

	/**
	 * Thirteen table-list slots 35 apart, but mouseMoved hit-tests only the first ten.
	 */
	static int[][] _tablesIconPos = {
            {705, 160}, {705, 195}, {705, 230},
            {705, 265}, {705, 300}, {705, 335},
            {705, 370}, {705, 405}, {705, 440},
            {705, 475}, {705, 510}, {705, 545}, {705, 580}
        };
	/**
	 * One top-left anchor per seat (six seats), which is why seat indexes are kept in 0..5.
	 */
	static int _blankAvatarPos[][] = {
            {455, 420}, {5, 225}, {195, 35},
            {455, 35}, {740, 35}, {890, 225}
        };


	  static ArrayList<ImageIcon> arrImage = null;
	    static byte clickedNo = 0;
	    static byte tempClickedCardPosition = -1;
	    static ImageIcon tempCard = null;
	    int selectedMouseHover = -1;
	    private static int _pos = -1;
	    private String _declareString = "test";
	    private int _validDeclarer = -1;
	    private boolean isCommiteDeclare = false;

	    private static int _selectedMove = -1;
	    private static int _nextMovePos = -2;
	    private static int _playerCount,_lastMovePos;
	    private static String _playerDetails[];
	    private boolean isPopUp = false;
	    private static int _counterMoves = -1;

	    static int isCardsShown = 0;
	    private static boolean _tableOpen = false;
	    private static int _isPlayer = 0;
	    

public void paintTimer(JComponent c,Graphics g)
{
	Graphics2D timergd = (Graphics2D) g;

	timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));

	float alpha = 0.7f;
	timergd.setColor(Color.WHITE);
	
	int type = AlphaComposite.SRC_OVER;

	// With counterMovesVal 60: green above 30, yellow above 15, red at 15 and below.
	if (_counterMoves > (int)(.50 * (counterMovesVal)) && _counterMoves!=0)
	{
	    timergd.setColor(Color.GREEN);
	    alpha = 0.9f;
	}

	else if(_counterMoves > (int)(.25 * (counterMovesVal)) && _counterMoves!=0)
	{
	    timergd.setColor(Color.YELLOW);
	    alpha = 0.9f;
	}

	else
	{
	    timergd.setColor(Color.RED);
	    alpha = 0.9f;
	}

	AlphaComposite rule = AlphaComposite.getInstance(type,alpha);
        timergd.setComposite(rule);

	// A timer is drawn only for a real seat once cards are shown (isCardsShown of 2 or more).
	if(_nextMovePos>=0 && _nextMovePos<=5 && isCardsShown>=2)
	    {
                // counterValue must be set whenever this branch runs, since it is concatenated and
                // compared below.
                if(disProt>0 && _counterTimeBank>=0)
            	{
                    if (TimeBankCount>= 1)
                    {
                        for (int i = 0; i < TimeBankCount; i++)
				{
						ClientRoom clientRoom = owner.clientRoom;
                                                g.setFont(new Font("Arial", Font.BOLD, clientRoom.screenSize.width > 1023 ? 11 : 14));
				    timergd.setColor(Color.RED);
				    // Integer arithmetic: bank 10 gives 360*11/13 = 304 degrees, bank 0 gives 27,
				    // so some arc always shows.
				    int angle1 = 360 * (_counterTimeBank + 1)/13;
				    if(_nextMovePos>-1 && _nextMovePos<=5)
	                    {
						timergd.setStroke(new BasicStroke(10));

						timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*this.maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*this.maxHeight), (int)(82*this.maxWidth), (int)(82*this.maxHeight), 284, angle1);
				        timergd.setStroke(new BasicStroke(1));
				        g.drawString(counterValue+":"+_counterTimeBank,(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+70)*this.maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*this.maxHeight));

                        // Advances F to M and then M to L, each refilling the bank to 10. The M
                        // check comes after the F check but sees 10, so a single pass never chains
                        // F straight to L.
                        if(counterValue.equalsIgnoreCase("F") && _counterTimeBank==0)
                        	{
                            	counterValue="M";
                                _counterTimeBank = 10;
                            }
                            if(counterValue.equalsIgnoreCase("M") && _counterTimeBank==0)
                        	{
                            	counterValue="L";
                                _counterTimeBank = 10;
                            }
	                    }
				}// end of inner for
                    }
                }
            	else
            	{
                	if(_counterMoves>0)
                	{
                        	// For 60 moves left, 360*68/82 = 298 degrees. For 1 left, 39 degrees.
                        	int angle2 = 360 * (_counterMoves + 8)/82;
							
                        	timergd.setStroke(new BasicStroke(10));
							timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+13)*this.maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*this.maxHeight), (int)(82*this.maxWidth), (int)(82*this.maxHeight), 280, angle2);                 

                         	timergd.setStroke(new BasicStroke(1));
							ClientRoom clientRoom = owner.clientRoom;
                         	g.setFont(new Font("Arial", Font.BOLD, clientRoom.screenSize.width > 1023 ? 12 : 14));
                         	g.drawString(_counterMoves+"",(int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+72)*this.maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*this.maxHeight));
                	}
            	}

	}

	// Resets to opaque so later painting on this Graphics is not translucent.
	rule = AlphaComposite.getInstance(type,1.0f);
        timergd.setComposite(rule);
}

public void paintDeclareTimer(JComponent c,Graphics g)
{

	Graphics2D timergd = (Graphics2D) g;

	timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));

	float alpha = 0.7f;
	timergd.setColor(Color.WHITE);

	int type = AlphaComposite.SRC_OVER;

	// The declare phase uses half the move budget: with 60 that is green above 15, yellow above 7
	// (7.5 truncated).
	if (_counterMoves > (int) (.50 * (counterMovesVal/2)) && _counterMoves!=0)
	{
	    timergd.setColor(Color.GREEN);
	    alpha = 0.9f;
	}

	else if(_counterMoves > (int) (.25 * (counterMovesVal/2)) && _counterMoves!=0)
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

	// For 30 left, 360*34/41 = 298 degrees.
	int angle = 360 * (_counterMoves + 4)/41;

		 if (_counterMoves > 0)
		{
		     String playerDets[] = null;
		     if (_playerCount>0)
			 {
			     for (int j = 0; j < _playerCount; j++)
				 {
					 ClientRoom clientRoom = owner.clientRoom;
					 g.setFont(new Font("Verdana", Font.BOLD, clientRoom.screenSize.width > 1023 ? 12 : 10));
				     // Each entry is colon-separated: field 0 is the seat and field 2 the observer
				     // status. Only status 2 seats get a timer.
				     playerDets = _playerDetails[j].split("\\:");
				     int pos = Integer.parseInt(playerDets[0]);
				     int observer_status = Integer.parseInt(playerDets[2]);
				     if (pos != _lastMovePos && observer_status==2 )
					 {
					     // Once this client has committed its declaration, its own seat gets no
					     // timer.
					     if (!isCommiteDeclare || (pos != _pos))
						 {
						     timergd.setStroke(new BasicStroke(10));
						     timergd.drawArc((int) ((_blankAvatarPos[getDispPos(pos)][0] + 13) * this.maxWidth), (int) ((_blankAvatarPos[getDispPos(pos)][1] + 2) * this.maxHeight), (int) (82 * this.maxWidth), (int) (82 * this.maxHeight), 284, angle);
						     timergd.setStroke(new BasicStroke(1));
							 ClientRoom clientRoom1= owner.clientRoom;
							 
						     g.setFont(new Font("Arial", Font.BOLD, clientRoom1.screenSize.width > 1023 ? 12 : 14));
						     if (pos != _validDeclarer && _counterMoves > -1)
							 {
							     g.drawString(_counterMoves + "", (int) ((_blankAvatarPos[getDispPos(pos)][0] + 72) * this.maxWidth), (int) ((_blankAvatarPos[getDispPos(pos)][1] + 65) * this.maxHeight));
							 }
						 }
					 }

				 }
			 }
		}
	rule = AlphaComposite.getInstance(type, 1.0f);
	timergd.setComposite(rule);

	// On the last tick a non-declarer sends its cards as option 104, move 128. "test" acts as the
	// not-yet-sent marker. With an empty hand the marker stays, so this repeats on each paint
	// while the counter is 1.
	if (_counterMoves == 1 && _pos != _validDeclarer)
	    {
			System.out.println("coming here : "+_declareString);
			if(_declareString.compareToIgnoreCase("test")==0)
            {
			    arrImage = getCleanedList(arrImage);
                if (arrImage.size()>0)
                    {
			    	_declareString = getDeclareString(arrImage);
                    }
			    System.out.println("sending loser cards : "+_declareString);
			    this.selectedVPOption = 104;
			    this._selectedMove = 128;
			    this.doSelectedAction();
            }
	    }
}

@Override
public void mouseMoved(int i, int j)
{
	 // Hover state is cleared first, so leaving every hotspot hides the tooltip and the hover
	 // highlight.
	 mouseoverVPOption = -1;
	 jtt.setVisible(false);
	 owner.setCursor(null);
	 Rectangle r = null;
	 
	 selectedMouseHover = -1;


         if(_tableOpen==false)
         {
		 	for(int h=0;h<10;h++)
                {
				r = new Rectangle((int)(_tablesIconPos[h][0]*this.maxWidth), (int)(_tablesIconPos[h][1]*this.maxHeight), (int)(101*this.maxHeight), (int)(32*this.maxHeight));
			
                    if(r.getBounds().contains(i,j))
                    {
                        selectedMouseHover = h;
						break;
                    }
                }
		 }
		  else
            {
            r = new Rectangle((int)(5*this.maxWidth), (int)(540*this.maxHeight), (int)(25*this.maxWidth), (int)(20*this.maxHeight));


                if(r.getBounds().contains(i,j))
                {
			jtt.setSize(45,20);
			jtt.setTipText("Rules");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }

                r = new Rectangle((int)(30*this.maxWidth), (int)(540*this.maxHeight), (int)(25*this.maxWidth), (int)(20*this.maxHeight));


                if(r.getBounds().contains(i,j))
                {
			jtt.setSize(45,20);
			jtt.setTipText("History");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }

                r = new Rectangle((int)(55*this.maxWidth), (int)(540*this.maxHeight), (int)(25*this.maxWidth), (int)(20*this.maxHeight));


                // Back is offered only when _isPlayer is 1.
                if(r.getBounds().contains(i,j) && _isPlayer==1)
                {
			jtt.setSize(45,20);
			jtt.setTipText("Back");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }

                // setting icon
                    r = new Rectangle((int)(895*this.maxWidth), (int)(5*this.maxHeight), (int)(20*this.maxWidth), (int)(20*this.maxHeight));


                    if(r.getBounds().contains(i,j))
                    {
			jtt.setSize(45,20);
			jtt.setTipText("Setting");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                    }

                r = new Rectangle((int)(920*this.maxWidth), (int)(5*this.maxHeight), (int)(20*this.maxWidth), (int)(20*this.maxHeight));


                if(r.getBounds().contains(i,j))
                {
			jtt.setSize(65,20);
			jtt.setTipText("HowToPlay");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }

                r = new Rectangle((int)(945*this.maxWidth), (int)(5*this.maxHeight), (int)(20*this.maxWidth), (int)(20*this.maxHeight));


                if(r.getBounds().contains(i,j))
                {
			jtt.setSize(45,20);
			jtt.setTipText("Help");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }

                r = new Rectangle((int)(970*this.maxWidth), (int)(5*this.maxHeight), (int)(20*this.maxWidth), (int)(20*this.maxHeight));


                if(r.getBounds().contains(i,j))
                {
			jtt.setSize(45,20);
			jtt.setTipText("Leave");
			jtt.setLocation(i, j+10);
			jtt.setVisible(true);
                }
            }


		 owner.repaint();
}

@Override
public void mousePressed(MouseEvent e)
    {
        if(e.isPopupTrigger())
                isPopUp = true;
    }

    private String getCardNameFromImageIcon(ImageIcon tempImage)
    {
    	// ImageIcon.toString returns the icon description. For "img/c7.gif" the last path part is
    	// "c7.gif" and the result is "c7". Only the text before the first dot is kept.
    	String tempImg = tempImage.toString();
    	String tempImg2[] = tempImg.split("\\/");
    	String tempImg3[] = tempImg2[tempImg2.length-1].split("\\.");
    	return tempImg3[0];
    }

	int lastdragPos = -1;
    int dragged = 0;

 public void mouseDragged(MouseEvent e)
 {
	dragged++;
	// The first drag event is ignored, so a click with slight movement does not start a drag.
	if(dragged>=2)
	{
		   int lastdragX=e.getX();
		   int lastdragY=e.getY();
		  
		  // The mouse point is converted back to base coordinates before locating the card slot.
		  lastdragPos = getPosition(lastdragX/this.maxWidth,lastdragY/this.maxHeight);
			System.out.println("last drag pos : "+lastdragPos);
			System.out.println();
			
		   if(_tableOpen==true && isCardsShown>=2 && tempClickedCardPosition!=-1)
		   {
			
			if (tempCard!=null)
			{
				   jtt.setSize(45,20);
				jtt.setTipText(getCardNameFromImageIcon(tempCard)+"");
				jtt.setLocation(e.getX(), e.getY()+10);
				jtt.setVisible(true);
			}
			else
			{
				if(tempClickedCardPosition>arrImage.size()-1)
				{
					
					tempCard=null;
					clickedNo = -1;
					tempClickedCardPosition = -1;
					lastdragPos =-1;
					dragged=0;
				}
				else
				{
					tempClickedCardPosition = -1;
					clickedNo = -1;
					tempCard=null;
					lastdragPos =-1;
					dragged=0;
				}
			}

		}
	 }
 }

    public void mouseExited(int x1, int y1)
    {

	 if(_tableOpen==true && isCardsShown>=2 && tempClickedCardPosition!=-1)
     {
		 if(tempCard!=null && lastdragPos!=-1 && dragged>=2)
		 {
		int position = lastdragPos;
		System.out.println("exit pos : "+position);
		// Checked against the full list before removal. After removal, add accepts an index equal
		// to size, so the last slot still works. With 13 cards, position 12 removes one and then
		// appends.
		if(position>arrImage.size()-1)
		{
			tempCard=null;
			clickedNo = -1;
			tempClickedCardPosition = -1;
			lastdragPos =-1;
			dragged=0;
			return;
		}
		// Removal shifts later cards left, so the card lands at position counted in the shortened
		// list.
		arrImage.remove(tempClickedCardPosition);
		arrImage.add(position,tempCard);
		arrImage = getCleanedList(arrImage);
		
		// Drag state is reset in full so the next press starts a new drag.
		tempCard=null;
		clickedNo = -1;
		tempClickedCardPosition = -1;
		jtt.setVisible(false);
		lastdragPos =-1;
		dragged=0;
		owner.repaint();
		}
     }

    }


}
