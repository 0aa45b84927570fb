package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's UiError: the message of a failed QQ request.
 */
public class UiError {

    private final String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** The message, as shown to the user. */
    @Override
    public String toString() {
        return errorMessage;
    }
}
