/*
 * Declares a single-method callback that hands implementers player receivable info as an untyped
 * Object, so implementers must cast it to use anything beyond Object's members.
 */
package com.norbetro.proxies;

public interface ReceivablesListener {
    void playerReceivableInfo(Object playerReceivableInfo);
}
