/*
 * Checked exception, not a GameException, holding only the message given to its constructor.
 */
package com.norbetro.exceptions;

public class UnsufficentFundException extends Exception{
        public UnsufficentFundException(String message){
                super(message);
        }
    }
