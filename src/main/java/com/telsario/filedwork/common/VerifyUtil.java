package com.telsario.filedwork.common;

/**
 * Checks of user input.
 */
public class VerifyUtil {

    /** A password has 8 to 18 characters. */
    public static boolean isPswLengthOk(String password) {
        return password != null && password.length() >= 8 && password.length() <= 18;
    }
}
