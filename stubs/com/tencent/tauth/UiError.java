package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's UiError: the code, message and detail of a failed QQ request.
 */
public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    /** The message, as shown to the user. */
    @Override
    public String toString() {
        return errorMessage;
    }
}
