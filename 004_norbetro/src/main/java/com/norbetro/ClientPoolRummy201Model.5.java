package com.norbetro;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JToolTip;

/*
 * Mouse handling for the table view: hover detection over the table icons and the
 * toolbar buttons, popup checks, and the drag-and-drop reordering of cards.
 */
public class ClientPoolRummy201Model extends ClientCasinoModel {
	double maxWidth, maxHeight;
	protected int mouseoverVPOption = -1;
	
	protected JToolTip jtt=null;
	
	/* Table positions on game table.
	 */
	
	static int[][] _tablesIconPos = {
		{695,160},
		{695,195},
		{695,230},
		{695,265},
		{695,300},
		{695,335},
		{695,370},
		{695,405},
		{695,440},
		{695,475},
		{695,510},
		{695,545},
		{695,580},
	};
	
	static ArrayList<ImageIcon> arrImage = null;
	static byte clickedNo = 0;
	static byte tempClickedCardPosition = -1;
	static ImageIcon tempCard = null;
	int selectedMouseHover=-1;
	private boolean isPopUp=false;
	static int isCardsShown = 0;
	private static boolean _tableOpen = false;
	private static int _isPlayer=0;  /* 1 = Player, 0 = watcher */
	/**
	 * Updates the hovered table icon or shows the tooltip of the hovered toolbar button.
	 * @param mouseX x cord of mouse pointer
	 * @param mouseY y cord of mouse pointer
	 * 
	 */
	
	@Override
	public void mouseMoved( int mouseX, int mouseY){
		// Hover state and the tooltip are cleared on every move, so a hint shows only while the
		// pointer stays inside one of the hit boxes below.
		mouseoverVPOption = -1;
		jtt.setVisible(false);
		owner.setCursor(null);
		Rectangle r = null;
		selectedMouseHover=-1;
		
		if(!_tableOpen)
		
			for(int i =0;i<10;i++){
				// Only the first 10 of the 13 table positions are tested. The box is sized from
				// maxHeight alone, so its width scales with the height factor, not the width
				// factor.
				r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxHeight),(int)(32*maxHeight));
					if(r.getBounds().contains(mouseX,mouseY))
					{
						selectedMouseHover = i;
						break;
					}
			}
		else
		{
			r = new Rectangle((int)(5*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("Chat");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(30*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("Rules");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(55*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("History");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			// The Back hint shows only when _isPlayer is 1; watchers (0) get no tooltip for this
			// box.
			r = new Rectangle((int)(80*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
			/* Show back only to players */
			if(r.getBounds().contains(mouseX,mouseY)&& _isPlayer==1)
			{
				jtt.setSize(45,20);
				jtt.setTipText("Back");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(895*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("Setting");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(920*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				// HowToPlay is the longest label, so its tooltip is made wider (70 instead of 45).
				jtt.setSize(70,20);
				jtt.setTipText("HowToPlay");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(945*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("Help");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
			r = new Rectangle((int)(970*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
			if(r.getBounds().contains(mouseX,mouseY))
			{
				jtt.setSize(45,20);
				jtt.setTipText("Leave");
				jtt.setLocation(mouseX,mouseY+10);
				jtt.setVisible(true);
			}
		}
		owner.repaint();
	}

	  @Override
	  public void mousePressed(MouseEvent e) {
		  
		  if(e.isPopupTrigger())
			  isPopUp=true;

	  } 
	  
	 /* Card name is the image file name without path and extension. */
	 private String getCardNameFromImageIcon(ImageIcon tempImage)
	 {
		  // Depends on ImageIcon.toString() giving the image location, e.g. ".../cards/9H.png"
		  // yields "9H". A name without a dot is returned whole.
		  String tempImg= tempImage.toString();
		  String[] tempImg2 = tempImg.split("\\/");
		  String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
		  
		  return tempImg3[0];
	  }
	int lastdragPos=-1,dragged=0;
	public void mouseDragged(MouseEvent e)
	{
		// The first drag event is ignored; the drag counts only from the second event on, which
		// mouseExited also requires (dragged >= 2).
		dragged++;
		if(dragged>=2)
		{
		   int lastdragX=e.getX();
		   int lastdragY=e.getY();
		   // The pointer is divided by the scale factors, so getPosition works in unscaled layout
		   // coordinates.
		   lastdragPos = getPosition(lastdragX/maxWidth,lastdragY/maxHeight);
		   System.out.println("last drag pos : "+lastdragPos);
		   System.out.println();
		  if(_tableOpen && isCardsShown==2 && tempClickedCardPosition!=-1 )
		  {
			
			   if(tempCard!=null)
			   {
					jtt.setSize(45,20);
					jtt.setTipText(""+getCardNameFromImageIcon(tempCard));
					jtt.setLocation(e.getX(), e.getY()+10);
					jtt.setVisible(true);
			   }
			   else if(tempClickedCardPosition>arrImage.size()-1) {
				   tempCard = null;
				   clickedNo = -1;
				   tempClickedCardPosition = -1;
				   lastdragPos=-1;
				   dragged=0;
			   }
			   else{
				   // Having a position but no card also cancels the drag.
				   tempClickedCardPosition = -1;
				   clickedNo = -1;
				   tempCard = null;
				   lastdragPos=-1;
				   dragged=0;     
			   }
		  }
		}
	}
	  
	public void mouseExited(int mouseX, int mouseY) {
		
		  if(_tableOpen){
			  	  
			  if(isCardsShown==2 && tempClickedCardPosition!=-1){
				  if(tempCard!=null  && lastdragPos!=-1 && dragged>=2)					 
				  {
			                    int position = lastdragPos;
			                    System.out.println("exit pos : "+position);
			                    // A drop past the last card is discarded, and the list is left as
			                    // it was.
			                    if(position>arrImage.size()-1){
			                    	tempCard = null;
			                        clickedNo = -1;
			                        tempClickedCardPosition = -1;
			                        lastdragPos=-1;
			                        dragged=0;
			                        return;
			                    }
			                    // Removing first and then inserting at the target index moves the
			                    // card. For example, with 5 cards, moving index 1 to position 3
			                    // leaves the card at index 3 of the new order.
			                    arrImage.remove(tempClickedCardPosition);
			                    arrImage.add(position, tempCard);
			                    // The list is replaced by the cleaned copy, so other holders of
			                    // the old list reference do not see the reorder.
			                    arrImage = getCleanedList(arrImage);
			                    // All drag fields are reset after the drop so that the next drag
			                    // starts from the first-event skip again.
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
		
	}
}
