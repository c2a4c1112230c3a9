package com.norbetro.exceptions;

/**
 * Game exception with no message of its own; its type alone signals the condition.
 */
public class NotEnoughPlayersException extends GameException {
}
