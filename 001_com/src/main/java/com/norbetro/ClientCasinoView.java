/*
 * Paints a RoomSkin background at 0,0. The constructor takes the skin's default background when
 * roomName is null, or the named one otherwise, and copies the skin's heap place into pot_x and
 * pot_y.
 */
package com.norbetro;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class ClientCasinoView implements Painter {
    private ImageIcon background;
    
    protected int pot_x;
    protected int pot_y;
    
    ClientCasinoModel model;
    protected RoomSkin roomSkin = null;
    static Logger _cat = Logger.getLogger(ClientCasinoView.class.getName());

    private static final int DELTA_Y = 12;
    public ClientCasinoView(ClientCasinoModel model, RoomSkin roomSkin, String roomName) {
        this.roomSkin = roomSkin;
        pot_x = roomSkin.getHeapPlace().x;
        pot_y = roomSkin.getHeapPlace().y;
        this.model = model;
        if(roomName == null){
            background = roomSkin.getBackround();
        }else{
            background = roomSkin.getBackround(roomName);
        }
    }

    public void paint(JComponent c, Graphics g) {
        
        // ImageIcon reports a non-positive height for an image it could not load, and nothing is
        // painted then.
        if(background.getIconHeight() > 0){
            background.paintIcon(c, g, 0,0);
        }
    }

    public ImageIcon getBackground() {
        return background;
    }
    
    public void setBackground(ImageIcon background){
        this.background = background;
        // Also hands the icon to model.owner so both refer to it; model must be set.
        model.owner.background = background;
    }
}
