// Stand-in for the Umeng analytics settings the code sets: whether crashes are caught and reported.
package com.umeng.analytics;

public class AnalyticsConfig {
    public static boolean CATCH_EXCEPTION = true;
    public static boolean CHANGE_CATCH_EXCEPTION_NOTALLOW = false;
}
