/*
 * Checked exception holding an integer error code, UNKNOWN_ERROR unless one is given; getMessage
 * returns fixed text for NICKNAME_EXISTS and a generic account-registration message for every
 * other code.
 */
package com.norbetro.exceptions;

public class AccountRegistrationException extends Exception {
    public static final int UNKNOWN_ERROR = 0;
    public static final int NICKNAME_EXISTS = 1;

    private int errorCode = UNKNOWN_ERROR;

    public AccountRegistrationException() {
        errorCode = UNKNOWN_ERROR;
    }

    public AccountRegistrationException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        switch (errorCode) {
            case NICKNAME_EXISTS:
                return "Attempt to register account with the nickname already existed in the system.";
        }

        return "Unknown error dure account registration";
    }
}
