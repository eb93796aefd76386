// Stand-in for Umeng analytics: events, pages and sessions are recorded in memory (RECORDED, one
// line each) and sent nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL, E_UM_GAME }

    public static final List<String> RECORDED = Collections.synchronizedList(new ArrayList<>());
    private static EScenarioType scenarioType = EScenarioType.E_UM_NORMAL;
    private static boolean debugMode;
    private static boolean encrypt;

    private static void record(String line) {
        RECORDED.add(line);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void enableEncrypt(boolean enable) {
        encrypt = enable;
    }

    public static void onEvent(Context context, String eventId) {
        record("event " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        record("event " + eventId + " " + map);
    }

    public static void onPageStart(String page) {
        record("pageStart " + page);
    }

    public static void onPageEnd(String page) {
        record("pageEnd " + page);
    }

    /**
     * Umeng times each session from onResume to onPause, but this stub keeps no times and records
     * only the context's class name.
     */
    public static void onResume(Context context) {
        record("resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        record("pause " + context.getClass().getName());
    }

    public static void onKillProcess(Context context) {
        record("killProcess");
    }
}
