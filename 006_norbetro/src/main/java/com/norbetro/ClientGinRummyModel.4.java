/*
 * Draws the turn and declare countdowns for a Gin Rummy table and turns mouse movement into hover
 * targets, all in fixed design coordinates multiplied by maxWidth and maxHeight. The countdown
 * state (_counterMoves, _pos, _nextMovePos, _playerDetails) is static, so every instance reads and
 * writes the same values. Both paint methods pick a colour and opacity tier from the remaining
 * count against SPIN_HTBT_INTERVAL and draw the number beside a seat's avatar. When the count
 * reaches zero, they clean arrImage, build _declareString from it and call doSelectedAction with
 * move 32. mouseMoved sets selectedMouseHover or mouseoverVPOption and then repaints the owner.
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

public class ClientGinRummyModel extends ClientCasinoModel{

    /**
     * Scale factors applied to every design coordinate; hit boxes scale their own width and height
     * by maxHeight.
     */
    double maxWidth;
    double maxHeight;

    /**
     * -1 means no option is under the cursor; otherwise this holds the code of the last hit box
     * that matched.
     */
    protected int mouseoverVPOption = -1;
    
    private static int declareCounterMovesVal = 90;

    static int[][] _tablesIconPos= new int[][]{{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},{705,440},{705,475},{705,510},{705,545},{705,580}};
    /**
     * Avatar anchor points, one row per seat; a row of _arrPlayerPos maps a player position to one
     * of these rows.
     */
    static int[][] _avtarPos = new int[][] { {64, 458}, {670, 92} };
    static int[][] _arrPlayerPos;
    static ArrayList<ImageIcon> arrImage=null;
    
    /**
     * Divided by 1000 before it is compared with _counterMoves to choose the colour tier.
     */
    static long SPIN_HTBT_INTERVAL;
    
    int selectedMouseHover = -1;
    private static int  _selectedMove,_playerCount;
    private String _declareString="test";
    private static int _pos;
    private static int _nextMovePos;
    private static String[] _playerDetails;

    private static int _counterMoves=0;
    private static int _isPlayer;
    private static boolean _tableOpen=false;
    
    public void paintTimer(JComponent c, Graphics g)
    {
        Graphics2D timergd = (Graphics2D) g;

        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));

        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;

        // Example: with SPIN_HTBT_INTERVAL 30000 the limits are 15 and 7, so a count of 20 is
        // green, 10 is yellow and 5 is red; every tier ends at alpha 0.9.
        if(_counterMoves > (int)(0.5*SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0)
        {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        }
        else if(_counterMoves > (int)(0.25*SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0)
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
        
        // _nextMovePos indexes the row that _pos selects in _arrPlayerPos, and that entry picks
        // the avatar the number is drawn beside.
        if(_counterMoves !=0 && _nextMovePos >=0 && _nextMovePos != 111)
        {
            int[] tempPlayerSeq =_arrPlayerPos[_pos];
            if(_counterMoves > -1)
            {
                if(_counterMoves < 10)
                {
                    g.setColor(Color.RED);
                }
                else
                {
                    g.setColor(Color.YELLOW);
                }
            }
            // timergd and g are the same object, so the 0.9 composite set above also applies to
            // this text.
            g.drawString(_counterMoves+"", (int)((_avtarPos[ tempPlayerSeq[ _nextMovePos ] ][0]+118)*maxWidth), (int)((_avtarPos[tempPlayerSeq[ _nextMovePos ] ][1]+19)*maxHeight));

        }
        
        // Full opacity is restored so later painting on the shared Graphics is not faded.
        rule = AlphaComposite.getInstance(type,1.0f);
        timergd.setComposite(rule);

        // Countdown expired: act automatically
        if(_counterMoves == 0)
        {
            // arrImage is replaced by the cleaned list; if that list is empty, the previous
            // _declareString is kept.
            arrImage = getCleanedList(arrImage);
            if(arrImage.size()>0)
            {
                _declareString = getDeclareString(arrImage);
            }
            
            _selectedMove = 32;
            doSelectedAction();
        }
    }
        
    /**
     * Uses the same tiers as paintTimer, but draws the count next to every player in
     * _playerDetails except playerID.
     */
    public void paintDeclareTimer(JComponent c, Graphics g,int playerID)
    {
        Graphics2D timergd = (Graphics2D) g;

        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON));
        
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;

        if(_counterMoves > (int)(0.5*SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0)
        {
            timergd.setColor(Color.GREEN);
            alpha = 0.9f;
        }
        else if(_counterMoves > (int)(0.25*SPIN_HTBT_INTERVAL/1000) && _counterMoves != 0)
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

        int angle = _counterMoves*360/declareCounterMovesVal;
        String[] playerDets = null;
        if(_counterMoves !=0 && _playerCount > 0)
        {
            for(int j=0; j< _playerCount; j++)
            {
                // Each entry is colon-separated with the player position first; a first field that
                // is not a number makes parseInt throw.
                playerDets = _playerDetails[j].split("\\:");
                int[] tempPlayerSeq =_arrPlayerPos[ _pos];
                int pos   = Integer.parseInt(playerDets[0]);
                if(pos != playerID && _counterMoves > -1)
                {
                    if(_counterMoves < 10)
                    {
                        g.setColor(Color.RED);
                    }
                    else
                    {
                        g.setColor(Color.YELLOW);
                    }
                    g.drawString(_counterMoves+"", (int)((_avtarPos[ tempPlayerSeq[ pos ] ][0]+125)*maxWidth), (int)((_avtarPos[tempPlayerSeq[ pos ] ][1] +19)*maxHeight));
                }
            }
        }


        rule = AlphaComposite.getInstance(type,1.0f);
        timergd.setComposite(rule);
        // Countdown expired: act automatically
        if(_counterMoves == 0)
        {
            arrImage = getCleanedList(arrImage);
            if(arrImage.size()>0)
            {
                _declareString=getDeclareString(arrImage);
            }

            _selectedMove = 32;
            doSelectedAction();
        }
    }
	
	@Override
	public void mouseMoved(int mouseX, int mouseY)
    {
        // Both hover results are reset on every move, so a highlight clears once the cursor leaves
        // all boxes.
        mouseoverVPOption = -1;

        owner.setCursor(null);

        Rectangle r=null;
        selectedMouseHover = -1;
        if(!_tableOpen)
        {
            // Only the first ten of the thirteen icon positions are tested, and the first match
            // wins. Example: with both scales at 1.0, the point (750,170) lies in
            // (705,160,101,32), which gives selectedMouseHover 0.
            for(int i=0;i<10;i++)
            {
                r = new Rectangle((int)(_tablesIconPos[i][0]* maxWidth), (int)(_tablesIconPos[i][1]* maxHeight), (int)(101* maxHeight),(int)(32* maxHeight));
                if(r.getBounds().contains(mouseX,mouseY))
                {
                    selectedMouseHover = i;
                    break;
                }
            }
        }
        else if(_isPlayer == 1)
        {
            r = new Rectangle((int)(10* maxWidth), (int)(336* maxHeight), (int)(80* maxHeight),(int)(45* maxHeight));
            if(r.getBounds().contains(mouseX,mouseY))
            {
                mouseoverVPOption = 108;
            }
            // This box is tested after the first one, so where the two overlap (design y 370 to
            // 381) the value 104 wins.
            r = new Rectangle((int)(10* maxWidth), (int)(370* maxHeight), (int)(80* maxHeight),(int)(45* maxHeight));
            if(r.getBounds().contains(mouseX,mouseY))
            {
                mouseoverVPOption = 104;
            }
        }
        else
        {
            r = new Rectangle((int)(23* maxWidth), (int)(482* maxHeight), (int)(50* maxHeight),(int)(30* maxHeight));
            if(r.getBounds().contains(mouseX,mouseY))
            {
                mouseoverVPOption = 107;
            }
        }
	owner.repaint();
    }

    private boolean isPopUp = false;

    @Override
    public void mousePressed(MouseEvent e){

        // The flag is set here but never cleared by this method.
        if(e.isPopupTrigger()) isPopUp = true;

    }
}
