// Stand-in for the EaseUI kit's chat event tracking: the analytics host isn't here, so each event is
// written to the log with its properties.
package com.hyphenate.easeui.utils;

import android.util.Log;

import java.util.Arrays;

public class TrackUtil {
    public static void ImMessageSend(String messageType) {
        track("ImMessageSend", messageType);
    }

    public static void ImMessageClick(String messageType, String content) {
        track("ImMessageClick", messageType, content);
    }

    public static void ImExtensionClick(String extension) {
        track("ImExtensionClick", extension);
    }

    public static void ImLongPress(String target) {
        track("ImLongPress", target);
    }

    public static void communicateMessageSend(String page, String messageDesc) {
        track("communicateMessageSend", page, messageDesc);
    }

    public static void communicateMessageOperation(String chat, String action, String messageType, String operation) {
        track("communicateMessageOperation", chat, action, messageType, operation);
    }

    public static void communicateMessageeExtendClick(String chat, String extension) {
        track("communicateMessageExtendClick", chat, extension);
    }

    private static void track(String event, String... properties) {
        Log.i("TrackUtil", event + " " + Arrays.toString(properties));
    }
}
