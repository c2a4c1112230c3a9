package com.norbetro;
import com.sun.org.apache.xml.internal.security.utils.Base64;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JComponent;
import javax.swing.JToolTip;

@SuppressWarnings("restriction")
public class ClientSpadesModel extends ClientCasinoModel {
               
    double maxWidth;
    double maxHeight;
    protected int mouseoverVPOption = -1;
    private static int counterMovesVal = 30;
    static int numCardsInPlay = 13;
    /*
     * two dimensional variables to store the locations of Icons in Spades page
     */
    static int[][] _tablesIconPos = {{705,160},{705,195},{705,230},{705,265},{705,300},{705,335},{705,370},{705,405},
        {705,440},{705,475},{705,510},{705,545},{705,580}};
    static int[][] _blankAvatarPos = {{350,480},{45,135},{350,30},{870,135}};
    static byte clickedNo = 0; 
    static int tempClickedCardPosition = -1;
    int selectedMouseHover = -1; 
    private static int _pos = -1;
    private static int _nextMovePos = -1;
    private static int _winnerPos = -1;
    private static int _nextMoves = -1;
    private static int playerActiveOnTable = 0;
    private boolean isPopUp = false;
    private static int _counterMoves = -1;
    private static int _counterTimeBank = -1;
    static int disProt = -1;    
    static boolean isGameOn = false; 
    protected JToolTip jtt = null;
    private static boolean _tableOpen = false;
    private static int _isPlayer  =0;
    
    public void paintTimer(JComponent c, Graphics g) {
        Graphics2D timergd = (Graphics2D) g;
        timergd.addRenderingHints(new RenderingHints(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON));
        AlphaComposite rule;
        float alpha = 0.7f;
        timergd.setColor(Color.WHITE);
        int type = AlphaComposite.SRC_OVER;
        if (_counterMoves > (int) (.5 * counterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.GREEN);            
            alpha = 0.9f;
        } else if (_counterMoves > (int) (.25 * counterMovesVal) && _counterMoves != 0) {
            timergd.setColor(Color.YELLOW);          
            alpha = 0.9f;
        } else {
            timergd.setColor(Color.RED);         
            alpha = 0.9f;
        }
        rule = AlphaComposite.getInstance(type,alpha);
        timergd.setComposite(rule);
        int angle = _counterMoves*360/30;
        if (_nextMovePos > -1) {
            if (_counterMoves > 0 && disProt < 0) {               
                timergd.fillRect((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+14)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+37)*maxHeight),angle/3, 5);
                if (_counterMoves > -1 && _winnerPos == -1) {
                    g.setFont(
                            new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 13));
                    timergd.setColor(Color.WHITE);
                    g.drawString("Time Left : " + _counterMoves , (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0]+15) * maxWidth) , (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1]+60) * maxHeight));
                }
            } else if (disProt > 0 && _counterTimeBank >0) {  
                g.setFont(
                            new Font("Arial", Font.BOLD, (owner.clientRoom.screenSize.width > 1023) ? 12 : 13));
                timergd.setColor(Color.RED);
                angle = _counterTimeBank*360/30;
                timergd.fillRect((int)((_blankAvatarPos[getDispPos(_nextMovePos)][0]+14)*maxWidth),(int)((_blankAvatarPos[getDispPos(_nextMovePos)][1]+37)*maxHeight),angle/3, 5);
                g.drawString("Time Bank : " + _counterTimeBank, (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][0]+15) * maxWidth), (int) ((_blankAvatarPos[getDispPos(_nextMovePos)][1]+60) * maxHeight));
            }
            
        }
        rule = AlphaComposite.getInstance(type, 1f);
        timergd.setComposite(rule);
    }
       
    @Override
    public void mouseMoved(int mouseX , int mouseY) {
        mouseoverVPOption =-1; 
        jtt.setVisible(false);
        owner.setCursor(null);
        Rectangle r = null; 
        selectedMouseHover = -1;
        if (!_tableOpen) {
            for (int i = 0; i < 10; i++) {
                r = new Rectangle((int)(_tablesIconPos[i][0]*maxWidth),(int)(_tablesIconPos[i][1]*maxHeight),(int)(101*maxHeight), (int)(32*maxHeight));
                if (r.getBounds().contains(mouseX, mouseY)) {
                    selectedMouseHover = i;
                    break;
                }
            }
        } else {
            //rules
            r = new Rectangle((int)(945*maxWidth), (int) (540*maxHeight),(int)(20*maxWidth), (int)(20*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Rules");
                jtt.setLocation(mouseX, mouseY-10);
                jtt.setVisible(true);                    
            } 
            //history
            r = new Rectangle((int)(920*maxWidth), (int) (540*maxHeight),(int)(20*maxWidth), (int)(20*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("History");
                jtt.setLocation(mouseX, mouseY-10);
                jtt.setVisible(true);                    
            } 
            //leave
            r = new Rectangle((int)(970*maxWidth), (int) (540*maxHeight),(int)(20*maxWidth), (int)(20*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)) {
                jtt.setSize(45, 20);
                jtt.setTipText("Leave");
                jtt.setLocation(mouseX-10, mouseY-10);
                jtt.setVisible(true);                    
            } 
            //back
            r = new Rectangle((int)(895*maxWidth), (int) (540*maxHeight),(int)(20*maxWidth), (int)(20*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY) && _isPlayer == 1) {
                jtt.setSize(45,20);
                jtt.setTipText("Back");
                jtt.setLocation(mouseX, mouseY-10);
                jtt.setVisible(true);
            }
            //play
            r = new Rectangle((int)(895*maxWidth), (int) (540*maxHeight),(int)(20*maxWidth), (int)(20*maxHeight));
            if (r.getBounds().contains(mouseX, mouseY)
                    && isGameOn 
                    && playerActiveOnTable == 1
                    && _pos == _nextMovePos
                    && _nextMoves == 4
                    && numCardsInPlay > 0
                    && clickedNo == 1
                    && tempClickedCardPosition != -1) {
                jtt.setSize(45,20);
                jtt.setTipText("Play");
                jtt.setLocation(mouseX, mouseY-10);
                jtt.setVisible(true);
            }
        } 
        owner.repaint();
    }
    @Override
    public void mousePressed(MouseEvent e) { 
        if (e.isPopupTrigger())
            isPopUp = true;
       
    }
    
    
    public String encrypt(String text) {
        String key = "CHANGE_ME_KEY_16"; // 128 bit key
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        System.out.println("aeskey got "+aesKey);
        try {
            Cipher cipher = Cipher.getInstance("AES");
            System.out.println("cipher opbtained ... "+cipher);
            // encrypt the text
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] encrypted = cipher.doFinal(text.getBytes());
            String str = Base64.encode(encrypted);
            System.out.println("encryped : "+str);
            return str;
        } catch (Exception e) {
        }
        return null;
        
    }
    
    public String decrypt(String text) {
        String key = "CHANGE_ME_KEY_16"; // 128 bit key
        Key aesKey = new SecretKeySpec(key.getBytes(), "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            String decrypted = new String(cipher.doFinal(Base64.decode(text)));
            return decrypted;
        } catch (Exception e) {
        }
        return null;
        
    }
    
        
	
	
}
