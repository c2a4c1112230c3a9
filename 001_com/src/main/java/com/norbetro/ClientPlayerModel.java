package com.norbetro;

import com.norbetro.models.PlayerModel;

import java.awt.Rectangle;

/**
 * The player of one seat as the client shows it: a copy of the server's PlayerModel and what only
 * the client keeps, whether the seat is the current one, whether its chat is muted, whether its
 * speech bubble is shown, and where its name label is drawn.
 */
public class ClientPlayerModel extends PlayerModel
{
    private boolean selected = false;
    private boolean mute = false;
    private boolean mustPaintSpeaker = false;
    private Rectangle nameBounds = new Rectangle();

    public ClientPlayerModel(PlayerModel model)
    {
        super(model);
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public boolean isMute()
    {
        return mute;
    }

    public void setMute(boolean mute)
    {
        this.mute = mute;
    }

    public boolean isMustPaintSpeaker()
    {
        return mustPaintSpeaker;
    }

    public void setMustPaintSpeaker(boolean mustPaintSpeaker)
    {
        this.mustPaintSpeaker = mustPaintSpeaker;
    }

    public Rectangle getNameBounds()
    {
        return nameBounds;
    }

    public void setNameBounds(int x, int y, int w, int h)
    {
        nameBounds = new Rectangle(x, y, w, h);
    }
}
