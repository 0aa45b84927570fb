package com.tencent.connect.common;

/**
 * Stand-in for the QQ SDK's Constants: the request code of a QQ sign-in result.
 */
public final class Constants {

    private Constants() {
    }

    public static final int REQUEST_LOGIN = 11101;
}
