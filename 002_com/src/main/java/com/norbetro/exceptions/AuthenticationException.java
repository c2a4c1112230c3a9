/*
 * Checked exception whose only state is the message passed to the superclass.
 */
package com.norbetro.exceptions;

public class AuthenticationException extends Exception {

    public AuthenticationException(String message) {
        super(message);
    }
}
