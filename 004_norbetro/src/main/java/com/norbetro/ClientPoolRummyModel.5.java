package com.norbetro;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JToolTip;

/**
 * Pool rummy client view. Static card and drag state is shared by every instance of this class.
 */
public class ClientPoolRummyModel extends ClientCasinoModel{
   double maxWidth;

   double maxHeight;
	 protected int mouseoverVPOption=-1;
   protected JToolTip jtt=null;
	 /**
	  * Lobby table buttons in the unscaled layout; x and y are multiplied by maxWidth and
	  * maxHeight before hit testing. Only the first ten rows are checked on hover.
	  */
	 static int[][] _tablesIconPos={
		{695,160},{695,195},{695,230},{695,265},{695,300},
		{695,335},{695,370},{695,405},{695,440},{695,475},
		{695,510},{695,545},{695,580}
	};

   static ArrayList<ImageIcon> arrImage=null;
   /**
    * Set to -1 whenever a drag ends or is cancelled.
    */
   static byte clickedNo=0;
   /**
    * Index into arrImage of the card being dragged; -1 means no drag is active.
    */
   static byte tempClickedCardPosition=-1;
   static ImageIcon tempCard=null;
   int selectedMouseHover=-1;
   private boolean isPopUp = false;
   static int isCardsShown = 0;
   private static boolean _tableOpen=false;
   private static int _isPlayer = 0;




@Override
public void mouseMoved(int mouseX, int mouseY) {
	 // Hover state and tooltip are cleared on every move, so a tip shows only while the pointer
	 // stays inside one hotspot.
	 mouseoverVPOption=-1;
	 jtt.setVisible(false);
	 owner.setCursor(null);
	 Rectangle r=null;
	selectedMouseHover=-1;
			if(!_tableOpen)
			{
				for(int k=0;k<10;k++)
				{
					// Button width and height both scale by maxHeight. For example, with maxHeight
					// 0.5 a button is 50 by 16 pixels.
					r=new Rectangle((int)(_tablesIconPos[k][0]*maxWidth),(int)(_tablesIconPos[k][1]*maxHeight),(int)(101*maxHeight),(int)(32*maxHeight));
					if(r.getBounds().contains(mouseX,mouseY))
					{
						selectedMouseHover=k;
						break;
					}
				}
			}
			//Inside Rooom
			else
			{
				r=new Rectangle((int)(5*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(45,20);
					jtt.setTipText("Chat");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}

				r=new Rectangle((int)(30*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(45,20);
					jtt.setTipText("Rules");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}
				r=new Rectangle((int)(55*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(45,20);
					jtt.setTipText("History");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}
				r=new Rectangle((int)(80*maxWidth),(int)(540*maxHeight),(int)(25*maxWidth),(int)(20*maxHeight));
				// The Back tip shows only when _isPlayer is 1.
				if(r.getBounds().contains(mouseX,mouseY) && _isPlayer == 1)
				{
					jtt.setSize(45,20);
					jtt.setTipText("Back");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}

				r=new Rectangle((int)(895*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(45,20);
					jtt.setTipText("Setting");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}
				r=new Rectangle((int)(920*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(70,20);
					jtt.setTipText("HowToPlay");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}

				r=new Rectangle((int)(945*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
				if(r.getBounds().contains(mouseX,mouseY))
				{
					jtt.setSize(45,20);
					jtt.setTipText("Help");
					jtt.setLocation(mouseX,mouseY+10);
					jtt.setVisible(true);
				}
				r=new Rectangle((int)(970*maxWidth),(int)(5*maxHeight),(int)(20*maxWidth),(int)(20*maxHeight));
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
			{
					isPopUp = true;
			}
}

private String getCardNameFromImageIcon(ImageIcon tempImage)
{

	// Takes the last path segment of the icon description up to its first dot, so ".../AH.png"
	// gives "AH".
	String tempImg = tempImage.toString();
	String[] tempImg2 = tempImg.split("\\/");
	String[] tempImg3 = tempImg2[tempImg2.length-1].split("\\.");
	return tempImg3[0];
}
int lastdragPos = -1;
int dragged= 0;
/**
 * The first drag event is ignored; the target slot is tracked only from the second event on.
 */
public void mouseDragged(MouseEvent e) {
		dragged++;
		if(dragged>=2){
		int lastdragX = e.getX();
		int lastdragY = e.getY();

		// Pointer coordinates are divided back to the unscaled layout before the slot lookup.
		lastdragPos = getPosition(lastdragX/maxWidth,lastdragY/maxHeight);
		System.out.println("last drag pos : " + lastdragPos);
		System.out.println();
		if(!_tableOpen) return;
		if(isCardsShown!=2) return;
		if(tempClickedCardPosition==-1) return;
		if(tempCard!=null)
	    {
	      jtt.setSize(45,20);
	      jtt.setTipText(""+getCardNameFromImageIcon(tempCard));
	      jtt.setLocation(e.getX(),e.getY()+10);
	      jtt.setVisible(true);
	    }
		else
		{
			// A stale index past the end of the hand resets all drag state instead of throwing.
			if(tempClickedCardPosition>arrImage.size()-1){
				tempCard = null;clickedNo=-1;tempClickedCardPosition=-1;lastdragPos = -1;dragged= 0;return;}
    	tempClickedCardPosition=-1;
    	clickedNo=-1;
    	tempCard=null;
			lastdragPos = -1;dragged= 0;
			}
		}
}

 public void mouseExited(int x, int y)
{


 				if(!_tableOpen) return;
				if(isCardsShown!=2) return;
				if(tempClickedCardPosition==-1) return;
				if(tempCard==null) return;
				// A drop is applied only after at least two drag events recorded a target slot.
				if(lastdragPos == -1) return;
				if(dragged<2) return;
				int position = lastdragPos;
				System.out.println("exit pos : "+position);
        if(position>arrImage.size()-1){tempCard = null;clickedNo=-1;tempClickedCardPosition=-1;lastdragPos = -1;dragged= 0;return;}
				// The card is removed before it is reinserted, so the target index applies to the
				// shortened list.
				arrImage.remove(tempClickedCardPosition);
				arrImage.add(position,tempCard);
				arrImage=getCleanedList(arrImage);
        tempCard=null;
        clickedNo=-1;
        tempClickedCardPosition=-1;
      	jtt.setVisible(false);
	      	lastdragPos = -1;dragged= 0;
        owner.repaint();

}


}
