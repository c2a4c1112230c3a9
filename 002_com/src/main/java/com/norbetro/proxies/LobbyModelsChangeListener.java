/*
 * Callback for a changed lobby table list or an updated advertisement.
 */
package com.norbetro.proxies;

import com.norbetro.models.LobbyTableModel;

public interface LobbyModelsChangeListener {
  public void tableListUpdated(LobbyTableModel[] model);
  public void adUpdated();
}
