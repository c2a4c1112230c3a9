/*
 * Callback for lobby responses, each delivered as an Action.
 */
package com.norbetro.proxies;

import com.norbetro.actions.Action;

public interface LobbyInfoListener {
    public void serverLobbyResponse(Action a);
}
