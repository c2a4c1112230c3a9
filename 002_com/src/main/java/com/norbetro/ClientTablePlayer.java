/*
 * Client-side player type that reuses PlayerModel's constructors and adds advanceStage, which does
 * nothing here.
 */
package com.norbetro;

import com.norbetro.models.PlayerModel;

/**
 * Extended PlayerModel for the client side.
 */
public class ClientTablePlayer extends PlayerModel
{
    
    public ClientTablePlayer() {
    }

    public ClientTablePlayer(final String name, final String city) {
        super(name, city);
    }

    public ClientTablePlayer(final PlayerModel player) {
        super(player);
    }

    public void advanceStage() {}

}
