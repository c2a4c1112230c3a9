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

public class ClientRummy221Model extends ClientCasinoModel
{
	double maxWidth;
    double maxHeight;

	protected int selectedVPOption = 0;
	protected int mouseoverVPOption = -1;

	static int [][]_tablesIconPos = {   {705, 160, }, {705, 195,}, {705, 230, }, {705, 265, }, {705, 300, },
        {705, 335,}, {705, 370, }, {705, 405, }, {705, 440, }, {705, 475, },
        {705, 510}, {705, 545, }, {705, 580}};

	static int [][]_blankAvatarPos = {{455, 420,}, {455, 35,}};

	private static ArrayList<ImageIcon> arrImage = null;

	private static byte clickedNo=0;
	private static byte  tempClickedCardPosition = 0;

	private static ImageIcon tempCard = null;

	private int selectedMouseHover = -1;

	private static int _pos = -1;
	private String _declareString = "test";
	private int status = 0;

	private boolean isCommiteDeclare = false;

	private static int _selectedMove = -1;
	private static int _nextMovePos = -2;

	private static int _playerCount;
	private static String [] _playerDetails;

	private static int _lastMovePos;

	private boolean isPopUp = false;

	private  static int  _counterMoves = -1;
	private static int  _counterTimeBank = -1;
	private static int TimeBankCount = 0;
	static String counterValue;

	private static int counterMovesVal = 30;

	static int disProt = -1;
	private static int isCardsShown = 0;
	private static boolean _tableOpen = false;
	private static int _isPlayer = 0;

	protected JToolTip jtt=null;


	public void paintTimer(JComponent c, Graphics g) {
		Graphics2D timergd = (Graphics2D) g;

		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);

		int type = AlphaComposite.SRC_OVER;

		// Colour bands are taken from counterMovesVal: with 30, above 15 is green, above 7 is
		// yellow, and 7 or less (or exactly 0) is red.
		if(_counterMoves > (int)(0.50 * counterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.GREEN);
			alpha =0.9f;
		}
		else if(_counterMoves > (int)(0.25 * counterMovesVal) && _counterMoves != 0)
		{
			timergd.setColor(Color.YELLOW);
			alpha =0.9f;
		}
		else
		{
			timergd.setColor(Color.RED);
			alpha =0.9f;
		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		// Sweep grows with the move counter; 41 steps cover the full circle, so at 30 seconds the
		// arc is (30+4)*360/41 = 298 degrees, and it shrinks toward 35 degrees as the count
		// reaches 0.
		int angle = (_counterMoves + 4) * 360 / 41;

		if(_nextMovePos > -1 ) {
			if(_counterMoves >0 && disProt < 0){

				timergd.setStroke(new BasicStroke(10));
				// The ring and its number are scaled by maxWidth/maxHeight from a fixed layout, so
				// both factors must be set before painting or everything collapses to the origin.
				timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos) ][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), (int)(82*maxWidth), (int)(82*maxHeight), 284, angle);
				timergd.setStroke(new BasicStroke(1));
				g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 12 : 14)));
				g.drawString(_counterMoves+"",(int)((_blankAvatarPos[getDispPos(_nextMovePos) ][0]+72)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+65)*maxHeight));
			}
			else if(disProt > 0 && _counterTimeBank >= 0 && TimeBankCount >= 1) {
				// Every pass draws the same arc and text; TimeBankCount only sets how many times
				// the stage check below runs in one paint.
				for(int i=0;i<TimeBankCount;i++) {

					g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 11 : 14)));

					timergd.setColor(Color.RED);
					// Time-bank arc uses 13 steps per circle, so a count of 10 draws (10+1)*360/13
					// = 304 degrees.
					angle = (_counterTimeBank + 1) * 360 / 13;


					timergd.setStroke(new BasicStroke(10));
					timergd.drawArc((int)((_blankAvatarPos[getDispPos(_nextMovePos) ][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+2)*maxHeight), (int)(82*maxWidth), (int)(82*maxHeight), 333, angle);
					timergd.setStroke(new BasicStroke(1));
					g.drawString(counterValue+":"+_counterTimeBank,(int)((_blankAvatarPos[getDispPos(_nextMovePos) ][0]+70)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+ 65)*maxHeight));
					// The time bank steps through the stages F, then M, then L, each refilled to
					// 10 once the current count reaches 0. F is checked before M, so F can move
					// straight on to L in one pass if the count is still 0.
					if(counterValue.equalsIgnoreCase("F") && _counterTimeBank == 0) {
						counterValue = "M";
						_counterTimeBank = 10;
					}

					if(counterValue.equalsIgnoreCase("M") && _counterTimeBank == 0) {

						counterValue = "L";
						_counterTimeBank = 10;
					}

				}
			}
		}

		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);
	}



	public void paintDeclareTimer(JComponent c,  Graphics g, int playerID) {

		Graphics2D timergd = (Graphics2D) g;

		timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
		float alpha = 0.7f;
		timergd.setColor(Color.WHITE);

		int type = AlphaComposite.SRC_OVER;

		if(_counterMoves > (int)(0.50 * counterMovesVal) && _counterMoves != 0) {

			timergd.setColor(Color.GREEN);
			alpha =0.9f;
		} else if(_counterMoves > (int)(0.25 * counterMovesVal) && _counterMoves != 0) {
			timergd.setColor(Color.YELLOW);
			alpha =0.9f;

		} else {

			timergd.setColor(Color.RED);
			alpha =0.9f;

		}

		AlphaComposite rule = AlphaComposite.getInstance(type, alpha);
		timergd.setComposite(rule);
		int angle = (_counterMoves + 4) * 360 / 41;

		if(_counterMoves >0) {

			String [] playerDets = null;
			if(_playerCount > 0) {

				// Each player entry is a colon-separated string whose first field is the seat and
				// third is the observer status; a malformed entry throws NumberFormatException
				// from this paint call.
				for(int j=0; j<_playerCount; j++) {

					g.setFont(new Font("Verdana", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 12 : 10)));
					playerDets = _playerDetails[j].split("\\:");

					int pos = Integer.parseInt(playerDets[0]);
					int observer_status= Integer.parseInt(playerDets[2]);

					// Only seats with status 2 that did not make the last move get a declare
					// countdown.
					if(pos != _lastMovePos && observer_status == 2 ) {

						if(isCommiteDeclare && pos == _pos) {
							// own committed declaration: no timer arc
						} else {

							timergd.setStroke(new BasicStroke(10));
							timergd.drawArc((int)((_blankAvatarPos[getDispPos(pos) ][0]+13)*maxWidth), (int)((_blankAvatarPos[getDispPos(pos)][1]+2)*maxHeight), (int)(82*maxWidth), (int)(82*maxHeight), 284, angle);
							timergd.setStroke(new BasicStroke(1));
							g.setFont(new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023 ? 12 : 14)));

							if(pos != playerID) {

									if(_counterMoves > -1) {

										if(_counterMoves < 10) {
											g.setColor(Color.RED);
										} else {
											g.setColor(Color.YELLOW);
										}
									}
									g.drawString(_counterMoves+"",(int)((_blankAvatarPos[getDispPos(pos) ][0]+72)*maxWidth),(int)((_blankAvatarPos[getDispPos(pos)][1]+65)*maxHeight));
							}
						}
					}
				}
			}
		}


		rule = AlphaComposite.getInstance(type, 1.0f);
		timergd.setComposite(rule);

		// When one tick is left and this client has not yet declared, the current hand is declared
		// automatically. The "test" sentinel marks that no declaration string has been built, and
		// because it is replaced here the auto-declare fires at most once.
		if(_counterMoves == 1 && _declareString.compareToIgnoreCase("test") == 0  && _pos != playerID && _pos != -1 && status == 2) {

			  // The list is compacted before the size check, so an empty hand never sends a
			  // declaration.
			  arrImage = getCleanedList(arrImage);
			  if(arrImage.size() > 0) {
				  _declareString = getDeclareString(arrImage);
				  selectedVPOption = 104;
				  _selectedMove = 128;
				  doSelectedAction();
			  }

		}
	}

	@Override
	public void mouseMoved(int mouseX, int mouseY) {


		// The tooltip and hover state are reset on every move, so a tip only stays visible while
		// the pointer is inside one of the rectangles below.
		mouseoverVPOption = -1;
		jtt.setVisible(false);
		owner.setCursor(null);
		Rectangle r=null;

		selectedMouseHover = -1;


		if(_tableOpen == false) {
			// Only the first 10 of the 13 table icon positions are hit-tested.
			for (int i = 0; i < 10; i++)
	        {


				// Both the width and the height are scaled by maxHeight, so the hit area follows
				// vertical scaling only.
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth), (int)(_tablesIconPos[i][1]*maxHeight), (int)(101*maxHeight), (int)(32*maxHeight));

	            if (r.getBounds().contains(mouseX, mouseY))
	            {
	            	selectedMouseHover = i;
	            	break;
	            }
	        }
		} else {

			// Chat
			r=new Rectangle((int)(5*maxWidth),(int)(540*maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45, 20);
				jtt.setTipText("Chat");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);
			}

			// Rules
			r=new Rectangle((int)(30*maxWidth),(int)(540*maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45, 20);
				jtt.setTipText("Rules");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);
			}

			// History
			r=new Rectangle((int)(55*maxWidth),(int)(540*maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45, 20);
				jtt.setTipText("History");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);
			}

			// Back
			r=new Rectangle((int)(80*maxWidth),(int)(540*maxHeight), (int)(25*maxWidth), (int)(20*maxHeight));
			// Back shows a tip only for seated players (_isPlayer 1), not for observers.
			if(r.getBounds().contains(mouseX, mouseY) && _isPlayer == 1){
				jtt.setSize(45, 20);
				jtt.setTipText("Back");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);

			}

			// Setting
			r=new Rectangle((int)(895*maxWidth),(int)(5*maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45,20);
				jtt.setTipText("Setting");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);

			}

			//HowToPlay
			r=new Rectangle((int)(920*maxWidth),(int)(5*maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(65, 20);
				jtt.setTipText("HowToPlay");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);

			}

			//Help
			r=new Rectangle((int)(945*maxWidth),(int)(5*maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45, 20);
				jtt.setTipText("Help");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);


			}

			//Leave
			r=new Rectangle((int)(970*maxWidth),(int)(5*maxHeight), (int)(20*maxWidth), (int)(20*maxHeight));
			if(r.getBounds().contains(mouseX, mouseY)){
				jtt.setSize(45, 20);
				jtt.setTipText("Leave");
				jtt.setLocation(mouseX, mouseY+10);
				jtt.setVisible(true);

			}
		}

		owner.repaint();
	}



	@Override
	public void mousePressed(MouseEvent e) {


		if(e.isPopupTrigger()) {
			isPopUp = true;
		}
	}

	/**
	 * This takes the card name from the icon's description path: the last path segment with its
	 * extension removed, for example a value ending in "/AH.png" gives "AH".
	 */
	private String getCardNameFromImageIcon(ImageIcon tempImage) {

		String tempImg = tempImage.toString();
		String [] tempImg2 = tempImg.split("\\/");

		String [] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");

		return tempImg3[0];
	}

	int lastdragPos =-1;
	int dragged=0;

	/**
	 * The first drag event is ignored, so a slight jitter during a click does not count as a drag;
	 * the drop target is only recorded from the second event on.
	 */
	public void mouseDragged(MouseEvent e) {

		dragged++;

		if(dragged>=2){

		int lastdragX=e.getX();
		int lastdragY=e.getY();
		// The pointer is mapped back into layout coordinates before looking up the card slot.
		lastdragPos=getPosition(lastdragX/maxWidth,lastdragY/maxHeight);

		System.out.println("last drag pos : "+lastdragPos);
		System.out.println();

		if(_tableOpen && isCardsShown == 2) {
			if(tempClickedCardPosition != -1) {

				if(tempCard != null) {
					jtt.setSize(45, 20);
					jtt.setTipText(""+getCardNameFromImageIcon(tempCard));
					jtt.setLocation(e.getX(),e.getY()+10);
					jtt.setVisible(true);
				}
				else if(tempClickedCardPosition > arrImage.size()-1)
				{
					tempCard = null;
					clickedNo = -1;
					tempClickedCardPosition = -1;
					lastdragPos=-1;
					dragged=0;
					return;
				}
				else
				{
					tempClickedCardPosition = -1;
					clickedNo = -1;
					tempCard = null;
					lastdragPos=-1;
						dragged=0;
					return;
				}
			}
		}
		}
	}


	public void mouseExited(int mouseX, int mouseY) {


		// A drop is applied only when a card is held, a target slot was recorded and at least two
		// drag events occurred.
		if(_tableOpen && isCardsShown == 2 && tempClickedCardPosition != -1 && tempCard != null && lastdragPos !=-1 && dragged>=2)
		 {
			int position =lastdragPos;

			System.out.println("exit pos : "+position);

			// A target beyond the hand cancels the drop and leaves the hand unchanged.
			if(position > arrImage.size()-1) {
				tempCard = null;
				clickedNo = -1;
				tempClickedCardPosition = -1;
				lastdragPos=-1;
				dragged=0;
				return;
			} else {
					// The card is removed first and then inserted at the target, so indexes after
					// the old slot shift down by one. A target equal to the last index is still
					// valid because the list has shrunk by one.
					arrImage.remove(tempClickedCardPosition);
					arrImage.add(position, tempCard);
					arrImage = getCleanedList(arrImage);
				}
			tempCard = null;
			clickedNo = -1;
			tempClickedCardPosition = -1;
			jtt.setVisible(false);
			lastdragPos=-1;
			dragged=0;
			owner.repaint();
		}
	}



}
