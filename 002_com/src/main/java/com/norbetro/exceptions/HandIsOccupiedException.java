/*
 * Game exception with no message of its own; its type alone signals the condition.
 */
package com.norbetro.exceptions;

public class HandIsOccupiedException extends GameException {
}
