/*
 * Contract for objects that return a copy of themselves through makeCopy.
 */
package com.norbetro;

public interface Copyable {

    Copyable makeCopy();

}
