/*
 * Callback for server messages, each delivered as an untyped Object.
 */
package com.norbetro.proxies;

public interface ServerMessagesListener {
  public void serverMessageReceived(Object new_msg);
}
