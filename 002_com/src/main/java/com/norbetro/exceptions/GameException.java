/*
 * Checked exception with no state of its own; the two game-rule exceptions extend it.
 */
package com.norbetro.exceptions;

public class GameException extends Exception {
}
